/*
 * Shows a single ContestBasketFragment inside a ViewPager2 and runs the title bar around it.
 * initViews sets up the title bar, creates the child fragment, wraps it in
 * CompetitiveMixPagerAdapter, and wires the menu button. The menu button logs a tracking event and
 * opens a BjsMenuDialog. When that menu reports a selection, the shared ShareEntity is filled and
 * a share dialog opens; its capture callback renders the child's RecyclerView to a bitmap. refresh
 * and applyOption pass through to the child and do nothing until initViews has created it.
 */
package com.zendevo.commain.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.ShareEntity
import com.zendevo.commain.adapter.CompetitiveMixPagerAdapter
import com.zendevo.commain.databinding.FragmentCompetitiveMixParentBinding
import com.zendevo.commain.dialog.BjsMenuDialog
import app.dialog.BitmapDialog
import app.dialog.ShareDialogBuilder
import app.util.StatsEvents
import app.util.captureBitmap

class ContestBasketParentFragment : BaseFragment<FragmentCompetitiveMixParentBinding>() {

    private var pagerAdapter: CompetitiveMixPagerAdapter? = null
    /**
     * Set in initViews and read by the capture callback, refresh and applyOption; while it is
     * still null, those calls do nothing.
     */
    private var contestFragment: ContestBasketFragment? = null
    /**
     * Holds only one page, so the pager shows the contest list alone.
     */
    private val fragments = ArrayList<Fragment>()
    /**
     * One instance is reused for every share, so each share overwrites the same fields instead of
     * starting from fresh defaults.
     */
    private val shareEntity: ShareEntity = ShareEntity()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initViews() {
        binding?.ivBack?.setOnClickListener {
            if (!mActivity.isFinishing) {
                mActivity.finish()
            }
        }
        // The title is fixed here, and the arrow, subtitle, custom and filter views are hidden
        // because this screen does not use them.
        binding?.tvTitle?.text = "竞篮"
        binding?.ivArrow?.visibility = View.GONE
        binding?.layoutTitle?.isSelected = true
        binding?.tvSubtitle?.visibility = View.GONE
        binding?.ivCustom?.visibility = View.GONE
        binding?.ivFilter?.visibility = View.GONE
        binding?.ivMenu?.setOnClickListener {
            StatsEvents.trackEventKeyValue(
                "jingcailanqiutouzhu",
                "jingcailanqiutouzhuyuansheng",
                "点击菜单按钮"
            )
            showShareMenu()
        }
        contestFragment = ContestBasketFragment.newInstance("", "")
        // The !! cannot fail because the field was assigned on the line above.
        fragments.add(contestFragment!!)
        pagerAdapter = CompetitiveMixPagerAdapter(this, fragments)
        binding?.viewPager?.adapter = pagerAdapter

        binding?.viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        })
    }

    private fun showShareMenu() {
        // Passed unchanged to BjsMenuDialog as its second argument.
        val sharePosition = 5

        // Runs only when the menu dialog reports a selection, so the share fields are written
        // then, not when the menu opens.
        val menuListener = {
            shareEntity.isFromNumSelectionPage = true
            shareEntity.imgUrl =
                "http://images.example/Upload/ad/202109/20210922132424.png"
            shareEntity.lotteryType = "SportteryBasketMix"
            shareEntity.optType = "3"
            shareEntity.shareType = "link"
            ShareDialogBuilder.create(mActivity)
                .setShareEntity(shareEntity)
                .setCallback(object : ShareDialogBuilder.ShareCallback {
                    override fun onCaptureImage() {
                        val recyclerView = contestFragment?.getRecyclerView()
                        // If the child or its RecyclerView is missing, the capture request does
                        // nothing and no bitmap dialog appears.
                        if (recyclerView != null) {
                            val bitmap = recyclerView.captureBitmap()
                            BitmapDialog.create(mActivity)
                                .setBitmap(bitmap)
                                .show()
                        }
                    }
                })
                .show()
        }

        BjsMenuDialog(mActivity, sharePosition)
            .setMenuListener { menuListener() }
            .show()
    }

    companion object {
        @JvmStatic
        fun create() = ContestBasketParentFragment()
    }

    /**
     * Passes through to the child fragment; does nothing before initViews.
     */
    fun refresh() {
        contestFragment?.updateSelectionView2()
    }

    /**
     * Passes isDan through, with false always given as the second argument.
     */
    fun applyOption(isDan: Boolean) {
        contestFragment?.reloadData(isDan, false)
    }

}
