/*
 * Shows a match's odds-conversion table and hides it behind a purchase mask until the server
 * reports the item as bought. newInstance packs the match, sport and provider ids into the
 * arguments, and initView reads them back. initView also wires the unlock button, observes the
 * provider id shared through the activity's view model, and registers the cashier launcher.
 * lazyLoad starts fetchBuyStatus, which sets isBuy and either removes the mask and loads the table
 * or keeps the mask shown. Provider changes and cashier results feed back into these same two
 * requests, so isBuy and providerId are the state every later callback reads.
 */
package com.zendevo.commain.fragment

import app.manager.AdManager
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.EuropeAsiaConvertData
import com.zendevo.architecture.entity.VideoCheckResultEntity
import com.zendevo.commain.activity.CashierActivity
import com.zendevo.commain.databinding.FragmentEuropeAsiaConvertBinding
import com.zendevo.commain.viewmodel.OddsDetailsViewModel
import app.dialog.AdDialog
import app.error.ErrorHandler
import app.callback.ActionListener
import app.callback.ResultCallback
import app.network.ApiRegistry
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.util.StringUtils
import app.util.ToastHelper

class OddsEuropeAsiaConvertFragment : BaseFragment<FragmentEuropeAsiaConvertBinding>() {

    companion object {
        const val TAG = "EuropeAsiaFragment"

        /**
         * The bundle keys written here must match the keys read in initView, because arguments are
         * the only way the ids reach a fragment the system recreates.
         */
        fun newInstance(matchId: String, sportId: Int, providerId: Int): OddsEuropeAsiaConvertFragment {
            val fragment = OddsEuropeAsiaConvertFragment()
            val args = Bundle().apply {
                putString("matchId", matchId)
                putInt("sportId", sportId)
                putInt("providerId", providerId)
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * These stay at their defaults when no arguments are set; sportId and providerId are sent to
     * the server as their decimal strings.
     */
    private var matchId = ""
    private var sportId = 0
    private var providerId = 0
    /**
     * Only fetchBuyStatus writes this, and only from a successful response. Until then
     * onProviderChanged records the new id without loading anything.
     */
    private var isBuy = false

    /**
     * This stays null until initView runs, so an unlock click before then launches nothing because
     * of the safe call.
     */
    private var cashierLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * The view model is scoped to the activity, so a provider picked anywhere in that activity
     * reaches this fragment.
     */
    private val viewModel: OddsDetailsViewModel by activityViewModels()

    /**
     * Argument values are read before the observer is added, so a provider id already held by the
     * view model replaces the one from the arguments.
     */
    override fun initView() {
        arguments?.let { bundle ->
            matchId = bundle.getString("matchId", "")
            sportId = bundle.getInt("sportId", 0)
            providerId = bundle.getInt("providerId", 0)
        }

        getBinding()?.ivUnlock?.setOnClickListener { onBuyClick(it) }
        // LiveData hands an active observer the latest stored value, so this can fire at once. It
        // then loads data only if the purchase has already been confirmed.
        viewModel.providerIdData().observe(getHostActivity()) { providerId -> onProviderChanged(providerId) }
        // Every cashier return, whether paid or cancelled, goes to onCashierResult.
        cashierLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onCashierResult(it)
        }
    }

    /**
     * The first load only checks the purchase; the table itself is fetched from inside
     * fetchBuyStatus once the purchase is confirmed.
     */
    override fun lazyLoad() {
        fetchBuyStatus()
    }

    private fun onBuyClick(v: View) {
        // Without a login the click is dropped and no cashier screen opens.
        if (!ErrorHandler.checkLogin()) return
        val intent = Intent(getHostActivity(), CashierActivity::class.java).apply {
            putExtra("type", "shujuoutoya")
            putExtra("goodsType", "buy")
        }
        cashierLauncher?.launch(intent)
    }

    private fun onProviderChanged(providerId: Int) {
        this.providerId = providerId
        if (isBuy) {
            loadConvertData()
        }
    }

    /**
     * Fills the six table rows for the current sport, match and provider. Each view is reached
     * through getBinding()?., so a response that arrives after the view is gone updates nothing.
     */
    private fun loadConvertData() {
        val call = ApiRegistry.asService.getEuropeAsiaData(sportId.toString(), matchId, providerId.toString())
        call.enqueue(object : Callback<EuropeAsiaConvertData> {
            override fun onResponse(call: Call<EuropeAsiaConvertData>, response: Response<EuropeAsiaConvertData>) {
                val entity = response.body()
                entity?.let {
                    if (it.code == 0) {
                        val info = it.info
                        // The list needs at least six rows: with 6 rows all cells are filled,
                        // while with 5 the whole block is skipped and the previous text stays.
                        // Rows 0 to 5 map in fixed order to start index, start handicap, start
                        // convert, end index, end handicap and end convert.
                        if (info.isNotEmpty() && info.size > 5) {
                            val startIndex = info[0]
                            getBinding()?.tvStartIndexTitle?.text = startIndex.title
                            getBinding()?.tvStartIndexHome?.text = startIndex.home
                            getBinding()?.tvStartIndexDraw?.text = startIndex.draw
                            getBinding()?.tvStartIndexAway?.text = startIndex.away
                            // When home, draw and away are all empty, only the middle cell gets
                            // the placeholder text and the other two stay blank. The same rule
                            // repeats for each row below.
                            if (startIndex.home.isEmpty() && startIndex.draw.isEmpty() && startIndex.away.isEmpty()) {
                                getBinding()?.tvStartIndexDraw?.text = "无数据"
                            }
                            val startHandicap = info[1]
                            getBinding()?.tvStartHandicapTitle?.text = startHandicap.title
                            getBinding()?.tvStartHandicapHome?.text = startHandicap.home
                            getBinding()?.tvStartHandicapDraw?.text = startHandicap.draw
                            getBinding()?.tvStartHandicapAway?.text = startHandicap.away
                            if (startHandicap.home.isEmpty() && startHandicap.draw.isEmpty() && startHandicap.away.isEmpty()) {
                                getBinding()?.tvStartHandicapDraw?.text = "无数据"
                            }
                            val startConvert = info[2]
                            getBinding()?.tvStartConvertHandicapTitle?.text = startConvert.title
                            getBinding()?.tvStartConvertHandicapHome?.text = startConvert.home
                            getBinding()?.tvStartConvertHandicapDraw?.text = startConvert.draw
                            getBinding()?.tvStartConvertHandicapAway?.text = startConvert.away
                            if (startConvert.home.isEmpty() && startConvert.draw.isEmpty() && startConvert.away.isEmpty()) {
                                getBinding()?.tvStartConvertHandicapDraw?.text = "无数据"
                            }
                            val endIndex = info[3]
                            getBinding()?.tvEndIndexTitle?.text = endIndex.title
                            getBinding()?.tvEndIndexHome?.text = endIndex.home
                            getBinding()?.tvEndIndexDraw?.text = endIndex.draw
                            getBinding()?.tvEndIndexAway?.text = endIndex.away
                            if (endIndex.home.isEmpty() && endIndex.draw.isEmpty() && endIndex.away.isEmpty()) {
                                getBinding()?.tvEndIndexDraw?.text = "无数据"
                            }
                            val endHandicap = info[4]
                            getBinding()?.tvEndHandicapTitle?.text = endHandicap.title
                            getBinding()?.tvEndHandicapHome?.text = endHandicap.home
                            getBinding()?.tvEndHandicapDraw?.text = endHandicap.draw
                            getBinding()?.tvEndHandicapAway?.text = endHandicap.away
                            if (endHandicap.home.isEmpty() && endHandicap.draw.isEmpty() && endHandicap.away.isEmpty()) {
                                getBinding()?.tvEndHandicapDraw?.text = "无数据"
                            }
                            val endConvert = info[5]
                            getBinding()?.tvEndConvertHandicapTitle?.text = endConvert.title
                            getBinding()?.tvEndConvertHandicapHome?.text = endConvert.home
                            getBinding()?.tvEndConvertHandicapDraw?.text = endConvert.draw
                            getBinding()?.tvEndConvertHandicapAway?.text = endConvert.away
                            if (endConvert.home.isEmpty() && endConvert.draw.isEmpty() && endConvert.away.isEmpty()) {
                                getBinding()?.tvEndConvertHandicapDraw?.text = "无数据"
                            }
                        }
                    } else {
                        // A non-zero code goes to the shared error handler, with code_str passed
                        // as both message arguments, and the table is left unchanged.
                        ErrorHandler.handleError(it.code, it.code_str, it.url, it.code_str)
                    }
                }
            }

            override fun onFailure(call: Call<EuropeAsiaConvertData>, t: Throwable) {
                // A network failure is only logged, so the screen keeps whatever it showed before.
                Log.d(TAG, "onFailure: 获取欧亚转换数据失败：${t.message}")
            }
        })
    }

    /**
     * Reads the raw body and parses it with org.json rather than a typed model. optInt returns 0
     * for a missing "code", so a body without that key takes the success branch.
     */
    private fun fetchBuyStatus() {
        ApiRegistry.asService.getBuyStatus("ouya").enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                response.body()?.let {
                    // bytes() reads the whole body at once; the String is decoded with the
                    // platform default charset.
                    val responseBody = String(it.bytes())
                    if (StringUtils.isNotEmpty(responseBody)) {
                        val jsonObject = JSONObject(responseBody)
                        if (jsonObject.optInt("code") == 0) {
                            val infoObj = jsonObject.optJSONObject("info")
                            infoObj?.let { obj ->
                                isBuy = obj.optBoolean("is_buy")
                                if (isBuy) {
                                    getBinding()?.vgMask?.visibility = View.GONE
                                    // The table is loaded only after the mask is removed, so the
                                    // data request follows a confirmed purchase.
                                    loadConvertData()
                                } else {
                                    getBinding()?.vgMask?.visibility = View.VISIBLE
                                }
                            }
                        } else {
                            ErrorHandler.handleError(
                                jsonObject.optInt("code"),
                                jsonObject.optString("code_str"),
                                jsonObject.optString("url"),
                                jsonObject.optString("code_str")
                            )
                        }
                    }
                }
            }

            // The mask and isBuy keep their last values when the request fails.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // Do nothing.
            }

        })
    }

    /**
     * RESULT_OK rechecks the purchase, which also loads the table if it is now bought. Any other
     * result tries the reward-video route instead.
     */
    private fun onCashierResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            fetchBuyStatus()
        } else {
            // Checks whether a video unlock is offered under the same key later passed to
            // claimReward.
            ApiRegistry.msService.checkVideo("ouyazhuanhua_15minute").enqueue(object : Callback<VideoCheckResultEntity> {
                override fun onResponse(
                    call: Call<VideoCheckResultEntity>,
                    response: Response<VideoCheckResultEntity>
                ) {
                    response.body()?.let { response ->
                        if (response.code == 0) {
                            response.info?.let {
                                // Only status "Y" opens the dialog; any other status, or a null
                                // info, ends the flow silently.
                                if (it.status == "Y") {
                                    AdDialog.create(getHostActivity())
                                        .setCallback(object : AdDialog.AdCallback {
                                            // The reward video starts only after the dialog
                                            // reports that it was closed.
                                            override fun onAdClosed() {
                                                AdManager.showRewardVideo(getHostActivity(), object : ActionListener {
                                                    override fun onAction() {
                                                        // The claim reuses the checked key with two empty
                                                        // extra arguments, and a result code of 0 rechecks
                                                        // the purchase so the mask can clear.
                                                        AdManager.claimReward(
                                                            "ouyazhuanhua_15minute",
                                                            "",
                                                            "",
                                                            object : ResultCallback {
                                                                override fun onResult(code: Int) {
                                                                    if (code == 0) {
                                                                        fetchBuyStatus()
                                                                    }
                                                                }
                                                            })
                                                    }
                                                })
                                            }

                                        })
                                        .setJumpText("看视频解锁本公司欧亚转换")
                                        .show()
                                }
                            }
                        } else {
                            ErrorHandler.handleError(
                                response.code,
                                response.code_str,
                                response.url,
                                response.code_str
                            )
                        }
                    }
                }

                override fun onFailure(call: Call<VideoCheckResultEntity>, t: Throwable) {
                    // A toast appears only when the failure carries a message.
                    t.message?.let { msg -> ToastHelper.show(msg) }
                }
            })
        }
    }
}
