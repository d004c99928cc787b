/*
 * Builds a reusable dialog on a fixed layout. The constructor inflates the layout and finds the
 * title, message, two buttons, close icon and scroll container, and the chained with* methods then
 * set text, reveal buttons and attach click handlers before show. Each button handler made in the
 * companion runs the caller's listener, if one is given, and then dismisses the dialog. The small
 * flag must be set before the first show, because onCreate reads it to choose the window size.
 * Each show adds a layout listener that caps the scroll container's height relative to the screen.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import com.blankj.utilcode.util.ActivityUtils
import com.zendevo.architecture.R

/**
 * The activity is kept because fitWidthToScreen and clampHeight both read display metrics through
 * its window manager.
 */
class BasicDialog(private val activity: Activity, theme: Int) : Dialog(activity, theme), DialogInterface {
    private var titleView: TextView? = null
    private var messageView: TextView? = null

    private var negativeButton: Button? = null
    private var positiveButton: Button? = null

    private var closeView: ImageView? = null

    private var scrollView: ScrollView? = null
    /**
     * Read only in onCreate, which runs once on the first show, so changing it afterwards does not
     * resize the window.
     */
    private var small = false

    init {
        setContentView(R.layout.basic_dialog_layout)

        titleView = findViewById(R.id.basic_dialog_title_tv)
        messageView = findViewById(R.id.basic_dialog_message_tv)
        negativeButton = findViewById(R.id.basic_dialog_negative_btn)
        positiveButton = findViewById(R.id.basic_dialog_positive_btn)
        closeView = findViewById(R.id.iv_close)
        scrollView = findViewById(R.id.scroll_view)
    }

    fun withCancelable(cancelable: Boolean): BasicDialog {
        setCancelable(cancelable)
        return this
    }

    fun withCanceledOnTouchOutside(cancelable: Boolean): BasicDialog {
        setCanceledOnTouchOutside(cancelable)
        return this
    }

    /**
     * open small mode
     * @param isSmall Boolean
     */
    fun withSmall(isSmall: Boolean): BasicDialog {
        small = isSmall
        return this
    }

    /**
     * 内容视图超过最大高度时
     * @param view View
     */
    fun attachScrollLimit(view: View) {
        // The listener runs on every layout pass of the view, so the cap is applied again whenever
        // the content changes size.
        view.addOnLayoutChangeListener(clampHeight(this, view))
    }

    /**
     * 适应屏幕大小
     */
    fun fitWidthToScreen() {
        val metrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(metrics)
        val criticalScreenWidth = metrics.widthPixels
        val params = window?.attributes
        // For example, a screen 1080 px wide gives a window width of 972 px. The height keeps
        // whatever the window attributes already held.
        params?.width = (0.9 * criticalScreenWidth).toInt()
        window?.attributes = params
    }

    /**
     * 启用关闭按钮
     * @return BasicDialog
     */
    fun showCloseButton(): BasicDialog {
        closeView?.visibility = View.VISIBLE
        closeView?.setOnClickListener(onCloseClicked(this))
        return this
    }

    fun withMessage(text: CharSequence): BasicDialog {
        messageView?.text = text
        messageView?.gravity = Gravity.CENTER
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Small mode uses 90% of the screen width. Otherwise the window fills the width and its
        // height wraps the content.
        if (small) {
            fitWidthToScreen()
        } else {
            val params = window?.attributes
            params?.run {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                width = ViewGroup.LayoutParams.MATCH_PARENT
            }
            window?.attributes = params as WindowManager.LayoutParams
        }
    }

    fun withMessageGravity(text: CharSequence, gravity: Int): BasicDialog {
        messageView?.text = text
        messageView?.gravity = gravity
        return this
    }

    fun withNegativeButton(negativeButtonOnClickListener: View.OnClickListener?): BasicDialog {
        negativeButton?.visibility = View.VISIBLE
        negativeButton?.setOnClickListener(onNegativeClicked(negativeButtonOnClickListener, this))
        return this
    }

    fun withNegativeButtonText(text: CharSequence): BasicDialog {
        negativeButton?.visibility = View.VISIBLE
        negativeButton?.text = text
        // A view holds only one click listener, so this replaces any listener set by
        // withNegativeButton, and the last call wins. The same rule applies to the positive button
        // pair.
        negativeButton?.setOnClickListener(onNegativeDismissClicked(this))
        return this
    }

    override fun show() {
        // The limit is attached before super.show(), so the first layout of the content is already
        // clamped.
        scrollView?.let {
            attachScrollLimit(it)
        }
        super.show()
    }

    fun withPositiveButton(positiveButtonOnClickListener: View.OnClickListener?): BasicDialog {
        positiveButton?.visibility = View.VISIBLE
        positiveButton?.setOnClickListener(onPositiveClicked(positiveButtonOnClickListener, this))
        return this
    }

    fun withPositiveButtonText(text: CharSequence): BasicDialog {
        positiveButton?.visibility = View.VISIBLE
        positiveButton?.text = text
        positiveButton?.setOnClickListener(onPositiveDismissClicked(this))
        return this
    }

    fun withTitle(text: CharSequence): BasicDialog {
        titleView?.text = text
        return this
    }

    companion object Factory {

        /**
         * 创建实例
         * @param activity Activity
         * @return BasicDialog
         */
        fun create(activity: Activity): BasicDialog {
            // If the given activity is no longer alive, the dialog is built on the current top
            // activity instead.
            return if (ActivityUtils.isActivityAlive(activity)) {
                BasicDialog(activity, R.style.basic_dialog_style)
            } else {
                BasicDialog(ActivityUtils.getTopActivity(), R.style.basic_dialog_style)
            }
        }

        private fun clampHeight(dialog: BasicDialog, view: View): View.OnLayoutChangeListener {
            return View.OnLayoutChangeListener { v: View, _: Int, _: Int, _: Int, _: Int, _: Int, _: Int, _: Int, _: Int ->
                val innerViewHeight = v.height
                val innerViewWidth = v.width
                val metrics = DisplayMetrics()
                dialog.activity.windowManager.defaultDisplay.getMetrics(metrics)
                // For example, a 2000 px tall screen gives a cap of 1200 px. A 1500 px view is set
                // to 1200 px, while views up to 1200 px are left unchanged.
                val criticalHeight = (metrics.heightPixels * 0.6).toInt()
                if (innerViewHeight > criticalHeight) {
                    var viewHeight = if (innerViewHeight < criticalHeight) {
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    } else {
                        criticalHeight
                    }
                    // Setting new layout params triggers another layout pass. On that pass the
                    // height equals the cap and is not above it, so the params are not set again.
                    view.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, viewHeight)
                }
            }
        }

        private fun onCloseClicked(dialog: BasicDialog): View.OnClickListener =
                View.OnClickListener {
                    dialog.dismiss()
                }

        private fun onNegativeClicked(negativeButtonOnClickListener: View.OnClickListener?, dialog: BasicDialog): View.OnClickListener =
                View.OnClickListener {
                    // The caller's listener receives the clicked button before the dismiss. With a
                    // null listener, the button only dismisses the dialog.
                    negativeButtonOnClickListener?.onClick(it)
                    dialog.dismiss()
                }

        private fun onNegativeDismissClicked(dialog: BasicDialog): View.OnClickListener {
            return View.OnClickListener { dialog.dismiss() }
        }

        private fun onPositiveClicked(positiveButtonOnClickListener: View.OnClickListener?, dialog: BasicDialog): View.OnClickListener =
                View.OnClickListener {
                    positiveButtonOnClickListener?.onClick(it)
                    dialog.dismiss()
                }

        private fun onPositiveDismissClicked(dialog: BasicDialog): View.OnClickListener {
            return View.OnClickListener { dialog.dismiss() }
        }
    }
}
