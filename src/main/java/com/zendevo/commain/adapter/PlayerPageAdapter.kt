package com.zendevo.commain.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.util.ColorResources
import com.zendevo.architecture.R
import jc.b
import q.rorbin.verticaltablayout.widget.a_2

/**
 * titles must hold at least as many entries as fragments, because the page count comes from
 * fragments while c reads titles at the same position.
 */
public class PlayerPageAdapter(
    fm: FragmentManager,
    fragments: ArrayList<Fragment>,
    titles: ArrayList<String>
) : FragmentPagerAdapter(fm), b {
    private var fragments = ArrayList<Fragment>()
    private var titles = ArrayList<String>()

    /**
     * The passed lists are stored as they are, not copied, so the caller's later changes to them
     * show through here.
     */
    init {
        this.fragments = fragments
        this.titles = titles

    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun b(position: Int): Int {
        return R.drawable.btnselector
    }

    override fun d(position: Int): a_2.c_2? {
        return null
    }

    override fun e(position: Int): a_2.b? {
        return null
    }

    /**
     * Each tab title is read from titles at the page's index, so the order of titles must match
     * the order of fragments.
     */
    override fun c(position: Int): a_2.d {
        val titleBuilder = a_2.d.a_3().f(titles[position]).h(12)
           .g(
               ColorResources.getColor(R.color.basic_color_main),
               ColorResources.getColor(R.color.basic_player_normal_color)
           )
        return titleBuilder.e()

    }
}
