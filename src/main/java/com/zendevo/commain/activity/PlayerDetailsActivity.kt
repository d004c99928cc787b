/*
 * Shows one player's details: it reads a player id from the launching intent, fetches the details
 * through PlayerViewModel and fills the collapsing header, rating, price and rank rows, badge
 * grids and a set of data tabs. Control runs init, which wires views, adapters and click handlers,
 * then loadPlayerHeader, whose success callback stores the result in playDetails and calls
 * bindPlayerInfo. bindPlayerInfo builds tabEntityList and fragmentList together from the returned
 * column keys, so a tab's position is also the index of its fragment. showFragment then shows that
 * one fragment and hides the rest, both after the first bind and on each tab selection.
 */
package com.zendevo.commain.activity

import app.util.setThrottledClick
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.ImageLoader
import app.util.StatsEvents
import ui.StatusBarHelper
import app.util.launchWithLoadingAndCollect
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.zendevo.architecture.R
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.architecture.entity.PlayDetailsInfo
import com.zendevo.architecture.entity.PlayRat
import com.zendevo.commain.adapter.player.PlayerBadgeAdapter
import com.zendevo.commain.adapter.player.PlayerDescAdapter
import com.zendevo.commain.databinding.ActivityPlayerdetailsBinding
import com.zendevo.commain.dialog.ShareAppDialog
import com.zendevo.commain.entity.TabEntity
import com.zendevo.commain.fragment.PlayClubFragment
import com.zendevo.commain.fragment.PlayCountryFragment
import com.zendevo.commain.fragment.PlayTransferFragment
import com.zendevo.commain.listener.AppBarStateChangeListener
import com.zendevo.commain.viewmodel.PlayerViewModel

/**
 * 球员详情
 */
@Route(path = "/module_main/PlayerDetails")
class PlayerDetailsActivity : BaseActivity<ActivityPlayerdetailsBinding>() {
    /**
     * Provides fetchPlayDetails, the only data source for the screen.
     */
    private val viewModel: PlayerViewModel by viewModels()

    /**
     * Filled only in bindPlayerInfo, in step with tabEntityList, so index i is the fragment for
     * tab i; showFragment depends on that match.
     */
    private val fragmentList: ArrayList<Fragment> by lazy {
        arrayListOf()
    }

    /**
     * Tab titles passed to CommonTabLayout; appended in the same loop as fragmentList.
     */
    private val tabEntityList: ArrayList<CustomTabEntity> by lazy {
        arrayListOf()
    }

    /**
     * Backing list owned by descAdapter; the adapter keeps this same instance, so bindPlayerInfo
     * clears and refills it in place and then notifies.
     */
    private val descRatingList: ArrayList<PlayRat> by lazy {
        arrayListOf()
    }

    /**
     * Holds at most the first four badges shown in the always-visible grid.
     */
    private val topBadgeList: ArrayList<PlayRat> by lazy {
        arrayListOf()
    }

    /**
     * Holds the badges beyond the fourth; its grid is shown only while expandToggle is selected.
     */
    private val bottomBadgeList: ArrayList<PlayRat> by lazy {
        arrayListOf()
    }

    /**
     * Kept as a string from the intent; converted to Int only when the request is made and passed
     * unchanged to each tab fragment.
     */
    private var playerId: String? = null

    /**
     * Cached so the price toggle can switch between price and maxPrice without fetching again.
     */
    private var playDetails: PlayDetailsInfo? = null
    private var fragmentContainer: FrameLayout? = null
    private var nameText: TextView? = null
    private var teamText: TextView? = null
    private var teamNameText: TextView? = null
    private var priceText: TextView? = null
    private var shirtNumberText: TextView? = null
    private var infoText: TextView? = null
    private var contentLayout: LinearLayout? = null
    private var teamLogoImage: ImageView? = null
    private var firstShirtText: TextView? = null
    private var secondShirtText: TextView? = null
    private var shirtDescText: TextView? = null
    private var birthdayText: TextView? = null
    private var preferredFootText: TextView? = null
    private var abilityFootText: TextView? = null
    private var positionRatingText: TextView? = null
    private var priceValueText: TextView? = null
    private var weekPriceText: TextView? = null
    private var ratingRankText: TextView? = null
    private var positionRankText: TextView? = null
    private var priceRankText: TextView? = null
    private var pricePositionRankText: TextView? = null
    private var weekPriceRankText: TextView? = null
    private var weekPricePositionRankText: TextView? = null
    private var descRecycler: RecyclerView? = null
    private var descAdapter: PlayerDescAdapter? = null
    private var badgeRecyclerTop: RecyclerView? = null
    private var topBadgeAdapter: PlayerBadgeAdapter? = null
    private var badgeRecyclerBottom: RecyclerView? = null
    private var bottomBadgeAdapter: PlayerBadgeAdapter? = null
    private var tabLayout: CommonTabLayout? = null
    private var expandToggle: TextView? = null
    private var priceLabelText: TextView? = null

    /**
     * Styles the first two characters with playerTextStyle1 and the rest with playerTextStyle2,
     * e.g. "全部 12" gives "全部" in style 1 and " 12" in style 2. With a position prefix, only its
     * first two characters get style 1. content must be at least two characters long, or setSpan
     * throws.
     */
    private fun setRankSpannedText(content: String, view: TextView?) {
        val spannedString = SpannableString(content)
        val span1 = TextAppearanceSpan(this, R.style.playerTextStyle1)
        spannedString.setSpan(span1, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val span2 = TextAppearanceSpan(this, R.style.playerTextStyle2)
        spannedString.setSpan(span2, 2, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        view?.setText(spannedString)
    }

    /**
     * Order matters: views, layout managers and adapters are set up before loadPlayerHeader, so
     * the notifyDataSetChanged calls in bindPlayerInfo reach adapters that are already attached.
     */
    override fun init() {
        intent?.let {
            playerId = it.getStringExtra("playerId")
        }
        StatusBarHelper.setStatusBarColor(this, false, Color.parseColor("#1389F6"))
        binding.toolbarLeftImageBack.setThrottledClick {
            finish()
        }
        binding.toolbarShare.setThrottledClick {
            ShareAppDialog(this).show()
        }
        setupAppBarListener()
        fragmentContainer = binding.framePlayerdetails
        nameText = binding.tvPlayerdetailsName
        teamText = binding.tvPlayerdetailsEnname
        infoText = binding.tvPlayerdetailsMsg
        shirtNumberText = binding.tvPlayerheaderNum
        priceText = binding.tvPlayerheaderPrice
        contentLayout = binding.llPlayerHeader
        // Copies view references from the included header layout into fields so later code works
        // with nullable fields rather than the binding.
        binding.includePlayer.apply {
            teamLogoImage = imgPlayerdetailsTeamlogo
            teamNameText = teamName
            firstShirtText = firstShirt
            secondShirtText = secondShirt
            shirtDescText = shirtDesc
            birthdayText = birthday
            preferredFootText = preferredFoot
            abilityFootText = abilityFoot
            positionRatingText = position
            priceValueText = priceValue
            weekPriceText = weekPrice
            ratingRankText = ratingRank
            positionRankText = positionRank
            priceRankText = priceRank
            pricePositionRankText = pricePositionRank
            weekPriceRankText = weekPriceRank
            weekPricePositionRankText = weekPricePositionRank
            // The qualifier is needed because the include binding has properties with the same
            // names; without it the assignment would resolve to the binding's own property.
            this@PlayerDetailsActivity.descRecycler = descRecycler
            this@PlayerDetailsActivity.badgeRecyclerTop = badgeRecyclerTop
            this@PlayerDetailsActivity.badgeRecyclerBottom = badgeRecyclerBottom
            this@PlayerDetailsActivity.expandToggle = expandToggle
            this@PlayerDetailsActivity.tabLayout = tabLayout
            priceLabelText = priceLabel
            // Each sort row opens the rank list with its own sort key and logs a distinct event
            // code (3, 4 or 5).
            ratingSort.setThrottledClick {
                openRankList("rating")
                StatsEvents.trackPlayerDetail(3)
            }
            priceSort.setThrottledClick {
                openRankList("price")
                StatsEvents.trackPlayerDetail(4)
            }
            weekPriceSort.setThrottledClick {
                openRankList("price_week")
                StatsEvents.trackPlayerDetail(5)
            }
        }
        // The view's selected flag is the expand state: selected shows the extra badge grid and
        // labels the toggle "收起"; unselected hides it again.
        expandToggle?.setThrottledClick {
            it.isSelected = !it.isSelected
            StatsEvents.trackPlayerDetail(8)
            if (it.isSelected) {
                badgeRecyclerBottom?.visibility = View.VISIBLE
                expandToggle?.text = "收起"
            } else {
                badgeRecyclerBottom?.visibility = View.GONE
                expandToggle?.text = "了解更多"
            }
        }
        // Ability ratings use three columns; both badge grids use four, matching the four-badge
        // split in bindPlayerInfo.
        descRecycler?.layoutManager = GridLayoutManager(this, 3)
        badgeRecyclerTop?.layoutManager = GridLayoutManager(this, 4)
        badgeRecyclerBottom?.layoutManager = GridLayoutManager(this, 4)
        descAdapter = PlayerDescAdapter(descRatingList)
        descRecycler?.adapter = descAdapter
        topBadgeAdapter = PlayerBadgeAdapter(topBadgeList)
        badgeRecyclerTop?.adapter = topBadgeAdapter
        bottomBadgeAdapter = PlayerBadgeAdapter(bottomBadgeList)
        badgeRecyclerBottom?.adapter = bottomBadgeAdapter
        // Each selection opens a fresh transaction, because showFragment commits the one it is
        // given; the tab position doubles as the event code.
        tabLayout?.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                val transaction = supportFragmentManager.beginTransaction()
                showFragment(position, transaction)
                StatsEvents.trackPlayerDetail(position)
            }

            // Reselecting the current tab does nothing.
            override fun onTabReselect(position: Int) {
            }
        })
        // Toggles between maximum and current market value, keeping the label in step; both read
        // from the cached playDetails, so before loading finishes the text is set to null.
        priceValueText?.setThrottledClick {
            it.isSelected = !it.isSelected
            val isSelect = it.isSelected
            if (isSelect) {
                priceValueText?.text = playDetails?.maxPrice
                priceLabelText?.text = "最大身价(欧元)"
            } else {
                priceValueText?.text = playDetails?.price
                priceLabelText?.text = "当前身价(欧元)"
            }
        }
        loadPlayerHeader()
    }

    /**
     * A null playerId is passed on as null, while a non-numeric id makes toInt throw before the
     * request starts. Only a non-null success result triggers binding; the error, failed and empty
     * paths just hide the loading view.
     */
    private fun loadPlayerHeader() {
        launchWithLoadingAndCollect({ viewModel.fetchPlayDetails(playerId?.toInt()) }) {
            setOnSuccess { details ->
                details?.let {
                    this@PlayerDetailsActivity.playDetails = details
                    bindPlayerInfo()
                }
            }
            setOnError {
                binding.includePlayer.loading.visibility = View.GONE
            }
            setOnFailed { code, msg ->
                binding.includePlayer.loading.visibility = View.GONE
            }
            setOnEmpty {
                binding.includePlayer.loading.visibility = View.GONE
            }
        }
    }

    /**
     * Example with three fragments and position 1: fragment 0 hidden, 1 shown, 2 hidden, then
     * committed. With an empty list nothing is changed and the transaction is never committed.
     * commitAllowingStateLoss lets this run after state is saved, at the cost of the change
     * possibly being lost on restore.
     */
    private fun showFragment(position: Int, transaction: FragmentTransaction) {
        if (fragmentList.size > 0) {
            fragmentList.forEachIndexed { index, fragment ->
                if (position == index) {
                    transaction.show(fragment)
                } else {
                    transaction.hide(fragment)
                }
            }
            transaction.commitAllowingStateLoss()
        }
    }

    /**
     * The toolbar title shows only while the app bar is fully collapsed; every other reported
     * state hides it.
     */
    private fun setupAppBarListener() {
        val appBarListener = AppBarStateChangeListener().apply {
            callback = object : AppBarStateChangeListener.StateCallback {
                override fun onExpanded() {
                    binding.toolbarTitle.visibility = View.GONE
                }

                override fun onLeaveExpanded() {
                    binding.toolbarTitle.visibility = View.GONE
                }

                override fun onCollapsed() {
                    binding.toolbarTitle.visibility = View.VISIBLE
                }

                override fun onLeaveCollapsed() {
                    binding.toolbarTitle.visibility = View.GONE
                }

                // Leaves the title visibility as set by the last expanded or collapsed event.
                override fun onIntermediate() {
                }
            }
        }
        binding.appBarPlayerdetails.addOnOffsetChangedListener(appBarListener)
    }

    /**
     * Navigates by route path; the target reads the sort key ("rating", "price" or "price_week")
     * from the "sort" extra.
     */
    private fun openRankList(sort: String) {
        ARouter.getInstance()
            .build("/module_main/PlayRank")
            .withString("sort", sort)
            .navigation()
    }

    /**
     * Clears the header lists before refilling them. It also adds every fragment in one
     * transaction and hands that transaction to showFragment, which commits it with tab 0 shown.
     */
    private fun bindPlayerInfo() {
        tabEntityList.clear()
        descRatingList.clear()
        topBadgeList.clear()
        bottomBadgeList.clear()
        playDetails?.let { info ->
            binding.includePlayer.loading.visibility = View.VISIBLE
            binding.toolbarTitle.text = info.playerName
            info.playerPic?.let {
                ImageLoader.instance.loadImageWithPlaceholder(
                    iv = binding.imgPlayerdetailsLogo,
                    url = it,
                    placeholder = R.mipmap.main_icon_qy
                )
            }
            info.teamLogo?.let {
                ImageLoader.instance.loadImageWithPlaceholder(
                    iv = binding.includePlayer.imgPlayerdetailsTeamlogo,
                    url = it,
                    placeholder = R.mipmap.main_icon_qd
                )
            }
            nameText?.text = info.playerName
            // Appends ">" to the team name in the header.
            teamText?.text = "${info.teamName}>"
            priceText?.text = info.price
            // The header shows only the first shirt number, with the "号" suffix, e.g. "10号".
            if (!info.shirtNumber.isNullOrEmpty()) {
                info.shirtNumber?.get(0)?.let {
                    shirtNumberText?.text = "${it}号"
                }
            }
            // Country, age, height and weight joined by two spaces; a null field appears as the
            // text "null".
            val baseInfoText =
                "${info.country}  ${info.age}  ${info.height}  ${info.weight}"
            infoText?.text = baseInfoText
            teamNameText?.text = info.teamName
            birthdayText?.text = info.birthday
            preferredFootText?.text = info.preferred
            abilityFootText?.text = info.abilityFoot
            // Only the first two shirt numbers are used; the second label is made visible only
            // when a second number exists.
            info.shirtNumber?.forEachIndexed { index, s ->
                when (index) {
                    0 -> firstShirtText?.text = s
                    1 -> {
                        secondShirtText?.visibility = View.VISIBLE
                        secondShirtText?.text = s
                    }
                }
            }
            shirtDescText?.text = info.shirtNumberDesc
            positionRatingText?.text = "${info.position} | ${info.rating}"
            priceValueText?.text = info.price
            weekPriceText?.text = info.weekPrice
            // With an overall rating rank, it goes in the first slot as "全部 <rank>" and the
            // position rank in the second. Without one, the position rank moves into the first
            // slot and the second stays as it was. The price and weekly price blocks below follow
            // the same rule.
            if (!info.ratingRank.isNullOrBlank()) {
                ratingRankText?.visibility = View.VISIBLE
                setRankSpannedText("全部 ${info.ratingRank}", ratingRankText)
                if (!info.position.isNullOrBlank() && !info.ratingPositionRank.isNullOrBlank()) {
                    positionRankText?.visibility = View.VISIBLE
                    setRankSpannedText(
                        "${info.position} ${info.ratingPositionRank}",
                        positionRankText
                    )
                }
            } else {
                if (!info.position.isNullOrBlank() && !info.ratingPositionRank.isNullOrBlank()) {
                    ratingRankText?.visibility = View.VISIBLE
                    setRankSpannedText(
                        "${info.position} ${info.ratingPositionRank}",
                        ratingRankText
                    )
                }
            }
            // Same two-slot rule for market value rank.
            if (!info.priceRank.isNullOrBlank()) {
                setRankSpannedText("全部 ${info.priceRank}", priceRankText)
                priceRankText?.visibility = View.VISIBLE
                if (!info.position.isNullOrBlank() && !info.pricePositionRank.isNullOrBlank()) {
                    pricePositionRankText?.visibility = View.VISIBLE
                    setRankSpannedText(
                        "${info.position} ${info.pricePositionRank}",
                        pricePositionRankText
                    )
                }
            } else {
                if (!info.position.isNullOrBlank() && !info.pricePositionRank.isNullOrBlank()) {
                    priceRankText?.visibility = View.VISIBLE
                    setRankSpannedText(
                        "${info.position} ${info.pricePositionRank}",
                        priceRankText
                    )
                }
            }
            // Same two-slot rule for weekly value rank.
            if (!info.weekPriceRank.isNullOrBlank()) {
                weekPriceRankText?.visibility = View.VISIBLE
                setRankSpannedText("全部 ${info.weekPriceRank}", weekPriceRankText)
                if (!info.position.isNullOrBlank() && !info.weekPricePositionRank.isNullOrBlank()) {
                    weekPricePositionRankText?.visibility = View.VISIBLE
                    setRankSpannedText(
                        "${info.position} ${info.weekPricePositionRank}",
                        weekPricePositionRankText
                    )
                }
            } else {
                if (!info.position.isNullOrBlank() && !info.weekPricePositionRank.isNullOrBlank()) {
                    weekPriceRankText?.visibility = View.VISIBLE
                    setRankSpannedText(
                        "${info.position} ${info.weekPricePositionRank}",
                        weekPriceRankText
                    )
                }
            }
            // Fills the three-column ability grid from the returned ratings.
            info.abilityRating?.let {
                descRatingList.addAll(it)
                descAdapter?.notifyDataSetChanged()
            }
            // More than four badges splits them, e.g. 6 gives 4 on top, 2 below and a visible
            // toggle. Four or fewer all go on top, and the toggle and lower grid are hidden.
            info.badge?.let {
                if (it.size > 4) {
                    topBadgeList.addAll(it.subList(0, 4))
                    bottomBadgeList.addAll(it.subList(4, it.size))
                    expandToggle?.visibility = View.VISIBLE
                } else {
                    expandToggle?.visibility = View.GONE
                    badgeRecyclerBottom?.visibility = View.GONE
                    badgeRecyclerBottom?.visibility = View.GONE
                    topBadgeList.addAll(it)
                }
                topBadgeAdapter?.notifyDataSetChanged()
                bottomBadgeAdapter?.notifyDataSetChanged()
            }
            // Tabs follow the order of the column keys; keys other than "transfer", "country" and
            // "club" add neither a tab nor a fragment.
            info.column?.forEach {
                when (it) {
                    "transfer" -> {
                        tabEntityList.add(TabEntity("转会及荣誉"))
                        fragmentList.add(PlayTransferFragment.newInstance(playerId))
                    }

                    "country" -> {
                        tabEntityList.add(TabEntity("国家队数据"))
                        fragmentList.add(PlayCountryFragment.newInstance(playerId))
                    }

                    "club" -> {
                        tabEntityList.add(TabEntity("俱乐部数据"))
                        fragmentList.add(PlayClubFragment.newInstance(playerId))
                    }
                }
            }
        }
        // Tab data is set only when at least one tab exists.
        if (tabEntityList.size > 0) {
            tabLayout?.setTabData(tabEntityList)
        }
        // Every fragment is added to the same container inside one transaction; the commit happens
        // in showFragment, which also hides all but the first.
        val transaction = supportFragmentManager.beginTransaction()
        fragmentList.forEach {
            fragmentContainer?.let { container ->
                transaction.add(container.id, it)
            }
        }
        // Selects the first tab and reveals the header content once data is bound.
        tabLayout?.setCurrentTab(0)
        contentLayout?.visibility = View.VISIBLE
        showFragment(0, transaction)
    }

}
