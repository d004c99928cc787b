/*
 * Shows a six-row Europe-Asia conversion table for one match, hidden behind a purchase mask until
 * the server reports it as bought. Each checkBuyStatus call asks the server for the purchase
 * state. If it is bought, the mask is hidden and the rows are fetched; if not, the mask stays
 * visible. The unlock button sends a logged-in user to CashierActivity. If the cashier returns
 * without RESULT_OK, the fragment may offer a reward video, and a successful claim triggers the
 * same purchase check. The shared isBought flag also decides whether a new provider id from the
 * activity-scoped view model reloads the table.
 */
package com.zendevo.commain.fragment

import app.manager.AdManager
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import app.callback.ActionListener
import app.callback.ResultCallback
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.EuropeAsiaConvertData
import com.zendevo.architecture.entity.VideoCheckResultEntity
import com.zendevo.commain.activity.CashierActivity
import com.zendevo.commain.databinding.FragmentEuropeAsiaConvertBinding
import com.zendevo.commain.viewmodel.HandicapChangeViewModel
import app.dialog.AdDialog
import app.error.ErrorHandler
import app.network.ApiRegistry
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.util.StringUtils
import app.util.ToastHelper

/**
 * Identifiers arrive through the newInstance arguments and are copied into fields in initView
 * before any request uses them.
 */
class EuropeAsiaConvertFragment : BaseFragment<FragmentEuropeAsiaConvertBinding>() {

    /**
     * Sent as the match identifier to getEuropeAsiaData; it stays empty if no argument was
     * supplied.
     */
    private var matchId = ""
    private var sportId = 0
    /**
     * Starts from the arguments but is overwritten by every positionLiveData value, so later loads
     * use the provider last published in the shared view model.
     */
    private var providerId = 0
    /**
     * Written only by checkBuyStatus from the server's is_buy flag; it is false until the first
     * response, so provider changes load nothing before the status is known.
     */
    private var isBought = false

    /**
     * Scoped to the host activity, so every fragment using activityViewModels on that activity
     * observes the same positionLiveData.
     */
    private val viewModel: HandicapChangeViewModel by activityViewModels()

    /**
     * Null until registerForActivityResult runs further down in initView; the unlock click uses a
     * safe call, so a null launcher launches nothing.
     */
    private var launcher: ActivityResultLauncher<Intent>? = null

    companion object {
        private const val TAG = "EuropeAsiaFragment"
        /**
         * The bundle keys must match the keys read in initView; for example newInstance("123", 1,
         * 5) yields matchId "123", sportId 1 and providerId 5 after initView.
         */
        fun newInstance(matchId: String, sportId: Int, providerId: Int): EuropeAsiaConvertFragment {
            return EuropeAsiaConvertFragment().apply {
                arguments = Bundle().apply {
                    putString("matchId", matchId)
                    putInt("sportId", sportId)
                    putInt("providerId", providerId)
                }
            }
        }
    }

    override fun initView() {
        // 获取传递的参数
        arguments?.let {
            // Missing keys fall back to an empty match id and zero ids, which are still sent to
            // the server unchanged.
            matchId = it.getString("matchId", "")
            sportId = it.getInt("sportId", 0)
            providerId = it.getInt("providerId", 0)
        }

        getBinding()?.ivUnlock?.setOnClickListener {
            // Only a logged-in user reaches the cashier; otherwise the click does nothing further
            // here.
            if (ErrorHandler.checkLogin()) {
                val intent = Intent(getHostActivity(), CashierActivity::class.java)
                intent.putExtra("type", "shujuoutoya")
                intent.putExtra("goodsType", "buy")
                launcher?.launch(intent)
            }
        }

        // 监听viewModel中positionLiveData变化，刷新数据
        viewModel.positionLiveData.observe(getHostActivity()) {
            // Replaces the provider id from the arguments with the one selected elsewhere in the
            // activity.
            providerId = it
            // 如果已购买，才请求数据
            if (isBought) {
                loadConvertData()
            }
        }

        // Any result other than RESULT_OK, such as the user backing out of the cashier, leads to
        // the reward-video offer instead of a purchase check.
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A completed cashier flow is confirmed with the server; the mask lifts only if
                // is_buy comes back true.
                checkBuyStatus()
            } else {
                // First asks whether a reward video is available for this unlock; the dialog
                // appears only when code is 0 and the status is "Y", and any other status does
                // nothing.
                ApiRegistry.msService
                    .checkVideo("ouyazhuanhua_15minute")
                    .enqueue(object : retrofit2.Callback<VideoCheckResultEntity> {
                        override fun onResponse(
                            call: retrofit2.Call<VideoCheckResultEntity?>,
                            response: retrofit2.Response<VideoCheckResultEntity?>
                        ) {
                            val body = response.body()
                            if (body != null) {
                                if (body.code == 0) {
                                    if (body.info?.status == "Y") {
                                        AdDialog.create(getHostActivity())
                                            .setCallback(object : AdDialog.AdCallback {
                                                // The ad flow is chained through callbacks: closing
                                                // the dialog starts the reward video, the video's
                                                // action claims the reward, and a claim result of 0
                                                // re-runs the purchase check.
                                                override fun onAdClosed() {
                                                    AdManager.showRewardVideo(getHostActivity(), object : ActionListener {
                                                        override fun onAction() {
                                                            AdManager.claimReward(
                                                                "ouyazhuanhua_15minute",
                                                                "",
                                                                "",
                                                                object : ResultCallback {
                                                                    override fun onResult(
                                                                        result: Int
                                                                    ) {
                                                                        // Nonzero claim results are ignored, leaving the
                                                                        // mask as it was.
                                                                        if (result == 0) {
                                                                            checkBuyStatus()
                                                                        }
                                                                    }
                                                                }
                                                            )
                                                        }
                                                    })
                                                }
                                            })
                                            .setJumpText("看视频解锁本公司欧亚转换")
                                            .show()
                                    }
                                } else {
                                    // A nonzero server code goes to the shared error handler
                                    // together with its message and url.
                                    ErrorHandler.handleError(body.code, body.code_str, body.url, body.code_str)
                                }
                            }
                        }

                        override fun onFailure(
                            call: retrofit2.Call<VideoCheckResultEntity?>,
                            t: Throwable
                        ) {
                            // Network failures show the throwable's message as a toast; a null
                            // message shows nothing.
                            t.message?.let { ToastHelper.show(it) }
                        }
                    })
            }
        }
    }

    /**
     * Each call re-queries the purchase state, which shows or hides the mask and reloads the table
     * when bought.
     */
    override fun onResumeRefresh() {
        checkBuyStatus()
    }

    //获取欧亚转换具体的值
    private fun loadConvertData() {
        // Ids are sent as strings; the returned rows are mapped by position, with indexes 0 to 2
        // filling the start index, handicap and converted handicap rows and 3 to 5 filling the
        // matching end rows.
        ApiRegistry.asService
            .getEuropeAsiaData(sportId.toString(), matchId, providerId.toString())
            .enqueue(object : Callback<EuropeAsiaConvertData> {
                override fun onResponse(
                    call: Call<EuropeAsiaConvertData?>,
                    response: Response<EuropeAsiaConvertData?>
                ) {
                    val body = response.body()
                    if (body != null) {
                        if (body.code == 0) {
                            val data = body.info
                            // With fewer than six rows every cell keeps its previous text; with
                            // six or more, only the first six are used and the rest are ignored.
                            if (data.isNotEmpty() && data.size > 5) {
                                val d1 = data[0]
                                getBinding()?.tvStartIndexTitle?.text = d1.title
                                getBinding()?.tvStartIndexHome?.text = d1.home
                                getBinding()?.tvStartIndexDraw?.text = d1.draw
                                getBinding()?.tvStartIndexAway?.text = d1.away
                                // When home, draw and away are all empty, the middle draw cell
                                // shows a no-data placeholder while the title is still set; a row
                                // with any non-empty value shows its empty cells as blank.
                                if (d1.home.isEmpty() && d1.draw.isEmpty() && d1.away.isEmpty()) {
                                    getBinding()?.tvStartIndexDraw?.text = "无数据"
                                }
                                val d2 = data[1]
                                getBinding()?.tvStartHandicapTitle?.text = d2.title
                                getBinding()?.tvStartHandicapHome?.text = d2.home
                                getBinding()?.tvStartHandicapDraw?.text = d2.draw
                                getBinding()?.tvStartHandicapAway?.text = d2.away
                                if (d2.home.isEmpty() && d2.draw.isEmpty() && d2.away.isEmpty()) {
                                    getBinding()?.tvStartHandicapDraw?.text = "无数据"
                                }
                                val d3 = data[2]
                                getBinding()?.tvStartConvertHandicapTitle?.text = d3.title
                                getBinding()?.tvStartConvertHandicapHome?.text = d3.home
                                getBinding()?.tvStartConvertHandicapDraw?.text = d3.draw
                                getBinding()?.tvStartConvertHandicapAway?.text = d3.away
                                if (d3.home.isEmpty() && d3.draw.isEmpty() && d3.away.isEmpty()) {
                                    getBinding()?.tvStartConvertHandicapDraw?.text = "无数据"
                                }
                                val d4 = data[3]
                                getBinding()?.tvEndIndexTitle?.text = d4.title
                                getBinding()?.tvEndIndexHome?.text = d4.home
                                getBinding()?.tvEndIndexDraw?.text = d4.draw
                                getBinding()?.tvEndIndexAway?.text = d4.away
                                if (d4.home.isEmpty() && d4.draw.isEmpty() && d4.away.isEmpty()) {
                                    getBinding()?.tvEndIndexDraw?.text = "无数据"
                                }
                                val d5 = data[4]
                                getBinding()?.tvEndHandicapTitle?.text = d5.title
                                getBinding()?.tvEndHandicapHome?.text = d5.home
                                getBinding()?.tvEndHandicapDraw?.text = d5.draw
                                getBinding()?.tvEndHandicapAway?.text = d5.away
                                if (d5.home.isEmpty() && d5.draw.isEmpty() && d5.away.isEmpty()) {
                                    getBinding()?.tvEndHandicapDraw?.text = "无数据"
                                }
                                val d6 = data[5]
                                getBinding()?.tvEndConvertHandicapTitle?.text = d6.title
                                getBinding()?.tvEndConvertHandicapHome?.text = d6.home
                                getBinding()?.tvEndConvertHandicapDraw?.text = d6.draw
                                getBinding()?.tvEndConvertHandicapAway?.text = d6.away
                                if (d6.home.isEmpty() && d6.draw.isEmpty() && d6.away.isEmpty()) {
                                    getBinding()?.tvEndConvertHandicapDraw?.text = "无数据"
                                }
                            }
                        } else {
                            ErrorHandler.handleError(body.code, body.code_str, body.url, body.code_str)
                        }
                    }
                }

                override fun onFailure(call: Call<EuropeAsiaConvertData?>, t: Throwable) {
                    // Load failures are only logged, so the table keeps its previous contents.
                    Log.d(TAG, "onFailure: 获取欧亚转换数据失败：" + t.message)
                }
            })

    }

    //查询是否已购
    private fun checkBuyStatus() {
        // The response is taken as a raw body and parsed by hand with JSONObject rather than
        // through a typed entity.
        ApiRegistry.asService
            .getBuyStatus("ouya")
            .enqueue(object : retrofit2.Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody?>,
                    response: Response<ResponseBody?>
                ) {
                    val body = response.body()
                    if (body != null) {
                        // bytes() reads the whole body into memory; an empty string skips all
                        // handling, leaving isBought and the mask unchanged.
                        val str = String(body.bytes(), Charsets.UTF_8)
                        if (StringUtils.isNotEmpty(str)) {
                            val json = JSONObject(str)
                            if (json.optInt("code") == 0) {
                                val info = json.optJSONObject("info")
                                info?.let {
                                    // optBoolean yields false when is_buy is missing, so an info
                                    // object without that field keeps the mask visible.
                                    isBought = it.optBoolean("is_buy")
                                    if (isBought) {
                                        // The mask is hidden in the same step that starts the
                                        // load, so the table is only revealed in the bought state.
                                        getBinding()?.vgMask?.visibility = View.GONE
                                        loadConvertData()
                                    } else {
                                        // isBought is now false, so later provider changes stop
                                        // triggering loads as well.
                                        getBinding()?.vgMask?.visibility = View.VISIBLE
                                    }

                                }

                            } else {
                                // Missing fields in the error JSON come through as 0 or empty
                                // strings because of the opt getters.
                                ErrorHandler.handleError(
                                    json.optInt("code"),
                                    json.optString("code_str"),
                                    json.optString("url"),
                                    json.optString("code_str")
                                )
                            }
                        }
                    }
                }

                // A failed status request leaves isBought and the mask as they were.
                override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                }
            })
    }

}
