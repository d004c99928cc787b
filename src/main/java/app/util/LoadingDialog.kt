/*
 * Manages one app-wide loading dialog with a spinning image, held in the shared instance's fields.
 * show builds the dialog on the given activity only when none exists, stores it and replaces the
 * handler. showLoading and hideLoading post message 1 or 2 to that handler, which shows or
 * dismisses the dialog on the thread that created it. show or showOnTopActivity must therefore run
 * before showLoading, or the message has no handler. Dismiss, cancel and hide all set the dialog
 * and image to null, so the next show builds a fresh dialog.
 */
package app.util

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.os.CountDownTimer
import android.os.Handler
import android.os.Message
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.zendevo.architecture.R
import java.lang.ref.WeakReference

class LoadingDialog {

    /**
     * Null until show builds a dialog, and null again after dismiss, cancel or hide.
     */
    private var dialog: Dialog? = null

    private var loadingImage: ImageView? = null

    /**
     * Built once in init and reused by every dialog, since cleanup only cancels it.
     */
    private var animationSet: AnimationSet? = AnimationSet(true)

    /**
     * Only set when show builds a dialog with isShowTime; only the hide message cancels and clears
     * it.
     */
    private var timer: CountDownTimer? = null

    /**
     * Null before the first show, so until then showLoading and hideLoading send nothing.
     */
    private var handler: DialogHandler? = null

    /**
     * Holds the activity weakly and drops every message once it is gone; it acts on the shared
     * instance, not on its own state.
     */
    class DialogHandler(mActivity: Activity) : Handler() {
        var activityRef: WeakReference<Activity> = WeakReference(mActivity)

        override fun handleMessage(msg: Message) {
            if (activityRef.get() == null) return

            when (msg.what) {
                1 -> {
                    try {
                        // Returns early when no dialog is built, it is already showing, or its
                        // owner activity is missing or finishing, so a repeated show message never
                        // restarts the animation.
                        if (instance.dialog == null  || (instance.dialog as Dialog).isShowing || getOwnerActivity() == null || (getOwnerActivity() as Activity).isFinishing) {
                            return
                        }
                        instance.dialog?.show()

                        // 设置加载动画
                        instance.loadingImage?.startAnimation(instance.animationSet)
                    } catch (ex: java.lang.Exception) {
                        ex.printStackTrace()
                    }
                }
                // Dismisses only while the owner activity is alive, but always clears the timer,
                // image and dialog, so a later show builds a new dialog even when dismiss was
                // skipped.
                2 -> {
                    if (getOwnerActivity() != null && !(getOwnerActivity() as Activity).isFinishing) {
                        instance.animationSet?.cancel()
                        instance.loadingImage?.clearAnimation()
                        instance.dialog?.dismiss()
                    }

                    instance.timer?.cancel()

                    instance.timer = null
                    instance.loadingImage = null
                    instance.dialog = null
                }
            }
        }
    }

    /**
     * An instance method, but it always posts through the shared instance's handler.
     */
    fun showLoading() {
        instance.handler?.sendEmptyMessage(DialogMessages.MSG_SHOW)
    }

    /**
     * Turns 0 to 359 degrees around the view's centre, repeating forever at 600 ms per turn, with
     * a linear interpolator so the speed stays constant.
     */
    init {
        val rotate = RotateAnimation(
            0F,
            359F,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        rotate.repeatCount = Animation.INFINITE
        rotate.startOffset = 0
        rotate.duration = 600
        val lir = LinearInterpolator()
        animationSet!!.interpolator = lir
        animationSet!!.addAnimation(rotate)
    }

    companion object {

        val instance: LoadingDialog = LoadingDialog()

        /**
         * Null when no dialog exists or it has no owner; the handler treats both cases as not
         * showable.
         */
        fun getOwnerActivity(): Activity? {
            return instance.dialog?.ownerActivity
        }

        /**
         * The empty tip is not null, so the tips view is made visible with blank text.
         */
        fun showLoadingDefault(): LoadingDialog? {
            return showOnTopActivity("")
        }

        fun show(
            context: Activity,
            tips: String?,
            isCancelable: Boolean = true,
            isShowTime: Boolean = false
        ): LoadingDialog {

            // A live dialog is reused as it is: the tips, isCancelable and isShowTime arguments
            // only apply when a new dialog is built.
            var localDialog: Dialog? = instance.dialog
            if (localDialog == null) {
                val layout = LayoutInflater.from(context).inflate(R.layout.basic_dialog_loading, null)
                val dialogStyle = R.style.loading_style

                localDialog = FullWidthDialog(context, dialogStyle)
                // FLAG_SECURE keeps the window out of screenshots and non-secure displays.
                localDialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
                localDialog?.setContentView(layout)
                localDialog?.setCancelable(isCancelable)
                localDialog?.setCanceledOnTouchOutside(false)
                localDialog?.setOwnerActivity(context)
                localDialog?.setOnDismissListener {
                    onDialogDismissed(it)
                }
                localDialog?.setOnCancelListener {
                    onDialogCancelled(it)
                }

                // The layout must contain both views; !! throws otherwise.
                val img = layout.findViewById<ImageView>(R.id.iv_ing)!!
                val tvTips = layout.findViewById<TextView>(R.id.tv_show_tips_msg)!!

                instance.loadingImage = img

                // A 15-second countdown that rewrites the tips view once a second.
                if (isShowTime) {
                    val timer: CountDownTimer = TipsCountDownTimer(tvTips, tips, 15000)
                    instance.timer = timer
                    timer.start()
                }

                if (tips != null) {
                    tvTips.visibility = View.VISIBLE
                    tvTips.text = tips
                }

            }

            // The handler is always replaced, even for a reused dialog, so messages depend on the
            // latest activity while the dialog keeps its first owner.
            instance.dialog = localDialog
            instance.handler = DialogHandler(context)

            return instance
        }

        /**
         * Cleanup leaves the timer alone; only the hide message stops it.
         */
        private fun onDialogDismissed(di: DialogInterface) {
            instance.animationSet?.cancel()
            instance.loadingImage?.clearAnimation()

            instance.loadingImage = null
            instance.dialog = null
        }
        /**
         * Android follows a cancel with a dismiss, so this cleanup is repeated by
         * onDialogDismissed.
         */
        private fun onDialogCancelled(di: DialogInterface) {
            instance.animationSet?.cancel()
            instance.loadingImage?.clearAnimation()

            instance.loadingImage = null
            instance.dialog = null
        }

        /**
         * Returns null without building anything when ActivityUtils finds no top activity or it is
         * finishing.
         */
        fun showOnTopActivity(tips: String, isCancelable: Boolean = true, isShowTime: Boolean = false): LoadingDialog? {
            val activity = ActivityUtils.getTopActivity()
            return if (activity == null || activity.isFinishing) null else show(activity, tips, isCancelable, isShowTime)
        }

        fun hideLoading() {
            instance.handler?.sendEmptyMessage(DialogMessages.MSG_HIDE)
        }

        /**
         * After showing, widens the window to 80% of screen width (864 px on a 1080 px display),
         * fully opaque, with a 60% background dim.
         */
        class FullWidthDialog(private val activity: Activity, style: Int) : Dialog(activity, style) {
            override fun show() {
                super.show()

                val metrics = DisplayMetrics()
                this.window?.windowManager?.defaultDisplay?.getMetrics(metrics)
                val lp = this.window?.attributes
                lp?.width = (metrics.widthPixels * 0.8).toInt()
                lp?.alpha = 1.0f
                lp?.dimAmount = 0.6f
                this.window?.attributes = lp
            }
        }

        /**
         * Integer division truncates, so 14999 ms remaining shows as tips followed by "(14s)"; a
         * null tips is printed as "null".
         */
        class TipsCountDownTimer(private val textView: TextView, private val tips: String?, millisInFuture: Long): CountDownTimer(millisInFuture, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val time = (millisUntilFinished / 1000).toInt()
                textView.text = "$tips(${time}s)"
            }

            /**
             * The text from the last tick stays in place.
             */
            override fun onFinish() {
            }

        }
    }
}
