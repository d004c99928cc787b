/*
 * Edits the topic list of a meme post. The list arrives as a JSON array in the "topic" extra.
 * Pressing the keyboard's done action adds one server-checked topic, and tapping a topic chip
 * removes it. topics is shared in place with JokeTopicAdapter, and updateTopicViews must follow
 * every change to redraw the chips and the n/3 counter. Completing returns the whole list, while
 * closing sets no result, so the caller keeps its topics.
 */
package com.zendevo.commain.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.inputmethod.EditorInfo
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.GsonUtils
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.reflect.TypeToken
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.architecture.entity.CheckTopicEntity
import com.zendevo.commain.R
import com.zendevo.commain.adapter.JokeTopicAdapter
import com.zendevo.commain.databinding.ActivityCircleAddTopicBinding
import app.error.ErrorHandler
import app.network.ApiRegistry
import app.util.StringUtils
import app.util.ToastHelper
import app.util.setThrottledClick
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Topics of a meme (JokeActivity), on the circle's topic page: up to three of 1-10 characters, each
 * checked by the server before it is added; handed back as a JSON array under "topic_return".
 */
@Route(path = "/module_main/JokeAddTopic")
class JokeAddTopicActivity : BaseActivity<ActivityCircleAddTopicBinding>() {

    private val topics = arrayListOf<String>()
    private var topicAdapter: JokeTopicAdapter? = null

    override fun init() {
        val topicJson = intent.getStringExtra("topic")
        // A missing or empty extra leaves the list empty, and the page starts at 0/3.
        if (StringUtils.isNotEmpty(topicJson)) {
            topics.addAll(GsonUtils.fromJson<ArrayList<String>>(topicJson, object : TypeToken<ArrayList<String>>() {}.type))
        }
        binding.ivClose.setThrottledClick { finish() }
        binding.tvComplete.setThrottledClick {
            // Always returns the full list, even when nothing was changed.
            setResult(Activity.RESULT_OK, Intent().putExtra("topic_return", GsonUtils.toJson(topics)))
            finish()
        }
        binding.etTopic.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val topic = binding.etTopic.text.toString().trim()
                when {
                    // Length is measured on the trimmed text. For example, "  球  " becomes "球",
                    // length 1, and is accepted.
                    topic.isEmpty() || topic.length > 10 -> ToastHelper.show("请输入至少1个字，至多10个字")
                    // The three-topic limit is checked against the count at the moment done is
                    // pressed, before the server check.
                    topics.size >= 3 -> ToastHelper.show("最多只可添加3个话题")
                    else -> checkTopic(topic)
                }
                return@setOnEditorActionListener true
            }
            false
        }
        binding.recyclerViewTopic.layoutManager = @SuppressLint("WrongConstant") FlexboxLayoutManager(this)
        topicAdapter = JokeTopicAdapter(topics).apply {
            addChildClickViewIds(R.id.vg_topic)
            // The adapter holds this same list, so a chip's position is also its index in topics.
            setOnItemChildClickListener { _, _, position ->
                topics.removeAt(position)
                updateTopicViews()
            }
        }
        binding.recyclerViewTopic.adapter = topicAdapter
        updateTopicViews()
    }

    private fun updateTopicViews() {
        topicAdapter?.notifyDataSetChanged()
        // For example, two topics read "已添加的话题 2/3".
        binding.tvTopicAdded.text = "已添加的话题 ${topics.size}/3"
    }

    private fun checkTopic(topic: String) {
        ApiRegistry.msService.checkTopic(topic).enqueue(object : Callback<CheckTopicEntity> {
            override fun onResponse(call: Call<CheckTopicEntity>, response: Response<CheckTopicEntity>) {
                response.body()?.let {
                    if (it.code == 0) {
                        // A topic is added only after the server returns code 0. The field is then
                        // cleared for the next one.
                        topics.add(topic)
                        binding.etTopic.text.clear()
                        updateTopicViews()
                    } else {
                        // A refused topic stays in the input field, so it can be edited and tried
                        // again.
                        ErrorHandler.handleError(it.code, it.code_str, it.url, it.code_str)
                    }
                }
            }

            override fun onFailure(call: Call<CheckTopicEntity>, t: Throwable) {
                t.message?.let { ToastHelper.show(it) }
            }
        })
    }
}
