/*
 * Builds a circle post and sends it. init sets up the text box with its 500-character counter, the
 * pickers for circle, attitude and topics, and an AlbumPictures grid for pictures. Each picker
 * returns JSON that onActivityResult parses into circle, note or topics. publish checks the input
 * and sends everything through ApiRegistry.msService.publishCircle; on code 0 it may add the text
 * as a comment on the chosen attitude, then posts tag_circle_publish and closes. The attitude
 * picker shows only for Create_Taidu, and the 同时评论 toggle shows only once an attitude is chosen.
 */
package com.zendevo.commain.activity

import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.architecture.entity.BaseResponseResult
import com.zendevo.architecture.entity.CircleListEntity
import com.zendevo.architecture.entity.CircleTopicEntity
import com.zendevo.architecture.entity.NoteEntity
import com.zendevo.commain.adapter.CircleTopicAdapter
import com.zendevo.commain.databinding.ActivityCircleBinding
import app.error.ErrorHandler
import app.network.ApiRegistry
import app.util.ImageLoader
import app.util.StringUtils
import app.util.ToastHelper
import app.util.setThrottledClick
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Posts to the circle: type Create_Weibo a dynamic (text, up to nine pictures, topics, a circle),
 * Create_Taidu the same with one of the user's attitudes attached (chosen on ChooseNote) and, when
 * 同时评论 is on, the text also as a comment on that attitude. The pickers answer with
 * circle_return, note_return and topic_return; a post made is announced with tag_circle_publish.
 */
@Route(path = "/module_main/Circle")
class CircleActivity : BaseActivity<ActivityCircleBinding>() {

    companion object {
        const val REQUEST_CIRCLE = 101
        const val REQUEST_NOTE = 102
        const val REQUEST_TOPIC = 103
        const val MAX_LENGTH = 500
    }

    /**
     * A missing type extra means Create_Weibo; only Create_Taidu changes the title, shows the
     * attitude picker and requires an attitude.
     */
    private var type = "Create_Weibo"
    private var circle: CircleListEntity.Circle? = null
    private var note: NoteEntity? = null
    private val topics = arrayListOf<CircleTopicEntity.Info>()
    /**
     * album is created in init, and publish and comment read its albumId and pictures.
     */
    private lateinit var album: AlbumPictures
    private var topicAdapter: CircleTopicAdapter? = null

    override fun init() {
        type = intent.getStringExtra("type") ?: "Create_Weibo"
        BarUtils.transparentStatusBar(this)
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleBarLayout)
        val taidu = type == "Create_Taidu"
        binding.tvTitle.text = if (taidu) "转发态度" else "发动态"
        binding.chooseAttitudeLayout.visibility = if (taidu) View.VISIBLE else View.GONE
        binding.quoteCommentLayout.visibility = View.GONE
        binding.ivClose.setThrottledClick { finish() }

        // The filter caps the text at MAX_LENGTH, so the counter never reads above 500/500.
        binding.etContent.filters = arrayOf(InputFilter.LengthFilter(MAX_LENGTH))
        binding.tvContentCount.text = "0/$MAX_LENGTH"
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.tvContentCount.text = "${s?.length ?: 0}/$MAX_LENGTH"
            }
        })

        binding.chooseCircleLayout.setThrottledClick {
            ARouter.getInstance().build("/module_main/ChooseCircle").navigation(this, REQUEST_CIRCLE)
        }
        binding.chooseAttitudeLayout.setThrottledClick {
            ARouter.getInstance().build("/module_main/ChooseNote").navigation(this, REQUEST_NOTE)
        }
        binding.addTopicLayout.setThrottledClick {
            // The current topics go to the picker as JSON so it can start from them, and
            // topic_return then replaces the whole list.
            ARouter.getInstance().build("/module_main/CircleAddTopic")
                .withString("topic", GsonUtils.toJson(topics))
                .navigation(this, REQUEST_TOPIC)
        }
        binding.quoteCommentLayout.setThrottledClick {
            binding.tvQuoteComment.isSelected = !binding.tvQuoteComment.isSelected
        }

        binding.recyclerViewTopic.layoutManager = FlexboxLayoutManager(this)
        topicAdapter = CircleTopicAdapter(topics)
        binding.recyclerViewTopic.adapter = topicAdapter

        album = AlbumPictures(this, binding.recyclerView)

        binding.tvPublish.setThrottledClick { publish() }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker changes nothing, so earlier choices stay.
        if (resultCode != RESULT_OK || data == null) {
            return
        }
        when (requestCode) {
            REQUEST_CIRCLE -> {
                val json = data.getStringExtra("circle_return")
                // An empty circle_return clears the circle and its title, but the avatar view
                // keeps whatever it showed.
                circle = if (StringUtils.isNotEmpty(json)) GsonUtils.fromJson(json, CircleListEntity.Circle::class.java) else null
                binding.tvCircleTitle.text = circle?.user_name ?: ""
                circle?.let { ImageLoader.instance.loadImage(binding.ivCircleAvatar, it.user_avatar) }
            }
            REQUEST_NOTE -> {
                val json = data.getStringExtra("note_return")
                note = if (StringUtils.isNotEmpty(json)) GsonUtils.fromJson(json, NoteEntity::class.java) else null
                binding.tvAttitudeTitle.text = note?.let { "${it.home_name} VS ${it.away_name}" } ?: ""
                // The 同时评论 toggle appears only with an attitude, and its selected state is kept
                // when the attitude is changed or cleared.
                binding.quoteCommentLayout.visibility = if (note != null) View.VISIBLE else View.GONE
            }
            REQUEST_TOPIC -> {
                topics.clear()
                topics.addAll(GsonUtils.fromJson<ArrayList<CircleTopicEntity.Info>>(data.getStringExtra("topic_return"),
                    object : TypeToken<ArrayList<CircleTopicEntity.Info>>() {}.type))
                topicAdapter?.notifyDataSetChanged()
            }
        }
    }

    private fun publish() {
        val content = binding.etContent.text.toString().trim()
        // The attitude is copied so the check and both callbacks use the one chosen at tap time.
        val chosenNote = note
        if (type == "Create_Taidu" && chosenNote == null) {
            ToastHelper.show("请选择态度")
            return
        }
        // The post is refused only when the text is blank, the album holds exactly one entry and
        // no attitude is chosen.
        if (content.isEmpty() && album.pictures.size == 1 && chosenNote == null) {
            ToastHelper.show("请输入内容")
            return
        }
        // Topic ids are joined with commas, and a null id becomes an empty string; a missing
        // circle or attitude is sent as empty strings.
        ApiRegistry.msService.publishCircle(
            "", circle?.id ?: "", topics.joinToString(",") { it.id ?: "" }, content, album.albumId,
            chosenNote?.id ?: "", chosenNote?.type ?: ""
        ).enqueue(object : Callback<BaseResponseResult> {
            override fun onResponse(call: Call<BaseResponseResult>, response: Response<BaseResponseResult>) {
                // A response with no body is ignored: no toast appears and the page stays open.
                response.body()?.let {
                    if (it.code == 0) {
                        // The comment goes out only after a successful post, with an attitude
                        // chosen, the toggle on and text present; finish does not wait for it.
                        if (chosenNote != null && binding.tvQuoteComment.isSelected && content.isNotEmpty()) {
                            comment(chosenNote, content)
                        }
                        ToastHelper.show("发布成功")
                        LiveEventBus.get("tag_circle_publish", Boolean::class.java).post(true)
                        finish()
                    } else {
                        ErrorHandler.handleError(it.code, it.code_str, it.url, it.code_str)
                    }
                }
            }

            override fun onFailure(call: Call<BaseResponseResult>, t: Throwable) {
                // Network failures show the exception message if there is one, and the page stays
                // open.
                t.message?.let { ToastHelper.show(it) }
            }
        })
    }

    private fun comment(note: NoteEntity, content: String) {
        ApiRegistry.msService.addCircleComment(note.id ?: "", note.type ?: "", content, album.albumId)
            .enqueue(object : Callback<BaseResponseResult> {
                // Both the comment's answer and its failure are ignored.
                override fun onResponse(call: Call<BaseResponseResult>, response: Response<BaseResponseResult>) {}
                override fun onFailure(call: Call<BaseResponseResult>, t: Throwable) {}
            })
    }
}
