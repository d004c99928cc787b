/*
 * Pairs an Int icon with a name for one service item.
 */
package com.zendevo.architecture.entity

class ServiceItem(val icon: Int,val name: String)
