/*
 * Shows a modal picture captcha: it fetches a challenge holding an author, a text, a list of
 * characters to tap, a base64 image and a session id, then paints the image behind a PicTagsLayout
 * where the user taps, and posts those taps for checking. The isH5 flag picks one of two matching
 * endpoint pairs and which title view is shown, and in H5 mode every code other than 1000 goes to
 * ErrorHandler. sessionId is shared state: each successful fetch overwrites it, each check sends
 * it, and a passed check hands it to the listener. A failed check clears the taps and fetches a
 * new challenge.
 */
package com.zendevo.commain.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Handler
import android.text.Html
import android.util.Base64
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SizeUtils
import com.zendevo.architecture.R
import com.zendevo.architecture.entity.CheckTextResult
import com.zendevo.architecture.entity.PicVerifyInfo
import com.zendevo.architecture.view.PicTagsLayout
import callback.DeviceInfo
import app.error.ErrorHandler
import app.network.ApiRegistry
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.util.StringUtils

/**
 * activity supplies both the dialog context and the resources used for the size conversion, and
 * act is sent with the literal "mc" on all four network calls.
 */
class PicVerifyCodeDialog(val activity: Activity, private val act: String, private val isH5: Boolean) : Dialog(activity, R.style.CustomDialog) {

    /**
     * Looked up in initView, so every use goes through a null-safe call. Its tagsSize and
     * getResult() drive the confirm button, and reset() clears the taps before a new challenge
     * loads.
     */
    private var picTagsLayout: PicTagsLayout? = null
    private var loadingLayout: ConstraintLayout? = null
    private var resultView: TextView? = null

    /**
     * 验证结果回调
     */
    private var listener: DeviceInfo? = null

    /**
     * Starts empty and is replaced by the session_id of each successful fetch. verifyText sends
     * whatever value it holds at that moment, and onVerifySuccess passes the same value to the
     * listener.
     */
    private var sessionId: String = ""

    /**
     * initView must run first, because loadVerifyInfo calls findViewById with !! on the title
     * views, and those lookups need the content view that initView sets. The fetch therefore
     * starts when the dialog is constructed, not when it is shown.
     */
    init {
        initView()
        loadInitialData()
    }

    private fun loadInitialData(){
        loadVerifyInfo()
    }

    private fun initView() {
        setContentView(com.zendevo.commain.R.layout.pic_verify_code)
        val window = this.window
        if (window != null) {
            val params = window.attributes
            // The window wraps the layout's own size and is centred, so the dialog is only as
            // large as pic_verify_code makes it.
            params.width = WindowManager.LayoutParams.WRAP_CONTENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.CENTER
            window.attributes = params
        }
        // 验证View容器
        picTagsLayout = findViewById(com.zendevo.commain.R.id.vg_verify_container)
        loadingLayout = findViewById(com.zendevo.commain.R.id.vg_loading)
        // 验证结果
        resultView = findViewById(com.zendevo.commain.R.id.tv_verify_result)

        findViewById<ImageView>(com.zendevo.commain.R.id.iv_close)!!.setOnClickListener {
            this.dismiss()
        }

        findViewById<ImageView>(com.zendevo.commain.R.id.iv_refresh)!!.setOnClickListener {
            // The taps are cleared before the new fetch, so old marks never sit on top of a new
            // image.
            picTagsLayout?.reset()
            loadVerifyInfo()
        }

        findViewById<TextView>(com.zendevo.commain.R.id.tv_confirm)!!.setOnClickListener {
            picTagsLayout?.let {
                // With fewer than 4 taps, for example 3, a hint banner appears and hides after
                // 1000 ms. With exactly 4 taps and a non-empty result string, the check is posted.
                if(it.tagsSize < 4){
                    resultView?.let { view ->
                        view.setBackgroundColor(Color.parseColor("#FFE74C3C"))
                        view.text = "请依次点击标红的汉字"
                        view.visibility = View.VISIBLE
                        // A Handler built with no argument uses the calling thread's looper, which
                        // is the main thread for a click, so the banner is hidden on the UI
                        // thread.
                        Handler().postDelayed({
                            hideResultView(view)
                        }, 1000)
                    }
                } else if (it.tagsSize == 4 && StringUtils.isNotEmpty(it.getResult())){
                    // Both sizes come from the dp_290 and dp_186 dimensions, run through SizeUtils.px2dp,
                    // and are sent as strings with the tap result.
                    var layoutW = SizeUtils.px2dp(activity.resources.getDimension(R.dimen.dp_290)).toString()
                    var layoutH = SizeUtils.px2dp(activity.resources.getDimension(R.dimen.dp_186)).toString()
                    Log.d(TAG, "initView: 图文信息验证码校验 sessionId = $sessionId")
                    verifyText(it.getResult(),layoutW,layoutH)
                }
            }
        }
    }

    /**
     * Shows the loading layout, switches which title is visible, then enqueues the fetch. On
     * Android, Retrofit's enqueue delivers its callbacks on the main thread, which is why the
     * callbacks below update views directly.
     */
    private fun loadVerifyInfo() {
        loadingLayout?.visibility = View.VISIBLE
        // The non-H5 mode shows vg_login_title and hides tv_verify_title, and the H5 branch below
        // does the reverse.
        if(!isH5){
            findViewById<ViewGroup>(com.zendevo.commain.R.id.vg_login_title)!!.visibility = View.VISIBLE
            findViewById<TextView>(com.zendevo.commain.R.id.tv_verify_title)!!.visibility = View.GONE
            ApiRegistry.accountService.getPicVerifyInfo("mc", act
            ).enqueue(object : Callback<PicVerifyInfo> {

                override fun onFailure(call: Call<PicVerifyInfo>, t: Throwable) {
                    Log.d(TAG, "onFailure: ${t.message}")
                }

                override fun onResponse(call: Call<PicVerifyInfo>, response: Response<PicVerifyInfo>) {
                    // Retrofit gives a null body for a non-2xx HTTP response, and in that case
                    // nothing on screen changes.
                    val info = response.body()
                    if (info != null) {
                        // 1000 means success. On this path only -999999999 goes to
                        // ErrorHandler, and any other code is dropped without a message.
                        if (info.code == 1000) {
                            info.data?.let {
                                it.author?.let { author ->
                                    findViewById<TextView>(com.zendevo.commain.R.id.tv_title)!!.text = author
                                }
                                it.text?.let { text ->
                                    findViewById<TextView>(com.zendevo.commain.R.id.tv_content)!!.text = Html.fromHtml(text)
                                }
                                it.captcha?.let { captcha ->
                                    if (captcha.isNotEmpty()) {
                                        // Each captcha item is followed by a space, so ["A", "B"]
                                        // becomes "A B " with a trailing space.
                                        val result = java.lang.StringBuilder()
                                        for (item in captcha) {
                                            result.append(item).append(" ")
                                        }
                                        findViewById<TextView>(com.zendevo.commain.R.id.tv_words)!!.text = result.toString()
                                    }
                                }
                                it.img?.let { img ->
                                    try {
                                        // Only element 1 of the comma split is decoded, which is
                                        // the text between the first and second comma. If img has
                                        // no comma, the index access throws inside the try, and
                                        // the catch only prints the stack trace.
                                        val base64Codes = img.split(",")
                                        val jpgByteArray = Base64.decode(base64Codes[1], Base64.DEFAULT)
                                        val jpgBitmap = BitmapFactory.decodeByteArray(jpgByteArray, 0, jpgByteArray.size)
                                        // The challenge image becomes the background of the tap
                                        // layout, so taps land on the image. The loading layout is
                                        // hidden only after this line succeeds.
                                        picTagsLayout?.background = BitmapDrawable(jpgBitmap)
                                        loadingLayout?.visibility = View.GONE
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }

                                it.session_id?.let { _sessionId ->
                                    sessionId = _sessionId
                                    Log.d(TAG, "onResponse: 获取图文信息 sessionId = $sessionId")
                                }
                            }
                        } else if (info.code == -999999999) {
                            ErrorHandler.handleError(info.code_str, info.url)
                        }
                    }
                }
            })
        }else{
            findViewById<ViewGroup>(com.zendevo.commain.R.id.vg_login_title)!!.visibility = View.GONE
            findViewById<TextView>(com.zendevo.commain.R.id.tv_verify_title)!!.visibility = View.VISIBLE
            // The H5 fetch reads only captcha, img and session_id, so tv_title and tv_content are
            // left untouched in this mode.
            ApiRegistry.accountService.getH5PicVerifyInfo("mc", act
            ).enqueue(object : Callback<PicVerifyInfo> {

                override fun onFailure(call: Call<PicVerifyInfo>, t: Throwable) {
                    Log.d(TAG, "onFailure: ${t.message}")
                }

                override fun onResponse(call: Call<PicVerifyInfo>, response: Response<PicVerifyInfo>) {
                    val info = response.body()
                    if (info != null) {
                        if (info.code == 1000) {
                            info.data?.let {
                                it.captcha?.let { captcha ->
                                    if (captcha.isNotEmpty()) {
                                        val result = java.lang.StringBuilder()
                                        for (item in captcha) {
                                            result.append(item).append(" ")
                                        }
                                        findViewById<TextView>(com.zendevo.commain.R.id.tv_words)!!.text = result.toString()
                                    }
                                }
                                it.img?.let { img ->
                                    try {
                                        val base64Codes = img.split(",")[1]
                                        val jpgByteArray = Base64.decode(base64Codes, Base64.DEFAULT)
                                        val jpgBitmap = BitmapFactory.decodeByteArray(jpgByteArray, 0, jpgByteArray.size)
                                        picTagsLayout?.background = BitmapDrawable(jpgBitmap)
                                        loadingLayout?.visibility = View.GONE
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                                it.session_id?.let { _sessionId ->
                                    sessionId = _sessionId
                                    Log.d(TAG, "onResponse: 获取图文信息 sessionId = $sessionId")
                                }
                            }
                        } else {
                            // Every code other than 1000 goes to the four-argument overload, with
                            // code_str passed in two positions.
                            ErrorHandler.handleError(
                                info.code, info.code_str, info.url, info.code_str
                            )
                        }
                    }
                }
            })
        }
    }

    /**
     * Hides the banner that the confirm hint and the failed-check path showed one second earlier.
     */
    private fun hideResultView(view: TextView){
        view.visibility = View.GONE
    }

    /**
     * Runs 1000 ms after the success banner appears. It hides the banner and passes the current
     * sessionId to listener, and nothing is reported if setListener was never called. The dialog
     * is not dismissed here.
     */
    private fun onVerifySuccess(view: TextView) {
        view.visibility = View.GONE
        listener?.onSuccess(sessionId)
    }

    /**
     * Posts the tap result, the two size strings, "mc", act and the current sessionId. The reply's
     * status decides which banner shows: a passed check leads to onVerifySuccess, and a failed one
     * leads to a reset and a new fetch, which replaces sessionId.
     */
    private fun verifyText(verifyResult:String, layoutW:String,layoutH:String) {
        if(!isH5){
            ApiRegistry.accountService.checkTextCaptcha(verifyResult,layoutW, layoutH,
                "mc",act,sessionId
            ).enqueue(object : Callback<CheckTextResult> {

                override fun onFailure(call: Call<CheckTextResult>, t: Throwable) {
                    Log.d(TAG, "onFailure: ${t.message}")
                }

                override fun onResponse(call: Call<CheckTextResult>, response: Response<CheckTextResult>) {
                    val info = response.body()
                    if (info != null) {
                        if (info.code == 1000) {
                            info.data?.let {
                                // A null status is skipped, so neither banner appears and the taps
                                // stay in place.
                                it.status?.let { status ->
                                    Log.d(TAG, "onResponse: 验证结果：$status")
                                    if (status) {
                                        resultView?.let { view ->
                                            view.setBackgroundColor(Color.parseColor("#FF3ECC12"))
                                            view.text = "验证成功"
                                            view.visibility = View.VISIBLE
                                            Handler().postDelayed({
                                                onVerifySuccess(view)
                                            }, 1000)
                                        }
                                    } else {
                                        resultView?.let { view ->
                                            view.setBackgroundColor(Color.parseColor("#FFE74C3C"))
                                            view.text = "验证失败，请按提示重新操作"
                                            view.visibility = View.VISIBLE
                                            Handler().postDelayed({
                                                hideResultView(view)
                                            }, 1000)
                                        }
                                        // The reset and the new fetch start at once, while the
                                        // failure banner is still showing for its one second.
                                        picTagsLayout?.let {
                                            it.reset()
                                            loadVerifyInfo()
                                        }
                                    }
                                }
                            }
                        } else if (info.code == -999999999) {
                            ErrorHandler.handleError(info.code_str, info.url)
                        }
                    }
                }
            })
        }else{
            // Mirrors the non-H5 check, except that every code other than 1000 goes to the
            // four-argument ErrorHandler call.
            ApiRegistry.accountService.checkH5TextCaptcha(verifyResult, layoutW, layoutH,
                "mc", act, sessionId
            ).enqueue(object : Callback<CheckTextResult> {

                override fun onFailure(call: Call<CheckTextResult>, t: Throwable) {
                    Log.d(TAG, "onFailure: ${t.message}")
                }

                override fun onResponse(call: Call<CheckTextResult>, response: Response<CheckTextResult>) {
                    val info = response.body()
                    if (info != null) {
                        if (info.code == 1000) {
                            info.data?.let {
                                it.status?.let { status ->
                                    Log.d(TAG, "onResponse: 验证结果：$status")
                                    if (status) {
                                        resultView?.let { view ->
                                            view.setBackgroundColor(Color.parseColor("#FF3ECC12"))
                                            view.text = "验证成功"
                                            view.visibility = View.VISIBLE
                                            Handler().postDelayed({
                                                onVerifySuccess(view)
                                            }, 1000)
                                        }
                                    } else {
                                        resultView?.let { view ->
                                            view.setBackgroundColor(Color.parseColor("#FFE74C3C"))
                                            view.text = "验证失败，请按提示重新操作"
                                            view.visibility = View.VISIBLE
                                            Handler().postDelayed({
                                                hideResultView(view)
                                            }, 1000)
                                        }
                                        picTagsLayout?.let {
                                            it.reset()
                                            loadVerifyInfo()
                                        }
                                    }
                                }
                            }
                        } else {
                            ErrorHandler.handleError(
                                info.code, info.code_str, info.url, info.code_str
                            )
                        }
                    }
                }
            })
        }
    }



    /**
     * The last listener set replaces any earlier one. It has to be in place before a check passes,
     * because onVerifySuccess reads it at that moment.
     */
    fun setListener(listener: DeviceInfo) {
        this.listener = listener
    }

    companion object {
        const val TAG = "PicVerifyCodeDialog"
    }
}
