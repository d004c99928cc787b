/*
 * Binds each CircleEntity to one row layout that holds two alternative sections: rows whose
 * weibo_type is "4" use the vg_circle section, and every other row uses the vg_note section. Each
 * bind first resets visibility so a recycled row carries nothing over. It then fills the author
 * header, the badge list (only when the adapter's type is "circle"), the text, nested picture
 * grids and an optional embedded entity card chosen by entity type and lottery type. Badge and
 * picture clicks open ARouter routes. The buffer and imageList fields are shared by all rows and
 * are cleared before each use.
 */
package com.zendevo.commain.adapter

import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.ImageLoader
import app.util.StringUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.donkingliang.varieditemdecoration.GridItemDecoration
import com.donkingliang.varieditemdecoration.LinearItemDecoration
import com.zendevo.architecture.entity.CircleBodyEntity
import com.zendevo.architecture.entity.CircleEntity
import com.zendevo.architecture.entity.EasyImageGetter
import com.zendevo.architecture.view.expandable.ExpandableTextView
import com.zendevo.architecture.view.expandable.StatusType
import com.zendevo.commain.R

/**
 * BaseQuickAdapter over item_circle_layout; the nullable type argument is copied into the type
 * property in init, and when it is null the property keeps its empty default, so the badge lists
 * are never shown.
 */
class CircleAdapter(data: MutableList<CircleEntity>?, type: String?) : BaseQuickAdapter<CircleEntity, BaseViewHolder>(R.layout.item_circle_layout, data) {

    /**
     * Shared builder for the lottery summary lines; each composition calls setLength(0) first, so
     * text from an earlier row or an earlier line never leaks into the next one.
     */
    val buffer by lazy {
        StringBuffer()
    }
    /**
     * Shared list of high-definition picture URLs, rebuilt from scratch inside a picture click
     * handler just before it is serialised to JSON for the Photoview route.
     */
    val imageList by lazy {
        mutableListOf<String>()
    }

    /**
     * Only the value "circle" changes behaviour: it makes convert build the horizontal badge list
     * in either section of the row.
     */
    private var type: String = ""

    /**
     * Inside init the name type refers to the constructor parameter, which shadows the property,
     * so the null check applies to the argument that was passed in.
     */
    init {
        type?.let {
            this.type = it
        }
        // Registers these child views so their clicks reach the adapter's child click listener
        // instead of being handled by the row; any view that needs such a click must be listed
        // here.
        addChildClickViewIds(
            R.id.ll_circle_pic,
            R.id.ll_circle_title,
            R.id.ll_circle_entity,
            R.id.img_circle_show,
            R.id.ll_entity_user,
            R.id.vg_like,
            R.id.vg_comment,
            R.id.vg_forward,
            R.id.vg_content,
            R.id.tv_circle,
            R.id.vg_circle_note,
            R.id.vg_title,
            R.id.iv_operate
        )
    }

    /**
     * Branches once on weibo_type, so a row only fills the views of the section it shows; the
     * hidden section's views keep whatever a recycled holder last set.
     */
    override fun convert(helper: BaseViewHolder, item: CircleEntity) {
        // setGone(id, true) hides a view, so for type "4" vg_circle is shown and vg_note is
        // hidden; the else branch does the reverse.
        if ("4" == item.weibo_type) {
            helper.setGone(R.id.vg_circle, false)
            helper.setGone(R.id.vg_note, true)
            val ivAvatar = helper.getView<ImageView>(R.id.iv_avatar)
            // Clears the recycled avatar first, so a row with a null user_avatar shows no image
            // rather than the previous user's picture.
            ivAvatar.setImageDrawable(null)
            item.user_avatar?.let {
                ImageLoader.instance.loadImage(ivAvatar, it)
            }
            // Only a user_level of exactly "1" shows the expert flag; null or any other value
            // hides it.
            if ("1" == item.user_level) {
                helper.setGone(R.id.iv_expert_flag, false)
            } else {
                helper.setGone(R.id.iv_expert_flag, true)
            }
            item.user_name?.let {
                helper.setText(R.id.tv_user_name, it)
            }
            // The badge list is rebuilt on every bind, with a new layout manager and a new
            // BadgeAdapter over item.tags.
            if (type == "circle") {
                val badgViewTwo = helper.getView<RecyclerView>(R.id.recycler_view_badge)
                badgViewTwo.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                // Rows are recycled, so the spacing decoration is added only on the first bind;
                // adding it each time would stack the offsets and widen the gaps on every reuse.
                if (badgViewTwo.itemDecorationCount == 0) {
                    badgViewTwo.addItemDecoration(
                        LinearItemDecoration(
                            context.resources.getDimensionPixelSize(com.zendevo.architecture.R.dimen.dp_3),
                            null
                        )
                    )
                }
                val badgeAdapterTwo = BadgeAdapter(item.tags)
                // Routes a tapped badge by the first letter of its text: "V" opens the level page
                // with tab=0, "S" with tab=2, and "L" with tab=1. The H5 screen is asked to show
                // its title and inject cookies, and badges with any other first letter do nothing.
                badgeAdapterTwo.setOnItemClickListener { adapter, view, position ->
                    val data = badgeAdapterTwo.getItem(position)
                    when {
                        data.startsWith("V") -> {
                            ARouter.getInstance().build("/module_base/H5")
                                .withString("url", "https://p.portal.example/circle/level?tab=0")
                                .withBoolean("isShowTitle", true)
                                .withInt("isInjectCookie", 1)
                                .navigation()

                        }
                        data.startsWith("S") -> {
                            ARouter.getInstance().build("/module_base/H5")
                                .withString("url", "https://p.portal.example/circle/level?tab=2")
                                .withBoolean("isShowTitle", true)
                                .withInt("isInjectCookie", 1)
                                .navigation()

                        }
                        data.startsWith("L") -> {
                            ARouter.getInstance().build("/module_base/H5")
                                .withString("url", "https://p.portal.example/circle/level?tab=1")
                                .withBoolean("isShowTitle", true)
                                .withInt("isInjectCookie", 1)
                                .navigation()
                        }
                    }
                }
                badgViewTwo.adapter = badgeAdapterTwo
            }
            item.create_time_str?.let {
                helper.setText(R.id.tv_time, it)
            }
            // For a group_name such as "ABC", the text is "发自 ABC"; the prefix "发自 " is three
            // characters, so the span from index 3 to the end colours only the group name.
            if (item.group_name.isNotEmpty()) {
                //发自
                val spanString = SpannableString("发自 ${item.group_name}")
                val colorSpan = ForegroundColorSpan(Color.parseColor("#779CC9"))
                spanString.setSpan(colorSpan, 3, spanString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                helper.setText(R.id.tv_circle, spanString)
            } else {
                // Clearing the text matters because a recycled row could still show the previous
                // post's group name.
                helper.setText(R.id.tv_circle, "")
            }
            val recyclerTagTwo = helper.getView<RecyclerView>(R.id.recycler_view_topic)
            // The topic list is built only when talk has entries; otherwise it is hidden and its
            // old adapter is left in place but not shown.
            if (item.talk.isNotEmpty()) {
                recyclerTagTwo.visibility = View.VISIBLE
                // Turning off vertical scrolling stops the nested list from scrolling inside the
                // outer feed, so all of its items are laid out and scroll with the row.
                recyclerTagTwo.layoutManager = object : LinearLayoutManager(context) {
                    override fun canScrollVertically(): Boolean = false
                }
                recyclerTagTwo.adapter = CircleTalkAdapter(item.talk)
            } else {
                recyclerTagTwo.visibility = View.GONE
            }

            helper.setText(R.id.tv_content, item.title)
            val recyclerPicTwo = helper.getView<RecyclerView>(R.id.recycler_view_pic)
            // isNullOrEmpty covers both a missing list and an empty one, and either case hides the
            // picture grid.
            if (item.img_list.isNullOrEmpty()) {
                recyclerPicTwo.visibility = View.GONE
            } else {
                recyclerPicTwo.visibility = View.VISIBLE
                // Three-column grid that does not scroll, for the same reason as the topic list
                // above.
                recyclerPicTwo.layoutManager = object : GridLayoutManager(context, 3) {
                    override fun canScrollVertically(): Boolean = false
                }
                // Spacing is added once per recycled RecyclerView, for the same reason as the
                // badge list.
                if (recyclerPicTwo.itemDecorationCount == 0) {
                    recyclerPicTwo.addItemDecoration(
                        GridItemDecoration(
                            context.resources.getDimensionPixelSize(com.zendevo.architecture.R.dimen.dp_5),
                            null,
                            context.resources.getDimensionPixelSize(com.zendevo.architecture.R.dimen.dp_6),
                            null
                        )
                    )
                }
                val picTwoAdapter = PicAdapter(item.img_list)
                // Builds high-definition URLs for the whole post, not only the tapped picture, and
                // passes the tapped position so the viewer opens on that picture.
                picTwoAdapter.setOnItemClickListener { adapter, view, position ->
                    val list = mutableListOf<String>()
                    item.img_list!!.forEach {
                        // A URL ending in "&size=huge" has that part rewritten to "&size=hd". A
                        // URL such as "x?id=1" with no size gets "&size=hd" appended, giving
                        // "x?id=1&size=hd".
                        if (it.contains("size=huge")) {
                            list.add(it.replace("size=huge", "size=hd"))
                        } else {
                            list.add("$it&size=hd")
                        }
                    }
                    ARouter.getInstance().build("/module_base/Photoview")
                        .withString("imgStr", GsonUtils.toJson(list))
                        .withInt("position", position)
                        .navigation()
                }
                recyclerPicTwo.adapter = picTwoAdapter
            }
            // The note card is hidden before the entity is checked, so it stays hidden when entity
            // is null and a recycled row cannot keep the previous row's card.
            helper.setGone(R.id.vg_circle_note, true)
            item.entity?.let { bodyEntity ->
                if ("Match_Note" == bodyEntity.type) {
                    //推介
                    helper.setGone(R.id.vg_circle_note, false)
                    // For a sport_id of "8" the two team names swap places, so away_name goes into
                    // the home view and home_name into the away view; all other sports keep the
                    // order the data gives.
                    helper.setText(R.id.tv_league, "[${bodyEntity.league_name}]")
                    if ("8" == bodyEntity.sport_id) {
                        helper.setText(R.id.tv_home_name, bodyEntity.away_name)
                        helper.setText(R.id.tv_away_name, bodyEntity.home_name)
                    } else {
                        helper.setText(R.id.tv_home_name, bodyEntity.home_name)
                        helper.setText(R.id.tv_away_name, bodyEntity.away_name)
                    }
                    // match_time is parsed with TimeUtils' default pattern and shown as "MM-dd
                    // HH:mm"; a null time clears the field.
                    bodyEntity.match_time?.let {
                        helper.setText(R.id.tv_match_time, TimeUtils.date2String(TimeUtils.string2Date(it), "MM-dd HH:mm"))
                    } ?: run {
                        helper.setText(R.id.tv_match_time, "")
                    }
                    helper.setText(R.id.tv_note_content, bodyEntity.content)
                    // A count_buy of 12 shows "12人已购"; zero or a negative count clears the text.
                    if (bodyEntity.count_buy > 0) {
                        helper.setText(R.id.tv_buy, "${bodyEntity.count_buy}人已购")
                    } else {
                        helper.setText(R.id.tv_buy, "")
                    }
                    helper.setText(R.id.tv_match_count, bodyEntity.tag)
                    // The promotion badge is made visible first, and the else branch hides it
                    // again for any promotion_type that is neither "fans_rebate" nor "rebate",
                    // including null.
                    helper.setGone(R.id.iv_promotion, false)
                    when {
                        "fans_rebate" == bodyEntity.promotion_type -> {
                            helper.setBackgroundResource(R.id.iv_promotion, R.drawable.ic_fans_rebate)
                        }
                        "rebate" == bodyEntity.promotion_type -> {
                            helper.setBackgroundResource(R.id.iv_promotion, R.drawable.ic_rebate)
                        }
                        else -> {
                            helper.setGone(R.id.iv_promotion, true)
                        }
                    }
                    // A price is shown only when fee is non-empty and not the literal "0"; a fee
                    // of "0" or an empty fee leaves the price text empty.
                    if (StringUtils.isNotEmpty(bodyEntity.fee) && "0" != bodyEntity.fee) {
                        //收费
                        helper.setText(R.id.tv_price, bodyEntity.fee)
                    } else {
                        helper.setText(R.id.tv_price, "")
                    }
                    // Only is_fee "Y" gets the red price with the coloured bean icon and dark
                    // buyer text; every other value uses grey text and the grey icon.
                    if ("Y" == bodyEntity.is_fee) {
                        helper.setTextColor(R.id.tv_price, Color.parseColor("#E74C3C"))
                        helper.setBackgroundResource(R.id.iv_price, R.drawable.ic_bean_14)
                        helper.setTextColor(R.id.tv_buy, Color.parseColor("#222222"))
                    } else {
                        helper.setTextColor(R.id.tv_price, Color.parseColor("#999999"))
                        helper.setBackgroundResource(R.id.iv_price, R.drawable.ic_bean_14_grey)
                        helper.setTextColor(R.id.tv_buy, Color.parseColor("#999999"))
                    }
                } else {
                    helper.setGone(R.id.vg_circle_note, true)
                }
            }
            // Only is_like == 1 counts as liked; any other value resets the icon and colour, which
            // a recycled row needs.
            if (item.is_like == 1) {
                //已点赞
                helper.setImageResource(R.id.iv_like, R.drawable.ic_like_selected_circle)
                helper.setTextColor(R.id.tv_like, Color.parseColor("#E74C3C"))
            } else {
                helper.setImageResource(R.id.iv_like, R.drawable.ic_like_circle)
                helper.setTextColor(R.id.tv_like, Color.parseColor("#9A9A9A"))
            }
            // The counts are wrapped in string templates so setText gets text; an Int passed
            // directly would be read as a resource id.
            helper.setText(R.id.tv_like, "${item.count_like}")
            helper.setText(R.id.tv_comment, "${item.count_comment}")
            helper.setText(R.id.tv_forward, "${item.count_relay}")
        } else {
            // The else branch covers every weibo_type other than "4", including null.
            helper.setGone(R.id.vg_circle, true)
            helper.setGone(R.id.vg_note, false)
            //头像
            val imgCirclePic = helper.getView<ImageView>(R.id.img_circle_pic)
            //专家表示
            val imgCirclek = helper.getView<ImageView>(R.id.img_circle_k)
            //名字
            val tvCircleName = helper.getView<TextView>(R.id.tv_circle_name)
            //日期
            val tvCircleDate = helper.getView<TextView>(R.id.tv_circle_date)
            //内容
            val tvCircleTitle = helper.getView<ExpandableTextView>(R.id.tv_circle_title)
            //内容
            val tvCircleTitle1 = helper.getView<TextView>(R.id.tv_circle_title1)
            //图片
            val recyclerCircleShow = helper.getView<RecyclerView>(R.id.recycler_circle_pic)
            //被引用文章
            val llCircleEntity = helper.getView<LinearLayout>(R.id.ll_circle_entity)
            //被引用文章隐藏
            val tvCircleEntityHide = helper.getView<TextView>(R.id.tv_circle_entity_hide)
            //被引用文章显示部分
            val llCircleBody = helper.getView<LinearLayout>(R.id.ll_circle_body_entity)
            //圈子价格
            val llCirclePrice = helper.getView<LinearLayout>(R.id.ll_circle_price)
            //被引用文章用户名
            val tvCircleEntityName = helper.getView<TextView>(R.id.tv_circle_entity_name)
            //专家表示
            val imgCircleEntityk = helper.getView<ImageView>(R.id.img_circle_entity_k)
            //被引用文章时间
            val tvCircleEntityDate = helper.getView<TextView>(R.id.tv_circle_entity_date)
            //帖子
            val llEntityNote = helper.getView<LinearLayout>(R.id.ll_entity_note)
            //联赛名字
            val tvNoteLeagueName = helper.getView<TextView>(R.id.tv_note_leaguename)
            //主队
            val tvNoteHName = helper.getView<TextView>(R.id.tv_note_hname)
            //比赛时间
            val tvNoteMatchTime = helper.getView<TextView>(R.id.tv_note_matchtime)
            //客队
            val tvNoteAName = helper.getView<TextView>(R.id.tv_note_aname)
            //帖子标题
            val tvNoteTitle = helper.getView<ExpandableTextView>(R.id.tv_note_title)
            //费用
            val tvNotePrice = helper.getView<TextView>(R.id.tv_note_price)
            //帖子标签
            val imgNoteBzt = helper.getView<ImageView>(R.id.img_note_bzt)
            //已购人数
            val tvNoteYgrs = helper.getView<TextView>(R.id.tv_note_ygrs)
            //原价
            val tvNoteYj = helper.getView<TextView>(R.id.tv_note_yj)
            //标签
            val tvLotteryTag = helper.getView<TextView>(R.id.tv_lottery_tag)
            //新闻
            val llCircleNews = helper.getView<LinearLayout>(R.id.ll_circle_news)
            //新闻标题
            val tvNewsTitle = helper.getView<ExpandableTextView>(R.id.tv_news_title)
            //新闻内容
            val tvNewsBody = helper.getView<TextView>(R.id.tv_news_body)
            //微博
            val llCircleWeibo = helper.getView<LinearLayout>(R.id.ll_circle_weibo)
            //微博标题
            val tvWeiboTitle = helper.getView<TextView>(R.id.tv_weibo_title)
            //微博图片
            val recyclerWeiboPic = helper.getView<RecyclerView>(R.id.recycler_weibo_pic)
            //北单跟单
            val llEntityBeidan = helper.getView<LinearLayout>(R.id.ll_entity_beidan)
            //背景
            val llBeidanBg = helper.getView<LinearLayout>(R.id.ll_beidan_bg)
            //中奖提示
            val tvBeidanTips = helper.getView<TextView>(R.id.tv_beidan_tips)
            //中奖状态
            val tvBeidanStatus = helper.getView<TextView>(R.id.tv_beidan_status)
            //过关类型
            val tvBeidanType = helper.getView<TextView>(R.id.tv_beidan_type)
            //投注信息
            val tvBeidanMsg = helper.getView<TextView>(R.id.tv_beidan_msg)
            //竞彩跟单
            val llEntityJc = helper.getView<LinearLayout>(R.id.ll_entity_jc)
            //背景
            val llJcBg = helper.getView<LinearLayout>(R.id.ll_jc_bg)
            //中奖提示
            val tvJcTips = helper.getView<TextView>(R.id.tv_jc_tips)
            //中奖状态
            val tvJcStatus = helper.getView<TextView>(R.id.tv_jc_status)
            //过关类型
            val tvJcType = helper.getView<TextView>(R.id.tv_jc_type)
            //投注信息
            val tvJcMsg = helper.getView<TextView>(R.id.tv_jc_msg)
            //胜负彩
            val llEntitySfc = helper.getView<LinearLayout>(R.id.ll_entity_sfc)
            //背景
            val llSfcBg = helper.getView<LinearLayout>(R.id.ll_sfc_bg)
            //中奖提示
            val tvSfcTips = helper.getView<TextView>(R.id.tv_sfc_tips)
            //中奖状态
            val tvSfcStatus = helper.getView<TextView>(R.id.tv_sfc_status)
            //过关类型
            val tvSfcType = helper.getView<TextView>(R.id.tv_sfc_type)
            //投注信息
            val tvSfcMsg = helper.getView<TextView>(R.id.tv_sfc_msg)

            // Expanding or collapsing the title calls openTalk with the state; openTalk only
            // navigates for weibo_type "1" posts that have a feed_id.
            tvCircleTitle.setExpandOrContractClickListener({ type ->
                openTalk(item, type)
            }, false)

            // The default header icon is set before loading, so a null avatar or a slow load never
            // shows a recycled image.
            imgCirclePic.setImageResource(R.mipmap.main_mine_header_icon)
            item.user_avatar?.let {
                ImageLoader.instance.loadImageWithPlaceholder(imgCirclePic, it, R.mipmap.main_mine_header_icon)
            }
            if ("1" == item.user_level) {
                //專家
                imgCirclek.visibility = View.VISIBLE
            } else {
                imgCirclek.visibility = View.GONE
            }
            tvCircleName.text = item.user_name
            // Same badge list and routing as in the type "4" branch, but built in the badge view
            // of this section.
            if (type == "circle") {
                val badgViewTwo = helper.getView<RecyclerView>(R.id.recycler_view_badge_note)
                badgViewTwo.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                // Decoration is added once per recycled view, as in the other badge list.
                if (badgViewTwo.itemDecorationCount == 0) {
                    badgViewTwo.addItemDecoration(
                        LinearItemDecoration(
                            context.resources.getDimensionPixelSize(com.zendevo.architecture.R.dimen.dp_3),
                            null
                        )
                    )
                }
                val badgeAdapterTwo = BadgeAdapter(item.tags)
                // Badge taps route exactly as in the type "4" branch: "V" to tab=0, "S" to tab=2,
                // "L" to tab=1, and any other first letter does nothing.
                badgeAdapterTwo.setOnItemClickListener { adapter, view, position ->
                    val data = badgeAdapterTwo.getItem(position)
                    when {
                        data.startsWith("V") -> {
                            ARouter.getInstance().build("/module_base/H5")
                                .withString("url", "https://p.portal.example/circle/level?tab=0")
                                .withBoolean("isShowTitle", true)
                                .withInt("isInjectCookie", 1)
                                .navigation()

                        }
                        data.startsWith("S") -> {
                            ARouter.getInstance().build("/module_base/H5")
                                .withString("url", "https://p.portal.example/circle/level?tab=2")
                                .withBoolean("isShowTitle", true)
                                .withInt("isInjectCookie", 1)
                                .navigation()

                        }
                        data.startsWith("L") -> {
                            ARouter.getInstance().build("/module_base/H5")
                                .withString("url", "https://p.portal.example/circle/level?tab=1")
                                .withBoolean("isShowTitle", true)
                                .withInt("isInjectCookie", 1)
                                .navigation()
                        }
                    }
                }
                badgViewTwo.adapter = badgeAdapterTwo
            }

            tvCircleDate.text = item.create_time_str
            //内容
            tvCircleTitle.visibility = View.GONE
            tvCircleTitle1.visibility = View.GONE
            // weibo_display must be "Y" for any content. Within that, an is_open of "1" shows the
            // title and pictures, while any other value shows only the hidden-content notice in
            // place of the title.
            if ("Y" == item.weibo_display) {
                if ("1" == item.is_open) {
                    recyclerCircleShow.visibility = View.VISIBLE
                    // Only weibo_type "1" uses the expandable title view; every other type puts
                    // the raw title into the plain TextView.
                    if ("1" == item.weibo_type) {
                        if (item.title.isNullOrBlank()) {
                            tvCircleTitle.visibility = View.GONE
                        } else {
                            tvCircleTitle.visibility = View.VISIBLE
                        }
                        item.title?.also {
                            // Any "<...>" pair marks the title as HTML. "<p>hi</p>" matches and is
                            // rendered by EasyImageGetter, while "plain text" does not match and
                            // goes to the expandable binding.
                            if (Regex("<[^>]*>").containsMatchIn(it)) {
                                val imageGetter = EasyImageGetter.create()
                                imageGetter.loadHtml(it, tvCircleTitle)
                            } else if (StringUtils.isNotEmpty(item.title)) {
                                // bind is given the exTitle object and setContent its title, so
                                // the expandable text comes from exTitle rather than from title
                                // itself.
                                tvCircleTitle.bind(item.exTitle)
                                tvCircleTitle.setContent(item.exTitle?.title)
                            } else {
                                tvCircleTitle.text = ""
                            }
                        }
                    } else {
                        if (item.title.isNullOrBlank()) {
                            tvCircleTitle1.visibility = View.GONE
                        } else {
                            tvCircleTitle1.visibility = View.VISIBLE
                        }
                        tvCircleTitle1.text = (item.title)
                    }
                    // The picture grid uses three columns but, unlike the grids above, keeps
                    // default scrolling and adds no spacing decoration.
                    recyclerCircleShow.layoutManager = GridLayoutManager(context, 3)
                    val disscusAdapter = DiscussPicAdapter(item.img_list)
                    recyclerCircleShow.adapter = disscusAdapter
                    // Unlike the type "4" grid, every URL simply gets "&size=hd" appended, even
                    // one that already has a size. The list is rebuilt only at click time from
                    // this row's img_list.
                    disscusAdapter.setOnItemClickListener { adapter, view, position ->
                        imageList.clear()
                        item.img_list?.let {
                            for (s in it) {
                                imageList.add("$s&size=hd")
                            }
                            ARouter.getInstance().build("/module_base/Photoview")
                                .withString("imgStr", GsonUtils.toJson(imageList))
                                .withInt("position", position)
                                .navigation()
                        }
                    }
                } else {
                    tvCircleTitle.visibility = View.VISIBLE
                    recyclerCircleShow.visibility = View.GONE
                    tvCircleTitle.text = "该内容已隐藏"
                }
            } else {
                //隐藏
                tvCircleTitle.visibility = View.GONE
                recyclerCircleShow.visibility = View.GONE
            }
            tvLotteryTag.visibility = View.GONE
            // Every embedded card section is hidden first, and then the entity type below reveals
            // exactly one; a null entity leaves them all hidden while the container stays visible.
            if ("Y" == item.entity_display) {
                llCircleEntity.visibility = View.VISIBLE
                llEntityNote.visibility = View.GONE
                llCircleNews.visibility = View.GONE
                llCircleWeibo.visibility = View.GONE
                llEntityBeidan.visibility = View.GONE
                llEntityJc.visibility = View.GONE
                llEntitySfc.visibility = View.GONE
                item.entity?.let { bodyEntity ->
                    if ("1" == bodyEntity.is_open) {
                        llCircleBody.visibility = View.VISIBLE
                        llCirclePrice.visibility = View.VISIBLE
                        tvCircleEntityHide.visibility = View.GONE
                    } else {
                        llCircleBody.visibility = View.GONE
                        llCirclePrice.visibility = View.GONE
                        tvCircleEntityHide.visibility = View.VISIBLE
                        return@let
                    }
                    tvCircleEntityName.text = bodyEntity.owner_name
                    if ("1" == bodyEntity.owner_level) {
                        imgCircleEntityk.visibility = View.VISIBLE
                    } else {
                        imgCircleEntityk.visibility = View.GONE
                    }
                    tvCircleEntityDate.text = bodyEntity.create_time_str
                    //已购
                    if (bodyEntity.count_buy > 0) {
                        tvNoteYgrs.text = "${bodyEntity.count_buy}人已购"
                    } else {
                        tvNoteYgrs.text = ""
                    }
                    // A fee that is empty or "0" hides the whole price block, overriding the
                    // visibility set just above.
                    if (StringUtils.isNotEmpty(bodyEntity.fee) && "0" != bodyEntity.fee) {
                        tvNotePrice.text = "${bodyEntity.fee}"
                        llCirclePrice.visibility = View.VISIBLE
                    } else {
                        llCirclePrice.visibility = View.GONE
                        tvNotePrice.text = ""
                    }
                    //推介
                    imgNoteBzt.visibility = View.VISIBLE
                    // "fans_rebate" and "rebate" each pick their own badge image; any other value,
                    // including null, hides the badge.
                    when (bodyEntity.promotion_type) {
                        "fans_rebate" -> {
                            imgNoteBzt.setImageResource(R.mipmap.ic_note_tfbzt)
                        }
                        "rebate" -> {
                            imgNoteBzt.setImageResource(R.mipmap.ic_note_sgbzt)
                        }
                        else -> {
                            imgNoteBzt.visibility = View.GONE
                        }
                    }
                    //原价
                    tvNoteYj.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                    tvNoteYj.paint.isAntiAlias = true
                    // The original price is shown only for is_zhuanxiang "Y", with the bean unit
                    // appended, for example "30豆".
                    if ("Y" == bodyEntity.is_zhuanxiang) {
                        tvNoteYj.visibility = View.VISIBLE
                        tvNoteYj.text = "${bodyEntity.zhuanxiang_original_price}豆"
                    } else {
                        tvNoteYj.visibility = View.GONE
                    }
                    // Same paid and unpaid colour rules as the note card in the type "4" branch,
                    // applied to this card's price, icon and buyer count.
                    if ("Y" == bodyEntity.is_fee) {
                        tvNotePrice.setTextColor(Color.parseColor("#E74C3C"))
                        helper.setBackgroundResource(R.id.img_price, R.drawable.ic_bean_14)
                        tvNoteYgrs.setTextColor(Color.parseColor("#222222"))
                    } else {
                        tvNotePrice.setTextColor(Color.parseColor("#999999"))
                        helper.setBackgroundResource(R.id.img_price, R.drawable.ic_bean_14_grey)
                        tvNoteYgrs.setTextColor(Color.parseColor("#999999"))
                    }
                    //根据type来区分
                    when (bodyEntity.type) {
                        "Match_Note" -> {
                            //推介
                            llEntityNote.visibility = View.VISIBLE
                            // A league_name such as "EPL" is shown as "[EPL]"; an empty or null
                            // name clears the view.
                            if (StringUtils.isNotEmpty(bodyEntity.league_name)) {
                                tvNoteLeagueName.text = "[${bodyEntity.league_name}]"
                            } else {
                                tvNoteLeagueName.text = ""
                            }
                            tvNoteHName.text = bodyEntity.home_name
                            tvNoteAName.text = bodyEntity.away_name
                            // Same parsing and "MM-dd HH:mm" format as the type "4" note card; a
                            // null match_time clears the time.
                            bodyEntity.match_time?.let {
                                tvNoteMatchTime.text = TimeUtils.date2String(TimeUtils.string2Date(it), "MM-dd HH:mm")
                            } ?: run {
                                tvNoteMatchTime.text = ""
                            }
                            //标签
                            if (StringUtils.isNotEmpty(bodyEntity.tag)) {
                                tvLotteryTag.visibility = View.VISIBLE
                                tvLotteryTag.text = bodyEntity.tag
                            } else {
                                tvLotteryTag.visibility = View.GONE
                            }
                            // HTML detection as for the post title; a plain non-empty content is
                            // bound through exContent.
                            bodyEntity.content?.also {
                                if (Regex("<[^>]*>").containsMatchIn(it)) {
                                    EasyImageGetter.create().loadHtml(it, tvNoteTitle)
                                } else if (StringUtils.isNotEmpty(bodyEntity.content)) {
                                    tvNoteTitle.bind(bodyEntity.exContent)
                                    tvNoteTitle.setContent(bodyEntity.exContent?.title)
                                } else {
                                    tvNoteTitle.text = ""
                                }
                            }
                        }
                        "Info_News" -> {
                            //新闻
                            llCircleNews.visibility = View.VISIBLE
                            // News titles follow the same rule: HTML goes through EasyImageGetter,
                            // and plain text goes to the expandable view through exTitle.
                            bodyEntity.title?.also {
                                if (Regex("<[^>]*>").containsMatchIn(it)) {
                                    EasyImageGetter.create().loadHtml(it, tvNewsTitle)
                                } else if (StringUtils.isNotEmpty(bodyEntity.title)) {
                                    tvNewsTitle.bind(bodyEntity.exTitle)
                                    tvNewsTitle.setContent(bodyEntity.exTitle?.title)
                                } else {
                                    tvNewsTitle.text = ""
                                }
                            }
                            tvNewsBody.text = bodyEntity.brief
                        }
                        "Sns_Weibo" -> {
                            //微博
                            llCirclePrice.visibility = View.GONE
                            llCircleWeibo.visibility = View.VISIBLE
                            recyclerWeiboPic.visibility = View.VISIBLE
                            //标题
                            if (bodyEntity.title.isNullOrBlank()) {
                                tvWeiboTitle.visibility = View.GONE
                            } else {
                                tvWeiboTitle.visibility = View.VISIBLE
                            }
                            bodyEntity.title?.also {
                                EasyImageGetter.create().loadHtml(it, tvWeiboTitle)
                            }
                            recyclerWeiboPic.layoutManager = GridLayoutManager(context, 3)
                            val disscusAdapter = DiscussPicAdapter(bodyEntity.img_list)
                            recyclerWeiboPic.adapter = disscusAdapter
                            // Same high-definition URL rule as the post picture grid, but taken
                            // from the embedded entity's img_list.
                            disscusAdapter.setOnItemClickListener { adapter, view, position ->
                                imageList.clear()
                                bodyEntity.img_list?.let {
                                    for (s in it) {
                                        imageList.add("$s&size=hd")
                                    }
                                    ARouter.getInstance().build("/module_base/Photoview")
                                        .withString("imgStr", GsonUtils.toJson(imageList))
                                        .withInt("position", position)
                                        .navigation()
                                }
                            }
                        }
                        "Lottery_Wager" -> {
                            // The listed lottery types share the first card, "ToTo" and "NineToTo"
                            // share the second, and every other value, including null, falls
                            // through to the last card.
                            when (bodyEntity.lottery_type) {
                                //北单
                                "WL", "WDL", "HalfFull", "Score", "OverUnder", "TotalGoals" -> {
                                    llEntityBeidan.visibility = View.VISIBLE
                                    tvBeidanTips.visibility = View.VISIBLE
                                    // The sign of wager_prize picks the state: above zero shows
                                    // the bonus, below zero shows the estimated maximum, and
                                    // exactly zero falls back to wager_hit.
                                    if (bodyEntity.wager_prize > 0.0) {
                                        //中奖
                                        tvBeidanTips.text = "已中奖"
                                        tvBeidanStatus.text = bodyEntity.wager_bouns
                                        bodyEntity.wager_bouns?.let {
                                            try {
                                                // The bonus text has "元" removed and is compared
                                                // with the stake of wager_count * 2. For 5 bets the
                                                // stake is 10, so "12元" takes the first background
                                                // and "8元" the second. If the text cannot be parsed,
                                                // the exception is caught and no background is set.
                                                if (it.replace("元", "").toDouble() > bodyEntity.wager_count * 2) {
                                                    llBeidanBg.setBackgroundResource(R.mipmap.ic_circle_kjq)
                                                } else {
                                                    llBeidanBg.setBackgroundResource(R.mipmap.ic_circle_zj)
                                                }
                                            } catch (e: java.lang.Exception) {
                                            }
                                        } ?: run {
                                            //中奖
                                            llBeidanBg.setBackgroundResource(R.mipmap.ic_circle_zj)
                                        }
                                    } else if (bodyEntity.wager_prize < 0.0) {
                                        tvBeidanTips.text = "预计最高奖金"
                                        tvBeidanStatus.text = bodyEntity.wager_bouns
                                        llBeidanBg.setBackgroundResource(R.mipmap.ic_circle_kjq)
                                    } else {
                                        tvBeidanTips.visibility = View.GONE
                                        // At zero prize, a non-empty wager_hit is shown as the
                                        // status with the winning background; otherwise the card
                                        // shows "未中奖" with the not-won background.
                                        if (StringUtils.isNotEmpty(bodyEntity.wager_hit)) {
                                            //中奖
                                            tvBeidanStatus.text = "${bodyEntity.wager_hit}"
                                            llBeidanBg.setBackgroundResource(R.mipmap.ic_circle_zj)
                                        } else {
                                            tvBeidanStatus.text = "未中奖"
                                            llBeidanBg.setBackgroundResource(R.mipmap.ic_circle_wzj)
                                            //未中奖
                                        }
                                    }
                                    buffer.setLength(0)
                                    bodyEntity.lottery_name?.let {
                                        buffer.append(it)
                                    }
                                    // The stake is two per bet, so a wager_count of 5 gives
                                    // ",共10元" after the lottery name.
                                    buffer.append(",共${bodyEntity.wager_count * 2}元")
                                    tvBeidanType.text = buffer
                                    // The buffer is reset again to compose the second summary
                                    // line, the match and pass details.
                                    buffer.setLength(0)
                                    bodyEntity.match_count?.let {
                                        buffer.append("${it}场比赛")
                                    }
                                    bodyEntity.pass_type?.let {
                                        // A pass_type such as "3_1" becomes ",3串1". With
                                        // match_count "3" and 5 bets, the line reads
                                        // "3场比赛,3串1,共5注".
                                        buffer.append(",${it.replace("_", "串")}")
                                    }
                                    buffer.append(",共${bodyEntity.wager_count}注")
                                    tvBeidanMsg.text = buffer
                                }
                                //胜负彩
                                "ToTo", "NineToTo" -> {
                                    llEntitySfc.visibility = View.VISIBLE
                                    // ToTo and NineToTo share this card, and typeTips holds the
                                    // label of whichever of the two is bound.
                                    val typeTips = if ("ToTo" == bodyEntity.lottery_type) "胜负彩" else "任选九"
                                    tvSfcTips.visibility = View.VISIBLE
                                    if (bodyEntity.wager_prize > 0.0) {
                                        //中奖
                                        tvSfcTips.text = typeTips
                                        tvSfcStatus.text = if ("ToTo" == bodyEntity.lottery_type) {
                                            // A prize-winning ToTo with 14 hits shows the
                                            // first-prize text and with 13 the second-prize text;
                                            // any other hit count shows nothing. NineToTo always
                                            // shows the first-prize text.
                                            when (bodyEntity.hit_num) {
                                                13 -> "二等奖"
                                                14 -> "一等奖"
                                                else -> ""
                                            }
                                        } else {
                                            "一等奖"
                                        }

                                        llSfcBg.setBackgroundResource(R.mipmap.ic_circle_kjq)
                                    } else if (bodyEntity.wager_prize < 0.0) {
                                        //未开奖
                                        tvSfcStatus.text = typeTips
                                        tvSfcTips.visibility = View.GONE
                                        llSfcBg.setBackgroundResource(R.mipmap.ic_circle_kjq)
                                    } else {
                                        //未中奖
                                        tvSfcTips.text = typeTips
                                        // With no prize the status reports hits against the total:
                                        // a ToTo with 12 hits shows "14中12", and a NineToTo with 7
                                        // hits shows "9中7".
                                        tvSfcStatus.text = if ("ToTo" == bodyEntity.lottery_type) "14中${bodyEntity.hit_num}" else "9中${bodyEntity.hit_num}"
                                        llSfcBg.setBackgroundResource(R.mipmap.ic_circle_wzj)
                                    }
                                    // The issue and the single-stake amount are each appended only
                                    // when present, for example "第N期,单倍投入2元".
                                    buffer.setLength(0)
                                    bodyEntity.lottery_no?.let {
                                        buffer.append("第${it}期")
                                    }
                                    bodyEntity.wager_money?.let {
                                        buffer.append(",单倍投入${it}元")
                                    }
                                    tvSfcType.text = buffer
                                    buffer.setLength(0)
                                    // The counts of single-pick and double-pick matches are always
                                    // appended, even when they are zero.
                                    buffer.append("${bodyEntity.wager_single_count}场单选")
                                    buffer.append(",${bodyEntity.wager_double_count}场双选")
                                    tvSfcMsg.text = buffer
                                }
                                else -> {
                                    llEntityJc.visibility = View.VISIBLE
                                    tvJcTips.visibility = View.VISIBLE
                                    //奖金字段
                                    val bonus = if ("SportteryBasketMix" == bodyEntity.type) "1.65倍" else "${bodyEntity.huibao}倍"
                                    if (bodyEntity.wager_prize > 0.0) {
                                        //中奖
                                        tvJcTips.text = "已中奖"
                                        tvJcStatus.text = bonus
                                        // For a won wager, a multiplier starting with "0.", such
                                        // as "0.8倍", takes the winning background, and any other,
                                        // such as "2.5倍", takes the other background.
                                        if (bonus.startsWith("0.")) {
                                            //0开头为中奖
                                            llJcBg.setBackgroundResource(R.mipmap.ic_circle_zj)
                                        } else {
                                            llJcBg.setBackgroundResource(R.mipmap.ic_circle_kjq)
                                        }
                                    } else if (bodyEntity.wager_prize < 0.0) {
                                        //未开奖
                                        tvJcTips.text = "预计回报"
                                        tvJcStatus.text = bonus
                                        llJcBg.setBackgroundResource(R.mipmap.ic_circle_kjq)
                                    } else {
                                        // The zero-prize case follows the same wager_hit fallback
                                        // as the first lottery card.
                                        tvJcTips.visibility = View.GONE
                                        if (StringUtils.isNotEmpty(bodyEntity.wager_hit)) {
                                            //中奖
                                            tvJcStatus.text = "${bodyEntity.wager_hit}"
                                            llJcBg.setBackgroundResource(R.mipmap.ic_circle_zj)
                                        } else {
                                            tvJcStatus.text = "未中奖"
                                            llJcBg.setBackgroundResource(R.mipmap.ic_circle_wzj)
                                            //未中奖
                                        }
                                    }
                                    // The bet line below is built as in the first lottery card,
                                    // without the stake total.
                                    tvJcType.text = bodyEntity.lottery_name
                                    buffer.setLength(0)
                                    bodyEntity.match_count?.let {
                                        buffer.append("${it}场比赛")
                                    }
                                    bodyEntity.pass_type?.let {
                                        buffer.append(",${it.replace("_", "串")}")
                                    }
                                    buffer.append(",共${bodyEntity.wager_count}注")
                                    tvJcMsg.text = buffer
                                }
                            }
                        }
                    }
                }
            } else {
                // Hiding the container is enough here, because every card section lives inside it.
                llCircleEntity.visibility = View.GONE
            }
        }
    }

    /**
     * The expand or collapse state passed in is not read. Navigation happens only when feed_id is
     * non-null and weibo_type is "1", and it opens the talk detail page for that id with a title
     * bar and injected cookies.
     */
    fun openTalk(item: CircleEntity, type: StatusType) {
        val feedId = item.feed_id
        if (feedId != null) {
            if ("1" == item.weibo_type) {
                ARouter.getInstance().build("/module_base/H5")
                    .withString("url", "https://p.portal.example/detail/talk?id=${feedId}")
                    .withBoolean("isShowTitle", true)
                    .withInt("isInjectCookie", 1)
                    .navigation()
            }
        }
    }

    /**
     * Loads the images of HTML text synchronously through Glide.
     */
    inner class HtmlImageGetter(val textView: TextView) : Html.ImageGetter {
        /**
         * Blocks the calling thread until Glide has fetched and decoded the image. Any failure is
         * caught, and null is returned.
         */
        override fun getDrawable(source: String): Drawable? {
            var drawable: Drawable? = null
            try {
                // submit().get() returns the loaded Drawable synchronously, using the TextView's
                // context to scope the Glide request.
                drawable = Glide.with(textView.context).load(source).submit().get()
            } catch (e: Exception) {
            }
            return drawable
        }
    }
}
