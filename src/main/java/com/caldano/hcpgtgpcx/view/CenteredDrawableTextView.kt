/*
 * Draws the left compound drawable and the text as one group centred across the view's width. It
 * finds the widest text line, adds the drawable and its padding, and shifts all of the default
 * drawing sideways by the difference.
 */
package com.caldano.hcpgtgpcx.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.text.Layout
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 会自动根据文字内容居中的图文TextView
 */
class CenteredDrawableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    final override fun onDraw(canvas: Canvas) {
        val drawable = compoundDrawables[DRAWABLES_LEFT] ?: return super.onDraw(canvas)

        // 计算实际文字内容的宽度
        val layout = layout ?: return super.onDraw(canvas)

        // 文字内容的实际宽度（最宽一行）
        var textWidth = 0f
        for (i in 0 until layout.lineCount) {
            textWidth = maxOf(textWidth, layout.getLineWidth(i))
        }


        // 计算图标和文字的总宽度
        val totalContentWidth = drawable.intrinsicWidth + compoundDrawablePadding + textWidth

        // 计算居中偏移量（相对于TextView的实际宽度）
        val offset = (width - totalContentWidth) / 2 - paddingLeft

        // Save and restore keep the translation from affecting later drawing on the same canvas.
        canvas.save()
        canvas.translate(offset, 0f)
        super.onDraw(canvas)
        canvas.restore()
    }

    private companion object {
        const val DRAWABLES_LEFT = 0
    }
}
