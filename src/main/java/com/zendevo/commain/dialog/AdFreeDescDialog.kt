/*
 * Shows a centred dialog that lists the ad-free privilege descriptions fetched from the server.
 * The constructor sets up the list and enqueues the getAdFreeTip request right away. A reply with
 * code 0 replaces the shared items list and refreshes the adapter. Any other code goes to
 * ErrorHandler, and a network failure shows the throwable's message as a toast.
 */
package com.zendevo.commain.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.error.ErrorHandler
import app.network.ApiRegistry
import app.util.ToastHelper
import com.zendevo.architecture.entity.AdFreeDescEntity
import com.zendevo.commain.adapter.AdFreeDescAdapter
import com.zendevo.commain.databinding.DialogAdFreeDescBinding
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 免广告特权说明：条目来自 user/member/adfreetip。
 */
class AdFreeDescDialog(activity: Activity) : Dialog(activity, com.zendevo.architecture.R.style.CustomDialog) {
    private val binding = DialogAdFreeDescBinding.inflate(layoutInflater)
    private val items = ArrayList<String>()
    /**
     * The adapter wraps this same list, so the callback updates rows by changing items and then
     * calling notifyDataSetChanged.
     */
    private val adapter = AdFreeDescAdapter(items)

    init {
        setContentView(binding.root)
        window?.let {
            val params = it.attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.CENTER
            it.attributes = params
        }
        binding.closeIcon.setOnClickListener { dismiss() }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        ApiRegistry.mpService.getAdFreeTip().enqueue(object : Callback<AdFreeDescEntity> {
            override fun onResponse(call: Call<AdFreeDescEntity>, response: Response<AdFreeDescEntity>) {
                // A response with no body is dropped, and the list stays empty.
                val body = response.body() ?: return
                if (body.code == 0) {
                    items.clear()
                    // The list is cleared first, so a null info leaves no rows rather than stale
                    // ones.
                    body.info?.let { items.addAll(it) }
                    adapter.notifyDataSetChanged()
                } else {
                    ErrorHandler.handleError(body.code, body.code_str, body.url, body.code_str)
                }
            }

            override fun onFailure(call: Call<AdFreeDescEntity>, t: Throwable) {
                // A failure without a message shows nothing.
                t.message?.let { ToastHelper.show(it) }
            }
        })
    }
}
