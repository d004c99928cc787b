/*
 * Builds a share sheet from chained settings and shows its targets in a single-row grid. Each
 * target is an Item that pairs a label and icon with an action; tapping one closes the sheet, then
 * runs the action. Platform shares go to a share page through the router; a "link" entity that has
 * no url first fetches one from the server and stores it in the entity. The type picks a fallback
 * title when the entity has none.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.network.ApiRegistry
import com.alibaba.android.arouter.launcher.ARouter
import com.zendevo.architecture.R
import com.zendevo.architecture.databinding.DialogShareImgorlinkLayoutBinding
import com.zendevo.architecture.databinding.ItemShareLayoutBinding
import com.zendevo.architecture.entity.ApiResponse
import com.zendevo.architecture.entity.ShareEntity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The share sheet of the lottery pages: WeChat, Moments and QQ share the entity's link through
 * the share page (/module_login/ThirdShareActivity); a link page ("link") gets its url from the
 * server first. With a callback the sheet also offers a picture of the page (截图分享), and for a
 * circle post the forward to the circle (/module_main/ShareCircle).
 */
class ShareDialogBuilder private constructor(private val context: Context) {

    /**
     * 0 until setType runs; TITLES has no key 0, so the title then falls back to "" unless the
     * entity has one.
     */
    private var type = 0
    /**
     * A default entity until setShareEntity runs; share may write the fetched url into it.
     */
    private var shareEntity = ShareEntity()
    /**
     * Null leaves the screenshot item out of the sheet.
     */
    private var callback: ShareCallback? = null

    interface ShareCallback {
        /**
         * Runs after the sheet has been dismissed.
         */
        fun onCaptureImage()
    }

    /** The page that shares: 1 竞彩, 2 北单, 3 任选九, 4 胜负彩; it names the shared card. */
    fun setType(type: Int): ShareDialogBuilder {
        this.type = type
        return this
    }

    fun setShareEntity(shareEntity: ShareEntity): ShareDialogBuilder {
        this.shareEntity = shareEntity
        return this
    }

    fun setCallback(callback: ShareCallback): ShareDialogBuilder {
        this.callback = callback
        return this
    }

    /**
     * Every call builds a new dialog. The items always appear in this order: the three platforms,
     * then the screenshot item, then the circle item.
     */
    fun show() {
        val dialog = Dialog(context, R.style.CustomDialog)
        val binding = DialogShareImgorlinkLayoutBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        dialog.window?.let {
            it.setGravity(Gravity.BOTTOM)
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val items = mutableListOf(
            Item("微信", R.mipmap.main_share_icon_wx) { share("weixin") },
            Item("朋友圈", R.mipmap.main_share_icon_pyq) { share("wxcircle") },
            Item("QQ", R.mipmap.main_share_icon_qq) { share("qq") })
        callback?.let { items.add(Item("截图分享", R.mipmap.main_share_ic_jt) { it.onCaptureImage() }) }
        // The circle item appears only when circleId is non-null; circleType is passed on as it
        // is, even when null.
        shareEntity.circleId?.let { id ->
            items.add(Item("圈子", R.mipmap.main_share_ic_circle) {
                ARouter.getInstance().build("/module_main/ShareCircle")
                    .withString("type", shareEntity.circleType).withString("id", id).navigation()
            })
        }
        // One column per item keeps every target on a single row; five items give five columns.
        binding.recyclerShare.layoutManager = GridLayoutManager(context, items.size)
        binding.recyclerShare.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(
                    ItemShareLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val item = ItemShareLayoutBinding.bind(holder.itemView)
                item.shareName.text = items[position].name
                item.shareIcon.setImageResource(items[position].icon)
                holder.itemView.setOnClickListener {
                    // The sheet is dismissed before the action runs.
                    dialog.dismiss()
                    items[position].action()
                }
            }

            override fun getItemCount() = items.size
        }
        binding.btnShareClose.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    private fun share(platform: String) {
        val url = shareEntity.shareUrl
        // Only a "link" entity with a null or empty url goes to the server; any other entity opens
        // at once, even with no url.
        if (shareEntity.shareType != "link" || !url.isNullOrEmpty()) {
            open(platform, url)
            return
        }
        ApiRegistry.mpService.getShareUrl(shareEntity.lotteryType, shareEntity.optType)
            .enqueue(object : Callback<ApiResponse<String>> {
                override fun onResponse(call: Call<ApiResponse<String>>, response: Response<ApiResponse<String>>) {
                    val answer = response.body()
                    // A missing body, a failed answer or an empty url opens nothing; a good url is
                    // stored, so later taps skip the request.
                    if (answer != null && answer.isSuccess && !answer.info.isNullOrEmpty()) {
                        shareEntity.shareUrl = answer.info
                        open(platform, answer.info)
                    }
                }

                // A failed request opens nothing.
                override fun onFailure(call: Call<ApiResponse<String>>, t: Throwable) {}
            })
    }

    private fun open(platform: String, url: String?) {
        // Every extra is made non-null; the title comes from the entity, then TITLES[type], then
        // "".
        ARouter.getInstance().build("/module_login/ThirdShareActivity")
            .withString("platform", platform)
            .withString("title", shareEntity.title ?: TITLES[type] ?: "")
            .withString("content", shareEntity.content ?: "")
            .withString("url", url ?: "")
            .withString("imgUrl", shareEntity.imgUrl ?: "")
            .navigation()
    }

    /**
     * One target of the sheet: its label, icon resource and tap action.
     */
    private class Item(val name: String, val icon: Int, val action: () -> Unit)

    companion object Factory {
        /**
         * Keys 1 to 4 match the values documented on setType.
         */
        private val TITLES = mapOf(1 to "竞彩选号页分享", 2 to "北单选号页分享", 3 to "任选九选号页分享", 4 to "胜负彩选号页分享")

        @JvmStatic
        fun create(context: Context) = ShareDialogBuilder(context)
    }
}
