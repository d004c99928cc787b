package com.zendevo.commain.fragment

import android.view.View
import com.zendevo.architecture.entity.StrictAuthorEntity
import com.zendevo.architecture.entity.StrictExpertBodyEntity
import com.zendevo.commain.R
import app.util.ImageLoader
import listener.ResponseListener

// 更新专家推荐信息
internal class AuthorInfoBinder(
    private val listener: ResponseListener<StrictAuthorEntity>,
    private val fragment: StrictFragment
) : Function1<StrictAuthorEntity?, Unit> {
    override fun invoke(p1: StrictAuthorEntity?) { bindAuthor(p1) }
    fun bindAuthor(authorEntity: StrictAuthorEntity?) {
        // A null entity hides the block and shows the empty state, and the load state is not set
        // to 1.
        if (authorEntity == null) {
            fragment.binding()?.recommendAuthorLayout?.visibility = View.GONE
            fragment.updateEmptyState()
            return
        }
        fragment.binding()?.recommendAuthorLayout?.visibility = View.VISIBLE
        val consult = authorEntity.activity
        // Without an activity, the tag and date text keep whatever they showed before.
        if (consult != null) {
            fragment.binding()?.recordTagText?.text = consult.name
            fragment.binding()?.recordDateText?.text = consult.time
        }
        val experts = authorEntity.author
        // Only the first three experts are bound; extras are ignored, and with fewer than three
        // the unused slots keep their earlier content.
        experts?.forEachIndexed { index, strictExpertBodyEntity: StrictExpertBodyEntity ->
            when (index) {
                0 -> {
                    fragment.setFirstExpert(strictExpertBodyEntity)
                    // Read back through the fragment getter after storing; a null result skips
                    // only this slot.
                    val firstExpert = fragment.getFirstExpert()
                    if (firstExpert == null) return@forEachIndexed
                    fragment.binding()?.firstNameText?.text = firstExpert.user_name
                    val imgView = fragment.binding()?.firstFindImage
                    val avatarUrl = firstExpert.user_avatar
                    // The avatar loads only when both the view and URL exist; otherwise the image
                    // is left as it was.
                    if (imgView != null && avatarUrl != null) {
                        ImageLoader.instance.loadImageWithPlaceholder(imgView, avatarUrl, R.drawable.ic_avatar_default)
                    }
                    // Only the first slot shows the hit rate, converted with toString before
                    // applyBoldDigitsOf.
                    fragment.binding()?.firstMzText?.text = fragment.applyBoldDigitsOf(firstExpert.hit_rate.toString())
                    // Items on sale take priority over follow state, e.g. goods_num 3 shows "在售3",
                    // selected.
                    if (firstExpert.goods_num > 0) {
                        fragment.binding()?.firstFollowText?.isSelected = true
                        fragment.binding()?.firstFollowText?.text = fragment.applyBoldDigitsOf("在售" + firstExpert.goods_num)
                    } else {
                        // Relation "0" or "3" shows the selected "+关注" prompt; any other value,
                        // including null, shows "已关注" unselected.
                        if (firstExpert.user_relation == "0" || firstExpert.user_relation == "3") {
                            fragment.binding()?.firstFollowText?.isSelected = true
                            fragment.binding()?.firstFollowText?.text = "+关注"
                        } else {
                            fragment.binding()?.firstFollowText?.isSelected = false
                            fragment.binding()?.firstFollowText?.text = "已关注"
                        }
                    }
                }
                1 -> {
                    fragment.setSecondExpert(strictExpertBodyEntity)
                    val secondExpert = fragment.getSecondExpert()
                    if (secondExpert == null) return@forEachIndexed
                    fragment.binding()?.secondNameText?.text = secondExpert.user_name
                    val imgView = fragment.binding()?.secondFindImage
                    val avatarUrl = secondExpert.user_avatar
                    if (imgView != null && avatarUrl != null) {
                        ImageLoader.instance.loadImageWithPlaceholder(imgView, avatarUrl, R.drawable.ic_avatar_default)
                    }
                    if (secondExpert.goods_num > 0) {
                        fragment.binding()?.secondFollowText?.isSelected = true
                        fragment.binding()?.secondFollowText?.text = fragment.applyBoldDigitsOf("在售" + secondExpert.goods_num)
                    } else {
                        if (secondExpert.user_relation == "0" || secondExpert.user_relation == "3") {
                            fragment.binding()?.secondFollowText?.isSelected = true
                            fragment.binding()?.secondFollowText?.text = "+关注"
                        } else {
                            fragment.binding()?.secondFollowText?.isSelected = false
                            fragment.binding()?.secondFollowText?.text = "已关注"
                        }
                    }
                }
                2 -> {
                    fragment.setThirdExpert(strictExpertBodyEntity)
                    val thirdExpert = fragment.getThirdExpert()
                    if (thirdExpert == null) return@forEachIndexed
                    fragment.binding()?.threeNameText?.text = thirdExpert.user_name
                    val imgView = fragment.binding()?.threeFindImage
                    val avatarUrl = thirdExpert.user_avatar
                    if (imgView != null && avatarUrl != null) {
                        ImageLoader.instance.loadImageWithPlaceholder(imgView, avatarUrl, R.drawable.ic_avatar_default)
                    }
                    if (thirdExpert.goods_num > 0) {
                        fragment.binding()?.threeFollowText?.isSelected = true
                        fragment.binding()?.threeFollowText?.text = fragment.applyBoldDigitsOf("在售" + thirdExpert.goods_num)
                    } else {
                        if (thirdExpert.user_relation == "0" || thirdExpert.user_relation == "3") {
                            fragment.binding()?.threeFollowText?.isSelected = true
                            fragment.binding()?.threeFollowText?.text = "+关注"
                        } else {
                            fragment.binding()?.threeFollowText?.isSelected = false
                            fragment.binding()?.threeFollowText?.text = "已关注"
                        }
                    }
                }
            }
        }
        // Set after any non-null entity, even when its expert list is null or empty.
        fragment.setAuthorLoadState(1)
    }
}
