/*
 * Builds a discussion post from text, emoji and pictures and sends it through DiscussViewModel.
 * Pictures move from the gallery into the waiting queue, then through uploadWaiting into
 * uploadPicture. The first upload runs alone until the server returns an album id, and later
 * uploads go out together under that id. pictures keeps the "add" placeholder as its last entry
 * until nine real pictures are present. publish sends the trimmed text with albumId; on
 * setOnChange it keeps the recommended words for ChangeWordDialog and shows the banner.
 */
package com.zendevo.commain.activity

import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ImageSpan
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.architecture.entity.PicBackEntity
import com.zendevo.architecture.entity.VoteWordEntity
import com.zendevo.commain.R
import com.zendevo.commain.adapter.EmjioAdapter
import com.zendevo.commain.adapter.PublishDiscussPicAdapter
import com.zendevo.commain.databinding.ActivityPublishdiscussBinding
import com.zendevo.commain.viewmodel.DiscussViewModel
import app.dialog.ChangeWordDialog
import app.manager.UserManager
import app.util.PictureImageEngine
import app.util.ToastHelper
import app.util.launchAndCollect
import app.util.setThrottledClick

/**
 * Says something in the discussion: text with emoji (each shown as its picture and sent as its
 * <img> tag), up to nine pictures in one album, and the sensitive-word advice when the server
 * refuses a word (-6022).
 */
@Route(path = "/module_main/PublishDiscuss")
class PublishDiscussActivity : BaseActivity<ActivityPublishdiscussBinding>() {

    /**
     * MAX_LENGTH is only the denominator of the counter. MAX_PICTURES caps the real pictures,
     * which the picker limit and the placeholder removal in uploadPicture both depend on.
     */
    companion object {
        const val MAX_LENGTH = 140
        const val MAX_PICTURES = 9
    }

    private val viewModel: DiscussViewModel by viewModels()
    /**
     * Starts with just the placeholder, recognised everywhere by album_id == "add". While it is
     * present it stays last, so the number of real pictures is pictures.size - 1.
     */
    private val pictures = arrayListOf(PicBackEntity("add"))
    /**
     * Empty until the first successful upload returns an album id. Every later upload,
     * removePicture and publish pass it, and publish sends it empty when no picture was uploaded.
     */
    private var albumId = ""
    /**
     * Real paths the gallery returned that have not been handed to uploadPicture yet.
     */
    private val waiting = arrayListOf<String>()
    /**
     * True while the album-creating first upload is in flight, so another batch arriving meanwhile
     * waits instead of starting a second album.
     */
    private var opening = false
    private var picAdapter: PublishDiscussPicAdapter? = null
    /**
     * Filled only by publish's setOnChange. While it is null the banner click does nothing.
     */
    private var recommendList: List<VoteWordEntity>? = null

    override fun init() {
        binding.publishBackText.setThrottledClick { finish() }
        binding.publishNumText.text = "0/$MAX_LENGTH"
        binding.discussEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Counts the trimmed length, so "  hi  " shows 2/140. An inserted emoji counts the
                // full length of its tag, because its tag is the text behind the span.
                binding.publishNumText.text = "${s?.trim()?.length ?: 0}/$MAX_LENGTH"
            }
        })

        // Looks up face_icon01 to face_icon50 by name. An icon that does not exist gives resource
        // id 0.
        val faces = (1..50).map { resources.getIdentifier(String.format("face_icon%02d", it), "drawable", packageName) }
        binding.emojiRecycler.layoutManager = GridLayoutManager(this, 8)
        binding.emojiRecycler.adapter = EmjioAdapter(faces.toMutableList()).apply {
            // The text inserted is the tag of the tapped cell's image. The picture is
            // faces[position], so the adapter's order must match faces.
            setOnItemClickListener { _, view, position -> insertEmoji(view.findViewById<ImageView>(R.id.img_emjion)!!, faces[position]) }
        }
        binding.emojiImage.setThrottledClick {
            binding.emojiRecycler.visibility =
                if (binding.emojiRecycler.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }

        binding.discussRecycler.layoutManager = GridLayoutManager(this, 3)
        picAdapter = PublishDiscussPicAdapter(pictures).apply {
            // The close icon removes that picture, and a tap on the placeholder opens the gallery.
            // A tap on a real picture does nothing.
            setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.img_news_close) {
                    removePicture(position)
                } else if (pictures[position].album_id == "add") {
                    pickPictures()
                }
            }
        }
        binding.discussRecycler.adapter = picAdapter
        binding.photoImage.setThrottledClick { pickPictures() }

        binding.declareWordLayout.setThrottledClick {
            recommendList?.let { ChangeWordDialog.create(this).setWords(it).show() }
        }
        binding.declareWordCloseImage.setThrottledClick { binding.declareWordLayout.visibility = View.GONE }
        binding.publishText.setThrottledClick { publish() }
    }

    /** The emoji's <img> tag goes into the text, drawn as its picture. */
    private fun insertEmoji(view: ImageView, drawable: Int) {
        val tag = view.tag as String
        val emoji = SpannableString(tag)
        emoji.setSpan(ImageSpan(this, drawable), 0, tag.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // selectionStart is -1 when the field has no cursor; coerceAtLeast(0) then inserts at the
        // start.
        binding.discussEditText.text.insert(binding.discussEditText.selectionStart.coerceAtLeast(0), emoji)
    }

    private fun pickPictures() {
        // No placeholder means nine real pictures are already shown.
        if (pictures.none { it.album_id == "add" }) return
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(PictureImageEngine.create())
            .setMaxSelectNum(MAX_PICTURES - (pictures.size - 1))
            .isDisplayCamera(false)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    result?.forEach { waiting.add(it.realPath) }
                    uploadWaiting()
                }

                override fun onCancel() {}
            })
    }

    private fun uploadPicture(path: String) {
        // The first upload sends an empty albumId.
        launchAndCollect({ viewModel.uploadPicture(UserManager.token, albumId, path) }) {
            setOnSuccess {
                // A null album id in the answer keeps the one already held.
                albumId = it.album_id ?: albumId
                // Inserts at size - 1, just before the placeholder, so the placeholder stays last.
                pictures.add(pictures.size - 1, it)
                // When the ninth real picture arrives, size becomes 10 and the last entry, the
                // placeholder, is dropped, which hides the add tile.
                if (pictures.size > MAX_PICTURES) {
                    pictures.removeAt(pictures.size - 1)
                }
                picAdapter?.notifyDataSetChanged()
            }
            setOnFailed { _, msg -> ToastHelper.show(msg) }
            // Runs after success or failure. It frees the next first upload and drains the queue,
            // so once albumId is set the remaining paths go out together. If the first upload
            // failed, albumId is still empty and the next queued path becomes the new first
            // upload.
            setOnFinally {
                opening = false
                uploadWaiting()
            }
        }
    }

    private fun uploadWaiting() {
        if (waiting.isEmpty()) return
        if (albumId.isEmpty()) {
            if (!opening) {
                opening = true
                uploadPicture(waiting.removeAt(0))
            }
        } else {
            // The queue is copied and cleared before uploading, so the uploadWaiting calls from
            // each upload's setOnFinally find it empty and return.
            val paths = ArrayList(waiting)
            waiting.clear()
            paths.forEach { uploadPicture(it) }
        }
    }

    private fun removePicture(position: Int) {
        val picture = pictures[position]
        // Sends albumId with the picture's path and image_id through addToAlbum. The picture
        // leaves the list only on a success or empty answer; on any other answer it stays.
        launchAndCollect({ viewModel.addToAlbum(albumId, picture.path, picture.image_id) }) {
            setOnEmpty { dropPicture(picture) }
            setOnSuccess { dropPicture(picture) }
        }
    }

    private fun dropPicture(picture: PicBackEntity) {
        pictures.remove(picture)
        // Brings the placeholder back after a picture is removed from a full set of nine.
        if (pictures.none { it.album_id == "add" }) {
            pictures.add(PicBackEntity("add"))
        }
        picAdapter?.notifyDataSetChanged()
    }

    private fun publish() {
        // Emoji are sent as their tag text, because toString() drops the spans.
        val content = binding.discussEditText.text.toString().trim()
        if (content.isEmpty()) {
            ToastHelper.show("请输入内容")
            return
        }
        launchAndCollect({ viewModel.postVote("weibo", content, albumId) }) {
            setOnSuccess {
                ToastHelper.show("发布成功")
                finish()
            }
            // An empty answer is treated like success.
            setOnEmpty {
                ToastHelper.show("发布成功")
                finish()
            }
            // Only the recommend list of the third argument is used. The post stays on screen so
            // the text can be changed.
            setOnChange { _, _, vote ->
                recommendList = vote?.recommend
                binding.declareWordLayout.visibility = View.VISIBLE
            }
            setOnFailed { _, msg -> ToastHelper.show(msg) }
        }
    }
}
