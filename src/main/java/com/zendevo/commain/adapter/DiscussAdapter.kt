/*
 * Binds each DiscussEntity to one row of a discussion feed: author avatar, name, date, an
 * expandable title, a nested three-column picture grid, like, relay and comment counters, and a
 * follow button. Taps on the registered child views go to whatever child-click listener the host
 * sets on this adapter. Taps on a picture and on the title's expand link are handled here and
 * route through ARouter to a photo viewer or an H5 detail page. The imgUrls list is shared by
 * every row and rebuilt on each picture tap.
 */
package com.zendevo.commain.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.DiscussEntity
import com.zendevo.architecture.view.expandable.ExpandableTextView
import com.zendevo.commain.R
import app.util.ImageLoader
import app.manager.UserManager

class DiscussAdapter(data: MutableList<DiscussEntity>?) :
    BaseQuickAdapter<DiscussEntity, BaseViewHolder>(R.layout.item_discuss_layout, data) {
    // High-resolution image URLs handed to the photo viewer
    val imgUrls: MutableList<String> by lazy {
        arrayListOf()
    }

    init {
        // The adapter itself does nothing with taps on these views. It only reports them to the
        // host's child-click listener with the row position.
        addChildClickViewIds(
            R.id.ll_discuss_item,
            R.id.ll_discuss_pic,
            R.id.frame_discuss_dz,
            R.id.img_discuss_pl,
            R.id.frame_discuss_zf,
            R.id.img_discuss_follow
        )
    }

    override fun convert(holder: BaseViewHolder, item: DiscussEntity) {
        val imgDiscussPic = holder.getView<ImageView>(R.id.img_discuss_pic)
        val imgDiscussK = holder.getView<ImageView>(R.id.img_discuss_k)
        val tvDiscussName = holder.getView<TextView>(R.id.tv_discuss_name)
        val tvDiscussDate = holder.getView<TextView>(R.id.tv_discuss_date)
        val tvDiscussTitle = holder.getView<ExpandableTextView>(R.id.tv_discuss_title)
        val recyclerDiscussPic = holder.getView<RecyclerView>(R.id.recycler_discuss_pic)
        val imgDiscussDz = holder.getView<ImageView>(R.id.img_discuss_dz)
        val tvDiscussDz = holder.getView<TextView>(R.id.tv_discuss_dz)
        val tvDiscussZf = holder.getView<TextView>(R.id.tv_discuss_zf)
        val tvDiscussPl = holder.getView<TextView>(R.id.tv_discuss_pl)
        val imgDiscussFollow = holder.getView<ImageView>(R.id.img_discuss_follow)
        // The expand/contract link opens the post's detail page in the H5 route, built from this
        // item's feed_id, with a title bar and cookie injection turned on.
        tvDiscussTitle.setExpandOrContractClickListener({
            ARouter.getInstance().build("/module_base/H5")
                .withString(
                    "url",
                    "https://p.talkapp.example/detail/talk?id=${item.feed_id}"
                )
                .withBoolean("isShowTitle", true)
                .withString("title", "讨论详情")
                .withInt("isInjectCookie", 1)
                .navigation()
        }, false)
        // Holders are recycled, so the button is made visible again first. Otherwise a row that
        // last showed the user's own post would stay hidden.
        imgDiscussFollow.visibility = View.VISIBLE
        val infoUser = UserManager.userInfo
        if (infoUser != null) {
            // No follow button on the user's own posts
            if (infoUser.userID == item.user_id?.toLong()) {
                imgDiscussFollow.visibility = View.GONE
            }
        }
        // Relation values 1 and 2 each pick their own icon. Any other value, including null, falls
        // back to the default icon.
        when (item.relation) {
            1 -> imgDiscussFollow.setImageResource(R.mipmap.ic_discuss_ygz)
            2 -> imgDiscussFollow.setImageResource(R.mipmap.ic_discuss_xhgz)
            else -> imgDiscussFollow.setImageResource(R.mipmap.ic_discuss_gz)
        }
        // A new layout manager and picture adapter are built on every bind, so a recycled row
        // never keeps the previous post's images.
        recyclerDiscussPic.layoutManager = GridLayoutManager(context, 3)
        val discussPicAdapter = DiscussPicAdapter(item.img_list)
        recyclerDiscussPic.adapter = discussPicAdapter
        // The listener captures this row's item, so the tapped position indexes into this post's
        // own img_list.
        discussPicAdapter.setOnItemClickListener { _, _, position ->
            imgUrls.clear()
            item.img_list?.let { imgList ->
                imgList.forEach { img ->
                    imgUrls.add("$img&size=hd")
                }
                // The viewer is opened only when img_list is non-null. The URLs travel as one JSON
                // array string together with the tapped index.
                ARouter.getInstance().build("/module_base/Photoview")
                    .withString("imgStr", GsonUtils.toJson(imgUrls))
                    .withInt("position", position)
                    .navigation()
            }
        }
        // The default header image is set before the async load, so a recycled row never shows the
        // previous author's avatar while loading or when user_avatar is null.
        imgDiscussPic.setImageResource(R.mipmap.main_mine_header_icon)
        item.user_avatar?.let { userAvatar ->
            ImageLoader.instance.loadImageWithPlaceholder(imgDiscussPic, userAvatar, R.mipmap.main_mine_header_icon)
        }
        // The badge appears only when user_level is exactly the string "1". Any other value, or
        // null, hides it.
        if (item.user_level == "1") {
            imgDiscussK.visibility = View.VISIBLE
        } else {
            imgDiscussK.visibility = View.GONE
        }
        tvDiscussName.text = item.user_name
        tvDiscussDate.text = item.create_time_str
        // The check is made on title, but the text shown comes from exTitle. Clearing the text as
        // well stops stale content from showing if the row is reused.
        if (item.title.isNullOrBlank()) {
            tvDiscussTitle.visibility = View.GONE
            tvDiscussTitle.text = ""
        }else{
            tvDiscussTitle.bind(item.exTitle)
            tvDiscussTitle.setContent(item.exTitle?.title)
            tvDiscussTitle.visibility = View.VISIBLE
        }
        // A liked post gets a selected icon and a red count. Any is_like value other than 1 counts
        // as not liked and gets a gray count.
        imgDiscussDz.isSelected = item.is_like == 1
        if (item.is_like == 1) {
            tvDiscussDz.setTextColor(Color.parseColor("#E74C3C"))
        } else {
            tvDiscussDz.setTextColor(Color.parseColor("#9A9A9A"))
        }
        // Counts from 1 to 999 are shown as they are, counts of 1000 or more as "999+", and 0,
        // negatives or anything else as blank. For example, 1500 gives "999+" and 0 gives "".
        when (item.count_like) {
            in 1..999 -> tvDiscussDz.text = item.count_like.toString()
            in 1000..Int.MAX_VALUE -> tvDiscussDz.text = "999+"
            else -> tvDiscussDz.text = ""
        }
        when (item.count_relay) {
            in 1..999 -> tvDiscussZf.text = item.count_relay.toString()
            in 1000..Int.MAX_VALUE -> tvDiscussZf.text = "999+"
            else -> tvDiscussZf.text = ""
        }
        when (item.count_comment) {
            in 1..999 -> tvDiscussPl.text = item.count_comment.toString()
            in 1000..Int.MAX_VALUE -> tvDiscussPl.text = "999+"
            else -> tvDiscussPl.text = ""
        }
    }
}
