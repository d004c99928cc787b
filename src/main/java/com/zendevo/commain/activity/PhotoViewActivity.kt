/*
 * Shows one image taken from the launching intent's "url" extra on a black status bar, loading it
 * into the photo view, and a tap on the surrounding layout closes the screen.
 */
package com.zendevo.commain.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.commain.R
import com.zendevo.commain.databinding.ActivityPhotoviewBinding
import ui.StatusBarHelper
import app.util.ColorResources
import app.util.ImageLoader
import app.util.setThrottledClick

@Route(path = "/module_main/PhotoView")
class PhotoViewActivity : BaseActivity<ActivityPhotoviewBinding>() {
    private var imageUrl: String? = null

    override fun init() {
        StatusBarHelper.setStatusBarColor(this, true, ColorResources.getColor(R.color.black))
        intent?.let {
            imageUrl = it.getStringExtra("url")
        }
        // Without a "url" extra nothing is loaded, so the image view keeps whatever the layout
        // gives it.
        imageUrl?.let {
            ImageLoader.instance.loadImageCenterCrop(getBinding().imgPhotoview, it)
        }

        getBinding().llPhotoview.setThrottledClick { finish() }
    }

}
