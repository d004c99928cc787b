/*
 * Binds app version history entries to rows showing the version with its title and the date. It
 * also registers the row frame and the upload icon as child click targets. For the first row only,
 * it compares the installed version name with the entry's version after stripping dots. When the
 * entry is higher, the new and upload icons are shown. Both icons are reset to hidden on every
 * bind, so a recycled row never keeps them.
 */
package com.zendevo.commain.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.AppUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.AppVersionEntity
import com.zendevo.commain.R

class AboutAdapter(data: MutableList<AppVersionEntity>?) :
        BaseQuickAdapter<AppVersionEntity, BaseViewHolder>(R.layout.item_about_layout, data) {

    init {
        // Child clicks on these two views reach the listener that the caller sets through
        // BaseQuickAdapter's child click mechanism.
        addChildClickViewIds(R.id.frame_about, R.id.img_about_upload)
    }

    override fun convert(holder: BaseViewHolder, item: AppVersionEntity) {
        val title = holder.getView<TextView>(R.id.tv_about_title)
        val date = holder.getView<TextView>(R.id.tv_about_date)
        val newImg = holder.getView<ImageView>(R.id.img_about_new)
        val uploadImg = holder.getView<ImageView>(R.id.img_about_upload)
        title.text = item.app_version + " " + item.version_title
        date.text = item.version_date
        newImg.visibility = View.GONE
        uploadImg.visibility = View.GONE
        try {
            // 首项版本高于当前安装版本时显示新版本标识
            if (holder.layoutPosition == 0) {
                // Dots are removed and the rest is parsed as one integer, e.g. "1.2.3" becomes
                // 123. A name that is not all digits after this throws, and the catch below leaves
                // both icons hidden.
                val localVersion = AppUtils.getAppVersionName().replace(".", "").toInt()
                val newVersion = item.app_version?.replace(".", "")
                // With local 1.2.3 (123) and entry 1.3.0 (130), 123 < 130, so both icons appear. A
                // null entry version skips the comparison.
                if (newVersion != null && localVersion < newVersion.toInt()) {
                    newImg.visibility = View.VISIBLE
                    uploadImg.visibility = View.VISIBLE
                }
            }
        } catch (e: Exception) {
        }
    }
}
