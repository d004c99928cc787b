package com.zendevo.commain.fragment

import android.text.TextUtils
import android.util.Log
import android.view.View
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.BasketResultEntity
import com.zendevo.commain.adapter.StringWayAdapter
import com.zendevo.commain.adapter.StringWayMoreAdapter
import com.zendevo.commain.databinding.FragmentContestBasketBinding
import com.zendevo.commain.entity.BasketGroupEntity
import com.zendevo.commain.entity.StringWayEntity
import app.evsanix.MixHelper
import java.util.TreeSet

class ContestBasketFragment : BaseFragment<FragmentContestBasketBinding>() {

    private val TAG = "ContestBasketFragment"

    private var stringWays: ArrayList<StringWayEntity>? = arrayListOf()
    private var moreWayEntities: ArrayList<StringWayEntity>? = arrayListOf()

    private var stringWayAdapter: StringWayAdapter? = null
    private var stringWayMoreAdapter: StringWayMoreAdapter? = null

    private var extra: String? = null

    //是否展示停售场次
    private var showStopBetMatches = false

    //所有竞彩场次
    private var allMatches: ArrayList<BasketResultEntity.Match>? = arrayListOf()
    //可售场次按日期分组列表
    private var filteredGroups: ArrayList<BasketGroupEntity>? = arrayListOf()

    //可售场次
    private var selectedMatches: ArrayList<BasketResultEntity.Match>? = arrayListOf()
    //停售场次
    private var filteredMatches: ArrayList<BasketResultEntity.Match>? = arrayListOf()


    private var selectedMatches2: ArrayList<BasketResultEntity.Match>? = arrayListOf()


    //串关选择列表
    private var selectedKeys: HashSet<String>? = hashSetOf()

    private var betTimes = 1




    fun refreshWayList(gg: Int) {
        //存在 WS 选项被选中的场次时最多按4场计算过关方式，否则最多按8场计算

        val matches = selectedMatches2 ?: return
        // With no matches, the lists, the labels and the summary are left as they were.
        val size = matches.size
        if (size < 1) {
            return
        }

        //是否存在 WS 选项被选中的场次
        var hasSelect = false
        for (match in matches) {
            if (match.wsSelectedCount > 0) {
                hasSelect = true
            }
        }
        //是否所有场次都是 单关
        var isAllSingle = true
        for (match in matches) {
            if (!match.isSingleSelected) {
                isAllSingle = false
                break
            }
        }
        //勾选的过关方式个数
        var defSelectCount = 0
        //勾选的多串过关方式个数
        var moreSelectCount = 0
        //最后一个勾选项的索引
        var hiddenIndex = 0

        // Both lists are rebuilt on every call, and the adapters are notified at the end so they
        // pick up the new rows.
        stringWays?.clear()
        moreWayEntities?.clear()

        var combinationTypes: List<String>? = null

        // Any match with wsSelectedCount above zero caps the count used for ways at 4; otherwise
        // the cap is 8. For example, 6 matches give pMatches 4 here and 6 in the other branch.
        if (hasSelect) {
            var pMatches = size
            if (pMatches > 4) {
                pMatches = 4
            }

            // When every match is single-selected, the rows start at index 1 of passTypeNames;
            // otherwise they start at index 2, so a single match that is not single-selected
            // yields no rows here.
            if (isAllSingle) {
                if (!selectedKeys.isNullOrEmpty()) {
                    for (i in 1..pMatches) {
                        stringWays?.add(
                            StringWayEntity(
                                MixHelper.passTypeNames[i], selectedKeys!!.contains(
                                    MixHelper.passTypeNames[i]
                                )
                            )
                        )
                    }

                    // hiddenIndex ends as the index of the last checked row, which the reselect
                    // rule below depends on.
                    for (i in 0..<stringWays!!.size) {
                        if (stringWays!![i].isSelected) {
                            defSelectCount++
                            hiddenIndex = i
                        }
                    }
                } else {
                    // With no stored keys, only the row for pMatches matches is checked, which is
                    // always the last row.
                    for (i in 1..pMatches) {
                        if (i == pMatches) {
                            stringWays?.add(StringWayEntity(MixHelper.passTypeNames[i], true))
                        } else {
                            stringWays?.add(StringWayEntity(MixHelper.passTypeNames[i], false))
                        }
                    }
                    defSelectCount = 1
                }
            } else {
                if (pMatches <= 1) {
                    defSelectCount = 0
                } else {
                    if (!selectedKeys.isNullOrEmpty()) {
                        for (i in 2..pMatches) {
                            stringWays?.add(
                                StringWayEntity(
                                    MixHelper.passTypeNames[i], selectedKeys!!.contains(
                                        MixHelper.passTypeNames[i]
                                    )
                                )
                            )
                        }

                        for (i in 0..<stringWays!!.size) {
                            if (stringWays!![i].isSelected) {
                                defSelectCount++
                                hiddenIndex = i
                            }
                        }
                    } else {
                        for (i in 2..pMatches) {
                            if (i == pMatches) {
                                stringWays?.add(
                                    StringWayEntity(
                                        MixHelper.passTypeNames[i],
                                        true
                                    )
                                )
                            } else {
                                stringWays?.add(
                                    StringWayEntity(
                                        MixHelper.passTypeNames[i],
                                        false
                                    )
                                )
                            }
                        }
                        defSelectCount = 1
                    }
                }
            }

            // The combination list is shown only for 3 or more matches; below that,
            // moreWayEntities stays empty after the clear above.
            if (pMatches >= 3) {
                mBinding?.tvMoreWayLabel?.visibility = View.VISIBLE
                mBinding?.tvMoreWayValue?.visibility = View.VISIBLE
                mBinding?.tvMoreWayValue?.text = ""


                combinationTypes = MixHelper.combinationTypesByCount[pMatches]
                if (!combinationTypes.isNullOrEmpty()) {
                    for (s in combinationTypes) {
                        moreWayEntities
                            ?.add(StringWayEntity(s, selectedKeys!!.contains(s)))
                    }
                }

                for (s in moreWayEntities!!) {
                    if (s.isSelected) {
                        moreSelectCount++
                    }
                }

            } else {
                mBinding?.tvMoreWayLabel?.visibility = View.GONE
                mBinding?.tvMoreWayValue?.visibility = View.GONE
            }
        } else {
            var pMatches = size
            if (pMatches > 8) {
                pMatches = 8
            }

            // The lookup is keyed by the capped count, so it never goes past 8.
            val stringWays1 = MixHelper.passTypesByMatchCount[pMatches]

            if (selectedKeys.isNullOrEmpty()) {
                for (i in stringWays1!!.indices) {
                    if (i == stringWays1.size - 1) {
                        stringWays?.add(StringWayEntity(stringWays1[i], true))
                    } else {
                        stringWays?.add(StringWayEntity(stringWays1[i], false))
                    }
                }

                defSelectCount = 1
            } else {
                for (i in stringWays1!!.indices) {
                    stringWays?.add(
                        StringWayEntity(
                            stringWays1[i],
                            selectedKeys!!.contains(stringWays1[i])
                        )
                    )
                }

                for (i in 0..<stringWays!!.size) {
                    if (stringWays!![i].isSelected) {
                        defSelectCount++
                        hiddenIndex = i
                    }
                }
            }


            if (pMatches >= 3) {
                mBinding?.tvMoreWayLabel?.visibility = View.VISIBLE
                mBinding?.tvMoreWayValue?.visibility = View.VISIBLE
                mBinding?.tvMoreWayValue?.text = ""

                combinationTypes = MixHelper.combinationTypesByCount[pMatches]

                for (s in combinationTypes!!) {
                    moreWayEntities
                        ?.add(StringWayEntity(s, selectedKeys!!.contains(s)))
                }


                for (s in moreWayEntities!!) {
                    if (s.isSelected) {
                        moreSelectCount++
                    }
                }
            } else {
                mBinding?.tvMoreWayLabel?.visibility = View.GONE
                mBinding?.tvMoreWayValue?.visibility = View.GONE
            }
        }

        // 规则：只勾选了一项 && 串关选择只有一个 && 勾选的是倒数第二项时，改为勾选最后一项
        val ways = stringWays
        val keys = selectedKeys
        // When exactly one way row is checked, exactly one key is stored, and that checked row is
        // second to last, the check moves to the last row. Example: rows A, B, C with only B
        // checked give hiddenIndex 1 = 3 - 2, so C becomes the checked row.
        if (ways != null && defSelectCount == 1 && ways.size >= 2 &&
            keys != null && keys.size == 1 && ways.size - 2 == hiddenIndex
        ) {
            ways[hiddenIndex].isSelected = false

            ways[ways.size - 1].isSelected = true
        }


        // If no row is checked in either list, the last row is checked, so a non-empty way list
        // always ends with at least one selection. In the WS branch a lone match that is not
        // single-selected leaves the list empty, and then nothing is checked.
        if ((defSelectCount + moreSelectCount) == 0
            && !stringWays.isNullOrEmpty()
        ) {
            stringWays!![stringWays!!.size - 1].isSelected = true
        }


        refreshPassWaySummary(false)


        stringWayAdapter?.notifyDataSetChanged()


        if (stringWayMoreAdapter == null) {
            return
        }
        stringWayMoreAdapter?.notifyDataSetChanged()
    }



    fun refreshMatchGroups() {
        Log.d(TAG, "hideStopBetMatches: 比赛总场次数 = " + allMatches?.size.toString())

        // Every regroup starts with stop-sale matches hidden.
        showStopBetMatches = false

        selectedMatches?.clear()
        filteredMatches?.clear()

        // Only the exact value "Y" counts as on sale. Any other EnableBuy value goes to
        // filteredMatches.
        for (s in allMatches.orEmpty()) {
            if ("Y" == s.EnableBuy) {
                selectedMatches?.add(s)
            } else {
                filteredMatches?.add(s)
            }
        }

        Log.d(TAG, "hideStopBetMatches: 停售场次数 = " + filteredMatches?.size.toString())

        val available = selectedMatches ?: return

        if (!available.isEmpty()) {
            mBinding?.ivEmpty?.visibility = View.GONE
            mBinding?.tvEmpty?.visibility = View.GONE

            // The TreeSet drops duplicate BetDate values and sorts them by string comparison,
            // which fixes the group order.
            val dates = TreeSet<String>()

            for (s in selectedMatches!!) {
                dates.add(s.BetDate)
            }

            Log.d(
                TAG, "hideStopBetMatches: 可购买的场次数目 = " + available.size
                        + ", 分组数 = " + dates.size
            )

            if (!dates.isEmpty()) {
                for (s in dates) {
                    val group = BasketGroupEntity()

                    for (match in selectedMatches!!) {
                        if ((s == match.BetDate)) {
                            group.children.add(match)
                        }
                    }

                    if (!group.children.isEmpty()) {
                        if ((group.children.get(0) != null)) {
                            var weekShort = group.children.get(0).MatchOrderCn
                            // Only a value longer than two characters sets group.week, and only
                            // its first two characters are kept.
                            if (!TextUtils.isEmpty(weekShort) && weekShort.length > 2) {
                                weekShort = weekShort.substring(0, 2)
                                group.week = weekShort
                            }
                        }
                    }

                    // The first five characters are dropped, so a ten-character BetDate keeps its
                    // last five. A value of five characters or fewer leaves date unset.
                    if (!TextUtils.isEmpty(s) && s.length > 5) {
                        group.date = s.substring(5)
                    }

                    filteredGroups?.add(group)
                }


                if (filteredGroups != null && !filteredGroups!!.isEmpty()) {
                    val group = filteredGroups!!.get(0)

                    //默认展开第一组
                    group.isExpand = true

                    // The stop-sale flag and count are attached to the first group only.
                    if (!filteredMatches!!.isEmpty()) {
                        group.isShowStopSale = true
                    }

                    group.hideMatchCount = filteredMatches!!.size

                    // If the first group holds 4 or fewer matches and a second group exists, that
                    // group opens too. For example, groups of 3 and 7 matches both start expanded.
                    if ((group.children != null) && group.children.size <= 4 && filteredGroups!!.size >= 2) {
                        filteredGroups!!.get(1).isExpand = true
                    }
                }
            }
        } else if (!filteredMatches.isNullOrEmpty()) {
            // With nothing on sale but some stopped matches, the empty view stays hidden and
            // buildMatchGroups builds the list instead.
            mBinding?.ivEmpty?.visibility = View.GONE
            mBinding?.tvEmpty?.visibility = View.GONE

            buildMatchGroups()
        } else {
            //没有任何场次
            mBinding?.ivEmpty?.visibility = View.VISIBLE
            mBinding?.tvEmpty?.visibility = View.VISIBLE
        }

        return
    }


}
