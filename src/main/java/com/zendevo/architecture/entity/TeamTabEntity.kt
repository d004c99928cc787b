package com.zendevo.architecture.entity

import com.flyco.tablayout.listener.CustomTabEntity

/**
 * 球队赛程的联赛标签：title 为联赛名，titleId 为联赛赛季 id
 */
class TeamTabEntity(var title: String?, var titleId: String?) : CustomTabEntity {
    override fun getTabTitle(): String? = title

    override fun getTabSelectedIcon(): Int = 0

    override fun getTabUnselectedIcon(): Int = 0
}
