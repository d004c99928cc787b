package com.zendevo.architecture.entity

/**
 * 号码池某一注回到选号页编辑：position 为该注在号码池中的位置，data 为该注的号码（含胆码括号标记）
 */
class NumPoolToSelection(val position: Int, val data: List<Num>)
