/*
 * Shows a four-column grid of league entries and an optional image-and-text ad banner, both chosen
 * by the "name" argument set through newInstance. setupViews wires the grid, the click handlers
 * and pull-to-refresh, and initData and each refresh run loadLeagues and loadAd together. League
 * data comes from the shared view model into mLeagueList, which the adapter holds by reference, so
 * refreshAdapter only has to notify it or set an empty view. Ad JSON is fetched with Retrofit or
 * reused from CacheStore for five minutes, then showAd parses it and sets which banner views are
 * visible.
 */
package com.zendevo.commain.fragment

import app.util.setThrottledClick
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.error.ErrorHandler
import app.evsanix.AdClickHelper
import app.network.ApiRegistry
import app.util.CacheStore
import app.util.JsonUtils
import app.util.launchAndCollect
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.CompetitiveMixAdEntity
import com.zendevo.architecture.entity.LeagueTabBodyEntity
import com.zendevo.architecture.entity.LeagueTabEntity
import com.zendevo.commain.R
import com.zendevo.commain.adapter.DataAllBodyAdapter
import com.zendevo.commain.databinding.FragmentDatahotBinding
import com.zendevo.commain.viewmodel.DataAllViewModel
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

//数据
class DataHotFragment : BaseFragment<FragmentDatahotBinding>() {
    /**
     * Scoped to the host activity, so every fragment of that activity using activityViewModels
     * gets the same DataAllViewModel instance.
     */
    private val dataViewModel by activityViewModels<DataAllViewModel>()

    /**
     * Read from the "name" argument in setupViews; it picks the ad slot, decides whether
     * pull-to-refresh is enabled, and is passed to the adapter and to the league request.
     */
    private var mName: String? = null

    private var recyclerView: RecyclerView? = null

    /**
     * The adapter is built with this same list instance, and loadLeagues changes it in place
     * instead of giving the adapter a new list.
     */
    private val mLeagueList: MutableList<LeagueTabBodyEntity> by lazy {
        ArrayList<LeagueTabBodyEntity>()
    }

    private var adapter: DataAllBodyAdapter? = null

    /**
     * Set by showAd and read by the image click handler; it stays null until an ad with code 0 and
     * non-null info has been parsed.
     */
    private var mAdInfo: CompetitiveMixAdEntity.AdInfo? = null
    private var mAdUrl: String? = null
    private var mIsThirdBrowser = false
    private var mIsInjectToken = 0
    private var mAdText: CompetitiveMixAdEntity.AdText? = null
    private var mAdTextUrl: String? = null
    private var mAdTextIsInjectToken = 0


    override fun setupViews() {
        arguments?.let {
            mName = it.getString("name")
        }
        recyclerView = getBinding()?.datahotRecycler
        recyclerView?.layoutManager = GridLayoutManager(getHostActivity(), 4)
        // Built before any data arrives, so the grid starts empty until loadLeagues fills the
        // shared list.
        adapter = DataAllBodyAdapter(mLeagueList, mName)
        recyclerView?.adapter = adapter
        adapter?.setOnItemClickListener { adapter, view, position ->
            onLeagueItemClick(
                adapter,
                view,
                position
            )
        }
        getBinding()?.topAdText?.setThrottledClick {
        }
        // Both close buttons hide the whole container, not only their own part of the banner.
        getBinding()?.adCloseTopLayout?.setThrottledClick {
            getBinding()?.adContainerLayout?.visibility = View.GONE
        }
        getBinding()?.adContainerImage?.setThrottledClick {
            mAdInfo?.let {
                AdClickHelper.onAdClick(getHostActivity(), it)
            }
        }
        getBinding()?.adCloseLayout?.setThrottledClick {
            getBinding()?.adContainerLayout?.visibility = View.GONE
        }
        getBinding()?.bottomAdText?.setThrottledClick {
        }
        // Only "1" shows the tips text and enables pull-to-refresh; any other value, null
        // included, disables refresh.
        if (mName == "1") {
            getBinding()?.hotallTipsText?.visibility = View.VISIBLE
            getBinding()?.refreshLayout?.setEnableRefresh(true)
        } else {
            getBinding()?.refreshLayout?.setEnableRefresh(false)
        }
        getBinding()?.refreshLayout?.setOnRefreshListener {
            loadLeagues()
            loadAd()
        }
    }

    override fun initData() {
        loadLeagues()
        loadAd()
        super.initData()
    }

    private fun onLeagueItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Reads the item from the fragment's adapter field, not the listener's parameter; a failed
        // cast or a null id makes the click do nothing, otherwise the route gets the id, name and
        // sport as string extras.
        val data = this.adapter?.getItem(position) as? LeagueTabBodyEntity
        data?.id?.let {
            ARouter.getInstance().build("/module_main/MctchChannel").withString("leagueId", it)
                .withString("leagueName", data.name).withString("sport", data.sport).navigation()
        }
    }

    private fun loadAd() {
        Log.d("DataHotFragment", "loadAd: mName = $mName")
        val adPositionCode: String
        val saveTimeKey: String
        val saveJsonKey: String

        // Any value other than "1" or "2" returns here, so no ad is shown or fetched.
        when (mName) {
            "1" -> {
                adPositionCode = "529"
                saveTimeKey = "saiku_all_guess_last_save_ad_time"
                saveJsonKey = "saiku_all_guess_last_save_ad_json"
            }

            "2" -> {
                adPositionCode = "530"
                saveTimeKey = "saiku_all_hot_last_save_ad_time"
                saveJsonKey = "saiku_all_hot_last_save_ad_json"
            }

            else -> return
        }
        // A missing time key decodes as 0, so the first call always fetches. Example: saved at
        // 10:00:00 and now 10:04:00 gives 240000 ms, not above 300000, so the cached JSON is used;
        // at 10:06:00 the gap is 360000 ms and fetchAd runs.
        val lastTime = CacheStore.store.decodeLong(saveTimeKey, 0L)
        val current = System.currentTimeMillis()
        // 缓存有效期 5 分钟
        if (current - lastTime > 5 * 60 * 1000) {
            fetchAd(adPositionCode, saveTimeKey, saveJsonKey)
        } else {
            // Inside the five-minute window, an empty stored JSON still falls back to a network
            // fetch.
            val cachedJson = CacheStore.store.decodeString(saveJsonKey, "") ?: ""
            if (!TextUtils.isEmpty(cachedJson)) {
                showAd(cachedJson)
            } else {
                fetchAd(adPositionCode, saveTimeKey, saveJsonKey)
            }
        }
    }

    /**
     * Checked before the Glide call so no image load is started for a finishing or destroyed
     * activity.
     */
    private fun isActivityGone(): Boolean {
        return getHostActivity().isFinishing || getHostActivity().isDestroyed
    }

    /**
     * 展示广告（统一处理）
     */
    private fun showAd(json: String) {
        // Any parse or view exception is caught and printed, leaving the banner in whatever state
        // it had reached.
        try {
            val entity = JsonUtils.fromJson(json, CompetitiveMixAdEntity::class.java)
            // A non-zero code or missing info returns before the container is touched, so the
            // banner already on screen stays as it was.
            if (entity == null || entity.code != 0) return
            val info = entity.info ?: return
            mAdInfo = info

            // The container is shown and each child hidden first, so every call sets visibility
            // from this ad alone.
            getBinding()?.adContainerLayout?.visibility = View.VISIBLE
            getBinding()?.topAdText?.visibility = View.GONE
            getBinding()?.adCloseTopLayout?.visibility = View.GONE
            getBinding()?.adContainerImage?.visibility = View.GONE
            getBinding()?.adCloseLayout?.visibility = View.GONE
            getBinding()?.bottomAdText?.visibility = View.GONE

            val adText = info.text
            mIsThirdBrowser = info.third_browser
            mAdUrl = info.url
            mIsInjectToken = info.is_inject_token
            val img = info.img
            val isCanDismiss = info.save_close
            var hasImage = false

            // The image part appears only with a non-empty URL and a live activity; hasImage
            // records this for the text placement below, and the lower close button is shown only
            // when save_close is true.
            if (!TextUtils.isEmpty(img) && !isActivityGone()) {
                getBinding()?.adContainerImage?.let {
                    Glide.with(getHostActivity()).load(img).into(it)
                }
                hasImage = true
                getBinding()?.adContainerImage?.visibility = View.VISIBLE
                if (isCanDismiss) {
                    getBinding()?.adCloseLayout?.visibility = View.VISIBLE
                }
            }


            if (adText != null) {
                val title = adText.title
                val link = adText.url
                val injectToken = adText.is_inject_token

                mAdText = adText
                mAdTextUrl = link
                mAdTextIsInjectToken = injectToken

                // Position "1" always puts the title on the top line; any other non-empty position
                // uses the bottom line when an image is shown, else the top line. The top close
                // button appears only for top text with no image and save_close set. An empty
                // title or empty position shows no text.
                if (!TextUtils.isEmpty(title)) {
                    val position = adText.position
                    if (!TextUtils.isEmpty(position)) {
                        if ("1" == position) {
                            getBinding()?.topAdText?.visibility = View.VISIBLE
                            getBinding()?.topAdText?.text = title
                            if (!hasImage && isCanDismiss) {
                                getBinding()?.adCloseTopLayout?.visibility = View.VISIBLE
                            }
                        } else {
                            if (hasImage) {
                                getBinding()?.bottomAdText?.visibility = View.VISIBLE
                                getBinding()?.bottomAdText?.text = title
                            } else {
                                getBinding()?.topAdText?.visibility = View.VISIBLE
                                getBinding()?.topAdText?.text = title
                                if (isCanDismiss) {
                                    getBinding()?.adCloseTopLayout?.visibility = View.VISIBLE
                                }
                            }
                        }
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only a reply whose code is 0 is stored, time key first and then the JSON, and shown, so
     * other replies never overwrite the cache. JSONObject.optInt returns 0 when the field is
     * absent, so a body without a code counts as success. Other codes go to ErrorHandler with
     * code_str passed as both message arguments.
     */
    private fun fetchAd(adPositionCode: String, saveTimeKey: String, saveJsonKey: String) {
        ApiRegistry.mpService.getAdInfo(adPositionCode).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (response.body() == null) return
                val bytes = response.body()?.bytes() ?: ByteArray(0)
                val json = String(bytes, Charsets.UTF_8)
                // A null body returns quietly, and text that is not valid JSON prints the
                // exception and returns without caching anything.
                val jsonObject = try {
                    JSONObject(json)
                } catch (e: Exception) {
                    e.printStackTrace()
                    return
                }
                if (jsonObject.optInt("code") == 0) {
                    CacheStore.store.encode(saveTimeKey, System.currentTimeMillis())
                    CacheStore.store.encode(saveJsonKey, json)
                    showAd(json)
                } else {
                    ErrorHandler.handleError(
                        jsonObject.optInt("code"),
                        jsonObject.optString("code_str"),
                        jsonObject.optString("url"),
                        jsonObject.optString("code_str")
                    )
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            }
        })
    }

    /**
     * On success the list is cleared and refilled with each tab's list entries in order, skipping
     * tabs whose list is null. On empty, failed or error the list is not cleared, so earlier
     * entries stay. Every outcome calls refreshAdapter, and the finally step stops the refresh
     * animation.
     */
    private fun loadLeagues() {
        launchAndCollect({
            dataViewModel.fetchLeagueTabs(mName)
        }) {
            setOnSuccess { data: List<LeagueTabEntity>? ->
                mLeagueList.clear()
                data?.forEach { tab ->
                    val leagues = tab.list ?: return@forEach
                    mLeagueList.addAll(leagues)
                }
                refreshAdapter()
            }
            setOnEmpty {
                refreshAdapter()
            }
            setOnFailed { errCode, errMsg ->
                refreshAdapter()
            }
            setOnError {
                refreshAdapter()
            }
            setOnFinally {
                getBinding()?.refreshLayout?.finishRefresh()
            }
        }
    }

    private fun refreshAdapter() {
        // An empty list gets the empty layout; otherwise a full notify redraws the in-place
        // changes.
        if (mLeagueList.size == 0) {
            adapter?.setEmptyView(emptyView())
        } else {
            adapter?.notifyDataSetChanged()
        }
    }

    private fun emptyView(): View {
        // Inflated with recyclerView as the parent for layout params but not attached to it; each
        // call creates a new view.
        return layoutInflater.inflate(R.layout.view_empty_layout, recyclerView, false)
    }

    companion object {
        /**
         * Stores the name under the "name" key that setupViews reads.
         */
        fun newInstance(name: String?): DataHotFragment {
            val fragment = DataHotFragment()
            val args = Bundle()
            args.putString("name", name)
            fragment.arguments = args
            return fragment
        }
    }
}
