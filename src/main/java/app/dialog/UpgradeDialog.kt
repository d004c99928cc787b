/*
 * A centered dialog that lists upgrade content in a RecyclerView, with a title line and a close
 * icon that dismisses it. The content list is handed to ShowUpgradeAdapter once, in init.
 * bindCashierBody then refills that same list in place, notifies the adapter, sets the title and
 * shows the dialog, all in one call.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zendevo.architecture.R
import com.zendevo.architecture.adapter.ShowUpgradeAdapter
import com.zendevo.architecture.entity.CashierBodyEntity

class UpgradeDialog(context: Context, theme: Int) : Dialog(context, theme) {

    companion object Factory {
        fun create(context: Context) : UpgradeDialog {
            return UpgradeDialog(context, R.style.CustomDialog)
        }
    }

    private lateinit var recyclerView : RecyclerView
    /**
     * Declared lazy, but init reads it to build the adapter, so it is created during construction.
     */
    val content: MutableList<List<String>> by lazy { ArrayList() }
    private lateinit var tipsView : TextView
    private var adapter : ShowUpgradeAdapter? = null

    init {
        setContentView(R.layout.diaolg_show_upgrade_layout)
        findViewById<ImageView>(R.id.img_upgrade_close)!!.setOnClickListener {
            this.dismiss()
        }
        recyclerView = findViewById(R.id.recycler_upgrade)!!
        recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = ShowUpgradeAdapter(this.content)
        recyclerView.adapter = adapter
        tipsView = findViewById(R.id.tv_upgrade_tips)!!
    }

    fun applyCancelable(cancelable: Boolean): UpgradeDialog {
        this.setCancelable(cancelable)
        return this
    }

    fun applyCanceledOnTouchOutside(cancelable: Boolean): UpgradeDialog {
        this.setCanceledOnTouchOutside(cancelable)
        return this
    }

    /**
     * A null entity or null content leaves the list empty, and a null entity also clears the title
     * text. Clearing first means repeated binds replace the rows rather than append to them.
     */
    fun bindCashierBody(cashierBody: CashierBodyEntity?) : UpgradeDialog {
        this.content.clear()
        cashierBody?.content?.let { this.content.addAll(it) }
        adapter?.notifyDataSetChanged()
        tipsView.text = cashierBody?.title
        // The dialog is shown here, so callers need not call show after binding.
        show()
        return this
    }

    /**
     * Full width, content height, centered, with the shared popup animation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setGravity(Gravity.CENTER)
        val mLayoutParams = window?.attributes
        mLayoutParams?.windowAnimations = R.style.main_popupwindow_anim
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }
}
