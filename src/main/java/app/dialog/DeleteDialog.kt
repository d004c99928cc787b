/*
 * A bottom-anchored confirmation sheet: a cancel label dismisses it, and setDeleteAction sets the
 * delete label's text and wraps the caller's listener. The builder-style setters return the
 * dialog, so create and configuration can chain before show.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.zendevo.architecture.R

class DeleteDialog(context: Context, theme: Int) : Dialog(context, theme) {

    private var deleteView  : TextView

    companion object Factory {

        fun create(context: Context) : DeleteDialog {
            return DeleteDialog(context, R.style.CustomDialog)
        }
    }

    init {
        setContentView(R.layout.dialog_delcircle_layout)
        findViewById<TextView>(R.id.tv_del_cancle)!!.setOnClickListener {
            this.dismiss()
        }
        deleteView = findViewById(R.id.tv_del_del)!!
    }

    /**
     * Controls whether the back key cancels the dialog; returns this for chaining.
     */
    fun applyCancelable(cancelable: Boolean): DeleteDialog {
        this.setCancelable(cancelable)
        return this
    }

    fun applyCanceledOnTouchOutside(cancelable: Boolean): DeleteDialog {
        this.setCanceledOnTouchOutside(cancelable)
        return this
    }

    fun setDeleteAction(title: String, delClickListener: View.OnClickListener?) : DeleteDialog {
        deleteView.text = title
        // The caller's listener runs before the dismiss, and a null listener still closes the
        // dialog.
        deleteView.setOnClickListener {
            delClickListener?.onClick(it)
            dismiss()
        }
        return this
    }

    /**
     * Window settings are applied here, so they take effect when the dialog is first shown: full
     * width, content height, anchored to the bottom.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setGravity(Gravity.BOTTOM)
        val mLayoutParams = window?.attributes
        mLayoutParams?.windowAnimations = R.style.main_popupwindow_anim
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }
}
