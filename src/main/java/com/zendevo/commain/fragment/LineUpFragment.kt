/*
 * Hosts two child pages in a tab layout: the match line-up and the line-up comparison. init copies
 * the match and team arguments into fields before lazyLoad fetches the formation. Both the success
 * path and the empty path go through showPages, so the tabs are built only after the request
 * answers. The comparison page always gets the same match, sport and team names, whatever the
 * formation result.
 */
package com.zendevo.commain.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.util.launchAndCollect
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.FormatBody
import com.zendevo.commain.R
import com.zendevo.commain.databinding.FragmentLineupBinding
import com.zendevo.commain.viewmodel.LineUpViewModel

/**
 * 阵容页：阵容（LineUpChildFragment）与阵容对比（LineUpChildContrastFragment）两页。阵容在页面第一次显示时
 * 加载；比赛还没有阵容时阵容页显示无数据。
 */
class LineUpFragment : BaseFragment<FragmentLineupBinding>() {

    private var matchId = ""
    private var sportId = 1
    private var homeName: String? = null
    private var awayName: String? = null
    private val viewModel: LineUpViewModel by viewModels()

    override fun init() {
        arguments?.let {
            // matchId is kept as a string and is turned into an Int only for the request, so a
            // non-numeric id reaches fetchFormation as null.
            matchId = it.getString("matchId", "")
            sportId = it.getInt("sportId", 1)
            homeName = it.getString("homeName")
            awayName = it.getString("awayName")
        }
    }

    override fun lazyLoad() {
        launchAndCollect({ viewModel.fetchFormation(matchId.toIntOrNull(), sportId) }) {
            setOnSuccess { showPages(it.formation, it.type) }
            // With no formation the line-up page is still built, with a null formation and type 0,
            // so both tabs always appear.
            setOnEmpty { showPages(null, 0) }
        }
    }

    private fun showPages(formation: FormatBody?, type: Int) {
        val fragments = arrayListOf<Fragment>(
            LineUpChildFragment.newInstance(formation, type, matchId),
            LineUpChildContrastFragment.newInstance(matchId, sportId, homeName, awayName)
        )
        binding.tabLayout.setTabData(arrayOf("阵容", "对比"), getHostActivity(), R.id.fl_lineup_container, fragments)
    }

    companion object {
        fun newInstance(matchId: String?, sportId: Int, homeName: String?, awayName: String?): LineUpFragment {
            return LineUpFragment().apply {
                arguments = Bundle().apply {
                    putString("matchId", matchId)
                    putInt("sportId", sportId)
                    putString("homeName", homeName)
                    putString("awayName", awayName)
                }
            }
        }
    }
}
