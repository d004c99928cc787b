/*
 * Opens the gallery for picking several images and returns each pick's compressed path plus that
 * file's bytes in base64 through the bridge callback. The request sets the pick limit and lists
 * paths that should start out selected. Those paths are matched against SelectedMediaStore, which
 * is rewritten before the gallery opens and again with the final picks, so the store carries the
 * selection from one call to the next. PictureSelector drives the rest through the nested engines:
 * sandbox copy, compression, and permission listeners that add and later remove a tagged
 * explanation view.
 */
package app.jsbridge.handler

import android.Manifest
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.compress.ImageCompressor
import app.compress.OnCompressListener
import app.media.SelectedMediaStore
import app.util.PictureImageEngine
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.EncodeUtils
import com.luck.picture.lib.R
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.dialog.RemindDialog
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.engine.UriToFileTransformEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnCallbackListener
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnPermissionDeniedListener
import com.luck.picture.lib.interfaces.OnPermissionDescriptionListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.permissions.PermissionConfig
import com.luck.picture.lib.permissions.PermissionUtil
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.luck.picture.lib.utils.DateUtils
import com.luck.picture.lib.utils.DensityUtil
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.luck.picture.lib.widget.MediumBoldTextView
import com.zendevo.lib_jsbridge.BridgeHandler
import com.zendevo.lib_jsbridge.CallBackFunction
import org.json.JSONObject
import java.io.File
import java.util.ArrayList

/**
 * 多图选择
 */
class ImagePickerHandler : BridgeHandler() {

    /**
     * This tag is set on the explanation view in addPermissionExplain and used again in
     * removeExplainView to find it. Both must read this same value, or the view would never be
     * removed.
     */
    private val explainTag = "TAG_EXPLAIN_VIEW"

    /**
     * A null request returns without calling the callback, and any exception in parsing or setup
     * is swallowed. The callback is reached only from onResult with a non-null list, so a
     * cancelled pick or a non-Activity context gets no reply.
     */
    override fun handler(context: Context?, requestData: String?, callBackFunction: CallBackFunction?) {

        if (requestData == null) {
            return
        }
        try {
            val jsonObject = JSONObject(requestData)
            // 参数
            val maxCount = jsonObject.optInt("maxCount", 3)
            // When "path" is absent this yields an empty string. The blank check below then takes
            // the branch that clears the store, so the split result is never used in that case.
            val modalKey = jsonObject.optString("path")
            val paths = modalKey.split(",")
            val mapToSelectedList = arrayListOf<LocalMedia>()
            if (!modalKey.isNullOrBlank()) {
                // Only stored items whose compressPath equals a requested path survive, in the
                // order of the request. Example: the store holds A(p1), B(p2), C(p3) and "path" is
                // "p3,p1"; the list becomes [C, A]. A path that is repeated adds the same item
                // twice, and a path not in the store is dropped.
                paths.forEach {
                    SelectedMediaStore.getSelectedList().forEach { localMedia ->
                        if (it == localMedia.compressPath) {
                            mapToSelectedList.add(localMedia)
                        }
                    }
                }
                // The kept list is built before clearing, because it is read out of the store
                // itself. Clearing first would leave nothing to match.
                SelectedMediaStore.clear()
                SelectedMediaStore.addAll(mapToSelectedList)
            } else {
                // No paths were requested, so the gallery opens with nothing preselected.
                SelectedMediaStore.clear()
            }

            // Only an Activity context opens the gallery. Any other context falls through
            // silently.
            when (context) {
                is Activity -> {
                    // The preselection comes from setSelectedData, which reads the store just
                    // rewritten above. GIF and WEBP are passed to setSkipCropMimeType, and at
                    // least 1 and at most maxCount images can be picked.
                    PictureSelector.create(context)
                        .openGallery(SelectMimeType.ofImage())
                        .setSelectorUIStyle(buildSelectorStyle(context))// 样式
                        .setImageEngine(PictureImageEngine.create())// 加载引擎
                        .setSandboxFileEngine(SandboxFileTransformer())// 沙盒文件引擎
                        .setPermissionDescriptionListener(PermissionDescriptionCallback())
                        .setPermissionDeniedListener(PermissionDeniedCallback())
                        .setMaxSelectNum(maxCount)// 最大选择数
                        .setMinSelectNum(1)// 最小选择数
                        .setImageSpanCount(4)// 每行显示个数
                        .setSelectionMode(SelectModeConfig.MULTIPLE)// 多选 or 单选
                        .setCompressEngine(CompressEngineImpl())// 压缩引擎
                        .isPageSyncAlbumCount(true)// 列表的具体数量是否同步相册列表中的数量
                        .isDisplayCamera(false)// 是否显示拍照按钮
                        .setSkipCropMimeType(*getImageMimeTypes())
                        .isPreviewFullScreenMode(true)// 是否全屏预览
                        .isWithSelectVideoImage(false)// 图片视频可同选
                        .isPreviewImage(true)// 是否可预览图片
                        .isPreviewZoomEffect(true)// 预览时是否增加缩放效果
                        .setSelectedData(SelectedMediaStore.getSelectedList())
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: ArrayList<LocalMedia>?) {
                                if (result != null) {
                                    // buffer and strBuffer are the same lazy field, shared by
                                    // every call on this handler instance. setLength(0) empties
                                    // what the previous result left behind; without it, old
                                    // entries would be prefixed to the new reply.
                                    val jsonRes = callBackFunction
                                    // The store is replaced by the final picks so the next request
                                    // can match its paths against their compressPath values.
                                    SelectedMediaStore.clear()
                                    SelectedMediaStore.addAll(result)
                                    val pathList = arrayListOf<String>()
                                    val strBuffer = buffer
                                    strBuffer.setLength(0)
                                    // Each item is written as "compressPath;" followed by
                                    // EncodeUtils.base64Encode2String(FileIOUtils.readFile2BytesByStream(file)), and items are joined by commas. Two
                                    // results give "p1;X1,p2;X2" with no trailing comma.
                                    result.forEachIndexed { index, localMedia ->
                                        pathList.add(localMedia.compressPath)
                                        // The let skips reading the file when compressPath is
                                        // null; in that case the path part of the entry comes out
                                        // as the text "null".
                                        buffer.append(localMedia.compressPath)
                                            .append(";")
                                            .append(
                                                EncodeUtils.base64Encode2String(
                                                    localMedia.compressPath?.let { FileIOUtils.readFile2BytesByStream(File(it)) }
                                                )
                                            )
                                        // The comma is written only between items, so one result
                                        // gives "p1;X1" with no separator.
                                        if (index != result.lastIndex) {
                                            buffer.append(",")
                                        }
                                    }
                                    val res = JSONObject()
                                    // The joined text is sent under the key "basePics" in a
                                    // one-field JSON object.
                                    res.put("basePics", buffer)
                                    jsonRes?.onCallBack(res.toString())
                                }
                            }

                            // Cancelling sends nothing back and leaves the store as it was set
                            // before the gallery opened.
                            override fun onCancel() {
                            }
                        })
                }
            }
        } catch (e: Exception) {
            // 参数解析或打开相册失败时忽略
        }

    }

    /**
     * Builds the main, title bar and bottom bar styles separately and attaches all three to one
     * PictureSelectorStyle. Sizes are given in dp and turned into pixels for this context with
     * dip2px.
     */
    private fun buildSelectorStyle(context: Activity): PictureSelectorStyle {
        val selectPictureStyle = PictureSelectorStyle()

        val selectMainStyle = SelectMainStyle()
        selectMainStyle.setSelectNumberStyle(true)
        selectMainStyle.setPreviewSelectNumberStyle(false)
        selectMainStyle.setPreviewDisplaySelectGallery(true)
        selectMainStyle.setSelectBackground(R.drawable.ps_default_num_selector)
        selectMainStyle.setPreviewSelectBackground(R.drawable.ps_preview_checkbox_selector)
        selectMainStyle.setSelectNormalBackgroundResources(R.drawable.ps_select_complete_normal_bg)
        selectMainStyle.setSelectNormalTextColor(
            ContextCompat.getColor(
                context,
                R.color.ps_color_53575e
            )
        )
        selectMainStyle.setSelectNormalText(context.getString(R.string.ps_send))
        selectMainStyle.setAdapterPreviewGalleryBackgroundResource(R.drawable.ps_preview_gallery_bg)
        selectMainStyle.setAdapterPreviewGalleryItemSize(DensityUtil.dip2px(context, 52F))
        selectMainStyle.setPreviewSelectText(context.getString(R.string.ps_select))
        selectMainStyle.setPreviewSelectTextSize(14)
        selectMainStyle.setPreviewSelectTextColor(
            ContextCompat.getColor(
                context,
                com.zendevo.commain.R.color.white
            )
        )
        selectMainStyle.setPreviewSelectMarginRight(DensityUtil.dip2px(context, 6F))
        selectMainStyle.setSelectBackgroundResources(R.drawable.ps_select_complete_bg)
        selectMainStyle.setSelectText(context.getString(R.string.ps_send_num))
        selectMainStyle.setSelectTextColor(
            ContextCompat.getColor(
                context,
                com.zendevo.commain.R.color.white
            )
        )
        selectMainStyle.setMainListBackgroundColor(
            ContextCompat.getColor(
                context,
                com.zendevo.commain.R.color.black
            )
        )
        selectMainStyle.setCompleteSelectRelativeTop(true)
        selectMainStyle.setPreviewSelectRelativeBottom(true)
        selectMainStyle.setAdapterItemIncludeEdge(false)

        // 标题栏样式 TitleBarStyle
        val titleBarStyle = TitleBarStyle()
        // The cancel button is hidden, so the title bar offers the back action only through the
        // library's own controls.
        titleBarStyle.setHideCancelButton(true)
        titleBarStyle.setAlbumTitleRelativeLeft(true)
        titleBarStyle.setTitleDrawableRightResource(R.drawable.ps_ic_grey_arrow)
        titleBarStyle.setPreviewTitleLeftBackResource(R.drawable.ps_ic_normal_back)

        // 底部导航栏样式 BottomNavBarStyle
        val bottomNavBarStyle = BottomNavBarStyle()
        bottomNavBarStyle.setBottomPreviewNarBarBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.ps_color_half_grey
            )
        )
        bottomNavBarStyle.setBottomPreviewNormalText(context.getString(R.string.ps_preview))
        bottomNavBarStyle.setBottomPreviewNormalTextColor(
            ContextCompat.getColor(context, R.color.ps_color_9b)
        )
        bottomNavBarStyle.setBottomPreviewNormalTextSize(16)
        bottomNavBarStyle.setCompleteCountTips(false)
        bottomNavBarStyle.setBottomPreviewSelectText(context.getString(R.string.ps_preview_num))
        bottomNavBarStyle.setBottomPreviewSelectTextColor(
            ContextCompat.getColor(
                context,
                com.zendevo.commain.R.color.white
            )
        )

        // The order of these three setters does not matter; each fills a separate slot of the
        // returned style.
        selectPictureStyle.setTitleBarStyle(titleBarStyle)
        selectPictureStyle.setBottomBarStyle(bottomNavBarStyle)
        selectPictureStyle.setSelectMainStyle(selectMainStyle)
        return selectPictureStyle
    }

    /**
     * Copies the picked file into the app sandbox and reports the new path keyed by srcPath. The
     * library uses that key to tie the copy back to the right media item.
     */
    inner class SandboxFileTransformer : UriToFileTransformEngine {
        override fun onUriToFileAsyncTransform(
            context: Context,
            srcPath: String,
            mineType: String,
            call: OnKeyValueResultCallbackListener
        ) {
            call.onCallback(
                srcPath,
                SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType)
            )
        }
    }

    /**
     * Compresses every source Uri in one ImageCompressor run and reports each result back to
     * PictureSelector, keyed by its source.
     */
    class CompressEngineImpl : CompressFileEngine {
        override fun onStartCompress(
            context: Context,
            source: ArrayList<Uri>,
            call: OnKeyValueResultCallbackListener
        ) {
            // ignoreBy(100) is passed straight to ImageCompressor. Each output file is named by
            // buildCompressName, and each result goes to CompressResultListener.
            ImageCompressor.with(context).load(source)
                .ignoreBy(100)
                .setRenameListener { s -> buildCompressName(s) } // 压缩图片命名
                .setCompressListener(CompressResultListener(call)).launch() // 压缩、回调监听结果
        }

        companion object {
            /**
             * The extension is taken from the last dot in the source string. Example: "IMG_1.png"
             * gives a name like "CMP_…" followed by ".png". A source with no dot gets ".jpg".
             */
            private fun buildCompressName(source: String): String {
                val index = source.lastIndexOf(".")
                val extension = if (index != -1) source.substring(index) else ".jpg"
                return DateUtils.getCreateFileName("CMP_") + extension
            }
        }

        /**
         * Sends one callback per source: the compressed file's absolute path on success, or null
         * on error.
         */
        private class CompressResultListener(private val call: OnKeyValueResultCallbackListener?) :
            OnCompressListener {
            override fun onStart() {
                // 压缩开始前调用，可以在方法内开启loading页面
            }

            override fun onSuccess(source: String, compressFile: File) {
                // 压缩成功后调用，返回压缩后的图片路径
                call?.onCallback(source, compressFile.absolutePath)
            }

            override fun onError(source: String, e: Throwable) {
                // 当压缩过程出现问题时调用
                call?.onCallback(source, null)
            }
        }
    }

    /**
     * Created on first use and kept for the life of this handler object, so every onResult writes
     * into the same StringBuffer.
     */
    private val buffer by lazy {
        StringBuffer()
    }

    //没有申请权限的回调
    inner class PermissionDeniedCallback : OnPermissionDeniedListener {
        /**
         * The tip text depends only on the first requested permission: camera, record audio, or
         * anything else counted as storage. An empty array would throw on permissionArray[0]. The
         * dialog's button opens the system settings with requestCode and then dismisses itself.
         */
        override fun onDenied(
            fragment: Fragment,
            permissionArray: Array<out String>,
            requestCode: Int,
            call: OnCallbackListener<Boolean>
        ) {
            val tip: String = when {
                //判断请求的相机权限
                TextUtils.equals(
                    permissionArray[0],
                    PermissionConfig.CAMERA[0]
                ) -> "缺少相机权限\n可能会导致不能使用摄像头功能"
                //判断请求的录音权限
                TextUtils.equals(
                    permissionArray[0],
                    Manifest.permission.RECORD_AUDIO
                ) -> "缺少录音权限\n访问您设备上的音频、媒体内容和文件"
                else ->
                    //读写权限
                    "缺少存储权限\n访问您设备上的照片、媒体内容和文件"
            }

            val dialog = RemindDialog.buildDialog(fragment.context, tip)
            dialog.setButtonText(("去设置"))
            dialog.setButtonTextColor(-0x828201)
            dialog.setContentTextColor(-0xCCCCCD)
            dialog.setOnDialogClickListener { view ->
                PermissionUtil.goIntentSetting(fragment, requestCode)
                dialog.dismiss()
            }
            dialog.show()
        }
    }

    /**
     * Shows the explanation view while a permission request is pending and takes it away when the
     * request closes.
     */
    inner class PermissionDescriptionCallback : OnPermissionDescriptionListener {
        override fun onPermissionDescription(
            fragment: Fragment,
            permissionArray: Array<String>
        ) {
            // If the fragment's root is not a ViewGroup, no explanation view is added.
            val contentView: View = fragment.requireView()
            if (contentView !is ViewGroup) {
                return
            }
            // false picks the camera-less texts and the ConstraintLayout placement in
            // addPermissionExplain.
            addPermissionExplain(false, contentView, permissionArray)
        }

        override fun onDismiss(fragment: Fragment) {
            val contentView: View = fragment.requireView()
            removeExplainView(contentView as ViewGroup)
        }
    }

    /**
     * 构建权限说明View
     *
     * @param contentView     根 View
     * @param permissionArray 请求的权限
     */
    fun addPermissionExplain(
        isHasSimpleXCamera: Boolean, contentView: ViewGroup,
        permissionArray: Array<String>
    ) {
        // 10 dp of side padding and 15 dp of top and bottom padding, converted to pixels for this
        // context.
        val padding = DensityUtil.dip2px(contentView.context, 10f)
        val top = DensityUtil.dip2px(contentView.context, 15f)

        val textView = MediumBoldTextView(contentView.context)
        textView.tag = explainTag
        textView.textSize = 14f
        textView.setTextColor(Color.parseColor("#333333"))
        textView.setPadding(padding, top, padding, top)
        val text: String
        val boldText: String
        // The branch is chosen by the first permission in the same order as onDenied: camera, then
        // record audio, else storage. isHasSimpleXCamera changes only the audio wording.
        when {
            TextUtils.equals(
                permissionArray[0],
                PermissionConfig.CAMERA[0]
            ) -> {
                text = "相机"
                boldText = "${text}权限使用说明\n用户app用于拍照/录视频"
            }
            TextUtils.equals(
                permissionArray[0],
                Manifest.permission.RECORD_AUDIO
            ) -> {
                if (isHasSimpleXCamera) {
                    text = "麦克风"
                    boldText = "${text}权限使用说明\n用户app用于录视频时采集声音"
                } else {
                    text = "录音"
                    boldText = "${text}权限使用说明\n用户app用于采集声音"
                }
            }
            else -> {
                text = "存储"
                boldText = "${text}权限使用说明\n用户app写入/下载/保存/读取/修改/删除图片、视频、文件等信息"
            }
        }
        // 标题部分的长度，用于设置字号和颜色
        val length = ("${text}权限使用说明").length
        // The size and colour spans cover only the title before the line break. Example: for "相机"
        // the title "相机权限使用说明" is 8 characters, so both spans run from 0 to 8.
        val spannableStringBuilder = SpannableStringBuilder(boldText)
        spannableStringBuilder.setSpan(
            AbsoluteSizeSpan(DensityUtil.dip2px(contentView.context, 16f)),
            0,
            length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(-0xCCCCCD),
            0,
            length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        textView.text = spannableStringBuilder
        textView.background = ContextCompat.getDrawable(
            contentView.context,
            com.zendevo.architecture.R.drawable.basic_dialog_topay_text_bg
        )
        // When isHasSimpleXCamera is true, the view is placed with RelativeLayout params below the
        // status bar. The early return stops it from being added a second time with the
        // ConstraintLayout params below.
        if (isHasSimpleXCamera) {
            //权限引导 单独处理
            val layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams.topMargin =
                DensityUtil.getStatusBarHeight(contentView.context)
            layoutParams.leftMargin = padding
            layoutParams.rightMargin = padding
            contentView.addView(textView, layoutParams)
            return
        }
        // These params only take effect in a ConstraintLayout parent that has a child with id
        // title_bar. The view is anchored under that child, stretched across the width, with side
        // margins.
        val layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.topToBottom = R.id.title_bar
        layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
        layoutParams.leftMargin = padding
        layoutParams.rightMargin = padding
        contentView.addView(textView, layoutParams)
    }

    /**
     * 移除权限说明View
     *
     * @param contentView View
     */
    fun removeExplainView(contentView: ViewGroup) {
        //查找到自己的view，因为只是显示和移除view，所以只需要通过tag查找就行
        val explainView = contentView.findViewWithTag<View>(explainTag)
        // findViewWithTag returns only the first view carrying the tag. If the explanation had
        // been added twice, one call would leave the other in place.
        contentView.removeView(explainView)
    }

    // 需要跳过的类型
    private fun getImageMimeTypes(): Array<String> {
        // Images of these two types skip the crop step, as passed to setSkipCropMimeType in
        // handler.
        return arrayOf(PictureMimeType.ofGIF(), PictureMimeType.ofWEBP())
    }
}
