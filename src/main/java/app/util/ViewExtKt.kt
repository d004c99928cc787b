/*
 * Kotlin extensions for Android views. They read and set visibility, and they throttle or debounce
 * clicks by keeping per-view state in view tags. They capture a view as a bitmap, animate width
 * and height by rewriting layout params each frame, and set sizes, clamped sizes, margins and
 * layout gravity.
 */
package app.util

import android.animation.Animator
import android.animation.IntEvaluator
import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.SystemClock
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.zendevo.architecture.R

val View.isGone: Boolean get() = visibility == View.GONE
val View.isVisible: Boolean get() = visibility == View.VISIBLE
val View.isInvisible: Boolean get() = visibility == View.INVISIBLE

/**
 * The listener gets this same view back, so it is cast to T to run block with T as the receiver.
 */
fun <T : View> T.setClickListener(block: T.() -> Unit) {
    @Suppress("UNCHECKED_CAST")
    setOnClickListener { block(it as T) }
}

/**
 * 对点击事件加入时间限制
 *
 * @param block 点击事件回调
 * @param wait 间隔必须操作时间  单位MS  默认200ms
 *
 * @return 返回一个点击事件监听器
 */
fun throttleClickListener(
    wait: Long = 200, block: (View) -> Unit
): View.OnClickListener = View.OnClickListener {
    // Uptime keeps counting forward even when the wall clock is changed, so the interval check is
    // not thrown off by that.
    val currentTimeStamp = SystemClock.uptimeMillis()
    // The time of the last accepted click is stored on the view itself, so each view throttles on
    // its own. With no tag yet, 0 is used.
    val lastTimeStamp = it.getTag(R.id.click_time_stamp) as? Long ?: 0L
    // The test is strict. With wait 200 and a last accepted click at 1000, a click at 1200 is
    // ignored and one at 1201 runs. Ignored clicks do not move the stamp.
    if (currentTimeStamp - lastTimeStamp > wait) {
        it.setTag(R.id.click_time_stamp, currentTimeStamp)
        block(it)
    }
}

/**
 * 重置点击事件
 *
 * @param wait 间隔多长时间可以响应此事件  单位MS  默认200ms
 * @param block 点击事件回调
 *
 * 其中的原理是 如果在这个间隔时间内连续点击多次, 会重置此方法 加入到主线程消息队列,
 * 并且下一次点击再次重置, 这样就达到了防抖的功能
 *
 */
fun View.setDebouncedClick(
    wait: Long = 200L, block: (View) -> Unit
) {
    setOnClickListener(debounceClickListener(wait, block))
}

/**
 * 创建防抖动的点击事件监听器
 *
 * @param wait 间隔多长时间可以响应此事件 默认200ms
 * @param block 点击事件回调
 *
 * @return 返回一个点击事件监听器
 * 其中的原理是 如果在这个间隔时间内连续点击多次, 会重置此方法 加入到主线程消息队列,
 * 并且下一次点击再次重置, 这样就达到了防抖的功能
 */
fun debounceClickListener(
    wait: Long = 200L,
    block: (View) -> Unit
): View.OnClickListener =
    View.OnClickListener {
        // One runnable per view is kept in a tag so that removeCallbacks can find and cancel the
        // one already posted.
        val clickDebounceAction = R.id.click_debounce_action
        // A reused runnable takes the newest block, so the callback from the latest listener is
        // the one that runs.
        val debounceAction = (it.getTag(clickDebounceAction) as? DebounceRunnable)?.also { debounce ->
            debounce.updateBlock(block)
        } ?: DebounceRunnable(it, block).also { debounce ->
            it.setTag(clickDebounceAction, debounce)
        }
        // Each click cancels the pending run and posts it again. With wait 200, clicks at 0, 100
        // and 250 run block once, at 450.
        it.removeCallbacks(debounceAction)
        it.postDelayed(debounceAction, wait)
    }

/**
 * The pending run of a debounced click: it calls the newest block with the clicked view.
 */
private class DebounceRunnable(private val view: View, private var block: (View) -> Unit) : Runnable {
    /**
     * Swaps the callback in place so that the runnable object seen by removeCallbacks stays the
     * same.
     */
    fun updateBlock(block: (View) -> Unit) {
        this.block = block
    }

    override fun run() {
        block(view)
    }
}

/**
 * 设置限制时间间隔的点击事件
 *
 * @param wait 间隔多长时间可以响应此事件  单位MS 默认200ms
 * @param block 点击事件回调
 */
fun View.setThrottledClick(
    wait: Long = 200L,
    block: (View) -> Unit
) = setOnClickListener(throttleClickListener(wait, block))

/**
 * 获取View截图,调用前需确保View已测量完毕
 */
/**********************取得某个控件区域的截图-start************************/
inline fun <T> T.captureBitmap(): Bitmap where T : View {
    // A view with zero measured width or height would give an empty bitmap, so that case throws.
    if (this.measuredWidth == 0 || measuredHeight == 0) {
        throw RuntimeException("调用该方法时，请确保View已经测量完毕，如果宽高为0，则抛出异常以提醒！")
    }
    val bitmap: Bitmap
    // A RecyclerView is captured over its full content, not just the part visible on screen.
    if (this is RecyclerView) {
        scrollToPosition(0)
        // An UNSPECIFIED height lets measuredHeight grow to the full content height, which sets
        // the bitmap height.
        this.measure(
            View.MeasureSpec.makeMeasureSpec(
                this.width,
                View.MeasureSpec.EXACTLY
            ),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        bitmap =
            Bitmap.createBitmap(this.width, this.measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val bgDrawable = this.background
        // A missing background is replaced by white so that transparent areas of the bitmap are
        // not empty.
        if (bgDrawable != null) {
            bgDrawable.setBounds(0, 0, this.width, this.measuredHeight)
            bgDrawable.draw(canvas)
        } else {
            canvas.drawColor(Color.WHITE)
        }
        this.draw(canvas)
        // Measures again with the current height as the upper bound after drawing.
        this.measure(
            View.MeasureSpec.makeMeasureSpec(
                this.width,
                View.MeasureSpec.EXACTLY
            ),
            View.MeasureSpec.makeMeasureSpec(this.height, View.MeasureSpec.AT_MOST)
        )
    } else {
        // Other views use ARGB_4444, which is 16 bits per pixel instead of the 32 bits of
        // ARGB_8888 used above.
        bitmap = Bitmap.createBitmap(
            this.measuredWidth, this.measuredHeight,
            Bitmap.Config.ARGB_4444
        )
        val canvas = Canvas(bitmap)
        val bgDrawable = background
        if (bgDrawable != null) {
            bgDrawable.setBounds(0, 0, width, measuredHeight)
            bgDrawable.draw(canvas)
        } else {
            canvas.drawColor(Color.WHITE)
        }
        this.draw(canvas)
    }
    return bitmap
}
/**********************取得某个控件区域的截图-end************************/

//根据GONE、VISIBLE来切换
inline fun View.toggleVisibility () {
    // Only GONE becomes VISIBLE, and both VISIBLE and INVISIBLE become GONE.
    if(View.GONE == this.visibility ){
        this.visibility = View.VISIBLE
    }else{
        this.visibility = View.GONE
    }
}
//修改Visibility View可见
inline fun  View.show () {
    this.visibility = View.VISIBLE
}

//修改Visibility View隐藏
inline fun View.hide()  {
    this.visibility = View.GONE
}

//修改Visibility View隐藏但是可以占用该有大小
inline fun View.invisible () {
    this.visibility = View.INVISIBLE
}

fun View.setSelectedState(isSelected: Boolean) {
    this.isSelected = isSelected
}

/**
 * 动画执行View高度值,高度暂时不支持match_parent、wrap_content！
 */
/**********************高度值动画样式-start************************/
fun View.animateHeight(height: Int, time: Long = 400, listener: Animator.AnimatorListener? = null, action: ((Float) -> Unit)? = null) {
    // The start height is read when the posted runnable runs, not when this is called.
    post {
        // Animates a pixel value. Constants such as match_parent are negative numbers, so they
        // would be interpolated as such.
        val va = ValueAnimator.ofInt(this.height, height)
        va.addUpdateListener {
            val value = it.animatedValue as Int
            this.setHeight(value)
            // action receives the animated fraction, which goes from 0 to 1 over time ms.
            action?.invoke(it.animatedFraction)
        }
        listener?.let {
            va.addListener(listener)
        }
        va.duration = time
        va.start()
    }
}
/**********************高度值动画样式-end************************/


fun View.animateWidth(
    width: Int,
    time: Long = 400,
    listener: Animator.AnimatorListener? = null,
    action: ((Float) -> Unit)? = null
) {
    // As in animateHeight, the start width is read when the posted runnable runs.
    post {
        val va = ValueAnimator.ofInt(this.width, width)
        va.addUpdateListener {
            val value = it.animatedValue as Int
            this.setWidth(value)
            action?.invoke(it.animatedFraction)
        }
        listener?.let {
            va.addListener(listener)
        }
        va.duration = time
        va.start()
    }
}

fun View.animateWidthAndHeight(
    width: Int,
    height: Int,
    time: Long = 400,
    listener: Animator.AnimatorListener? = null,
    action: ((Float) -> Unit)? = null
) {
    post {
        // 记录viewHeight
        val viewHeight = this.height
        // 高度值评估器
        val evaluator = IntEvaluator()

        val va = ValueAnimator.ofInt(
            this.width,
            width
        )
        va.addUpdateListener {
            val value = it.animatedValue as Int
            // Height follows the same fraction as width. With width 100 to 200 and height 50 to
            // 150, a fraction of 0.5 gives 150 by 100.
            val heightValue = evaluator.evaluate(it.animatedFraction, viewHeight, height)
            this.setSize(value, heightValue)
            action?.invoke(it.animatedFraction)
        }
        listener?.let {
            va.addListener(listener)
        }
        va.duration = time
        va.start()
    }
}

fun View.setSize(w: Int, h: Int): View {
    var params: ViewGroup.LayoutParams? = this.layoutParams
    // With no params yet, new ones with MATCH_PARENT width and WRAP_CONTENT height are created,
    // and one or both values are then overwritten.
    if (params == null) params = ViewGroup.LayoutParams(-1, -2)
    params.width = w
    params.height = h
    // Assigning layoutParams again requests a new layout, so the new size is applied.
    this.layoutParams = params
    return this
}

fun View.setWidth(w: Int): View {
    var params: ViewGroup.LayoutParams? = this.layoutParams
    if (params == null) params = ViewGroup.LayoutParams(-1, -2)
    params.width = w
    this.layoutParams = params
    return this
}

fun View.setHeight(h: Int): View {
    var params: ViewGroup.LayoutParams? = this.layoutParams
    if (params == null) params = ViewGroup.LayoutParams(-1, -2)
    params.height = h
    this.layoutParams = params
    return this
}

/**
 * 当value < min 时 value = min
 * 当value > max 时 value = max
 * @param w value
 * @param min min value
 * @param max max value
 * @return [View]
 */
fun View.clampWidth(w: Int, min: Int, max: Int): View {
    var params: ViewGroup.LayoutParams? = this.layoutParams
    if (params == null) params = ViewGroup.LayoutParams(-1, -2)
    // With min 100 and max 300, 50 becomes 100 and 400 becomes 300. If min is larger than max, min
    // wins because it is checked first.
    when {
        w < min -> {
            params.width = min
        }
        w > max -> {
            params.width = max
        }
        else -> {
            params.width = w
        }
    }
    this.layoutParams = params
    return this
}

/**
 * 当value < min 时 value = min
 * 当value > max 时 value = max
 * @param h value
 * @param min min value
 * @param max max value
 * @return [View]
 */
fun View.clampHeight(h: Int, min: Int, max: Int): View {
    var params: ViewGroup.LayoutParams? = this.layoutParams
    if (params == null) params = ViewGroup.LayoutParams(-1, -2)
    when {
        h < min -> {
            params.height = min
        }
        h > max -> {
            params.height = max
        }
        else -> {
            params.height = h
        }
    }
    this.layoutParams = params
    return this
}

/**
 * 获取ViewGroup中子View 的集合
 */
fun ViewGroup.getChildViews(): List<View> {
    // Lists the children in index order, as they are at the time of the call.
    return (0 until childCount).map { getChildAt(it) }
}

/**
 * get layout gravity compat NON-NULL
 * 根据layoutParams布局参数 组件真对ViewGroup父容器的布局方式
 */
fun View.getLayoutGravity(): Int = when (val lp = layoutParams) {
    is FrameLayout.LayoutParams    -> lp.gravity
    is LinearLayout.LayoutParams   -> lp.gravity
    else                           -> Gravity.NO_GRAVITY
}

/**
 * set layout gravity compat
 */
fun View.setLayoutGravity(gravity: Int) {
    // Only FrameLayout and LinearLayout params carry a gravity, so for any other params nothing is
    // changed.
    when (val lp = layoutParams) {
        is FrameLayout.LayoutParams  -> {
            lp.gravity = gravity
        }
        is LinearLayout.LayoutParams -> {
            lp.gravity = gravity
        }
        else                         -> {
            // Do nothing.
            return
        }
    }
    // The params are changed in place, so the new gravity takes effect only with a new layout.
    requestLayout()
    invalidate()
}


/**
 * Int.MAX_VALUE means "leave this margin as it is". The hard cast makes this fail when the params
 * are not MarginLayoutParams.
 */
inline fun View.setMargins(
    leftMargin: Int = Int.MAX_VALUE,
    topMargin: Int = Int.MAX_VALUE,
    rightMargin: Int = Int.MAX_VALUE,
    bottomMargin: Int = Int.MAX_VALUE
): View {
    this.layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
        if (leftMargin !=  Int.MAX_VALUE) this.leftMargin = leftMargin
        if (topMargin !=  Int.MAX_VALUE) this.topMargin = topMargin
        if (rightMargin !=  Int.MAX_VALUE) this.rightMargin = rightMargin
        if (bottomMargin !=  Int.MAX_VALUE) this.bottomMargin = bottomMargin
    }
    return this
}

inline fun View.setMarginsCompat(
    startMargin: Int = Int.MAX_VALUE,
    topMargin: Int = Int.MAX_VALUE,
    endMargin: Int = Int.MAX_VALUE,
    bottomMargin: Int = Int.MAX_VALUE,
    supportRTL: Boolean = true
): View {
    // With the safe cast, params of another type or null params leave the view unchanged and raise
    // no error.
    val lp = layoutParams as? ViewGroup.MarginLayoutParams
    // supportRTL writes the relative start and end margins. Without it, left and right are
    // written.
    if (startMargin !=  Int.MAX_VALUE) if (supportRTL) lp?.marginStart = startMargin else lp?.leftMargin =
        startMargin
    if (topMargin !=  Int.MAX_VALUE) lp?.topMargin = topMargin
    if (endMargin !=  Int.MAX_VALUE) if (supportRTL) lp?.marginEnd = endMargin else lp?.rightMargin =
        endMargin
    if (bottomMargin !=  Int.MAX_VALUE) lp?.bottomMargin = bottomMargin
    // Assigning the params back requests a layout so the new margins are applied.
    if (lp != null) layoutParams = lp
    return this
}

/**
 * The Boolean returned by action tells the view whether the long click was consumed.
 */
fun View.setOnLongClick(action: (v: View) -> Boolean) {
    setOnLongClickListener { action(it) }
}
