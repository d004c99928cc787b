/*
 * Builds and sends a meme post using the circle post layout, with the circle, attitude and quote
 * sections hidden. Topics live in a list shared with the topic chips' adapter. JokeAddTopic
 * receives that list as JSON, and its returned list replaces it in onActivityResult. Pictures are
 * handled by AlbumPictures over the main recycler view. publish sends the trimmed text, the
 * comma-joined topics and the album's id in a single request.
 */
package com.zendevo.commain.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.reflect.TypeToken
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.architecture.entity.BaseResponseResult
import com.zendevo.commain.adapter.JokeTopicAdapter
import com.zendevo.commain.databinding.ActivityCircleBinding
import app.error.ErrorHandler
import app.network.ApiRegistry
import app.util.ToastHelper
import app.util.setThrottledClick
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Posts a meme, on the circle's post page: text, up to nine pictures in one album and up to three
 * topics (JokeAddTopic), sent to meme/sns/add.
 */
@Route(path = "/module_main/Joke")
class JokeActivity : BaseActivity<ActivityCircleBinding>() {

    companion object {
        /**
         * The request code that lets onActivityResult tell the topic page's result apart from any
         * other.
         */
        const val REQUEST_TOPIC = 1
    }

    /**
     * This same list is given to JokeTopicAdapter. It is changed in place and the adapter is then
     * notified.
     */
    private val topics = arrayListOf<String>()
    /**
     * Created in init before the publish click is wired up, so publish always finds it
     * initialised.
     */
    private lateinit var album: AlbumPictures
    private var topicAdapter: JokeTopicAdapter? = null

    override fun init() {
        binding.tvTitle.text = "发段子"
        binding.chooseCircleLayout.visibility = View.GONE
        binding.chooseAttitudeLayout.visibility = View.GONE
        binding.quoteCommentLayout.visibility = View.GONE
        binding.ivClose.setThrottledClick { finish() }
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Counts the raw text, spaces included, while publish trims before sending. "  hi
                // " therefore shows 5 but sends "hi".
                binding.tvContentCount.text = "${s?.length ?: 0}"
            }
        })
        binding.addTopicLayout.setThrottledClick {
            // The current topics go along as a JSON array, such as ["a","b"], so the topic page
            // starts from them.
            ARouter.getInstance().build("/module_main/JokeAddTopic")
                .withString("topic", GsonUtils.toJson(topics))
                .navigation(this, REQUEST_TOPIC)
        }
        binding.recyclerViewTopic.layoutManager = FlexboxLayoutManager(this)
        topicAdapter = JokeTopicAdapter(topics)
        binding.recyclerViewTopic.adapter = topicAdapter

        album = AlbumPictures(this, binding.recyclerView)
        binding.tvPublish.setThrottledClick { publish() }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled topic page, or one that returns no data, leaves the topics as they were.
        if (requestCode == REQUEST_TOPIC && resultCode == RESULT_OK && data != null) {
            // The returned list replaces the old one, so topics removed on that page disappear
            // here as well.
            topics.clear()
            topics.addAll(GsonUtils.fromJson<ArrayList<String>>(data.getStringExtra("topic_return"),
                object : TypeToken<ArrayList<String>>() {}.type))
            topicAdapter?.notifyDataSetChanged()
        }
    }

    private fun publish() {
        val content = binding.etContent.text.toString().trim()
        // Empty text is refused only while album.pictures holds exactly one entry. With any other
        // count, the post goes out even with no text.
        if (content.isEmpty() && album.pictures.size == 1) {
            ToastHelper.show("请输入内容")
            return
        }
        // Topics are joined with commas: ["足球","段子"] becomes "足球,段子", and no topics gives "".
        ApiRegistry.msService.addMemeTalk("", topics.joinToString(","), content, album.albumId)
            .enqueue(object : Callback<BaseResponseResult> {
                override fun onResponse(call: Call<BaseResponseResult>, response: Response<BaseResponseResult>) {
                    response.body()?.let {
                        if (it.code == 0) {
                            ToastHelper.show("发布成功")
                            // The page closes only on success. On any error the typed text and
                            // pictures stay for another try.
                            finish()
                        } else {
                            ErrorHandler.handleError(it.code, it.code_str, it.url, it.code_str)
                        }
                    }
                }

                override fun onFailure(call: Call<BaseResponseResult>, t: Throwable) {
                    // A network failure shows the throwable's message, or nothing if it has none.
                    // A null body in onResponse also shows nothing.
                    t.message?.let { ToastHelper.show(it) }
                }
            })
    }
}
