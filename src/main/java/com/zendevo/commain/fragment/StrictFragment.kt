/*
 * Builds a screen created per position: a horizontal list of operator-picked experts, a fixed
 * block of three recommended authors, a list of chance tools and a vertical expert list. Each
 * section is filled from the activity-scoped StrictViewModel through launchAndCollect, which takes
 * success, empty, failure and finally callbacks. Nothing loads until LazyPosViewModel.posLiveData
 * posts this fragment's position; after that, only pull-to-refresh reloads. The recommended-author
 * request starts from the operator request's finally block. Both requests feed updateEmptyState,
 * which sets separators, backgrounds and block visibility from the operator list and a recommend
 * flag. The three slot fields hold the authors behind the row clicks and the follow buttons, and
 * follow changes go through DiscussViewModel.
 */
package com.zendevo.commain.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.StrictChanceEntity
import com.zendevo.architecture.entity.StrictExpertBodyEntity
import com.zendevo.architecture.entity.StrictExpertEntity
import com.zendevo.commain.R
import com.zendevo.commain.adapter.FindExpertAdapter
import com.zendevo.commain.adapter.StrictChanceAdapter
import com.zendevo.commain.adapter.StrictExpertAdapter
import com.zendevo.commain.databinding.FragmentStrictBinding
import com.zendevo.commain.viewmodel.DiscussViewModel
import com.zendevo.commain.viewmodel.LazyPosViewModel
import com.zendevo.commain.viewmodel.StrictViewModel
import app.util.ImageLoader
import app.util.StatsEvents
import app.util.setThrottledClick
import app.util.launchAndCollect
import app.error.ErrorHandler
import java.util.HashMap
import java.util.regex.Pattern

/**
 * 严选: operator-picked experts (the horizontal list), the editor's recommended authors (an
 * activity and its first three authors in fixed slots, each with a follow button), chance tools,
 * and a vertical expert list. Nothing loads until the shared position LiveData matches this
 * fragment's position.
 */
class StrictFragment : BaseFragment<FragmentStrictBinding>() {

    companion object {
        const val TAG = "StrictFragment"

        @JvmStatic
        fun newInstance(position: Int): StrictFragment {
            return StrictFragment().apply {
                arguments = Bundle().also {
                    it.putInt("position", position)
                }
            }
        }
    }

    /**
     * Activity-scoped, so every fragment of the same activity shares this instance; it serves all
     * four content requests made here.
     */
    private val goodWorksViewModel by activityViewModels<StrictViewModel>()

    /**
     * Fragment-scoped, and used only by triggerFoucs to create or remove a follow.
     */
    private val mDiscussViewModel by viewModels<DiscussViewModel>()

    private var mHorizontalRecycler: RecyclerView? = null
    private var mHorizontalAdapter: StrictExpertAdapter? = null
    private var mFindExpertRecycler: RecyclerView? = null
    private var mFindExpertAdapter: FindExpertAdapter? = null
    /**
     * Set by requestRecommendAuthor and read by the row and follow-button clicks. They stay null
     * until the first successful answer, so those clicks do nothing before then.
     */
    private var firstUserInfo: StrictExpertBodyEntity? = null
    private var secondUserInfo: StrictExpertBodyEntity? = null
    private var threeUserInfo: StrictExpertBodyEntity? = null
    /**
     * The same instances are handed to the adapters in initViews, so loaders clear and refill
     * them and then notify; assigning a new list would leave the adapter showing the old one.
     */
    private val expertBodyList: MutableList<StrictExpertBodyEntity> by lazy { mutableListOf() }
    private val expertList: MutableList<StrictExpertEntity> by lazy { mutableListOf() }
    /**
     * Matches runs of digits; it is compiled once and reused by every applyBoldDigits call.
     */
    private val digitPattern = Pattern.compile("\\d+")
    private var mChanceRecycler: RecyclerView? = null
    private var mChanceAdapter: StrictChanceAdapter? = null
    private val chanceList by lazy { mutableListOf<StrictChanceEntity>() }
    /**
     * Stays -1 when there are no arguments, and then only a posted -1 would start the first load.
     */
    private var position = -1
    /**
     * Scratch map for stats parameters shared by all click handlers; each handler clears it before
     * use, so no value carries over from one event to the next.
     */
    private val paramMap: HashMap<String, String> by lazy { HashMap() }
    /**
     * Flips to true on the first matching position post, so later posts of the same position do
     * not reload.
     */
    private var isFirstInit = false
    private val goodWorksPublicViewModel by activityViewModels<LazyPosViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getInt returns 0 for a missing key, not null, so the -1 fallback applies only
        // when arguments itself is null.
        position = arguments?.getInt("position") ?: -1
    }

    /**
     * Loads the operator-picked experts into expertBodyList. Whatever the outcome, the finally
     * block stops the refresh indicator and then requests the recommended authors, so that request
     * always runs after this one.
     */
    private fun getOperationProfessor() {
        // Removes any earlier error layout first, so that updateEmptyState can hide the horizontal
        // list again when the new answer is empty.
        mHorizontalAdapter?.removeEmptyView()
        launchAndCollect({
            goodWorksViewModel.getOperationProfessor()
        }) {
            setOnSuccess {
                val data = it
                if (!data.isNullOrEmpty()) {
                    (expertBodyList as MutableList)
                        .clear()
                    data.forEach { strictExpertBodyEntity ->
                        (expertBodyList as MutableList).plusAssign(strictExpertBodyEntity)
                    }
                    mHorizontalAdapter?.notifyDataSetChanged()
                    // Uses the default flag 0, which hides the recommended-author block;
                    // requestRecommendAuthor, started from the finally block below, shows it again
                    // if it gets an answer.
                    updateEmptyState()
                } else {
                    (expertBodyList as MutableList).clear()
                    updateEmptyState()
                }
            }
            setOnEmpty {
                (expertBodyList as MutableList).clear()
                updateEmptyState()
            }
            // updateEmptyState hides the emptied list, and the list is then forced visible again
            // so the error layout can show errMsg and a retry button. Retry calls this method
            // again, which repeats the whole chain, recommended authors included.
            setOnFailed { _, errMsg ->
                (expertBodyList as MutableList).clear()
                updateEmptyState()
                getBinding()?.recyclerExpert?.visibility = View.VISIBLE
                mHorizontalAdapter?.setEmptyView(R.layout.comm_error_layout)
                val label = mHorizontalAdapter?.emptyLayout?.findViewById<TextView>(R.id.label)
                val img = mHorizontalAdapter?.emptyLayout?.findViewById<ImageView>(R.id.img)
                mHorizontalAdapter?.emptyLayout?.findViewById<TextView>(R.id.errBtn)
                    ?.setOnClickListener {
                        getOperationProfessor()
                    }
                label?.text = errMsg
                img?.setImageResource(R.drawable.comm_error_status)
            }
            setOnFinally {
                getBinding()?.refreshLayout?.setEnableRefresh(true)
                // loadStrictExpert also calls finishRefresh, so the indicator can stop before the
                // other of the two requests has finished.
                getBinding()?.refreshLayout?.finishRefresh()
                //主编推荐作者
                requestRecommendAuthor()
            }
        }
    }

    /**
     * The editor's recommended authors: the activity's name and time, and the first three authors
     * in the fixed slots (the first with its hit rate); extras are ignored, and with fewer than
     * three the unused slots keep their earlier content. Without an answer the block hides.
     */
    private fun requestRecommendAuthor() {
        launchAndCollect({ goodWorksViewModel.getRecommendAuthor() }) {
            setOnSuccess { author ->
                getBinding()?.llStrictRecommendAuthor?.visibility = View.VISIBLE
                author.activity?.let {
                    getBinding()?.tvFindRecordTag?.text = it.name
                    getBinding()?.tvFindRecordDate?.text = it.time
                }
                // Only indices 0 to 2 match a branch. If the binding is gone, that author is
                // skipped without touching the views.
                author.author?.forEachIndexed { index, expert ->
                    val binding = getBinding() ?: return@forEachIndexed
                    when (index) {
                        0 -> {
                            firstUserInfo = expert
                            bindAuthorSlot(expert, binding.tvFindFirstName, binding.imgFindFirst, binding.tvFindFirstFollow)
                            // Only the first slot shows a hit rate. For example, a text of 85.5
                            // gets 85 and 5 bolded but not the dot.
                            binding.tvFindFirstMz.text = applyBoldDigits(expert.hit_rate.toString())
                        }
                        1 -> {
                            secondUserInfo = expert
                            bindAuthorSlot(expert, binding.tvFindSecondName, binding.imgFindSecond, binding.tvFindSecondFollow)
                        }
                        2 -> {
                            threeUserInfo = expert
                            bindAuthorSlot(expert, binding.tvFindThreeName, binding.imgFindThree, binding.tvFindThreeFollow)
                        }
                    }
                }
                // Flag 1 keeps vStrictEmpty visible, clears the bottom background and hides
                // vBottomStrict; the visibility of the operator list still follows expertBodyList.
                updateEmptyState(1)
            }
            setOnEmpty {
                getBinding()?.llStrictRecommendAuthor?.visibility = View.GONE
                updateEmptyState()
            }
            // Failure and error both use flag 0, and flag 0 hides the recommended block.
            setOnFailed { _, _ -> updateEmptyState() }
            setOnError { updateEmptyState() }
        }
    }

    /**
     * Fills one author slot. A null avatar skips the load, so the image view keeps whatever it
     * showed before.
     */
    private fun bindAuthorSlot(expert: StrictExpertBodyEntity, name: TextView, avatar: ImageView, follow: TextView) {
        name.text = expert.user_name
        expert.user_avatar?.let { ImageLoader.instance.loadImageWithPlaceholder(avatar, it, R.drawable.ic_avatar_default) }
        showFollowState(expert, follow)
    }

    /**
     * Items on sale take priority over the follow state (goods_num 3 shows "在售3", selected);
     * relation "0" or "3" shows the selected "+关注" prompt, any other "已关注" unselected.
     */
    private fun showFollowState(expert: StrictExpertBodyEntity, follow: TextView) {
        if (expert.goods_num > 0) {
            follow.isSelected = true
            follow.text = applyBoldDigits("在售${expert.goods_num}")
        } else if (expert.user_relation == "0" || expert.user_relation == "3") {
            follow.isSelected = true
            follow.text = "+关注"
        } else {
            follow.isSelected = false
            follow.text = "已关注"
        }
    }

    /**
     * Puts a bold span on every maximal digit run and leaves the rest plain. For 在售12 the span
     * covers indices 2 to 4, both digits; a text with no digits comes back unstyled.
     */
    private fun applyBoldDigits(body: String): SpannableString {
        val spannableString = SpannableString(body)
        val matcher = digitPattern.matcher(body)

        while (matcher.find()) {
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                matcher.start(),
                matcher.end(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        return spannableString
    }

    /**
     * Refills chanceList in place. Only success is handled here, so on any other outcome the list
     * keeps its earlier items.
     */
    private fun getStrictChance() {
        launchAndCollect({ goodWorksViewModel.getStrictChance() }) {
            setOnSuccess {
                val data = it
                if (!data.isNullOrEmpty()) {
                    (chanceList as MutableList).clear()
                    data.forEachIndexed { index, strictChanceEntity ->
                        (chanceList as MutableList).plusAssign(strictChanceEntity)
                    }
                    mChanceAdapter?.notifyDataSetChanged()
                } else {
                    (chanceList as MutableList).clear()
                    mChanceAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Refills the vertical expert list in place. It runs alongside the operator request and passes
     * the current visibility of the recommended block to updateEmptyState, so this load leaves
     * that block as it found it.
     */
    private fun loadStrictExpert() {
        launchAndCollect({
            goodWorksViewModel.getStrictExpert()
        }) {
            setOnSuccess {
                val data = it
                if (!data.isNullOrEmpty()) {
                    (expertList as MutableList).clear()
                    data.forEachIndexed { _, strictExpertEntity ->
                        (expertList as MutableList).plusAssign(strictExpertEntity)
                    }
                    // Footers are removed before one is added, so repeated loads do not stack
                    // them; the footer shows only under rows.
                    mFindExpertAdapter?.removeAllFooterView()
                    mFindExpertAdapter?.setFooterView(LayoutInflater.from(getHostContext()).inflate(R.layout.ll_strict_bottom_layout,null,false))
                    mFindExpertAdapter?.notifyDataSetChanged()
                    // A footer is added only when rows exist; the empty branch removes it.
                    updateEmptyState(recommendShownState())
                } else {
                    (expertList as MutableList).clear()
                    mFindExpertAdapter?.removeAllFooterView()
                    mFindExpertAdapter?.notifyDataSetChanged()
                    updateEmptyState(recommendShownState())
                }
            }
            setOnFinally {
                getBinding()?.refreshLayout?.setEnableRefresh(true)
                getBinding()?.refreshLayout?.finishRefresh()
            }
        }
    }

    /**
     * Returns 1 when the recommended block is on screen and 0 otherwise, in the form of
     * updateEmptyState's flag.
     */
    private fun recommendShownState(): Int {
        return if (getBinding()?.llStrictRecommendAuthor?.visibility == View.VISIBLE) 1 else 0
    }

    /**
     * Works in two passes over the same views: the first follows whether expertBodyList has items,
     * the second follows isRecommend and can override vStrictEmpty. With an empty list and flag 0,
     * it hides vStrictEmpty, the list (unless an error view is set) and the recommended block, and
     * gives llStrictBottom the chance background with vBottomStrict shown. With items and flag 1,
     * the list and vStrictEmpty show, the background is cleared and vBottomStrict hides.
     */
    private fun updateEmptyState(isRecommend: Int = 0) {
        if (expertBodyList.isNullOrEmpty()) {
            getBinding()?.vStrictEmpty?.visibility = View.GONE
            // The error layout with its retry button stays on screen.
            if (mHorizontalAdapter?.hasEmptyView() != true) getBinding()?.recyclerExpert?.visibility = View.GONE
        } else {
            getBinding()?.vStrictEmpty?.visibility = View.VISIBLE
            getBinding()?.recyclerExpert?.visibility = View.VISIBLE
        }
        // Any nonzero flag takes the else branch. That branch never makes the recommended block
        // visible; only requestRecommendAuthor does.
        if (0 == isRecommend) {
            getBinding()?.vStrictEmpty?.visibility = View.GONE
            getBinding()?.llStrictRecommendAuthor?.visibility = View.GONE
            if (expertBodyList.isNullOrEmpty()) {
                getBinding()?.llStrictBottom?.setBackgroundResource(R.drawable.bg_strict_chance)
                getBinding()?.vBottomStrict?.visibility = View.VISIBLE
            } else {
                getBinding()?.llStrictBottom?.setBackgroundResource(0)
                getBinding()?.vBottomStrict?.visibility = View.GONE
            }

        } else {
            getBinding()?.llStrictBottom?.setBackgroundResource(0)
            //推荐作者模块
            getBinding()?.vStrictEmpty?.visibility = View.VISIBLE
            getBinding()?.vBottomStrict?.visibility = View.GONE
        }
    }


    /**
     * Must run after initViews creates the adapters. Listeners are set through the nullable
     * adapter fields and would silently be skipped while those are null.
     */
    private fun bindListener() {
        // The lambda's position is the item index and hides the fragment's position field inside
        // this block.
        mHorizontalAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val userBean = mHorizontalAdapter?.getItem(position)
            StatsEvents.trackEventKeyValue("jinnang", "jinnangyuansheng", "点击推荐专家")
            //只统计前5个
            if (position < 5) {
                paramMap.clear()
                userBean?.user_id?.let {
                    paramMap["author_id"] = it
                    StatsEvents.trackEventParams("explore_recommend_${position + 1}", "click", paramMap)
                }
            }
            // Only these three child ids navigate; clicks on any other child only send the stats
            // events.
            when (view.id) {
                R.id.ll_expert -> {
                    userBean?.user_id?.let {
                        ARouter.getInstance()
                            .build("/module_main/UserHomePage")
                            .withString("key_owner_id", it)
                            .withString("key_default_tab_str", "比赛态度")
                            .navigation()
                    }
                }

                R.id.tv_expert_first -> {
                    //态度详情
                    userBean?.note_id?.let {
                        ARouter.getInstance().build("/module_base/H5")
                            .withString("url", "https://p.app.example/detail/taidu?id=" + it)
                            .withBoolean("isShowTitle", true)
                            .withString("title", "态度详情")
                            .withInt("isInjectCookie", 1)
                            .navigation()

                    }
                }

                R.id.tv_expert_second -> {
                    //新闻详情
                    userBean?.let {
                        it.news_id?.let {
                            ARouter.getInstance().build("/module_base/H5")
                                .withString("url", "https://p.app.example/detail/news?id=" + it)
                                .withBoolean("isShowTitle", true)
                                .withString("title", "新闻详情")
                                .withInt("isInjectCookie", 1)
                                .navigation()
                        }

                    }
                }
            }
        }
        //第一排
        getBinding()?.llExpertFirst?.let {
            // Sends the key/value event on every click, but reports explore_activity_1 and opens
            // the home page only once firstUserInfo holds a user id; the next two rows do the same
            // with their own slot.
            it.setThrottledClick {
                StatsEvents.trackEventKeyValue("jinnang", "jinnangyuansheng", "点击擂台专家")
                firstUserInfo?.user_id?.let { userId ->
                    //进主页
                    paramMap.clear()
                    paramMap["author_id"] = userId
                    StatsEvents.trackEventParams(
                        "explore_activity_1",
                        "click",
                        paramMap
                    )
                    ARouter.getInstance()
                        .build("/module_main/UserHomePage")
                        .withString("key_owner_id", userId)
                        .withString("key_default_tab_str", "比赛态度")
                        .navigation()
                }
            }
        }
        //第二排
        getBinding()?.llExpertSecond?.setThrottledClick {
            StatsEvents.trackEventKeyValue("jinnang", "jinnangyuansheng", "点击擂台专家")
            secondUserInfo?.user_id?.let { userId ->
                paramMap.clear()
                paramMap["author_id"] = userId
                StatsEvents.trackEventParams("explore_activity_2", "click", paramMap)
                ARouter.getInstance()
                    .build("/module_main/UserHomePage")
                    .withString("key_owner_id", userId)
                    .withString("key_default_tab_str", "比赛态度")
                    .navigation()
            }
        }
        //第三排
        getBinding()?.llExpertThree?.setThrottledClick {
            StatsEvents.trackEventKeyValue("jinnang", "jinnangyuansheng", "点击擂台专家")
            threeUserInfo?.user_id?.let { userId ->
                paramMap.clear()
                paramMap["author_id"] = userId
                StatsEvents.trackEventParams("explore_activity_3", "click", paramMap)
                ARouter.getInstance()
                    .build("/module_main/UserHomePage")
                    .withString("key_owner_id", userId)
                    .withString("key_default_tab_str", "比赛态度")
                    .navigation()
            }
        }
        //查看更多
        getBinding()?.tvFindRecordMore?.setThrottledClick {
            // Only sends the stats event; no navigation is attached to this view.
            StatsEvents.trackEventKeyValue("jinnang", "jinnangforeseen", "查看更多坚决入口")
        }
        // While goods are on sale, the button opens the author's home page; otherwise it toggles
        // the follow once checkLogin returns true. The seq passed to triggerFoucs picks the button
        // to redraw: the default 0 here, and 1 and 2 for the other slots.
        getBinding()?.tvFindFirstFollow?.setThrottledClick {
            firstUserInfo?.let {
                if (it.goods_num > 0) {
                    //进入个人主页
                    ARouter.getInstance()
                        .build("/module_main/UserHomePage")
                        .withString("key_owner_id", it.user_id)
                        .withString("key_default_tab_str", "比赛态度")
                        .navigation()
                } else {
                    //添加关注
                    if (ErrorHandler.checkLogin()) {
                        triggerFoucs(it)
                    }
                }
            }
        }
        getBinding()?.tvFindSecondFollow?.setThrottledClick {
            secondUserInfo?.let {
                if (it.goods_num > 0) {
                    //进入个人主页
                    ARouter.getInstance()
                        .build("/module_main/UserHomePage")
                        .withString("key_owner_id", it.user_id)
                        .withString("key_default_tab_str", "比赛态度")
                        .navigation()
                } else {
                    //添加关注
                    if (ErrorHandler.checkLogin()) {
                        triggerFoucs(it, 1)

                    }
                }
            }
        }
        getBinding()?.tvFindThreeFollow?.setThrottledClick {
            threeUserInfo?.let {
                if (it.goods_num > 0) {
                    //进入个人主页
                    ARouter.getInstance()
                        .build("/module_main/UserHomePage")
                        .withString("key_owner_id", it.user_id)
                        .withString("key_default_tab_str", "比赛态度")
                        .navigation()
                } else {
                    //添加关注
                    if (ErrorHandler.checkLogin()) {
                        triggerFoucs(it, 2)
                    }
                }
            }
        }

        // The lambda's position is the tool's index, not the fragment field.
        mChanceAdapter?.setOnItemClickListener { adapter, view, position ->
            StatsEvents.trackEventKeyValue("jinnang", "jinnangyuansheng", "点击查看机会")
            val entity = mChanceAdapter?.getItem(position)
            //只统计前7个
            if (position < 7) {
                paramMap.clear()
                // Sent with the map still empty after the clear; indices 0 to 6 report
                // explore_tools_1 to explore_tools_7.
                StatsEvents.trackEventParams("explore_tools_${position + 1}", "click", paramMap)
            }
            entity?.let {
                entity.href?.let {
                    // Items without href only send the stats events. The types leidazhaoleng and
                    // baiwanyingkui are sent as an empty chance_type, and every other type is
                    // passed as it stands.
                    ARouter.getInstance().build("/module_base/H5")
                        .withString("url", it)
                        .withBoolean("isShowTitle", true)
                        .withInt("isInjectCookie", 1)
                        .withString(
                            "chance_type",
                            if (entity.type == "leidazhaoleng" || entity.type == "baiwanyingkui") {
                                ""
                            } else {
                                entity.type
                            }
                        )
                        .navigation()
                }
            }
        }
    }

    /**
     * Sets up the three lists, the refresh listener and the clicks, and loads nothing until the
     * position post below.
     */
    override fun initViews() {
        mHorizontalRecycler = getBinding()?.recyclerExpert
        mHorizontalRecycler?.layoutManager = LinearLayoutManager(getHostContext(), LinearLayoutManager.HORIZONTAL, false)
        mHorizontalAdapter = StrictExpertAdapter(expertBodyList)
        mHorizontalRecycler?.adapter = mHorizontalAdapter
        //发现更多优质专家
        mFindExpertRecycler = getBinding()?.recyclerFindList
        mFindExpertRecycler?.layoutManager = LinearLayoutManager(getHostContext())
        mFindExpertAdapter = FindExpertAdapter(expertList)
        mFindExpertRecycler?.adapter = mFindExpertAdapter
        mChanceRecycler = getBinding()?.recyclerFindChance
        mChanceRecycler?.layoutManager = LinearLayoutManager(getHostContext())
        mChanceAdapter = StrictChanceAdapter(chanceList)
        mChanceRecycler?.adapter = mChanceAdapter
        //刷新
        getBinding()?.refreshLayout?.setOnRefreshListener {
            // Starts all three loads together; the recommended authors follow from
            // getOperationProfessor's finally block.
            getOperationProfessor() //运营推荐专家
            getStrictChance()
            loadStrictExpert()
        }
        bindListener()
        //lazy加载
        goodWorksPublicViewModel.posLiveData.observe(this) {
            // Observed with the fragment as owner. The first post equal to this position triggers
            // the loads, and later posts are ignored.
            if (!isFirstInit && position == it) {
                isFirstInit = true
                getOperationProfessor() //运营推荐专家
                getStrictChance()
                loadStrictExpert()
            }
        }
    }

    /**
     * 点击关注内容-seq 0 1 2
     */
    private fun triggerFoucs(c: StrictExpertBodyEntity?, seq: Int = 0) {
        // A relation of 1 or 2 counts as already following, so the request removes the follow; any
        // other value, null included, creates one. With c null, uid is null as well.
        launchAndCollect({
            val relationStr = c?.user_relation
            val status = if ("1" == relationStr || "2" == relationStr) {
                "removeFollow"
            } else {
                "createFollow"
            }
            val uid = c?.let { it.user_id }
            return@launchAndCollect mDiscussViewModel.fetchUserRelation(
                status,
                uid
            )
        }) {
            setOnSuccess { relation ->
                // The new relation is kept on the expert and its slot's button redrawn.
                c?.user_relation = relation.relationType.toString()
                val binding = getBinding() ?: return@setOnSuccess
                c?.let {
                    // seq picks the slot to redraw. A value outside 0 to 2 still stores the new
                    // relation but redraws no button.
                    when (seq) {
                        0 -> showFollowState(it, binding.tvFindFirstFollow)
                        1 -> showFollowState(it, binding.tvFindSecondFollow)
                        2 -> showFollowState(it, binding.tvFindThreeFollow)
                    }
                }
            }
        }
    }
}
