/*
 * Loads one shared circle item by the "type" and "id" intent extras and shows it either as a post
 * with a picture grid or as an entity card, then lets the user submit text against the same type
 * and id. init reads the extras, wires the views and calls getCircleDetails. That request goes
 * through launchAndCollect to DiscussViewModel.fetchShareCircle, and on success it stores
 * shareCircleEntity and hands off to bindWeibo or bindDetails. The submit button calls postRelay,
 * whose change callback fills recommendList for the word-change panel. imageList is shared with
 * the picture adapter, photoList with the picture click handler, and stringBuffer is reused by
 * several card rows.
 */
package com.zendevo.commain.activity

import app.util.setThrottledClick
import android.graphics.Color
import android.graphics.Paint
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.architecture.entity.EasyImageGetter
import com.zendevo.architecture.entity.ShareCircleEntity
import com.zendevo.architecture.entity.VoteWordEntity
import com.zendevo.commain.R
import com.zendevo.commain.WrapContentGridLayoutManager
import com.zendevo.commain.adapter.DiscussPicAdapter
import com.zendevo.commain.databinding.ActivitySharecircleBinding
import com.zendevo.commain.viewmodel.DiscussViewModel
import app.dialog.ChangeWordDialog
import app.dialog.ShowTipsDialog
import app.util.StringUtils
import app.util.ToastHelper
import app.util.launchAndCollect

/**
 * ARouter opens this screen by this path, so callers put the "type" and "id" extras on the
 * navigation request.
 */
@Route(path = "/module_main/ShareCircle")
class ShareCircleActivity : BaseActivity<ActivitySharecircleBinding>() {

    private var recyclerView: RecyclerView? = null
    private var adapter: DiscussPicAdapter? = null
    /**
     * Read from the intent. It picks which binder runs and is also passed to postComment.
     */
    private var type: String? = null
    /**
     * Read from the intent and passed to both fetchShareCircle and postComment. It stays null when
     * the extra is absent.
     */
    private var id: String? = null
    /**
     * Set only by the success callback in getCircleDetails. Both binders return early while it is
     * null.
     */
    private var shareCircleEntity: ShareCircleEntity? = null
    /**
     * Filled only by the change callback in postRelay and read by the flChangeWord click handler.
     */
    private var recommendList: List<VoteWordEntity>? = null

    private val viewModel: DiscussViewModel by viewModels()
    /**
     * This is the same list instance given to DiscussPicAdapter, so clearing or refilling it and
     * then notifying the adapter redraws the grid.
     */
    private val imageList: MutableList<String> by lazy { ArrayList<String>() }
    /**
     * Holds the high-resolution URLs. It is built from imageList in the same order, so an adapter
     * position picks the matching image.
     */
    private val photoList: MutableList<String> by lazy { ArrayList<String>() }
    /**
     * Reused across card rows, and every use calls setLength(0) before appending.
     */
    private val stringBuffer by lazy { StringBuffer() }

    override fun init() {
        // When the extras are missing, type and id stay null and are sent to the view model as
        // null.
        intent?.run {
            // Intent has its own type property, so the field must be qualified here to avoid
            // writing the Intent's property. id has no such clash, which is why the next line
            // needs no qualifier.
            this@ShareCircleActivity.type = getStringExtra("type")
            id = getStringExtra("id")
        }
        LogUtils.e("", "mType->${type}")

        binding.tvBack.setThrottledClick {
            finish()
        }

        recyclerView = binding.rvPic
        // Shows pictures in three columns.
        recyclerView?.layoutManager = WrapContentGridLayoutManager(this, 3)
        adapter = DiscussPicAdapter(imageList)
        recyclerView?.adapter = adapter
        // The position indexes photoList, which is serialized to JSON so the photo viewer can page
        // through all pictures starting at the tapped one.
        adapter?.setOnItemClickListener { _, _, position ->
            ARouter.getInstance().build("/module_base/Photoview")
                .withString("imgStr", GsonUtils.toJson(photoList))
                .withInt("position", position)
                .navigation()
        }
        //输入
        binding.etPublishDiscuss.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                editable?.let {
                    // Counts trimmed characters, so "  hi  " shows "2/140". It only updates the
                    // label and does not limit the input.
                    binding.tvWordCount.text = "${it.trim().length}/140"
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
        })
        binding.tvSubmit.setThrottledClick {
            postRelay()
        }
        // Does nothing until a postRelay change callback has stored a non-empty recommendation
        // list.
        binding.flChangeWord.setThrottledClick {
            recommendList?.run {
                if (size > 0) {
                    ChangeWordDialog.create(this@ShareCircleActivity).setWords(this).show()
                }
            }
        }
        binding.ivCloseChangeWord.setThrottledClick {
            binding.flChangeWord.visibility = View.GONE
        }
        // Starts loading only after every listener is wired.
        getCircleDetails()
    }

    /**
     * Submits the untrimmed editor text with the id, the type and the "circle" source through the
     * view model. Each callback below handles one kind of result.
     */
    private fun postRelay() {
        launchAndCollect(
            {
                viewModel.postComment(binding.etPublishDiscuss.text.toString(), id, type, "circle")
            },
            {
                // Success and empty results behave alike: both show a toast and close the screen.
                setOnSuccess {
                    ToastHelper.show("")
                    finish()
                }
                setOnEmpty {
                    ToastHelper.show("")
                    finish()
                }
                // Only the third callback argument is used. It reveals the word-change panel and
                // keeps the recommendations so a later tap on the panel can open ChangeWordDialog.
                setOnChange { _, _, voteEntity ->
                    binding.flChangeWord.visibility = View.VISIBLE
                    recommendList = voteEntity?.recommend
                }
                // The error code is ignored. The message goes into a dialog body at size 17, and
                // the user can only dismiss the dialog through its own button.
                setOnFailed { code, msg ->
                    ShowTipsDialog.create(this@ShareCircleActivity)
                        .applyCancelable(false)
                        .applyCanceledOnTouchOutside(false)
                        .setHeaderTitle("")
                        .setBody(msg, 17)
                        .setSingleMessage("")
                        .show()
                }
            }
        )
    }

    /**
     * Binds the entity card from shareCircleEntity. The display check, the entity body and is_open
     * decide whether the content or the deleted notice shows.
     */
    private fun bindDetails() {
        val entity = shareCircleEntity ?: return
        binding.layoutEntity.visibility = View.VISIBLE

        if (entity.entity_display == "") {
            val entityBody = entity.entity
            // When the entity body is null, the card stays visible but neither the content nor the
            // deleted state is set.
            if (entityBody != null) {
                if (entityBody.is_open == "1") {
                    binding.layoutEntityContent.visibility = View.VISIBLE
                    binding.tvEntityDeleted.visibility = View.GONE
                    binding.tvOwnerName.text = entityBody.owner_name
                    binding.tvEntityTime.text = entity.create_time_str
                    //购买数量
                    if (entityBody.count_buy > 0) {
                        binding.tvBuyCount.text = "${entityBody.count_buy}"
                    }

                    //价格
                    if (entityBody.vcoin > 0) {
                        binding.tvPrice.text = "${entityBody.vcoin}"
                        binding.layoutPrice.visibility = View.VISIBLE
                    } else {
                        binding.layoutPrice.visibility = View.GONE
                        binding.tvPrice.text = ""
                    }

                    // Only the two known promotion types set an icon. Any other value, including
                    // null, hides the icon.
                    when (entityBody.promotion_type) {
                        "fans_rebate" -> {
                            binding.ivPromotion.setImageResource(R.mipmap.ic_note_tfbzt)
                        }
                        "rebate" -> {
                            binding.ivPromotion.setImageResource(R.mipmap.ic_note_sgbzt)
                        }
                        else -> {
                            binding.ivPromotion.visibility = View.GONE
                        }
                    }
                    // Assigning flags replaces every paint flag, including anti-aliasing, which is
                    // why the next line turns anti-aliasing back on.
                    binding.tvOriginalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                    binding.tvOriginalPrice.paint.isAntiAlias = true
                    if (entityBody.is_zhuanxiang == "") {
                        binding.tvOriginalPrice.visibility = View.VISIBLE
                        binding.tvOriginalPrice.text = entityBody.zhuanxiang_original_price.toString() + ""
                    } else {
                        binding.tvOriginalPrice.visibility = View.GONE
                    }

                    //价格样式
                    if (entityBody.is_fee == "") {
                        binding.tvPrice.setTextColor(Color.parseColor(""))
                        binding.ivBean.setBackgroundResource(R.drawable.ic_bean_14)
                    } else {
                        binding.tvPrice.setTextColor(Color.parseColor(""))
                        binding.ivBean.setBackgroundResource(R.drawable.ic_bean_14_grey)
                    }
                    if (entityBody.owner_level == "1") {
                        binding.ivOwnerLevel.visibility = View.VISIBLE
                    } else {
                        binding.ivOwnerLevel.visibility = View.GONE
                    }

                    // The entity type picks the sub-layout to show. A type other than these three
                    // shows no sub-layout.
                    when (entityBody.type) {
                        "match_note" -> {
                            binding.layoutMatchNote.visibility = View.VISIBLE
                            entityBody.data?.run {
                                if (StringUtils.isNotEmpty(league_name)) {
                                    binding.tvLeagueName.text = "[$league_name]"
                                } else {
                                    binding.tvLeagueName.text = ""
                                }
                                binding.tvHomeName.text = home_name
                                binding.tvAwayName.text = away_name
                                // A non-null match_time is parsed to milliseconds with TimeUtils
                                // and then formatted again. A null value clears the field.
                                match_time?.run {
                                    binding.tvMatchTime.text =
                                        TimeUtils.millis2String(TimeUtils.string2Millis(this), "")
                                } ?: run {
                                    binding.tvMatchTime.text = ""
                                }
                                if (StringUtils.isNotEmpty(tag)) {
                                    binding.tvTag.visibility = View.VISIBLE
                                    binding.tvTag.text = tag
                                } else {
                                    binding.tvTag.visibility = View.GONE
                                }

                                // The share content is HTML and is rendered into tvNoteTitle
                                // through EasyImageGetter.
                                share?.content?.run {
                                    EasyImageGetter.create().loadHtml(this@run, binding.tvNoteTitle)
                                }
                            }
                        }
                        "wager" -> {
                            entityBody.data?.run {
                                // lottery_type selects one of three layouts: the two ToTo kinds,
                                // the six listed sporttery kinds, or the huibao layout for
                                // anything else, including null.
                                when (lottery_type) {
                                    "ToTo", "NineToTo" -> {
                                        binding.layoutToto.visibility = View.VISIBLE
                                        val pictureFlag =
                                            if (lottery_type == "")
                                                ""
                                            else ""
                                        binding.tvTotoFlag.visibility = View.VISIBLE
                                        // The sign of wager_prize picks one of three states:
                                        // positive, negative or zero. Each state sets the flag,
                                        // the hit text and the status icon.
                                        if (wager_prize > 0) {
                                            binding.tvTotoFlag.text = pictureFlag
                                            binding.tvTotoHit.text =
                                                if (lottery_type == "") {
                                                    when (hit_num) {
                                                        13 -> {
                                                            ""
                                                        }
                                                        14 -> {
                                                            ""
                                                        }
                                                        else -> {
                                                            ""
                                                        }
                                                    }
                                                } else {
                                                    ""
                                                }
                                            binding.ivTotoStatus.setBackgroundResource(R.mipmap.ic_circle_kjq)
                                        } else if (wager_prize < 0) {
                                            binding.tvTotoHit.text = pictureFlag
                                            binding.tvTotoFlag.visibility = View.GONE
                                            binding.ivTotoStatus.setBackgroundResource(R.mipmap.ic_circle_kjq)
                                        } else {
                                            binding.tvTotoFlag.text = pictureFlag
                                            binding.tvTotoHit.text =
                                                if (lottery_type == "") "${hit_num}" else "${hit_num}"
                                            binding.ivTotoStatus.setBackgroundResource(R.mipmap.ic_circle_wzj)
                                        }
                                        // Builds the info row from lottery_no and wager_money,
                                        // skipping whichever of them is null.
                                        stringBuffer.setLength(0)
                                        this.lottery_no?.run {
                                            stringBuffer.append("${this}")
                                        }
                                        this.wager_money?.run {
                                            stringBuffer.append("${this}")
                                        }
                                        binding.tvTotoInfo.text = stringBuffer
                                        stringBuffer.setLength(0)
                                        // Joins the single and double counts with a comma, so 3
                                        // and 5 give "3,5".
                                        stringBuffer.append("${this.wager_single_count}")
                                        stringBuffer.append(",${this.wager_double_count}")
                                        binding.tvTotoCount.text = stringBuffer
                                    }
                                    "WL", "WDL", "HalfFull", "Score", "OverUnder", "TotalGoals" -> {
                                        binding.layoutSporttery.visibility = View.VISIBLE
                                        binding.tvSportteryFlag.visibility = View.VISIBLE

                                        // When the prize is positive, the bonus string is parsed
                                        // as a number and compared with wager_count × 2. With
                                        // wager_count 5 the threshold is 10, so 12.5 picks
                                        // ic_circle_kjq and 8 picks ic_circle_zj. If parsing
                                        // throws, the icon is left unchanged.
                                        if (wager_prize > 0) {
                                            binding.tvSportteryFlag.text = ""
                                            binding.tvSportteryBonus.text = wager_bouns
                                            wager_bouns?.run {
                                                try {
                                                    if (replace("", "").toDouble() > wager_count * 2) {
                                                        binding.ivSportteryStatus.setBackgroundResource(R.mipmap.ic_circle_kjq)
                                                    } else {
                                                        binding.ivSportteryStatus.setBackgroundResource(R.mipmap.ic_circle_zj)
                                                    }
                                                } catch (e: Exception) {

                                                }
                                            } ?: run {
                                                binding.ivSportteryStatus.setBackgroundResource(R.mipmap.ic_circle_zj)
                                            }
                                        } else if (wager_prize < 0) {
                                            binding.tvSportteryFlag.text = ""
                                            binding.tvSportteryBonus.text = wager_bouns
                                            binding.ivSportteryStatus.setBackgroundResource(R.mipmap.ic_circle_kjq)
                                        } else {
                                            // When the prize is zero, the flag is hidden, and a
                                            // non-empty wager_hit decides between the hit text
                                            // with ic_circle_zj and blank text with ic_circle_wzj.
                                            binding.tvSportteryFlag.visibility = View.GONE
                                            if (StringUtils.isNotEmpty(wager_hit)) {
                                                binding.tvSportteryBonus.text = wager_hit
                                                binding.ivSportteryStatus.setBackgroundResource(R.mipmap.ic_circle_zj)
                                            } else {
                                                binding.tvSportteryBonus.text = ""
                                                binding.ivSportteryStatus.setBackgroundResource(R.mipmap.ic_circle_wzj)
                                            }
                                        }
                                        // The name row is lottery_name followed by wager_count ×
                                        // 2, so wager_count 4 appends "8".
                                        stringBuffer.setLength(0)
                                        this.lottery_name?.run {
                                            stringBuffer.append("$this")
                                        }
                                        stringBuffer.append("${wager_count * 2}")
                                        binding.tvSportteryName.text = stringBuffer
                                        stringBuffer.setLength(0)
                                        match_count?.run {
                                            stringBuffer.append("${this}")
                                        }
                                        pass_type?.run {
                                            // Underscores are removed from pass_type, so "2_1" is
                                            // appended as ",21".
                                            stringBuffer.append(",${replace("_", "")}")
                                        }
                                        stringBuffer.append("${wager_count}")
                                        binding.tvSportteryInfo.text = stringBuffer
                                    }
                                    else -> {
                                        binding.layoutHuibao.visibility = View.VISIBLE
                                        binding.tvHuibaoFlag.visibility = View.VISIBLE

                                        // Builds the text shown in the value field from huibao
                                        // unless the entity type matches the basket-mix name.
                                        val wagerPrize =
                                            if (entityBody.type == "SportteryBasketMix") ""
                                            else "${huibao}"
                                        if (wager_prize > 0) {
                                            binding.tvHuibaoFlag.text = ""
                                            binding.tvHuibaoValue.text = wagerPrize

                                            // The status icon depends only on whether the text
                                            // starts with "0.", so "0.85" picks ic_circle_zj and
                                            // "1.20" picks ic_circle_kjq.
                                            if (wagerPrize.startsWith("0.")) {
                                                binding.ivHuibaoStatus.setBackgroundResource(R.mipmap.ic_circle_zj)
                                            } else {
                                                binding.ivHuibaoStatus.setBackgroundResource(R.mipmap.ic_circle_kjq)
                                            }
                                        } else if (wager_prize < 0) {
                                            binding.tvHuibaoFlag.text = ""
                                            binding.tvHuibaoValue.text = wagerPrize
                                            binding.ivHuibaoStatus.setBackgroundResource(R.mipmap.ic_circle_kjq)
                                        } else {
                                            binding.tvHuibaoFlag.visibility = View.GONE

                                            if (StringUtils.isNotEmpty(wager_hit)) {
                                                binding.tvHuibaoValue.text = wager_hit
                                                binding.ivHuibaoStatus.setBackgroundResource(R.mipmap.ic_circle_zj)
                                            } else {
                                                binding.tvHuibaoValue.text = ""
                                                binding.ivHuibaoStatus.setBackgroundResource(R.mipmap.ic_circle_wzj)
                                            }
                                        }
                                        // Unlike the sporttery row, the name is set directly with
                                        // no count appended.
                                        binding.tvHuibaoName.text = lottery_name
                                        stringBuffer.setLength(0)
                                        match_count?.run {
                                            stringBuffer.append("${this}")
                                        }
                                        pass_type?.run {
                                            stringBuffer.append(",${replace("_", "")}")
                                        }
                                        stringBuffer.append("${wager_count}")
                                        binding.tvHuibaoInfo.text = stringBuffer
                                    }
                                }
                            }
                        }
                        "news" -> {
                            // The news title is HTML rendered through EasyImageGetter. The brief
                            // is set as plain text, and null leaves the view empty.
                            binding.layoutNews.visibility = View.VISIBLE
                            entityBody.data?.run {
                                title?.run {
                                    EasyImageGetter.create().loadHtml(this, binding.tvNewsTitle)
                                }
                                binding.tvNewsBrief.text = brief
                            }
                        }
                    }
                } else {
                    binding.layoutEntityContent.visibility = View.GONE
                    binding.tvEntityDeleted.visibility = View.VISIBLE
                }
            }
        } else {
            binding.layoutEntityContent.visibility = View.GONE
            binding.tvEntityDeleted.visibility = View.VISIBLE
        }
    }

    /**
     * Binds a post: its pictures, title, author, time and capped counters. The display check and
     * is_open decide whether the content or the deleted notice shows.
     */
    private fun bindWeibo() {
        val entity = shareCircleEntity ?: return
        binding.llWeibo.visibility = View.VISIBLE

        if (entity.weibo_display == "") {
            if (entity.is_open == "1") {
                binding.tvWeiboDeleted.visibility = View.GONE
                binding.layoutWeiboContent.visibility = View.VISIBLE

                // Clears the list before refilling it. The adapter is notified only when img_list
                // is non-null.
                imageList.clear()
                entity.img_list?.run {
                    imageList.addAll(this)
                    adapter?.notifyDataSetChanged()
                }

                // Appends "&size=hd" to each URL, so "…?id=7" becomes "…?id=7&size=hd". photoList
                // is not cleared here, so it relies on this binder running once.
                for (item in imageList) {
                    photoList.add(item + "&size=hd")
                }

                // The title is rendered as HTML only when it is non-empty. Otherwise the view is
                // hidden.
                if (StringUtils.isNotEmpty(entity.title)) {
                    binding.tvShareTitle.visibility = View.VISIBLE
                    entity.title?.run {
                        EasyImageGetter.create().loadHtml(this, binding.tvShareTitle)
                    }
                } else {
                    binding.tvShareTitle.visibility = View.GONE
                }

                //名字
                binding.tvUserName.text = entity.user_name
                //时间
                binding.tvWeiboTime.text = entity.create_time_str

                if (entity.user_level == "1") {
                    binding.ivUserLevel.visibility = View.VISIBLE
                } else {
                    binding.ivUserLevel.visibility = View.GONE
                }

                //赞
                if (entity.count_like in 1..999) {
                    binding.tvLikeCount.text = "${entity.count_like}"
                } else if (entity.count_like > 999) {
                    binding.tvLikeCount.text = "999+"
                } else {
                    binding.tvLikeCount.text = ""
                }
                //转发
                if (entity.count_relay in 1..999) {
                    binding.tvRelayCount.text = "${entity.count_relay}"
                } else if (entity.count_relay > 999) {
                    binding.tvRelayCount.text = "999+"
                } else {
                    binding.tvRelayCount.text = ""
                }
                //评论
                if (entity.count_comment in 1..999) {
                    binding.tvCommentCount.text = "${entity.count_comment}"
                } else if (entity.count_comment > 999) {
                    binding.tvCommentCount.text = "999+"
                } else {
                    binding.tvCommentCount.text = ""
                }
            } else {
                binding.tvWeiboDeleted.visibility = View.VISIBLE
                binding.layoutWeiboContent.visibility = View.GONE
            }
        } else {
            binding.tvWeiboDeleted.visibility = View.VISIBLE
            binding.layoutWeiboContent.visibility = View.GONE
        }
    }

    /**
     * Fetches the item for the current type and id. Only a success callback is registered, so any
     * other result leaves the screen unbound.
     */
    private fun getCircleDetails() {
        launchAndCollect(
            {
                viewModel.fetchShareCircle(type, id)
            },
            {
                setOnSuccess {
                    shareCircleEntity = it
                    // Only the exact type "weibo" uses the post layout. Every other type,
                    // including null, goes to bindDetails.
                    if (type == "weibo") {
                        bindWeibo()
                    } else {
                        bindDetails()
                    }
                }
            }
        )
    }
}
