/*
 * A bottom sheet with a WheelView picker plus cancel and confirm buttons. Confirm passes the last
 * index reported by the wheel's selection listener to CommitCallback, then dismisses. The mode
 * passed to create is kept in companion state shared by all instances and read in init. A dialog
 * built with the constructor directly therefore gets whatever value the previous create call left.
 * Data is supplied after construction through setDataAndSelect or setData.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import com.zendevo.architecture.R
import com.zendevo.architecture.view.WheelView

class WheelDialog(context: Context, theme: Int, commitCallback: CommitCallback) : Dialog(context, theme) {

    private var wheelView : WheelView? = null
    private var cancelButton : Button? = null
    private var sureButton : Button? = null
    /**
     * Starts at 0 and changes only through the wheel's listener.
     */
    private var selectedIndex = 0
    private var titleView : TextView? = null

    companion object Factory {

        /**
         * When set to 1, it switches the title to the season-selection text.
         */
        private var seasonMode = 0

        fun create(context: Context, type: Int, commitCallback: CommitCallback) : WheelDialog {
            seasonMode = type
            return WheelDialog(context, R.style.CustomDialog, commitCallback)
        }
    }

    interface CommitCallback {
        fun onCommit(index:Int)
    }

    init {
        setContentView(R.layout.basic_dialog_wheelview)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        titleView = this.findViewById(R.id.tv_wheelview_title)
        wheelView = findViewById(R.id.wheelview)
        cancelButton = findViewById(R.id.btn_wheelview_cancle)
        sureButton = findViewById(R.id.btn_wheelview_sure)
        if(seasonMode == 1){
            titleView?.text = "选择赛季"
        }
        wheelView?.setSoundEffect(true)
        wheelView?.setOnItemSelectedListener (object : WheelView.OnItemSelectedListener {
            override fun onItemSelected(view: WheelView, obj: Any, index: Int) {
                selectedIndex = index
            }
        })

        cancelButton?.setOnClickListener {
            dismiss()
        }
        sureButton?.setOnClickListener {
            commitCallback.onCommit(selectedIndex)
            dismiss()
        }
    }

    fun setDataAndSelect(dataList: MutableList<String>, strTitle: String?): WheelDialog {
        wheelView?.setDataItems(dataList)
        // Every matching entry moves the selection, so with duplicates the last match wins; if
        // nothing matches, no selection call is made.
        dataList?.forEachIndexed() { i, it ->
            if(strTitle == it){
                wheelView?.setSelectedPosition(i)
            }
        }
        return this
    }

    /**
     * Unlike setDataAndSelect, this selects by position and returns nothing, so it cannot be
     * chained.
     */
    fun setData(dataList: MutableList<String>, index: Int)  {
        wheelView?.setDataItems(dataList)
        wheelView?.setSelectedPosition(index)
    }

    fun setTitleText(title: String?): WheelDialog {
        this.titleView?.text = title
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window?.setGravity(Gravity.BOTTOM)
        val mLayoutParams = window?.attributes
        mLayoutParams?.windowAnimations = R.style.main_popupwindow_anim
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Ignores repeat calls while the dialog is already visible.
     */
    override fun show() {
        if (isShowing) {
            return
        }
        super.show()
    }
}
