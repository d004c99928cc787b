/*
 * Draws a progress indicator as a ring, a filled bar or a rounded bar, chosen by type, with
 * optional text for the value or a fixed label. In init, the XML attributes fill the fields and
 * applyPaints configures the three paints. onMeasure then derives the content size and either the
 * circle centre and radius or the bar rectangle, and onDraw dispatches on type to one of three
 * draw methods that read those cached values. Both setProgressValue and the animator route
 * progress through setProgress, which redraws on whatever thread it is called from. Animations run
 * from 0 up to the current progress, or from it down to 0 when reverse is set.
 */
package com.zendevo.architecture.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.Looper
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import androidx.annotation.IntDef
import com.zendevo.architecture.R
import kotlin.jvm.JvmOverloads
import kotlin.math.max
import kotlin.math.min

// 主要实现矩形和圆形进度条
// 进度条显示进度值
// 进度条背景和进度条进度颜色区分开来
// 进度变化动画
class JProgressView @JvmOverloads constructor(context: Context,
                                              attributes: AttributeSet? = null,
                                              defaultAttributes: Int = 0,
                                              defaultStyle: Int = 0)
    : View(context, attributes, defaultAttributes, defaultStyle) {

    /**
     * The type constants match the integers read from the progress_type attribute; DEFAULT_WIDTH
     * is both the default stroke width and the text inset used for left and right alignment.
     */
    companion object {
        const val TYPE_RECT = 0
        const val TYPE_CIRCLE = 1
        const val TYPE_ROUND_RECT = 2
        const val ALIGN_LEFT = 0
        const val ALIGN_CENTER = 1
        const val ALIGN_RIGHT = 2
        const val DEFAULT_WIDTH = 10f
        const val DEFAULT_ANIMATE_DURATION = 2000L
        const val DEFAULT_START_DELAY = 0L
    }
    /**
     * Set only from the start_animate attribute and checked once, in onFinishInflate.
     */
    private var startAnimate = false
    /**
     * Computed in onMeasure, where both coordinates are set to half of the smaller content
     * dimension so the ring fits a square.
     */
    private var circleCenterX = 0.0f
    private var circleCenterY = 0.0f
    /**
     * A value below 1 means automatic, and onMeasure replaces it; only the circle branch reads it.
     */
    private var radius = 0f
    /**
     * Set in onMeasure to half the content height, so both ends of a rounded bar are semicircles.
     */
    private var cornerRadius = 0f
    private var contentWidth = 0f
    private var contentHeight = 0f
    /**
     * Same units as maxProgress; in the ring the sweep is progress / maxProgress * 360, so 25 of
     * 100 gives 90 degrees.
     */
    private var progress = 0f
    /**
     * Replaced by a new animator on every startProgressAnimation call.
     */
    private var animator: ValueAnimator? = null
    private var reverse = false
    private var textVisible = false
    /**
     * The style of the background and progress paints depends on type, so they must be
     * reconfigured whenever type changes.
     */
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Bounding box of the ring or bar, set in onMeasure; the text is centred on it.
     */
    private val bgRect = RectF()
    /**
     * Refilled on every draw of the bar types from the current progress.
     */
    private val progressRect = RectF()
    /**
     * 1 is TYPE_CIRCLE, the default shape.
     */
    private var type = 1
    private var maxProgress = 100
    private var backgroundWidth = DEFAULT_WIDTH
    @ColorInt
    private var backgroundColor = Color.GRAY
    private var progressWidth = DEFAULT_WIDTH
    @ColorInt
    private var progressColor = Color.GREEN
    /**
     * 20sp converted to pixels; resources are already usable here because the View constructor has
     * run.
     */
    private var textSize = spToPx(20f)
    @ColorInt
    private var textColor = Color.BLUE
    /**
     * Degrees as Canvas.drawArc expects, measured clockwise from 3 o'clock, so TOP gives -90 (12
     * o'clock); when attributes are present, readAttributes overwrites this with a default of
     * LEFT.
     */
    private var startAngle = directionToAngle(XDirection.TOP)

    private var animateDuration = DEFAULT_ANIMATE_DURATION
    private var textAlign: Int = ALIGN_CENTER
    /**
     * When empty, the draw methods format the integer progress into the circle_progress_value
     * string instead.
     */
    private var text = ""

    /**
     * Runs after the property initializers above, so their values serve as fallbacks for missing
     * attributes.
     */
    init {
        readAttributes(attributes)
    }
    // 设置进度开始的方向
    fun setStartDirection(@XDirection direction: Int): JProgressView {
        this.startAngle = directionToAngle(direction)
        return this
    }

    /**
     * Accepted values for directionToAngle; any other integer maps to 0 degrees.
     */
    @IntDef(
        XDirection.TOP,
        XDirection.BOTTOM,
        XDirection.LEFT,
        XDirection.RIGHT,
        XDirection.TOP_LEFT,
        XDirection.BOTTOM_RIGHT
    )
    @Retention(AnnotationRetention.SOURCE)
    annotation class XDirection {
        companion object {
            const val TOP = 1
            const val BOTTOM = 3
            const val LEFT = 0
            const val RIGHT = 2
            const val TOP_LEFT = 4
            const val BOTTOM_RIGHT = 5
        }
    }
    /**
     * Reconfigures textPaint at once but does not request a redraw.
     */
    fun setTextColor(@ColorInt colodId: Int): JProgressView {
        textColor = colodId
        configureTextPaint(textPaint, textColor)
        return this
    }

    /**
     * Only stores the size; textPaint picks it up the next time configureTextPaint runs, through
     * setTextColor or setType.
     */
    fun setTextSize(@Dimension textSize: Float): JProgressView {
        this.textSize = textSize
        return this
    }

    private fun spToPx(textSize: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, textSize,
            resources.displayMetrics
        )
    }

    // 开始动画
    fun startProgressAnimation() {
        // createProgressAnimator ends any running animation first, so only one animator drives
        // progress.
        createProgressAnimator()
        animator?.start()
    }

    /**
     * ValueAnimator.end jumps to the final value and notifies listeners, so progress lands on the
     * target, or on 0 when reversed.
     */
    fun endProgressAnimation() {
        animator?.end()
    }

    //圆形
    private fun drawCircleProgress(canvas: Canvas) {
        //画背景圆
        canvas.drawCircle(
            circleCenterX,
            circleCenterY,
            radius,
            backgroundPaint
        ) //(cx, cy, radius, paint)
        // 开始角度 滑动角度
        canvas.drawArc(bgRect, startAngle, progress / maxProgress * 360, false, progressPaint)

        val fontMetrics = textPaint.fontMetrics
        val value = if (text.isEmpty()) String.format(
            context.getString(R.string.circle_progress_value),
            progress.toInt()
        ) else text

        // Centres the text box between fontMetrics.top and fontMetrics.bottom on the centre line;
        // for example, with top -40 and bottom 10 the baseline is centerY + 20 - 5 = centerY + 15.
        val baselineY = bgRect.centerY() - fontMetrics.top / 2 - fontMetrics.bottom / 2
        val textWidth = textPaint.measureText(value, 0, value.length)

        // The string is measured even when hidden; only the drawing is skipped.
        if (textVisible) {
            canvas.drawText(value, bgRect.centerX() - textWidth / 2, baselineY, textPaint)
        }
    }

    /**
     * Fills the whole bar as the background, then a progress rectangle from the left padding whose
     * width comes from getProgressRectValue.
     */
    private fun drawRectProgress(canvas: Canvas) {
        canvas.drawRect(bgRect, backgroundPaint)
        progressRect.set(
            paddingLeft.toFloat(),
            paddingTop.toFloat(),
            paddingLeft + getProgressRectValue(),
            paddingTop + contentHeight
        )
        canvas.drawRect(progressRect, progressPaint)

        //渲染进度文本
        val fontMetrics = textPaint.fontMetrics//获取字体信息
        val value = if (text.isEmpty()) String.format(
            context.getString(R.string.circle_progress_value),
            progress.toInt()
        ) else text
        /**
         * 修正偏移 [Paint.ascent]上升线 值为负数  [Paint.descent]下降线 值为正数
         * 取值范围[fontMetrics.top, fontMetrics.bottom]
         * 实际取值画布起始点，Android 坐标以屏幕左上角为原点，所以 [Paint.fontMetrics.top] 本身就是负数
         */
        val baselineY = bgRect.centerY() - fontMetrics.top / 2 - fontMetrics.bottom / 2
        val textWidth = textPaint.measureText(value, 0, value.length)
        // Centred by default; the alignment below can override this.
        var textX = bgRect.centerX() - textWidth / 2

        // LEFT starts DEFAULT_WIDTH px from the view's left edge; RIGHT uses bgRect width, which
        // excludes padding, so a 300 px bar with 60 px text starts at 230.
        when (textAlign) {
            ALIGN_LEFT -> textX = DEFAULT_WIDTH
            ALIGN_RIGHT -> textX = bgRect.width() - textWidth - DEFAULT_WIDTH
            else -> {}
        }
        if (textVisible) {
            canvas.drawText(value, textX, baselineY, textPaint)
        }

    }

    // 圆角矩形
    private fun drawRoundRectProgress(canvas: Canvas) {
        //画背景
        canvas.drawRoundRect(bgRect, cornerRadius, cornerRadius, backgroundPaint)
        //画进度
        progressRect.set(
            paddingLeft.toFloat(),
            paddingTop.toFloat(),
            paddingLeft + getProgressRectValue(),
            paddingTop + contentHeight
        )
        // Uses the same corner radius as the background, so the progress end matches the rounded
        // ends.
        canvas.drawRoundRect(progressRect, cornerRadius, cornerRadius, progressPaint)

        //渲染进度文本
        val fontMetrics = textPaint.fontMetrics//获取字体信息
        val value = if (text.isEmpty()) String.format(
            context.getString(R.string.circle_progress_value),
            progress.toInt()
        ) else text
        /**
         * 修正偏移 [Paint.ascent]上升线 值为负数  [Paint.descent]下降线 值为正数
         * 取值范围[fontMetrics.top, fontMetrics.bottom]
         * 实际取值画布起始点，Android 坐标以屏幕左上角为原点，所以 [Paint.fontMetrics.top] 本身就是负数
         */
        val baselineY = bgRect.centerY() - fontMetrics.top / 2 - fontMetrics.bottom / 2
        // 文本长度
        val textWidth = textPaint.measureText(value, 0, value.length)
        // 画笔偏移量
        var textX = bgRect.centerX() - textWidth / 2

        // Same alignment rules as the plain bar.
        when (textAlign) {
            ALIGN_LEFT -> textX = DEFAULT_WIDTH
            ALIGN_RIGHT -> textX = bgRect.width() - textWidth - DEFAULT_WIDTH
            else -> {}
        }
        if (textVisible) {
            canvas.drawText(value, textX, baselineY, textPaint)
        }
    }


    /**
     * 初始化动画，默认正向
     */
    private fun createProgressAnimator() {
        // Stops a running animator before it is replaced, so two animators never write progress at
        // once.
        if (animator?.isRunning == true) endProgressAnimation()
        // The endpoint is the progress at creation time; progress 60 animates 0 to 60, or 60 to 0
        // when reverse is set.
        if (reverse) { // 反向
            animator = ValueAnimator.ofFloat(progress, 0f)
        } else { // 正向
            animator = ValueAnimator.ofFloat(0f, progress)
        }
        animator?.apply {
            if (isRunning) endProgressAnimation()
            duration = animateDuration
            startDelay = DEFAULT_START_DELAY
            // Linear, so the drawn value grows in proportion to elapsed time.
            interpolator = LinearInterpolator() // 线性插值器
            // Each frame pushes the animated value through setProgress, which triggers a redraw.
            addUpdateListener { animation: ValueAnimator ->
                setProgress(animation.animatedValue as Float)
            }
        }
    }

    /**
     * Width of the bar in pixels: progress 40, contentWidth 200 and maxProgress 100 give 80.
     */
    private fun getProgressRectValue(): Float {
        return progress * contentWidth / maxProgress
    }

    /**
     * Bar types fill their shape; the ring strokes with round caps, so width only matters for the
     * circle type.
     */
    private fun configurePaint(paint: Paint, @ColorInt color: Int, width: Float) {
        paint.apply {
            this.color = color
            isAntiAlias = true
            if (type == TYPE_RECT || type == TYPE_ROUND_RECT) {
                style = Paint.Style.FILL
            } else {
                style = Paint.Style.STROKE
                strokeWidth = width
                strokeCap = Paint.Cap.ROUND
            }
        }
    }

    private fun configureTextPaint(paint: TextPaint, @ColorInt color: Int) {
        paint.apply {
            this.color = color
            isAntiAlias = true
            style = Paint.Style.FILL
            textSize = this@JProgressView.textSize
        }
    }

    /**
     * Most attributes fall back to the field's current value; progress, textVisible and the start
     * direction use fixed defaults (0, false, LEFT). Exceptions are swallowed and the array is
     * recycled in finally.
     */
    private fun readAttributes(attrs: AttributeSet?) {
        attrs?.let {
            val typeArray = context.obtainStyledAttributes(it, R.styleable.ProgressView)
            try {
                progressColor =
                    typeArray.getColor(R.styleable.ProgressView_progress_color, progressColor)
                backgroundColor =
                    typeArray.getColor(
                        R.styleable.ProgressView_progress_color_background,
                        backgroundColor
                    )
                backgroundWidth = typeArray.getDimension(
                    R.styleable.ProgressView_progress_paint_bg_width,
                    backgroundWidth
                )
                progressWidth = typeArray.getDimension(
                    R.styleable.ProgressView_progress_paint_value_width,
                    progressWidth
                )
                textColor = typeArray.getColor(R.styleable.ProgressView_progress_text_color, textColor)
                textSize = typeArray.getDimension(R.styleable.ProgressView_progress_text_size, textSize)
                // Read as an integer number of milliseconds and widened to Long.
                this@JProgressView.animateDuration = typeArray.getInteger(
                    R.styleable.ProgressView_progress_animate_duration,
                    animateDuration.toInt()
                ).toLong()
                // The integer is passed through directionToAngle, so it must be an XDirection
                // value.
                startAngle = directionToAngle(
                    typeArray.getInteger(
                        R.styleable.ProgressView_progress_circle_sweep_angle,
                        XDirection.LEFT
                    )
                )
                type = typeArray.getInteger(R.styleable.ProgressView_progress_type, type)
                progress = typeArray.getInteger(R.styleable.ProgressView_progress_value, 0).toFloat()
                maxProgress =
                    typeArray.getInteger(R.styleable.ProgressView_progress_value_max, maxProgress)
                textAlign =
                    typeArray.getInteger(
                        R.styleable.ProgressView_progress_rect_text_align, textAlign
                    )
                textVisible = typeArray.getBoolean(
                    R.styleable.ProgressView_progress_text_visible, false
                )
                text = typeArray.getString(R.styleable.ProgressView_progress_text) ?: text
                radius = typeArray.getDimension(
                    R.styleable.ProgressView_progress_rect_radius,
                    radius
                )
                startAnimate = typeArray.getBoolean(
                    R.styleable.ProgressView_progress_start_animate,
                    startAnimate
                )
            } catch (e: Exception) {} finally {
                typeArray.recycle()
            }
        }
        // Runs even when attrs is null, so a view created in code still gets configured paints.
        applyPaints()
    }

    private fun isMainThread(): Boolean {
        // Compares thread identity to decide between invalidate and postInvalidate.
        return Looper.getMainLooper().thread === Thread.currentThread()
    }

    fun setTextVisible(visible: Boolean): JProgressView {
        textVisible = visible
        return this
    }

    /**
     * Must run again after any type change, because configurePaint chooses the paint style by
     * type.
     */
    private fun applyPaints() {
        configurePaint(backgroundPaint, backgroundColor, backgroundWidth)
        configurePaint(progressPaint, progressColor, progressWidth)
        configureTextPaint(textPaint, textColor)
    }

    /**
     * The private path shared by the animator and setProgressValue, so every progress change
     * redraws.
     */
    private fun setProgress(progress: Float) {
        this.progress = progress
        refreshView()
    }

    /**
     * invalidate may only be called on the UI thread; from other threads postInvalidate queues the
     * redraw.
     */
    private fun refreshView(): JProgressView {
        if (isMainThread()) {
            invalidate()
        } else {
            postInvalidate()
        }
        return this
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // An unrecognised type draws nothing.
        when (type) {
            TYPE_CIRCLE -> drawCircleProgress(canvas)
            TYPE_ROUND_RECT -> drawRoundRectProgress(canvas)
            TYPE_RECT -> drawRectProgress(canvas)
        }
    }

    /**
     * Called only for views inflated from XML, and only once inflation is complete.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        // 是否在加载完成后自动开始动画
        if (startAnimate && visibility == VISIBLE) {
            startProgressAnimation()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // measuredWidth 包含 padding 区域
        contentWidth = measuredWidth - paddingLeft - paddingRight.toFloat()
        contentHeight = measuredHeight - paddingTop - paddingBottom.toFloat()
        if (type == TYPE_CIRCLE) {
            circleCenterX = contentWidth / 2
            circleCenterY = contentHeight / 2
            // Content of 200x120 gives centres 100 and 60, so both become 60.
            val center = min(circleCenterX.toDouble(), circleCenterY.toDouble()).toFloat() // 取值圆心点值最小的
            if (circleCenterX != circleCenterY) { //圆心点不一致
                circleCenterX = center
                circleCenterY = center
            }
            // Leaves room for the thicker stroke: center 60 with 10 px widths gives radius 50.
            if (radius < 1f) { //当未设置半径，自动计算
                radius = center - max(backgroundWidth, progressWidth)
            }
            // A square around the centre; with center 60 and radius 50 it is (10, 10, 110, 110).
            bgRect[center - radius, center - radius, center + radius] = center + radius
        } else if (type == TYPE_RECT || type == TYPE_ROUND_RECT) {
           cornerRadius = contentHeight/2
            // The bar fills the content area, offset by the left and top padding.
            bgRect[paddingLeft.toFloat(), paddingTop.toFloat(), contentWidth + paddingLeft] =
                contentHeight + paddingTop
        }
    }

    fun setAnimateDuration(animate: Long): JProgressView {
        animateDuration = animate
        return this
    }

    fun setMaxProgress(maxProgress: Int): JProgressView {
        this.maxProgress = maxProgress
        return this
    }

    /**
     * Unlike end, cancel leaves progress where it was, and the new value is then applied and
     * redrawn.
     */
    fun setProgressValue(progress: Float): JProgressView {
        animator?.cancel() // a running animation would overwrite the new value
        this.progress = progress
        setProgress(progress)
        return this
    }

    fun setProgressColor(@ColorInt colorId: Int): JProgressView {
        progressColor = colorId
        configurePaint(progressPaint, colorId, progressWidth)
        return this
    }

    fun setBackgroundPaintColor(@ColorInt colorId: Int): JProgressView {
        backgroundColor = colorId
        configurePaint(backgroundPaint, colorId, backgroundWidth)
        return this
    }
    fun setBackgroundWidth(@Dimension width: Float): JProgressView {
        backgroundWidth = width
        configurePaint(backgroundPaint, backgroundColor, width)
        return this
    }

    fun setProgressWidth(@Dimension width: Float): JProgressView {
        progressWidth = width
        configurePaint(progressPaint, progressColor, width)
        return this
    }

    fun setRadius(@Dimension radius: Float): JProgressView {
        this.radius = radius
        return this
    }

    fun setTextAlign(align: Int): JProgressView {
        textAlign = align
        return this
    }

    fun setReverse(reverse: Boolean): JProgressView {
        this.reverse = reverse
        return this
    }

    /**
     * Reconfigures the paints, but the cached geometry from onMeasure for the old type stays until
     * the next measure pass.
     */
    fun setType(@ProgressType type: Int): JProgressView {
        this.type = type
        applyPaints()
        return this
    }

    @IntDef(TYPE_RECT, TYPE_CIRCLE, TYPE_ROUND_RECT)
    @Retention(AnnotationRetention.SOURCE)
    annotation class ProgressType
    /**
     * Angles follow drawArc's clockwise convention: TOP is -90, BOTTOM 90, LEFT 180 and RIGHT 0.
     */
    private fun directionToAngle(@XDirection direction: Int): Float {
        return when (direction) {
            XDirection.TOP -> -90f
            XDirection.BOTTOM -> 90f
            XDirection.LEFT -> 180f
            XDirection.RIGHT -> 0f
            XDirection.TOP_LEFT -> -120f
            XDirection.BOTTOM_RIGHT -> 70f
            else -> 0f
        }
    }
}
