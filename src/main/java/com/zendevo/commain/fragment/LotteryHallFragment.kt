/*
 * Shows a web page inside the fragment. H5Pages sets up the web view and its progress bar, and the
 * page loads only after the activity-scoped LazyPosViewModel reports this fragment's tab position.
 * The swipe layout reloads the web view and closes its indicator straight away. onDestroyView
 * destroys the web view and clears hadLoadFirst, so a recreated view loads the page again the next
 * time its position is reported.
 */
package com.zendevo.commain.fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import app.core.UrlRoutes
import app.dialog.ShareDialogBuilder
import com.alibaba.android.arouter.launcher.ARouter
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.base.H5Pages
import com.zendevo.architecture.entity.ShareEntity
import com.zendevo.commain.databinding.FragmentLotteryhallBinding
import com.zendevo.commain.viewmodel.LazyPosViewModel

/**
 * 开奖大厅: the draw-hall page (the latest draw of every lottery; a draw opens its detail page
 * under prize/detail/), loaded the first time its home tab shows, pulled to reload. "订阅" opens
 * the draw-result reminders, the share button shares the hall.
 */
class LotteryHallFragment : BaseFragment<FragmentLotteryhallBinding>() {

    companion object {
        /**
         * This URL is both the page that is loaded and the link that is shared.
         */
        private const val HALL_URL = "${UrlRoutes.baseUrl}prize"

        fun newInstance(position: Int) = LotteryHallFragment().apply {
            arguments = Bundle().apply { putInt("position", position) }
        }
    }

    private val posViewModel by activityViewModels<LazyPosViewModel>()
    private var hadLoadFirst = false

    override fun initView() {
        val position = arguments?.getInt("position") ?: -1
        val binding = binding ?: return
        val webView = binding.x5wvH5
        H5Pages.setUp(webView, webView.bridge, binding.progressBarH5) { }
        binding.smartLotteryhall.setOnRefreshListener { refresh ->
            webView.reload()
            // finishRefresh runs right after the reload starts, not when the page has finished
            // loading.
            refresh.finishRefresh()
        }
        binding.tvHallDy.setOnClickListener {
            ARouter.getInstance().build("/module_main/ScoreSetting").withString("type", "prize_result").navigation()
        }
        binding.imgHallShare.setOnClickListener {
            ShareDialogBuilder.create(mActivity).setShareEntity(ShareEntity().apply {
                shareType = "link"
                title = "开奖大厅"
                shareUrl = HALL_URL
            }).show()
        }
        posViewModel.posLiveData.observe(viewLifecycleOwner) {
            if (!hadLoadFirst && it == position) {
                hadLoadFirst = true
                // injectToken runs before loadUrl, so whatever it sets up for HALL_URL is in place
                // when the page is requested.
                H5Pages.injectToken(mActivity, HALL_URL)
                webView.loadUrl(HALL_URL)
            }
        }
    }

    override fun onDestroyView() {
        binding?.x5wvH5?.destroy()
        hadLoadFirst = false
        super.onDestroyView()
    }
}
