/*
 * Lets the lottery screen's pages reach each other through five live-data holders that each page
 * both posts to and observes, and forwards chart and recommendation requests to one repository.
 * The fetches only return the repository's response and nothing here posts it to trendResult, so
 * the caller that loads the chart also publishes the rows. Because LiveData hands its last value
 * to every new observer, a page that attaches late still sees the latest picks, tap or clear
 * event.
 */
package com.zendevo.commain.viewmodel

import androidx.lifecycle.MutableLiveData
import app.repository.SSQRepository
import com.zendevo.architecture.entity.Num
import com.zendevo.architecture.entity.SSQBodyEntity
import com.zendevo.architecture.net.BaseViewModel

/**
 * Shared by the pages of one number-lottery screen (SSQ, SuperLotto, KL8): it carries the picks
 * from the number selection to the trend chart and between the chart's pages, and loads the chart
 * and the recommended numbers.
 */
class SSQViewModel : BaseViewModel() {

    /**
     * Built on the first fetch, not when the view model is created.
     */
    private val repository by lazy { SSQRepository() }

    /** The picker's numbers led into the chart page. */
    private val selectedNumsLiveData: MutableLiveData<List<Num>> by lazy { MutableLiveData() }

    /** The chart page's own picks (restored or machine-picked), marked on the chart's select rows. */
    private val pickedNumsLiveData: MutableLiveData<List<Num>> by lazy { MutableLiveData() }

    /** A number tapped on a chart's select row. */
    private val clickedNumLiveData: MutableLiveData<Num> by lazy { MutableLiveData() }

    /** The chart page cleared its picks. */
    private val clearEventLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData() }

    /** The chart's rows: the draws, then the statistics. */
    private val trendResultLiveData: MutableLiveData<List<SSQBodyEntity>> by lazy { MutableLiveData() }

    /**
     * Each accessor returns the mutable holder itself, so any page sharing this view model can
     * both set and observe it.
     */
    fun selectedNums() = selectedNumsLiveData

    fun pickedNums() = pickedNumsLiveData

    fun clickedNum() = clickedNumLiveData

    fun clearEvent() = clearEventLiveData

    fun trendResult() = trendResultLiveData

    suspend fun fetchChart(lotteryType: String?) = repository.getChartTrend(lotteryType)

    /**
     * KL8's chart comes from its own repository call; lotteryType is passed through unchanged.
     */
    suspend fun fetchKl8Chart(lotteryType: String?) = repository.getKl8ChartTrend(lotteryType)

    /** mode "filter" (过滤推荐) or "kill" (杀号推荐). */
    suspend fun getTuiJianList(lotteryType: String?, mode: String?) = repository.getFilterModel(lotteryType, mode)
}
