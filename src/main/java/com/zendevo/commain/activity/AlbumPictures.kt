/*
 * Keeps the grid's data in pictures, whose last entry is a placeholder marked by album_id "add"
 * that opens the picker. Picked paths queue in waiting. While there is no album id, uploads go one
 * at a time so the first response can supply the id; after that, the rest are sent together. Each
 * successful upload inserts the returned entry before the placeholder, and deletes ask the server
 * first and put the placeholder back afterwards.
 */
package com.zendevo.commain.activity

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.error.ErrorHandler
import app.manager.UserManager
import app.network.ApiRegistry
import app.util.PictureImageEngine
import app.util.ToastHelper
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.zendevo.architecture.entity.JokePicEntity
import com.zendevo.commain.R
import com.zendevo.commain.adapter.JokePicAdapter
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File

/**
 * The pictures of a post being written (CircleActivity, JokeActivity): up to nine in a grid of
 * three, with an "add" cell while there is room. The first picture opens an album on the server;
 * the later ones go into the same album, whose id the post carries.
 */
class AlbumPictures(private val activity: AppCompatActivity, recyclerView: RecyclerView) {

    companion object {
        const val MAX_PICTURES = 9
    }

    /**
     * Starts with only the placeholder, so the grid first shows just the add cell.
     */
    val pictures = arrayListOf(JokePicEntity.Info().apply { album_id = "add" })
    /**
     * Empty until an upload response carries an id; later uploads and deletes send it.
     */
    var albumId = ""
        private set
    private val waiting = arrayListOf<String>()
    /**
     * True while the upload without an album id is in flight; further paths wait until it returns.
     */
    private var opening = false
    private val picAdapter = JokePicAdapter(pictures).apply {
        addChildClickViewIds(R.id.iv_delete)
        setOnItemClickListener { _, _, position ->
            if (pictures[position].album_id == "add") {
                pickPictures()
            }
        }
        setOnItemChildClickListener { _, _, position -> deletePicture(position) }
    }

    init {
        recyclerView.layoutManager = GridLayoutManager(activity, 3)
        recyclerView.adapter = picAdapter
    }

    private fun pickPictures() {
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(PictureImageEngine.create())
            .setMaxSelectNum(MAX_PICTURES - (pictures.size - 1))
            .isDisplayCamera(false)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    result?.forEach { waiting.add(it.realPath) }
                    // Paths are queued rather than sent directly, so a selection made while the
                    // first upload runs waits for its album id.
                    uploadWaiting()
                }

                override fun onCancel() {}
            })
    }

    private fun uploadPicture(path: String) {
        val file = File(path)
        // Sends the file as multipart field upfile typed image/jpeg.
        val part = MultipartBody.Part.createFormData("upfile", file.name, file.asRequestBody("image/jpeg".toMediaTypeOrNull()))
        // A missing token is sent as an empty string.
        ApiRegistry.asService.uploadPic(UserManager.token ?: "", part, albumId).enqueue(object : Callback<JokePicEntity> {
            override fun onResponse(call: Call<JokePicEntity>, response: Response<JokePicEntity>) {
                response.body()?.let {
                    if (it.code == 0) {
                        it.info?.let { info ->
                            albumId = info.album_id ?: albumId
                            // The grid shows the local file, not a server URL.
                            info.imageUrl = path
                            // Inserting at size - 1 puts the picture just before the placeholder;
                            // the ninth picture makes ten entries, and the placeholder at the end
                            // is removed.
                            pictures.add(pictures.size - 1, info)
                            if (pictures.size > MAX_PICTURES) {
                                pictures.removeAt(pictures.size - 1)
                            }
                            picAdapter.notifyDataSetChanged()
                        }
                    } else {
                        ErrorHandler.handleError(it.code, it.code_str, it.url, it.code_str)
                    }
                }
                // Every response, failing ones included, clears opening and drains the queue, so
                // after a failed first upload the next waiting path tries to open the album.
                opening = false
                uploadWaiting()
            }

            override fun onFailure(call: Call<JokePicEntity>, t: Throwable) {
                t.message?.let { ToastHelper.show(it) }
                opening = false
                uploadWaiting()
            }
        })
    }

    private fun uploadWaiting() {
        if (waiting.isEmpty()) return
        // With three paths and no album, the first is sent and two wait; when it returns with an
        // id, both go out together.
        if (albumId.isEmpty()) {
            if (!opening) {
                opening = true
                uploadPicture(waiting.removeAt(0))
            }
        } else {
            // The queue is emptied before sending, so the uploadWaiting call in each response
            // finds nothing left to send again.
            val paths = ArrayList(waiting)
            waiting.clear()
            paths.forEach { uploadPicture(it) }
        }
    }

    private fun deletePicture(position: Int) {
        val picture = pictures[position]
        // A missing image_id is sent as an empty string.
        ApiRegistry.asService.deletePhoto(albumId, picture.image_id ?: "").enqueue(object : Callback<JokePicEntity> {
            override fun onResponse(call: Call<JokePicEntity>, response: Response<JokePicEntity>) {
                // Any other code leaves the grid as it was, with no message.
                if (response.body()?.code == 0) {
                    pictures.remove(picture)
                    // Puts the add cell back only when nine pictures had pushed it out, so there
                    // is never more than one.
                    if (pictures.none { it.album_id == "add" }) {
                        pictures.add(JokePicEntity.Info().apply { album_id = "add" })
                    }
                    picAdapter.notifyDataSetChanged()
                }
            }

            override fun onFailure(call: Call<JokePicEntity>, t: Throwable) {
                t.message?.let { ToastHelper.show(it) }
            }
        })
    }
}
