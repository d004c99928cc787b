/*
 * Renders user search results. Each row loads the avatar through ImageLoader, shows the user name
 * with the search keyword coloured red, shows following and fan counts, and styles a relation
 * button from is_atten. The keyword is held in searchKeyword and reaches rows only after
 * updateKeyword stores it and calls notifyDataSetChanged.
 */
package com.zendevo.commain.adapter

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import app.util.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.SearchResultEntity
import com.zendevo.commain.R
import java.util.ArrayList

class SearchResultUserAdapter(
        mContext: Context,
        data: ArrayList<SearchResultEntity.User>
) : BaseQuickAdapter<SearchResultEntity.User, BaseViewHolder>(R.layout.item_search_result_user, data) {


    private var searchKeyword: String = ""

    override fun convert(helper: BaseViewHolder, item: SearchResultEntity.User) {
        val ivAvatar = helper.getView<ImageView>(R.id.iv_avatar)
        ImageLoader.instance.loadImage(ivAvatar, item.user_avatar)

        // Only the first occurrence is coloured. For name "ab12" and keyword "12", index is 2 and
        // the span covers [2, 4). A missing keyword gives -1, setSpan throws, and the caught
        // exception leaves the name uncoloured.
        val index = item.user_name.indexOf(searchKeyword)
        val spannable = SpannableString(item.user_name)
        try {
            val redSpan = ForegroundColorSpan(Color.parseColor("#E74C3C"))
            spannable.setSpan(
                    redSpan,
                    index,
                    index + searchKeyword.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        helper.setText(R.id.tv_username, spannable)
        helper.setText(R.id.tv_follow_fans, "关注${item.atte_num} 粉丝${item.fans_num}")

        // Values 0 and 3 both show the blue "+ follow" prompt. Value 1 shows "followed" and 2
        // shows "mutual follow", both grey on bg_follow. Any other value leaves the button
        // unchanged.
        when (item.is_atten) {
            0, 3 -> {
                helper.setText(R.id.tv_relation, "+ 关注")
                helper.setBackgroundResource(R.id.tv_relation, R.drawable.bg_no_follow)
                helper.setTextColor(R.id.tv_relation, Color.parseColor("#007BED"))
            }
            1 -> {
                helper.setText(R.id.tv_relation, "已关注")
                helper.setBackgroundResource(R.id.tv_relation, R.drawable.bg_follow)
                helper.setTextColor(R.id.tv_relation, Color.parseColor("#999999"))
            }
            2 -> {
                helper.setText(R.id.tv_relation, "互相关注")
                helper.setBackgroundResource(R.id.tv_relation, R.drawable.bg_follow)
                helper.setTextColor(R.id.tv_relation, Color.parseColor("#999999"))
            }
        }
    }

    fun updateKeyword(keyword: String) {
        this.searchKeyword = keyword
        this.notifyDataSetChanged()
    }

}
