/*
 * A View that draws a four-character captcha into an offscreen bitmap and shows it. setCaptchaText
 * splits a string into single-character strings, drawCaptcha paints them onto a white rounded
 * rectangle in random colours, and onDraw copies the bitmap or draws grey placeholder text. Each
 * constructor calls initRandom, which creates the SecureRandom used for the colours and for the
 * picks in pickTrimmedStrings. pickTrimmedStrings chooses four random entries from an array and
 * trims each one.
 */
package com.zendevo.architecture.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom

class CheckView : View {

    /**
     * The 36 digits and lowercase letters; drawCaptcha only checks that this array is non-empty.
     */
    val charSet = arrayOf("0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n", "o", "p", "q", "r", "s", "t", "u", "v", "w", "x", "y", "z")
    var captchaBitmap: Bitmap? = null
    /**
     * Stays null if SHA1PRNG is unavailable, and then every random!! call throws
     * NullPointerException.
     */
    var random: SecureRandom? = null

    constructor(context: Context?) : super(context) {
        initRandom()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initRandom()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initRandom()
    }

    /**
     * The four indices are drawn independently, so an entry can be picked more than once. An empty
     * array makes nextInt(0) throw IllegalArgumentException.
     */
    fun pickTrimmedStrings(strContent: Array<String>): Array<String?> {
        val strRes = arrayOfNulls<String>(4)
        val len = strContent.size
        val idx0 = random!!.nextInt(len)
        val idx1 = random!!.nextInt(len)
        val idx2 = random!!.nextInt(len)
        val idx3 = random!!.nextInt(len)
        run {
            var p = 0
            var q: Int
            val strSource = strContent[idx0]
            q = strSource.length
            while (p < q) {
                if (strSource[p] > ' ') break
                p++
            }
            while (p < q) {
                if (strSource[q - 1] > ' ') break
                q--
            }
            // Each run block strips leading and trailing characters at or below a space; for
            // example "  a " gives p=2, q=3 and the result "a".
            strRes[0] = strSource.subSequence(p, q).toString()
        }
        run {
            var p = 0
            var q: Int
            val strSource = strContent[idx1]
            q = strSource.length
            while (p < q) {
                if (strSource[p] > ' ') break
                p++
            }
            while (p < q) {
                if (strSource[q - 1] > ' ') break
                q--
            }
            strRes[1] = strSource.subSequence(p, q).toString()
        }
        run {
            var p = 0
            var q: Int
            val strSource = strContent[idx2]
            q = strSource.length
            while (p < q) {
                if (strSource[p] > ' ') break
                p++
            }
            while (p < q) {
                if (strSource[q - 1] > ' ') break
                q--
            }
            strRes[2] = strSource.subSequence(p, q).toString()
        }
        run {
            var p = 0
            var q: Int
            val strSource = strContent[idx3]
            q = strSource.length
            while (p < q) {
                if (strSource[p] > ' ') break
                p++
            }
            while (p < q) {
                if (strSource[q - 1] > ' ') break
                q--
            }
            strRes[3] = strSource.subSequence(p, q).toString()
        }
        return strRes
    }

    /**
     * 画验证码图片
     */
    fun drawCaptcha(strContent: Array<String>?, strRes: Array<String?>): Bitmap? {
        // The view's current size; before layout it is 0, and createBitmap throws for a zero width
        // or height.
        val width = width
        val height = height
        // Only strContent is checked. strRes needs at least four non-null entries, or the indexing
        // and !! below throw.
        if (!hasContent(strContent)) {
            return null
        }
        val image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(image)
        val paint = Paint()
        paint.textSize = 40f
        paint.isFakeBoldText = true
        paint.color = Color.parseColor("#ffffff")
        val rect = Rect(0, 0, width, height)
        val rectF = RectF(rect)
        canvas.drawRoundRect(rectF, 130f, 130f, paint)
        // OR-ing with 0xFF000000 makes the colour opaque, and nextInt gives a random RGB value
        // below 0xFFFFFF.
        paint.color = -0x1000000 or random!!.nextInt(0x00ffffff)
        // Text x positions are quarter-width steps minus 50. For a width of 400 that gives 50,
        // 150, 250 and 350, each on the baseline height/2 + 20.
        canvas.drawText(strRes[0]!!, (width shr 2) - 50f, (height shr 1) + 20f, paint)
        paint.color = -0x1000000 or random!!.nextInt(0x00ffffff)
        canvas.drawText(strRes[1]!!, (width shr 2) * 2 - 50f, (height shr 1) + 20f, paint)
        paint.color = -0x1000000 or random!!.nextInt(0x00ffffff)
        canvas.drawText(strRes[2]!!, (width shr 2) * 3 - 50f, (height shr 1) + 20f, paint)
        paint.color = -0x1000000 or random!!.nextInt(0x00ffffff)
        canvas.drawText(strRes[3]!!, width - 50f, (height shr 1) + 20f, paint)
        val paintForLine = Paint()
        paintForLine.isAntiAlias = true
        paintForLine.strokeWidth = 4f
        paintForLine.color = -0x1000000 or random!!.nextInt(0x00ffffff)
        paintForLine.style = Paint.Style.FILL
        canvas.save()
        return image
    }

    /**
     * 设置验证码的文字
     */
    fun setCaptchaText(strNum: String): Array<String?> {
        // Gives one entry per character, so a string shorter than four makes drawCaptcha fail.
        val arr = arrayOfNulls<String>(strNum.length)
        for (i in arr.indices) {
            arr[i] = strNum[i].toString()
        }
        // Replaces the stored bitmap, and invalidate schedules onDraw to show it.
        captchaBitmap = drawCaptcha(charSet, arr)
        invalidate()
        return arr
    }

    /**
     * 初始化安全随机数
     */
    fun initRandom() {
        try {
            random = SecureRandom.getInstance("SHA1PRNG")
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
    }

    override fun onDraw(canvas: Canvas) {
        val paint = Paint()
        if (captchaBitmap != null) {
            // Drawn at the origin without scaling, since it was created at the view's own size.
            canvas.drawBitmap(captchaBitmap!!, 0f, 0f, paint)
        } else {
            paint.color = Color.GRAY
            paint.textSize = 20f
            canvas.drawText("换一张", 10f, 30f, paint)
        }
        super.onDraw(canvas)
    }

    /**
     * 参数验证
     */
    fun hasContent(arr: Array<String>?): Boolean {
        // Gives false for null or empty, and true otherwise.
        return if (arr == null || arr.isEmpty()) {
            return false
        } else true
    }
}
