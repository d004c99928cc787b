/*
 * Hosts an H5 page in a fragment whose arguments come from the companion factories. initView hides
 * the toolbar, sets up the bridge, drops the share handlers unless isUseShare is set, and adds
 * pull to reload. With index -1 the page loads at once. Otherwise it waits until the
 * activity-scoped LazyPosViewModel's posLiveData carries that index, then loads exactly once,
 * syncing the token cookie right before the load.
 */
package com.zendevo.architecture.base

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.zendevo.architecture.databinding.FragmentH5nonestedBinding
import com.zendevo.commain.viewmodel.LazyPosViewModel

/**
 * An H5 page in a native screen's tabs, not nested in a scrolling parent: pull to reload, the
 * login cookie, and the page's share calls only when "isUseShare". A page made with its tab index
 * loads the first time the host's LazyPosViewModel names that index, like the host's other tabs.
 */
class H5NoNestedFragment : BaseFragment<FragmentH5nonestedBinding>() {

    private val posViewModel by activityViewModels<LazyPosViewModel>()

    override fun initView() {
        val url = requireArguments().getString(KEY_URL) ?: ""
        // Reads -1 when the argument is absent, which the check below treats as load at once.
        val index = requireArguments().getInt(KEY_INDEX, -1)
        val webView = binding.x5webviewH5nonested
        binding.toolbarH5nonested.root.isVisible = false
        H5Pages.setUp(webView, webView.bridge, binding.progressBarH5nonested) { }
        if (!requireArguments().getBoolean(KEY_USE_SHARE)) {
            // setUp has just registered every handler from BridgeHandlerRegistry, so removing
            // these names afterwards leaves the page without the share calls.
            SHARE_CALLS.forEach { webView.localMessageHandlers.remove(it) }
        }
        binding.refreshLayout.setOnRefreshListener { refresh ->
            webView.reload()
            refresh.finishRefresh()
        }
        val load = {
            H5Pages.injectToken(requireActivity(), url)
            webView.loadUrl(url)
        }
        if (index < 0) {
            load()
        } else {
            // Local to this view's observer, so a later return to the same index, such as
            // switching back to the tab, does not load the page again.
            var loaded = false
            posViewModel.posLiveData.observe(viewLifecycleOwner) {
                if (!loaded && it == index) {
                    loaded = true
                    load()
                }
            }
        }
    }

    override fun onDestroyView() {
        binding?.x5webviewH5nonested?.destroy()
        super.onDestroyView()
    }

    companion object {
        private const val KEY_URL = "url"
        private const val KEY_INDEX = "index"
        private const val KEY_USE_SHARE = "isUseShare"
        private val SHARE_CALLS = listOf("sharePicOrLink", "shareContent")

        /**
         * Index -1 loads the page as soon as its view is created.
         */
        fun newInstance(url: String, isUseShare: Boolean = false) = newInstance(url, -1, isUseShare)

        /** A tab page of its host's pager at index, loaded lazily. */
        fun newInstance(url: String, index: Int, isUseShare: Boolean) = H5NoNestedFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_URL, url)
                putInt(KEY_INDEX, index)
                putBoolean(KEY_USE_SHARE, isUseShare)
            }
        }

        fun create(url: String, index: Int) = newInstance(url, index, false)
    }
}
