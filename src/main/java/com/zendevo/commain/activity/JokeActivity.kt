package com.zendevo.commain.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.architecture.entity.BaseResponseResult
import com.zendevo.architecture.entity.JokePicEntity
import com.zendevo.commain.R
import com.zendevo.commain.adapter.JokePicAdapter
import com.zendevo.commain.adapter.JokeTopicAdapter
import com.zendevo.commain.databinding.ActivityCircleBinding
import app.error.ErrorHandler
import app.manager.UserManager
import app.network.ApiRegistry
import app.util.PictureImageEngine
import app.util.ToastHelper
import app.util.setThrottledClick
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File

/**
 * Posts a meme, on the circle's post page: text, up to nine pictures in one album and up to three
 * topics (JokeAddTopic), sent to meme/sns/add.
 */
@Route(path = "/module_main/Joke")
class JokeActivity : BaseActivity<ActivityCircleBinding>() {

    companion object {
        const val REQUEST_TOPIC = 1
        const val MAX_PICTURES = 9
    }

    private val topics = arrayListOf<String>()
    private val pictures = arrayListOf(JokePicEntity.Info().apply { album_id = "add" })
    private var albumId = ""
    private var topicAdapter: JokeTopicAdapter? = null
    private var picAdapter: JokePicAdapter? = null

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
                binding.tvContentCount.text = "${s?.length ?: 0}"
            }
        })
        binding.addTopicLayout.setThrottledClick {
            ARouter.getInstance().build("/module_main/JokeAddTopic")
                .withString("topic", GsonUtils.toJson(topics))
                .navigation(this, REQUEST_TOPIC)
        }
        binding.recyclerViewTopic.layoutManager = FlexboxLayoutManager(this)
        topicAdapter = JokeTopicAdapter(topics)
        binding.recyclerViewTopic.adapter = topicAdapter

        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        picAdapter = JokePicAdapter(pictures).apply {
            addChildClickViewIds(R.id.iv_delete)
            setOnItemClickListener { _, _, position ->
                if (pictures[position].album_id == "add") {
                    pickPictures()
                }
            }
            setOnItemChildClickListener { _, _, position -> deletePicture(position) }
        }
        binding.recyclerView.adapter = picAdapter
        binding.tvPublish.setThrottledClick { publish() }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_TOPIC && resultCode == RESULT_OK && data != null) {
            topics.clear()
            topics.addAll(GsonUtils.fromJson<ArrayList<String>>(data.getStringExtra("topic_return"),
                object : TypeToken<ArrayList<String>>() {}.type))
            topicAdapter?.notifyDataSetChanged()
        }
    }

    private fun pickPictures() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(PictureImageEngine.create())
            .setMaxSelectNum(MAX_PICTURES - (pictures.size - 1))
            .isDisplayCamera(false)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    result?.forEach { uploadPicture(it.realPath) }
                }

                override fun onCancel() {}
            })
    }

    private fun uploadPicture(path: String) {
        val file = File(path)
        val part = MultipartBody.Part.createFormData("upfile", file.name, file.asRequestBody("image/jpeg".toMediaTypeOrNull()))
        ApiRegistry.asService.uploadPic(UserManager.token ?: "", part, albumId).enqueue(object : Callback<JokePicEntity> {
            override fun onResponse(call: Call<JokePicEntity>, response: Response<JokePicEntity>) {
                val body = response.body() ?: return
                if (body.code != 0) {
                    ErrorHandler.handleError(body.code, body.code_str, body.url, body.code_str)
                    return
                }
                body.info?.let { info ->
                    albumId = info.album_id ?: albumId
                    info.imageUrl = path
                    pictures.add(pictures.size - 1, info)
                    if (pictures.size > MAX_PICTURES) {
                        pictures.removeAt(pictures.size - 1)
                    }
                    picAdapter?.notifyDataSetChanged()
                }
            }

            override fun onFailure(call: Call<JokePicEntity>, t: Throwable) {
                t.message?.let { ToastHelper.show(it) }
            }
        })
    }

    private fun deletePicture(position: Int) {
        val picture = pictures[position]
        ApiRegistry.asService.deletePhoto(albumId, picture.image_id ?: "").enqueue(object : Callback<JokePicEntity> {
            override fun onResponse(call: Call<JokePicEntity>, response: Response<JokePicEntity>) {
                if (response.body()?.code == 0) {
                    pictures.remove(picture)
                    if (pictures.none { it.album_id == "add" }) {
                        pictures.add(JokePicEntity.Info().apply { album_id = "add" })
                    }
                    picAdapter?.notifyDataSetChanged()
                }
            }

            override fun onFailure(call: Call<JokePicEntity>, t: Throwable) {
                t.message?.let { ToastHelper.show(it) }
            }
        })
    }

    private fun publish() {
        val content = binding.etContent.text.toString().trim()
        if (content.isEmpty() && pictures.size == 1) {
            ToastHelper.show("请输入内容")
            return
        }
        ApiRegistry.msService.addMemeTalk("", topics.joinToString(","), content, albumId)
            .enqueue(object : Callback<BaseResponseResult> {
                override fun onResponse(call: Call<BaseResponseResult>, response: Response<BaseResponseResult>) {
                    response.body()?.let {
                        if (it.code == 0) {
                            ToastHelper.show("发布成功")
                            finish()
                        } else {
                            ErrorHandler.handleError(it.code, it.code_str, it.url, it.code_str)
                        }
                    }
                }

                override fun onFailure(call: Call<BaseResponseResult>, t: Throwable) {
                    t.message?.let { ToastHelper.show(it) }
                }
            })
    }
}
