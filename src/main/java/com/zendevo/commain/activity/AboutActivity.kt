/*
 * Shows an about screen with the app version, a paged list of version entries from AboutViewModel,
 * a WLAN auto-upload toggle and links to web pages. init wires the views and listeners, then loads
 * the toggle state and the first page of versions. Pull-to-refresh sets page back to 1 and
 * load-more increments it; loadVersionInfo reads that shared page to decide between replacing and
 * appending. The toggle state is written to CacheStore under "tag_is_wlan_update" both when it is
 * fetched and when it is tapped.
 */
package com.zendevo.commain.activity

import app.util.setThrottledClick
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.CacheStore
import app.util.ToastHelper
import app.util.launchAndCollect
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.architecture.entity.AppVersionEntity
import com.zendevo.commain.R
import com.zendevo.commain.adapter.AboutAdapter
import com.zendevo.commain.databinding.ActivityAboutBinding
import com.zendevo.commain.viewmodel.AboutViewModel
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import upload.ImageUploader

@Route(path = "/module_login/About")
class AboutActivity : BaseActivity<ActivityAboutBinding>() {

    private var refreshLayout: SmartRefreshLayout? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: AboutAdapter? = null
    /**
     * Value sent to updateAutoUpload: 1 when the toggle is being switched on, 0 when switched off.
     */
    private var autoUpload: Int = 0
    private val viewModel: AboutViewModel by viewModels()
    private val versionList: MutableList<AppVersionEntity> by lazy { ArrayList() }
    /**
     * One-based page index shared by the refresh and load-more listeners and loadVersionInfo.
     */
    private var page = 1

    override fun init() {
        getBinding().ivBack.setThrottledClick { finish() }
        refreshLayout = getBinding().srlAbout
        recyclerView = getBinding().rvAbout
        recyclerView?.layoutManager = LinearLayoutManager(this)
        adapter = AboutAdapter(versionList)
        recyclerView?.adapter = adapter
        loadAutoUpload()
        loadVersionInfo()

        // Example: tapping while selected sets autoUpload to 0 and sends it, then unselects the
        // icon and caches false; the view flips whatever the request returns.
        getBinding().ivWlanUpdate.setThrottledClick {
            // the new value is the opposite of the current selection
            autoUpload = if (it.isSelected) 0 else 1
            saveAutoUpload()
            it.isSelected = !it.isSelected
            CacheStore.store.encode("tag_is_wlan_update", it.isSelected)
        }
        refreshLayout?.setOnRefreshListener {
            page = 1
            loadVersionInfo()
        }

        refreshLayout?.setOnLoadMoreListener {
            // The page is incremented before the request, so fetchVersions receives the next page
            // number.
            page++
            loadVersionInfo()
        }

        getBinding().tvVersion.text = "${com.blankj.utilcode.util.AppUtils.getAppVersionName()})"
        getBinding().tvDescription.text = ""

        // The lambda's adapter parameter shadows the field, so the item is read through the
        // activity's adapter explicitly.
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            val entity = this@AboutActivity.adapter?.getItem(position) as AppVersionEntity?
            when (view.id) {
                R.id.frame_about -> {
                    // Opens the version detail route with the tapped entry as "verEntity".
                    ARouter.getInstance().build("/module_login/AboutVersion").withSerializable("verEntity", entity).navigation()
                }

                R.id.img_about_upload -> {
                    ToastHelper.show("")
                    ImageUploader.upload(this)
                }
            }
        }
        getBinding().tvPrivacyPolicy.setThrottledClick {
            ARouter.getInstance().build("/module_login/Webview").withString("title", "").withString("url", "http://docs.example/help/privacyPolicy.html").navigation()
        }

        getBinding().tvDeclaration.setThrottledClick {
            ARouter.getInstance().build("/module_login/Webview").withString("title", "").withString("url", "http://docs.example/help/declaration.html").navigation()
        }
        getBinding().tvFiling.setThrottledClick {
            ARouter.getInstance().build("/module_login/Webview").withString("title", "").withString("url", "http://pages.example/agreement/appbeian.html").navigation()
        }

    }

    private fun loadAutoUpload() {
        launchAndCollect({ viewModel.fetchAutoUpload() }) {
            setOnSuccess { isChecked ->
                if (isChecked != null) {
                    getBinding().ivWlanUpdate.isSelected = isChecked
                    CacheStore.store.encode("tag_is_wlan_update", isChecked)
                }
            }
        }

    }

    private fun loadVersionInfo() {
        launchAndCollect({ viewModel.fetchVersions(page) }) {
            setOnSuccess { entity ->
                if (page == 1) versionList.clear()
                entity?.let { versionList.addAll(it) }
                adapter?.notifyDataSetChanged()
            }
            // Stops both indicators on success or failure, whichever gesture started the load.
            setOnFinally {
                refreshLayout?.finishLoadMore()
                refreshLayout?.finishRefresh()
            }
        }
    }

    private fun saveAutoUpload() {
        launchAndCollect({ viewModel.updateAutoUpload(autoUpload) }) {
            // The result is ignored because the toggle was already updated locally.
            setOnSuccess { }
        }
    }

}
