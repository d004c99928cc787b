/*
 * Binds a follow or fan row: avatar, an identity icon, user name and a relation button whose text,
 * background and text colour follow the relation code.
 */
package com.zendevo.commain.adapter

import android.content.Context
import android.graphics.Color
import android.widget.ImageView
import app.util.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.Follow
import com.zendevo.commain.R

class FollowAndFansAdapter(mContext:Context,data: ArrayList<Follow.UserInfo>) :
    BaseQuickAdapter<Follow.UserInfo, BaseViewHolder>(R.layout.item_follow_and_fans,data) {
    private val mContext = mContext
    override fun convert(helper: BaseViewHolder, item: Follow.UserInfo) {
        val ivIcon = helper.getView<ImageView>(R.id.iv_icon)
        ImageLoader.instance.loadImage(ivIcon,item.user_img)
        // setGone(false) shows the icon, so only user_level 1 displays it; every other level hides
        // it.
        if(item.user_level==1){
            helper.setGone(R.id.iv_identify,false)
        }else{
            helper.setGone(R.id.iv_identify,true)
        }
        helper.setText(R.id.tv_user_name,item.userName)
        /*关系 0:互无关系 1:用户关注对方 2:互关 3:对方关注用户*/
        when(item.relation){
            // Codes 0 and 3 both mean the user does not follow the other person, so both offer the
            // follow action.
            0, 3 -> {
                helper.setText(R.id.tv_relation,"+ 关注")
                helper.setBackgroundResource(R.id.tv_relation,R.drawable.bg_no_follow)
                helper.setTextColor(R.id.tv_relation, Color.parseColor("#007BED"))
            }
            1 -> {
                helper.setText(R.id.tv_relation,"已关注")
                helper.setBackgroundResource(R.id.tv_relation,R.drawable.bg_follow)
                helper.setTextColor(R.id.tv_relation, Color.parseColor("#999999"))
            }
            // Only codes 0 to 3 are handled; any other value sets nothing, so the reused row keeps
            // its previous button.
            2 -> {
                helper.setText(R.id.tv_relation,"互相关注")
                helper.setBackgroundResource(R.id.tv_relation,R.drawable.bg_follow)
                helper.setTextColor(R.id.tv_relation, Color.parseColor("#999999"))
            }
        }
    }
}
