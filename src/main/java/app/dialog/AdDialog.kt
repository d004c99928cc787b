/*
 * Shows a centered ad dialog with a five-second countdown that closes it on its own. A jump label
 * closes it early, and both of these paths report through the optional AdCallback. The timer
 * starts during construction, not when the dialog is shown, and dismiss cancels it. The skipped
 * flag lets the timeout or the jump click fire the callback at most once per countdown. The close
 * icon dismisses without calling back.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.zendevo.architecture.R

/**
 * 广告解锁弹窗
 */
class AdDialog(context: Context, theme: Int) : Dialog(context, theme) {

    private var jumpView : TextView
    private var timeView : TextView
    private var countDownTimer: CountDownTimer? = null
    private var skipped = false
    private var callback: AdCallback? = null
    private val durationSeconds = 5

    companion object Factory {
        fun create(context: Context) : AdDialog {
            return AdDialog(context, R.style.CustomDialog)
        }
    }

    interface AdCallback {
        fun onAdClosed()
    }

    init {
        setContentView(R.layout.dialog_show_adv_layout)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        findViewById<ImageView>(R.id.img_show_adv_close)!!.setOnClickListener {
            this.dismiss()
        }
        jumpView = findViewById<TextView>(R.id.tv_show_adv_jump)!!
        timeView = findViewById<TextView>(R.id.tv_show_adv_time)!!
        // Because the countdown starts here, it runs from construction, so a dialog shown later
        // has less time left.
        startCountdown()
        jumpView?.setOnClickListener {
            if (!skipped) {
                skipped = true
                dismiss()
                callback?.onAdClosed()
            }
        }
    }

    /**
     * Cancelling first stops onFinish from firing after a manual close. Resetting skipped to false
     * lets a later countdown report again.
     */
    override fun dismiss() {
        countDownTimer?.cancel()
        countDownTimer = null
        skipped = false
        super.dismiss()
    }

    fun startCountdown() {

        countDownTimer = object : CountDownTimer(durationSeconds * 1000L, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                // Shows whole seconds left plus one, e.g. 4990 ms shows 5 and 990 ms shows 1.
                timeView?.text = "${millisUntilFinished / 1000 + 1}秒后，自动广告解锁"
            }

            override fun onFinish() {
                if (!skipped) {
                    skipped = true
                    dismiss()
                    callback?.onAdClosed()
                }
            }
        }.also {
            it.start()
        }
    }

    /**
     * Returns this so setup can be chained after create.
     */
    fun setCallback(callBack: AdCallback): AdDialog {
        this.callback = callBack
        return this
    }

    fun setJumpText(tips: String?): AdDialog {
        jumpView?.text = tips
        return  this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setGravity(Gravity.CENTER)
        val mLayoutParams = window?.attributes
        mLayoutParams?.windowAnimations = R.style.main_popupwindow_anim
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }
}
