/*
 * A tips dialog with a title, a body and either two buttons or a single button, configured through
 * chained setters before show. The layout and views are bound in init, and onCreate sets the
 * window's position and size when the dialog is first shown. The stored title ties setHeaderTitle
 * and setBody together. Whichever button mode is set last, two-button or single, decides which
 * buttons appear.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import app.util.StringUtils
import com.zendevo.architecture.R

/**
 * Every factory-made instance uses R.style.CustomDialog; onCreate makes the window full width,
 * wraps its height and centres it.
 */
class ShowTipsDialog(context: Context, theme: Int) : Dialog(context, theme) {

    /**
     * create is the only way to get the CustomDialog style; the public constructor takes any
     * theme.
     */
    companion object Factory {
        fun create(context: Context) : ShowTipsDialog {
            return ShowTipsDialog(context, R.style.CustomDialog)
        }
    }

    /**
     * All views are found once in init and can be null if the layout lacks an id.
     */
    private var titleView: TextView? = null
    private var bodyView: TextView? = null
    private var bottomLayout: LinearLayout? = null
    private var sureButton: TextView? = null
    private var cancelButton: TextView? = null
    private var confirmButton: TextView? = null
    private var altTitleView: TextView? = null
    /**
     * The title stored by setHeaderTitle and read again by setBody.
     */
    private var title: String? = null

    init {
        // The content is set in init rather than onCreate, so the setters can fill the views
        // before the first show.
        setContentView(R.layout.dialog_show_tips_layout)
        titleView = findViewById(R.id.tv_showtips_title)
        altTitleView = findViewById(R.id.tv_showtips_title1)
        bodyView = findViewById(R.id.tv_showtips_body)
        sureButton = findViewById(R.id.tv_show_tips_sure)
        bottomLayout = findViewById(R.id.ll_showtips_bottom)
        confirmButton = findViewById(R.id.tv_show_tips_confirm)
        cancelButton = findViewById(R.id.tv_show_tips_cancle)
    }

    /**
     * Wraps setCancelable so the call can be chained.
     */
    fun applyCancelable(cancelable: Boolean): ShowTipsDialog {
        this.setCancelable(cancelable)
        return this
    }

    /**
     * Wraps setCanceledOnTouchOutside so the call can be chained.
     */
    fun applyCanceledOnTouchOutside(cancelable: Boolean): ShowTipsDialog {
        this.setCanceledOnTouchOutside(cancelable)
        return this
    }

    /**
     * Only one title is shown: this hides the alternate title. A null or empty title hides the
     * main title too.
     */
    fun setHeaderTitle(title: String?): ShowTipsDialog {
        this.title = title
        altTitleView?.visibility = View.GONE
        titleView?.text = title
        // The title is stored so that setBody can apply the same visibility rule again later.
        if (StringUtils.isNotEmpty(title)) {
            titleView?.visibility = View.VISIBLE
        } else {
            titleView?.visibility = View.GONE
        }
        return this
    }

    /**
     * This hides the main title, but a later setBody call shows it again if setHeaderTitle stored
     * a non-empty title.
     */
    fun setSubtitle(title: String?): ShowTipsDialog {
        titleView?.visibility = View.GONE
        altTitleView?.visibility = View.VISIBLE
        altTitleView?.text = title
        return this
    }

    fun setBody(body: String?, gravity: Int): ShowTipsDialog {
        bodyView?.text = body
        // The gravity is a Gravity value such as Gravity.CENTER, and it aligns the body text.
        bodyView?.gravity = gravity
        // This repeats the setHeaderTitle rule, so the main title shows only when the stored title
        // is non-empty.
        if (StringUtils.isNotEmpty(title)) {
            titleView?.visibility = View.VISIBLE
        } else {
            titleView?.visibility = View.GONE
        }
        return this
    }

    /**
     * This selects the two-button mode and hides the single confirm button. The button texts stay
     * as the layout defines them.
     */
    fun setSureButton(sureBtnClickListener: View.OnClickListener?): ShowTipsDialog {
        confirmButton?.visibility = View.GONE
        bottomLayout?.visibility = View.VISIBLE
        // Cancel only dismisses the dialog; no callback is run.
        cancelButton?.setOnClickListener {
            dismiss()
        }
        // The listener runs before dismiss. A null listener means the click just closes the
        // dialog.
        sureButton?.setOnClickListener {
            sureBtnClickListener?.onClick(it)
            dismiss()
        }
        return this
    }

    /**
     * Like setSureButton, but it also sets the right button's text, which a null string clears.
     */
    fun setRightButton(rightStr: String?, sureBtnClickListener: View.OnClickListener?): ShowTipsDialog {
        confirmButton?.visibility = View.GONE
        bottomLayout?.visibility = View.VISIBLE
        sureButton?.text = rightStr
        cancelButton?.setOnClickListener {
            dismiss()
        }
        sureButton?.setOnClickListener {
            sureBtnClickListener?.onClick(it)
            dismiss()
        }
        return this
    }

    /**
     * A null string clears the matching button's text.
     */
    fun setButtons(lefStr: String?, rightStr: String?, sureBtnClickListener: View.OnClickListener?): ShowTipsDialog {
        confirmButton?.visibility = View.GONE
        bottomLayout?.visibility = View.VISIBLE
        sureButton?.text = rightStr
        cancelButton?.text = lefStr
        cancelButton?.setOnClickListener {
            dismiss()
        }
        sureButton?.setOnClickListener {
            sureBtnClickListener?.onClick(it)
            dismiss()
        }
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on the first show, so these window settings apply then, after the setters.
        window?.setGravity(Gravity.CENTER)
        // The animation is set on the window attributes before setLayout, and the window fills the
        // width.
        val mLayoutParams = window?.attributes
        mLayoutParams?.windowAnimations = R.style.main_popupwindow_anim
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    /**
     * This is the opposite mode to the setters above: the two-button row is hidden and one button
     * just closes the dialog.
     */
    fun setSingleMessage(msg: String?): ShowTipsDialog {
        // The single button closes the dialog and runs no callback.
        confirmButton?.visibility = View.VISIBLE
        bottomLayout?.visibility = View.GONE
        confirmButton?.text = msg
        confirmButton?.setOnClickListener { dismiss() }
        return this
    }
}
