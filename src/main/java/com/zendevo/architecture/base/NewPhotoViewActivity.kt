/*
 * Shows a swipeable gallery of images whose URLs come as a JSON array of strings in the imgStr
 * extra. init parses the list and gives the pager an adapter that builds one ImageView per page on
 * demand. It also keeps the counter text in step with the selected page. Tapping an image or the
 * back button finishes the activity.
 */
package com.zendevo.architecture.base

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.util.ImageLoader
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zendevo.architecture.databinding.ActivityNewPhotoviewBinding

/**
 * Pages through pictures (/module_base/Photoview): "imgStr" is their URLs as a JSON array,
 * "position" the one shown first; the counter shows "n/total", a tap closes.
 */
@Route(path = "/module_base/Photoview")
class NewPhotoViewActivity : BaseActivity<ActivityNewPhotoviewBinding>() {

    override fun init() {
        // A missing extra parses as an empty array, and a null parse result falls back to an empty
        // list, so the pager then has no pages.
        val urls: List<String> = Gson().fromJson(intent.getStringExtra("imgStr") ?: "[]",
            object : TypeToken<List<String>>() {}.type) ?: emptyList()
        binding.imgPhotoBack.setOnClickListener { finish() }
        binding.photoPager.adapter = object : PagerAdapter() {
            override fun getCount() = urls.size

            // instantiateItem returns the ImageView itself as the page object, so identity is the
            // whole test.
            override fun isViewFromObject(view: View, item: Any) = view === item

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val image = ImageView(container.context)
                image.scaleType = ImageView.ScaleType.FIT_CENTER
                image.setOnClickListener { finish() }
                ImageLoader.instance.loadImage(image, urls[position])
                container.addView(image)
                return image
            }

            override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
                container.removeView(item as View)
            }
        }
        binding.photoPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Positions are zero-based, so the third of five images reads 3/5.
                binding.photoCount.text = "${position + 1}/${urls.size}"
            }
        })
        val start = intent.getIntExtra("position", 0)
        binding.photoPager.currentItem = start
        // Also written directly here, because with start 0 the pager is already on that page and
        // onPageSelected is not called for it.
        binding.photoCount.text = "${start + 1}/${urls.size}"
    }
}
