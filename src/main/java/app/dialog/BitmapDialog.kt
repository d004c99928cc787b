/*
 * Shows a captured bitmap full screen in a dialog and shares it to a chosen platform. The caller
 * sets the bitmap, then calls show, which builds a new dialog and wires one button per platform to
 * share. share encodes the bitmap as PNG bytes, marks WeChat shares on App, hands the image to the
 * share SDK and closes the dialog.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.zendevo.architecture.R
import com.zendevo.architecture.databinding.DialogShowpicLayoutBinding
import com.zendevo.ticai.App
import java.io.ByteArrayOutputStream

/**
 * Shows a captured picture of a page and shares it as an image to WeChat, Moments or QQ.
 */
class BitmapDialog private constructor(private val context: Context) {

    /**
     * Stays null until setBitmap runs; if it is still null, the dialog shows no image and the
     * share buttons do nothing.
     */
    private var bitmap: Bitmap? = null

    fun setBitmap(bitmap: Bitmap): BitmapDialog {
        this.bitmap = bitmap
        return this
    }

    /**
     * Every call builds and shows a new dialog that fills the screen.
     */
    fun show() {
        val dialog = Dialog(context, R.style.CustomDialog)
        val binding = DialogShowpicLayoutBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        binding.imgShowpic.setImageBitmap(bitmap)
        binding.tvShareWx.setOnClickListener { share(dialog, SHARE_MEDIA.WEIXIN) }
        binding.tvSharePyq.setOnClickListener { share(dialog, SHARE_MEDIA.WEIXIN_CIRCLE) }
        binding.tvShareQq.setOnClickListener { share(dialog, SHARE_MEDIA.QQ) }
        binding.btnShareClose.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * The PNG encoding is lossless, so the quality value of 100 has no effect on it.
     */
    private fun share(dialog: Dialog, platform: SHARE_MEDIA) {
        val picture = bitmap ?: return
        val png = ByteArrayOutputStream()
        picture.compress(Bitmap.CompressFormat.PNG, 100, png)
        // The flag is set before sharing, and only for WeChat and Moments, not for QQ.
        if (platform == SHARE_MEDIA.WEIXIN || platform == SHARE_MEDIA.WEIXIN_CIRCLE) App.isWXShare = true
        // The context must be an Activity; any other context fails this cast.
        ShareAction(context as Activity).setPlatform(platform)
            .withMedia(UMImage(context, png.toByteArray()))
            .share()
        // The dialog closes right after the share is handed off, whatever the share's outcome.
        dialog.dismiss()
    }

    companion object Factory {
        @JvmStatic
        fun create(context: Context) = BitmapDialog(context)
    }
}
