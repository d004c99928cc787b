package com.zendevo.commain.fragment

import com.zendevo.architecture.entity.StrictChanceEntity

/**
 * 创建空的 StrictChanceEntity 列表
 */
internal object EmptyChanceListProvider : Function0<MutableList<StrictChanceEntity>> {
    /**
     * Returns a new list on every call, so callers never share one.
     */
    override fun invoke(): MutableList<StrictChanceEntity> { return ArrayList() }
}
