/*
 * Holds the Asian-index screens' shared state in LiveData: odds data loaded by Retrofit callbacks,
 * the ad flag, the company list, the chosen company and two display switches. The load methods
 * enqueue a call and post results with postValue only when the body's code is 0. Other codes go to
 * ErrorHandler, and a network failure or missing body posts nothing, so observers keep their last
 * value. The setters assign value, so they must be called on the main thread.
 */
package com.zendevo.commain.viewmodel

import androidx.lifecycle.MutableLiveData
import app.error.ErrorHandler
import app.network.ApiRegistry
import com.zendevo.architecture.entity.AhData
import com.zendevo.architecture.entity.BooksData
import com.zendevo.architecture.entity.GlobuleData
import com.zendevo.architecture.net.BaseViewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 亚指：各公司让球数据（让球与凯利两页共用）、大小球数据、公司分组与表格显示开关
 */
class AsiaIndexViewModel : BaseViewModel() {
    private val handicapLiveData by lazy { MutableLiveData<AhData>() }
    private val globuleLiveData by lazy { MutableLiveData<GlobuleData>() }
    private val adFlagLiveData by lazy { MutableLiveData<String>() }
    private val booksLiveData by lazy { MutableLiveData<BooksData>() }
    private val selectedBookLiveData by lazy { MutableLiveData<BooksData.Book>() }
    private val expandLiveData by lazy { MutableLiveData<Boolean>() }
    private val showCountryLiveData by lazy { MutableLiveData<Boolean>() }

    /**
     * The getters hand out the mutable LiveData itself, so observers and any caller that writes to
     * it share the same instance.
     */
    fun handicapData() = handicapLiveData
    fun globuleData() = globuleLiveData
    fun adFlagData() = adFlagLiveData
    fun booksData() = booksLiveData
    fun selectedBook() = selectedBookLiveData
    fun expandData() = expandLiveData
    fun showCountryData() = showCountryLiveData

    fun selectBook(book: BooksData.Book) {
        selectedBookLiveData.value = book
    }

    fun setExpand(expand: Boolean) {
        expandLiveData.value = expand
    }

    fun setShowCountry(show: Boolean) {
        showCountryLiveData.value = show
    }

    fun loadHandicap(sportId: String, matchId: String, typeId: String, makerType: String) {
        ApiRegistry.asService.getAhDetail(sportId, matchId, typeId, makerType)
            .enqueue(object : Callback<AhData> {
                override fun onFailure(call: Call<AhData>, t: Throwable) {
                }

                override fun onResponse(call: Call<AhData>, response: Response<AhData>) {
                    // A null body, as Retrofit gives for a non-2xx HTTP status, ends here with
                    // neither a post nor an error report.
                    val data = response.body() ?: return
                    // Only code 0 reaches the observers. A null block is posted as an empty
                    // string, so the flag observer never receives null.
                    if (data.code == 0) {
                        // The ad flag goes first, so the table built from the odds sees it.
                        adFlagLiveData.postValue(data.block ?: "")
                        handicapLiveData.postValue(data)
                    } else {
                        ErrorHandler.handleError(data.code, data.code_str, data.url, data.code_str)
                    }
                }
            })
    }

    fun loadGlobule(sportId: String, matchId: String, typeId: String, makerType: String) {
        ApiRegistry.asService.getAhGlobule(sportId, matchId, typeId, makerType)
            .enqueue(object : Callback<GlobuleData> {
                override fun onFailure(call: Call<GlobuleData>, t: Throwable) {
                }

                override fun onResponse(call: Call<GlobuleData>, response: Response<GlobuleData>) {
                    // Handled the same way as loadHandicap, but only the over/under data is
                    // posted.
                    val data = response.body() ?: return
                    if (data.code == 0) {
                        globuleLiveData.postValue(data)
                    } else {
                        ErrorHandler.handleError(data.code, data.code_str, data.url, data.code_str)
                    }
                }
            })
    }
}
