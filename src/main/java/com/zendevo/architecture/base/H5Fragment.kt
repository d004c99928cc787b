/*
 * Hosts an H5 page in a fragment whose arguments come from the companion factories. initView reads
 * the url and makes the web view transparent for background type 1. It then sets up the bridge
 * without title handling, syncs the token cookie when asked, and loads the url. When a tag
 * argument is present, the page reloads each time the activity-scoped BaseH5ViewModel's refreshTag
 * carries that same tag, so a host with several H5 pages can refresh just one.
 */
package com.zendevo.architecture.base

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.zendevo.architecture.databinding.FragmentH5Binding
import com.zendevo.architecture.viewmodel.BaseH5ViewModel

/**
 * An H5 page inside a native screen's pager or panel: the url with the login cookie when asked,
 * reloaded when the host's BaseH5ViewModel names this page's tag; background type 1 lets the
 * host's background show through.
 */
class H5Fragment : BaseFragment<FragmentH5Binding>() {

    /**
     * Scoped to the host activity, so every H5Fragment in it observes the same refreshTag.
     */
    private val h5ViewModel: BaseH5ViewModel by activityViewModels()

    override fun initView() {
        val args = requireArguments()
        val url = args.getString(KEY_URL) ?: ""
        val webView = binding.x5webviewH5
        // Any other background type, including the default 0, leaves the web view's own background
        // in place.
        if (args.getInt(KEY_BG_TYPE) == 1) {
            webView.setBackgroundColor(Color.TRANSPARENT)
        }
        H5Pages.setUp(webView, webView.bridge, binding.progressBarH5title) { }
        if (args.getInt(KEY_INJECT_COOKIE) == 1) {
            H5Pages.injectToken(requireActivity(), url)
        }
        webView.loadUrl(url)
        val tag = args.getString(KEY_TAG)
        if (tag != null) {
            // Observed with the view's lifecycle, so reloads stop once the view is destroyed; a
            // tag naming another page is ignored.
            h5ViewModel.refreshTag.observe(viewLifecycleOwner) { if (it == tag) webView.reload() }
        }
    }

    override fun onDestroyView() {
        binding?.x5webviewH5?.destroy()
        super.onDestroyView()
    }

    companion object {
        private const val KEY_URL = "url"
        private const val KEY_INJECT_COOKIE = "isInjectCookie"
        private const val KEY_TAG = "tag"
        private const val KEY_BG_TYPE = "bgType"

        /**
         * Uses background type 0, so the web view keeps its own background.
         */
        fun newInstance(url: String, isInjectCookie: Int) = newInstanceWithBgType(url, isInjectCookie, 0)

        fun create(url: String, isInjectCookie: Int) = newInstance(url, isInjectCookie)

        /** A page the host reloads by posting tag to its BaseH5ViewModel.refreshTag. */
        fun newInstanceWithTab(url: String, tag: String, isInjectCookie: Int) =
            newInstance(url, isInjectCookie).apply { requireArguments().putString(KEY_TAG, tag) }

        /**
         * Every factory ends here; newInstanceWithTab adds its tag to this same Bundle afterwards.
         */
        fun newInstanceWithBgType(url: String, isInjectCookie: Int, bgType: Int) = H5Fragment().apply {
            arguments = Bundle().apply {
                putString(KEY_URL, url)
                putInt(KEY_INJECT_COOKIE, isInjectCookie)
                putInt(KEY_BG_TYPE, bgType)
            }
        }
    }
}
