package com.zendevo.commain.fragment

internal class EmptyIntListFactory : Function0<MutableList<Int>> {
    override fun invoke(): MutableList<Int> = ArrayList()
}
