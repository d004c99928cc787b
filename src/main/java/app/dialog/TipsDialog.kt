/*
 * A confirmation dialog with a fixed body message, shown centered at full width. The builder calls
 * set cancel behaviour, fill the body and attach the confirm handler. That handler runs the
 * caller's listener and then dismisses, much like the button handlers in BasicDialog.
 */
package app.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import com.zendevo.architecture.R

class TipsDialog(context: Context, theme: Int) : Dialog(context, theme) {
    private val confirmView: TextView
    private val bodyView: TextView

    init {
        setContentView(R.layout.dialog_rev_layout)
        // The !! makes construction throw if the layout lacks either id, so later calls can use
        // the views without null checks.
        confirmView = findViewById(R.id.tv_show_tips_confirm)!!
        bodyView = findViewById(R.id.tv_show_body)!!
    }

    fun withCancelable(cancelable: Boolean): TipsDialog {
        setCancelable(cancelable)
        return this
    }

    fun withCanceledOnTouchOutside(cancelable: Boolean): TipsDialog {
        setCanceledOnTouchOutside(cancelable)
        return this
    }

    @SuppressLint("SetTextI18n")
    fun withBodyText(): TipsDialog {
        bodyView.text = "您将要打开的数据页面中，主客队对阵与当前页面相反。如A vs B，变成了B vs A，请以当前页面为准。"
        return this
    }

    fun withConfirmListener(confirmBtnClickListener: View.OnClickListener?): TipsDialog {
        // Until this is called, the confirm view has no click listener and tapping it does not
        // dismiss the dialog. Each call replaces the previous handler.
        confirmView.setOnClickListener(onConfirmClicked(confirmBtnClickListener, this))
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setGravity(Gravity.CENTER)
        // The animation style is written straight into the window attributes before setLayout
        // applies full width and wrapped height.
        window?.attributes?.windowAnimations = R.style.main_popupwindow_anim
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    companion object Factory {
        fun create(context: Context): TipsDialog {
            return TipsDialog(context, R.style.CustomDialog)
        }

        private fun onConfirmClicked(confirmBtnClickListener: View.OnClickListener?, tipsDialog: TipsDialog): View.OnClickListener =
                View.OnClickListener {
                    // A null listener is allowed. The confirm tap then only dismisses the dialog.
                    confirmBtnClickListener?.onClick(it)
                    tipsDialog.dismiss()
                }
    }
}
