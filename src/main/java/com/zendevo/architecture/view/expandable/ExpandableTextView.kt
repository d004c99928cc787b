/*
 * Lays the full text out with StaticLayout at the current width to learn whether it runs past
 * MAX_LINE lines, and only then builds spanned text ending in a clickable label. The label's tap
 * handler changes the stored status and renders again, so render is the one place that turns
 * content, width and status into shown text. Rendering needs a width: setContent posts it until
 * the view is laid out, and a width change renders again.
 */
package com.zendevo.architecture.view.expandable

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.zendevo.architecture.entity.ViewModelWithFlag

/**
 * Text shortened to MAX_LINE lines that ends in "展开" when it is longer; tapping "展开" shows all
 * of it, ending in "收起", which shortens it again. Each tap is reported to the listener. The
 * state is kept in the bound item.
 */
class ExpandableTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private var content: String? = null
    private var model: ViewModelWithFlag? = null
    /**
     * Fallback status, used only while no item is bound.
     */
    private var status = StatusType.STATUS_CONTRACT
    private var listener: ((StatusType) -> Unit)? = null
    /**
     * True by default, so a tap changes the text unless the listener setter turns that off.
     */
    private var realExpandOrContract = true

    init {
        // LinkMovementMethod is what delivers taps to the ClickableSpan; the transparent highlight
        // hides the flash on the tapped label.
        movementMethod = LinkMovementMethod.getInstance()
        highlightColor = Color.TRANSPARENT
    }

    /** The item whose state this view shows and keeps from now on. */
    fun bind(model: ViewModelWithFlag?) {
        // Binding does not render; the bound item's status shows on the next setContent or width
        // change.
        this.model = model
    }

    /**
     * With needRealExpandOrContract false a tap only reports the status it asks for, and the text
     * stays as it is.
     */
    fun setExpandOrContractClickListener(listener: (StatusType) -> Unit, needRealExpandOrContract: Boolean) {
        this.listener = listener
        this.realExpandOrContract = needRealExpandOrContract
    }

    fun setContent(content: String?) {
        this.content = content
        // Width is 0 before the first layout, so the render is posted to run after it.
        if (width > 0) render() else post { render() }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // A new width changes the line breaks, so the cut point is worked out again.
        if (w != oldw && content != null) post { render() }
    }

    /**
     * The bound item's status wins, so a view reused for another item shows that item's state.
     */
    private fun currentStatus() = model?.status ?: status

    private fun render() {
        val text = content ?: return
        // The width TextView wraps lines at, without padding and compound drawables.
        val available = width - compoundPaddingLeft - compoundPaddingRight
        if (available <= 0) {
            setText(text)
            return
        }
        val layout = StaticLayout.Builder.obtain(text, 0, text.length, paint, available).build()
        // Text that fits gets no label at all, whatever the status.
        if (layout.lineCount <= MAX_LINE) {
            setText(text)
            return
        }
        val shown = SpannableStringBuilder()
        if (currentStatus() == StatusType.STATUS_EXPAND) {
            shown.append(text).append(" ").append(link(CONTRACT_TEXT, StatusType.STATUS_CONTRACT))
        } else {
            // The last shown line is cut so that "…展开" still fits on it.
            val lastStart = layout.getLineStart(MAX_LINE - 1)
            var end = layout.getLineEnd(MAX_LINE - 1)
            val suffixWidth = paint.measureText(ELLIPSIS + EXPAND_TEXT)
            // Steps back one character at a time while the line ends in a newline, which would
            // push the suffix onto a new line, or the line plus the suffix is too wide. The cut
            // never goes before the line's start.
            while (end > lastStart && (text[end - 1] == '\n' ||
                        paint.measureText(text, lastStart, end) + suffixWidth > available)) {
                end--
            }
            shown.append(text, 0, end).append(ELLIPSIS).append(link(EXPAND_TEXT, StatusType.STATUS_EXPAND))
        }
        setText(shown)
    }

    private fun link(label: String, type: StatusType): CharSequence {
        val span = SpannableString(label)
        span.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                if (realExpandOrContract) {
                    // Both the fallback and the bound item get the new status; the rebuilt text
                    // then carries the opposite label.
                    status = type
                    model?.status = type
                    render()
                }
                // The listener hears every tap, after the text has changed when
                // realExpandOrContract is true.
                listener?.invoke(type)
            }

            override fun updateDrawState(ds: TextPaint) {
                // Colours the label and removes the underline ClickableSpan draws by default.
                ds.color = LINK_COLOR
                ds.isUnderlineText = false
            }
        }, 0, span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return span
    }

    private companion object {
        const val MAX_LINE = 4
        const val EXPAND_TEXT = "展开"
        const val CONTRACT_TEXT = "收起"
        const val ELLIPSIS = "…"
        val LINK_COLOR = Color.rgb(62, 123, 250)
    }
}
