package com.zendevo.architecture.base

import android.os.Bundle
import androidx.core.view.isVisible
import com.zendevo.architecture.databinding.FragmentH5nonestedBinding

/**
 * An H5 page in a native screen's tabs, not nested in a scrolling parent: pull to reload, the
 * login cookie, and the page's share calls only when "isUseShare".
 */
class H5NoNestedFragment : BaseFragment<FragmentH5nonestedBinding>() {

    override fun initView() {
        val url = requireArguments().getString(KEY_URL) ?: ""
        val webView = binding.x5webviewH5nonested
        binding.toolbarH5nonested.root.isVisible = false
        H5Pages.setUp(webView, webView.bridge, binding.progressBarH5nonested) { }
        if (!requireArguments().getBoolean(KEY_USE_SHARE)) {
            SHARE_CALLS.forEach { webView.localMessageHandlers.remove(it) }
        }
        binding.refreshLayout.setOnRefreshListener { refresh ->
            webView.reload()
            refresh.finishRefresh()
        }
        H5Pages.injectToken(requireActivity(), url)
        webView.loadUrl(url)
    }

    override fun onDestroyView() {
        binding?.x5webviewH5nonested?.destroy()
        super.onDestroyView()
    }

    companion object {
        private const val KEY_URL = "url"
        private const val KEY_USE_SHARE = "isUseShare"
        private val SHARE_CALLS = listOf("sharePicOrLink", "shareContent")

        fun newInstance(url: String, isUseShare: Boolean = false) = H5NoNestedFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_URL, url)
                putBoolean(KEY_USE_SHARE, isUseShare)
            }
        }
    }
}
