package com.zendevo.commain.fragment

import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 阶梯活动链接点击回调
 */
internal object LadderLinkClickListener : Function1<TextView, Unit> {
    override fun invoke(p1: TextView) { openLadderPage(p1) }
    /**
     * The clicked view is unused; opens the fixed ladder page on the H5 route with a title and
     * isInjectCookie as int 1.
     */
    fun openLadderPage(it: TextView) {
        ARouter.getInstance()
            .build("/module_base/H5")
            .withString("url", "https://p.sportsite.example/activity/ladder/main")
            .withBoolean("isShowTitle", true)
            .withInt("isInjectCookie", 1)
            .navigation()
    }
}
