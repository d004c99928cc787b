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
import app.util.StatsEvents
import app.util.launchAndCollect
import app.error.ErrorHandler
import java.util.HashMap
import java.util.regex.Pattern

/**
 * Screen fed by three requests: operator-picked experts (first three fill fixed slots, all go to
 * the horizontal list), chance tools, and a vertical expert list. Nothing loads until the shared
 * position LiveData matches this fragment's position.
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

    private val goodWorksViewModel by activityViewModels<StrictViewModel>()

    private val mDiscussViewModel by viewModels<DiscussViewModel>()

    private var mHorizontalRecycler: RecyclerView? = null
    private var mHorizontalAdapter: StrictExpertAdapter? = null
    private var mFindExpertRecycler: RecyclerView? = null
    private var mFindExpertAdapter: FindExpertAdapter? = null
    private var firstUserInfo: StrictExpertBodyEntity? = null
    private var secondUserInfo: StrictExpertBodyEntity? = null
    private var threeUserInfo: StrictExpertBodyEntity? = null
    /**
     * Declared read-only but created mutable, and the same instance is handed to the adapter in
     * initViews. Loaders therefore clear and refill it through a cast and then notify; assigning a
     * new list would leave the adapter showing the old one.
     */
    private val expertBodyList: List<StrictExpertBodyEntity> by lazy { mutableListOf() }
    private val expertList: List<StrictExpertEntity> by lazy { mutableListOf() }
    private val digitPattern = Pattern.compile("\\d+")
    private var mChanceRecycler: RecyclerView? = null
    private var mChanceAdapter: StrictChanceAdapter? = null
    private val chanceList by lazy { mutableListOf<StrictChanceEntity>() }
    private var position = -1
    private val paramMap: HashMap<String, String> by lazy { HashMap() }
    /**
     * Guards the lazy first load so it runs once per fragment instance; later reloads come only
     * from pull to refresh.
     */
    private var isFirstInit = false
    private val goodWorksPublicViewModel by activityViewModels<LazyPosViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getInt returns 0 for a missing key, so -1 results only when arguments itself is
        // null.
        position = arguments?.getInt("position") ?: -1
    }

    private fun getOperationProfessor() {
        launchAndCollect({
            goodWorksViewModel.getOperationProfessor()
        }) {
            setOnSuccess {
                val data = it
                if (!data.isNullOrEmpty()) {
                    (expertBodyList as MutableList)
                        .clear()
                    // Only indexes 0, 1 and 2 touch the fixed slots, each with different fields.
                    // With fewer than three items, the remaining slot fields and views keep
                    // whatever they held before.
                    data.forEachIndexed { index, strictExpertBodyEntity ->
                        if (0 == index) {
                            firstUserInfo = strictExpertBodyEntity
                            firstUserInfo?.let {
                                getBinding()?.nickName?.text = it.nickname
                                getBinding()?.tvGradeExpert?.text = it.member_info
                                getBinding()?.tvContentOne?.text = it.will_content
                            }
                        } else if (1 == index) {
                            secondUserInfo = strictExpertBodyEntity
                            secondUserInfo?.let {
                                getBinding()?.tvTitle?.text = it.news_info
                                // The bold span stops before the closing 」, so the bracket itself
                                // stays plain. For "「AB」cd", 」 sits at 3 and chars 0..2 are bold.
                                // index > 0 skips both a missing bracket (-1) and one at position
                                // 0.
                                val index = it.news_info.indexOf("」")
                                if (index > 0) {
                                    val stringText = SpannableString(it.news_info)
                                    stringText.setSpan(
                                        StyleSpan(Typeface.BOLD),
                                        0,
                                        index,
                                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                                    )
                                    getBinding()?.tvTitle?.text = stringText
                                } else {
                                    getBinding()?.tvTitle?.text = it.news_info
                                }
                                // Gives e.g. "Ann   128人 关注" with "128" in bold; any digits inside
                                // the author name are bolded as well.
                                val taidu = applyBoldDigits(it.author + "   " + it.note_hot_size + "人 " + "关注")
                                getBinding()?.tvContentTwo?.text = taidu
                            }

                        } else if (2 == index) {
                            threeUserInfo = strictExpertBodyEntity
                            threeUserInfo?.let {
                                getBinding()?.tvSubjectContent?.text = it.note_title
                                // Unlike the slot above, the end is index + 1, so the ")" is
                                // bolded too. For "(3)ab", ")" is at 2 and the span covers 0..3,
                                // i.e. "(3)".
                                val index = it.note_title.indexOf(")")
                                if (index > 0) {
                                    val strText =
                                        SpannableString(it.note_title)
                                    strText.setSpan(
                                        StyleSpan(Typeface.BOLD),
                                        0,
                                        index + 1,
                                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                                    )
                                    getBinding()?.tvSubjectContent?.text = strText
                                } else {
                                    getBinding()?.tvSubjectContent?.text = it.note_title
                                }
                                getBinding()?.numSupport?.text = it.ding_count.toString()
                            }
                        }
                        (expertBodyList as MutableList).plusAssign(strictExpertBodyEntity)
                    }
                    // Full refresh, because the list was cleared and refilled in place rather than
                    // diffed.
                    mHorizontalAdapter?.notifyDataSetChanged()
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
            setOnFailed {
                (expertBodyList as MutableList).clear()
                updateEmptyState()
            }
            // Shows the error layout inside the horizontal adapter. Its retry button reruns the
            // whole load, and onFinally then reloads recommended authors too.
            setOnFailed {
                mHorizontalAdapter?.setEmptyView(R.layout.comm_error_layout, getBinding()?.expertRecycler)
                val label = mHorizontalAdapter?.emptyLayout?.findViewById<TextView>(R.id.label)
                val img = mHorizontalAdapter?.emptyLayout?.findViewById<ImageView>(R.id.img)
                mHorizontalAdapter?.emptyLayout?.findViewById<TextView>(R.id.errBtn)
                    ?.setOnClickListener {
                        getOperationProfessor()
                    }
                label?.text = it.errMsg
                img?.setImageResource(R.drawable.comm_error_status)
            }
            // Runs on every outcome, so the recommended-author request always starts after this
            // one ends. Its updateEmptyState(1) call therefore lands after this request's own
            // updateEmptyState call.
            setOnFinally {
                getBinding()?.refreshLayout?.setEnableRefresh(true)
                getBinding()?.refreshLayout?.finishRefresh()
                //主编推荐作者
                requestRecommendAuthor()
            }
        }
    }

    /**
     * Fills the same expertList as loadStrictExpert, so whichever response arrives last decides
     * its contents.
     */
    private fun requestRecommendAuthor() {
        launchAndCollect({ goodWorksViewModel.getRecommendAuthor() }) {
            setOnSuccess {
                val data = it?.body
                //主编推荐作者
                if (!data.isNullOrEmpty()) {
                    updateEmptyState(1)
                    (expertList as MutableList).clear()
                    data.forEachIndexed { _, strictExpertEntity ->
                        (expertList as MutableList).plusAssign(strictExpertEntity)
                    }
                    // Footers are removed before one is added, so repeated loads do not stack
                    // them. Every empty or failed path also removes it, so the footer shows only
                    // when rows exist.
                    mFindExpertAdapter?.removeAllFooterView()
                    mFindExpertAdapter?.setFooterView(LayoutInflater.from(getHostContext()).inflate(R.layout.ll_strict_bottom_layout,null,false))
                    mFindExpertAdapter?.notifyDataSetChanged()
                } else {
                    (expertList as MutableList).clear()
                    mFindExpertAdapter?.removeAllFooterView()
                    updateEmptyState(1)
                }
            }
            setOnEmpty {
                (expertList as MutableList).clear()
                mFindExpertAdapter?.removeAllFooterView()
                updateEmptyState(1)
            }
            // Only the footer is dropped here; the list and the empty state are left as they were.
            setOnError {
                mFindExpertAdapter?.removeAllFooterView()
            }
            setOnFailed {
                (expertList as MutableList).clear()
                mFindExpertAdapter?.removeAllFooterView()
                updateEmptyState(1)
            }
        }
    }

    /**
     * Bolds every run of consecutive digits: in "Ann   128人 关注" only "128" is bold. Text without
     * digits comes back with no spans.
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
     * No empty or failure handler, so a failed request leaves the previous chances on screen.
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
                    mFindExpertAdapter?.notifyDataSetChanged()
                    updateEmptyState()
                } else {
                    (expertList as MutableList).clear()
                    mFindExpertAdapter?.notifyDataSetChanged()
                    updateEmptyState()
                }
            }
            setOnFinally {
                getBinding()?.refreshLayout?.setEnableRefresh(true)
                getBinding()?.refreshLayout?.finishRefresh()
            }
        }
    }

    /**
     * The divider setting in the first block is always overridden below. With 0 it ends GONE and
     * the recommend layout is hidden; any other value forces it VISIBLE. Only the expertRecycler
     * visibility from the first block survives.
     */
    private fun updateEmptyState(isRecommend: Int = 0) {
        if (expertBodyList.isNullOrEmpty()) {
            getBinding()?.strictEmptyDivider?.visibility = View.GONE
            getBinding()?.expertRecycler?.visibility = View.GONE
        } else {
            getBinding()?.strictEmptyDivider?.visibility = View.VISIBLE
            getBinding()?.expertRecycler?.visibility = View.VISIBLE
        }
        if (0 == isRecommend) {
            getBinding()?.strictEmptyDivider?.visibility = View.GONE
            getBinding()?.recommendAuthorLayout?.visibility = View.GONE
            if (expertBodyList.isNullOrEmpty()) {
                getBinding()?.strictBottomLayout?.setBackgroundResource(R.drawable.bg_strict_chance)
                getBinding()?.bottomStrictDivider?.visibility = View.VISIBLE
            } else {
                // Resource id 0 clears the background.
                getBinding()?.strictBottomLayout?.setBackgroundResource(0)
                getBinding()?.bottomStrictDivider?.visibility = View.GONE
            }

        } else {
            getBinding()?.strictBottomLayout?.setBackgroundResource(0)
            //推荐作者模块
            getBinding()?.strictEmptyDivider?.visibility = View.VISIBLE
            getBinding()?.bottomStrictDivider?.visibility = View.GONE
        }
    }


    private fun bindListener() {
        // This position is the adapter row and shadows the fragment's position field.
        mHorizontalAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val userBean = mHorizontalAdapter?.getItem(position)
            StatsEvents.trackEventKeyValue("jinnang", "jinnangyuansheng", "点击推荐专家")
            //只统计前5个
            if (position < 5) {
                // paramMap is shared by every click handler. It is cleared first so an author_id
                // from an earlier click is not sent again.
                paramMap.clear()
                userBean?.user_id?.let {
                    paramMap["author_id"] = it
                    StatsEvents.trackEventParams("explore_recommend_${position + 1}", "click", paramMap)
                }
            }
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
        getBinding()?.expertFirstLayout?.let {
            it.singleClick {
                StatsEvents.trackEventKeyValue("jinnang", "jinnangyuansheng", "点击擂台专家")
                secondUserInfo?.user_id?.let { userId ->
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
        getBinding()?.expertSecondLayout?.singleClick {
            StatsEvents.trackEventKeyValue("jinnang", "jinnangyuansheng", "点击擂台专家")
            firstUserInfo?.user_id?.let { userId ->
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
        getBinding()?.expertThreeLayout?.singleClick {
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
        getBinding()?.goodClickText?.singleClick {
            StatsEvents.trackEventKeyValue("jinnang", "jinnangforeseen", "查看更多坚决入口")
        }
        getBinding()?.firstFollowText?.singleClick {
            firstUserInfo?.let {
                // goods_num > 0 opens the profile. Otherwise following requires login, and the
                // request is skipped if checkLogin fails.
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
        getBinding()?.secondFollowText?.singleClick {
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
        getBinding()?.threeFollowText?.singleClick {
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

        mChanceAdapter?.setOnItemClickListener { adapter, view, position ->
            StatsEvents.trackEventKeyValue("jinnang", "jinnangyuansheng", "点击查看机会")
            val entity = mChanceAdapter?.getItem(position)
            //只统计前7个
            if (position < 7) {
                paramMap.clear()
                StatsEvents.trackEventParams("explore_tools_${position + 1}", "click", paramMap)
            }
            entity?.let {
                entity.href?.let {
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

    override fun initViews() {
        mHorizontalRecycler = getBinding()?.expertRecycler
        mHorizontalRecycler?.layoutManager = LinearLayoutManager(getHostContext(), LinearLayoutManager.HORIZONTAL, false)
        // The adapters keep references to these list instances, which is why every loader mutates
        // them in place.
        mHorizontalAdapter = StrictExpertAdapter(expertBodyList)
        mHorizontalRecycler?.adapter = mHorizontalAdapter
        //发现更多优质专家
        mFindExpertRecycler = getBinding()?.findListRecycler
        mFindExpertRecycler?.layoutManager = LinearLayoutManager(getHostContext())
        mFindExpertAdapter = FindExpertAdapter(expertList)
        mFindExpertRecycler?.adapter = mFindExpertAdapter
        mChanceRecycler = getBinding()?.findChanceRecycler
        mChanceRecycler?.layoutManager = LinearLayoutManager(getHostContext())
        mChanceAdapter = StrictChanceAdapter(chanceList)
        mChanceRecycler?.adapter = mChanceAdapter
        //刷新
        getBinding()?.refreshLayout?.setOnRefreshListener {
            getOperationProfessor() //运营推荐专家
            getStrictChance()
            loadStrictExpert()
        }
        bindListener()
        //lazy加载
        goodWorksPublicViewModel.getPosLiveData().observe(this) {
            // Loads only the first time the shared position equals this fragment's position. Later
            // emissions, including the same value again, are ignored.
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
            setOnSuccess {
                val mark = it?.getString("is_mute")
                if (c != null) {
                    //"1"时移除关注
                    val focusedVisibility = if ("1" != mark) View.VISIBLE else View.GONE
                    when (seq) {
                        0 -> {
                            getBinding()?.firstFollowCard?.visibility = focusedVisibility
                        }

                        1 -> {
                            getBinding()?.secondFollowCard?.visibility = focusedVisibility
                        }

                        2 -> {
                            getBinding()?.threeFollowCard?.visibility = focusedVisibility
                        }
                    }
                }
            }
        }
    }
}
