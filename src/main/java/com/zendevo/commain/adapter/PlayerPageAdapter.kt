/*
 * Feeds a pager with a fixed list of fragments and, through TabAdapter, gives a vertical tab
 * layout the look of each tab. Every tab shares one background selector and has no icon or badge.
 * Its title is the string at the same index, styled with two colours.
 */
package com.zendevo.commain.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.util.ColorResources
import com.zendevo.architecture.R
import q.rorbin.verticaltablayout.adapter.TabAdapter
import q.rorbin.verticaltablayout.widget.ITabView

/**
 * titles must hold at least as many entries as fragments, because the page count comes from
 * fragments while getTitle reads titles at the same position.
 */
public class PlayerPageAdapter(
    fm: FragmentManager,
    fragments: ArrayList<Fragment>,
    titles: ArrayList<String>
) : FragmentPagerAdapter(fm), TabAdapter {
    private var fragments = ArrayList<Fragment>()
    private var titles = ArrayList<String>()

    /**
     * The constructor parameters shadow the fields, so this block assigns the caller's lists to
     * the fields. The adapter then holds those same list objects rather than copies.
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

    override fun getBackground(position: Int): Int {
        return R.drawable.btnselector
    }

    override fun getIcon(position: Int): ITabView.TabIcon? {
        return null
    }

    override fun getBadge(position: Int): ITabView.TabBadge? {
        return null
    }

    override fun getTitle(position: Int): ITabView.TabTitle {
        // Text size is 12, and the two colours are given in order: the main colour first, then the
        // normal player colour.
        val titleBuilder = ITabView.TabTitle.Builder().setContent(titles[position]).setTextSize(12)
           .setTextColor(
               ColorResources.getColor(R.color.basic_color_main),
               ColorResources.getColor(R.color.basic_player_normal_color)
           )
        return titleBuilder.build()

    }
}
