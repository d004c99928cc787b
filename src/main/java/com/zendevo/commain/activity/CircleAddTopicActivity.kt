/*
 * Lets the user build a list of at most three topics, seeded from a JSON "topic" extra, and
 * returns the final list as JSON under "topic_return". Typing text and pressing Done sends it to
 * the server through addCircleTalk. On success, the server's id and the typed text become a new
 * entry. Tapping an entry removes it. After every add or remove, updateTopicViews refreshes the
 * list and the counter.
 */
package com.zendevo.commain.activity

import app.util.setThrottledClick
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.inputmethod.EditorInfo
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.GsonUtils
import com.google.android.flexbox.FlexboxLayoutManager
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.architecture.entity.CircleTopicEntity
import com.zendevo.commain.R
import com.zendevo.commain.adapter.CircleTopicAdapter
import com.zendevo.commain.databinding.ActivityCircleAddTopicBinding
import app.error.ErrorHandler
import app.network.ApiRegistry
import com.google.gson.reflect.TypeToken
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.util.StringUtils
import app.util.ToastHelper

@Route(path = "/module_main/CircleAddTopic")
class CircleAddTopicActivity : BaseActivity<ActivityCircleAddTopicBinding>() {

    /**
     * Backing list shared with the adapter; it is changed in place, and the adapter is then told
     * through updateTopicViews.
     */
    private val topics = arrayListOf<CircleTopicEntity.Info>()
    private var topicAdapter: CircleTopicAdapter? = null

    override fun init() {
        intent?.let { intent ->
            val topicJson = intent.getStringExtra("topic")
            // A missing or empty extra leaves the list empty; only non-empty JSON is parsed.
            if (StringUtils.isNotEmpty(topicJson)) {
                topics.addAll(GsonUtils.fromJson<ArrayList<CircleTopicEntity.Info>>(topicJson,
                    object : TypeToken<ArrayList<CircleTopicEntity.Info>>(){}.type))
            }
        }
        binding.ivClose.setThrottledClick { finish() }
        binding.tvComplete.setThrottledClick {
            val intent = Intent()
            // Returns the whole current list, seeded entries included, in the same element type
            // the input extra was parsed as.
            intent.putExtra("topic_return", GsonUtils.toJson(topics))
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        binding.etTopic.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Length is measured on trimmed text, so "  ab  " counts as 2; whitespace-only
                // input or 11 or more characters is rejected with a toast.
                if (getInputText().isBlank() or (getInputText().length > 10)) {
                    ToastHelper.show("请输入至少1个字，至多10个字")
                } else {
                    // The limit is checked before the request, so with three entries already
                    // present nothing is sent.
                    if (topics.size < 3) {
                        submitTopic(getInputText())
                    } else {
                        ToastHelper.show("最多只可添加3个话题")
                    }
                }
                // Returning true consumes the Done action here; any other action returns false and
                // falls through.
                return@setOnEditorActionListener true
            }
            false
        }
        binding.tvTopicAdded.text = "已添加的话题 ${topics.size}/3"
        // Flexbox wraps the chips across lines, and scrolling is disabled both ways, so every
        // entry is laid out.
        binding.recyclerViewTopic.layoutManager = @SuppressLint("WrongConstant")
        object : FlexboxLayoutManager(this) {

            override fun canScrollVertically(): Boolean {
                return false
            }

            override fun canScrollHorizontally(): Boolean {
                return false
            }
        }
        topicAdapter = CircleTopicAdapter(topics).apply {
            addChildClickViewIds(R.id.vg_topic)
        }
        topicAdapter?.let {
            // A click on a vg_topic child removes the entry at that adapter position.
            it.setOnItemChildClickListener { _, _, position ->
                topics.removeAt(position)
                updateTopicViews()
            }
        }
        binding.recyclerViewTopic.adapter = topicAdapter
    }

    private fun getInputText(): String {
        return binding.etTopic.text.toString().trim()
    }

    private fun updateTopicViews() {
        topicAdapter?.notifyDataSetChanged()
        binding.tvTopicAdded.text = "已添加的话题 ${topics.size}/3"
    }

    private fun submitTopic(topic: String) {
        ApiRegistry.msService.addCircleTalk(topic).enqueue(object :
            Callback<CircleTopicEntity> {
            override fun onResponse(call: Call<CircleTopicEntity>,
                                    response: Response<CircleTopicEntity>) {
                // A null body is ignored silently; an entry is added only when code is 0 and info
                // is non-null.
                response.body()?.let {
                    if (it.code == 0) {
                        it.info?.let { info ->
                            topics.add(CircleTopicEntity.Info().apply {
                                id = info.id
                                // The entry's text is the submitted string, not text taken from
                                // the response.
                                content = topic
                            })
                            // The input is cleared only on success, so failed text stays for a
                            // retry.
                            binding.etTopic.text.clear()
                            updateTopicViews()
                        }
                    } else {
                        ErrorHandler.handleError(it.code, it.code_str, it.url, it.code_str)
                    }
                }
            }

            override fun onFailure(call: Call<CircleTopicEntity>, t: Throwable) {
                // Failures show a toast only when the throwable carries a message.
                t.message?.let { message -> ToastHelper.show(message) }
            }

        })
    }
}
