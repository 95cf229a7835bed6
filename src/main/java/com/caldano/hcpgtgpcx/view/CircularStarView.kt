/*
 * Shows five stars spaced evenly along an upper half circle and lets the user set a rating from 1
 * to 5 by touching or dragging. onSizeChanged works out the star size, arc radius and arc centre
 * from the view size and padding, then caches each star's centre, outline path and touch radius.
 * onDraw only paints those cached paths, filling the ones whose index is below rating.
 * onTouchEvent first hit-tests the cached stars, falls back to the touch angle on the arc, and
 * calls onRatingChangeListener only when the rating changes. Before the first size change nothing
 * is drawn or rated.
 */
package com.caldano.hcpgtgpcx.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin
import kotlin.math.sqrt

class CircularStarView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null
) : View(
    context, attrs
) {
    companion object {
        private const val STAR_COUNT = 5 // 星星数量
    }

    // 可设置监听器
    var onRatingChangeListener: ((rating: Int) -> Unit )? = null

    // 画笔
    private val filledPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        .apply {
            style = Paint.Style.FILL
            color = Color.parseColor("#FFC107")
        }
    private val emptyPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        .apply {
            style = Paint.Style.FILL
            color = Color.parseColor("#E0E0E0")
        }
    private val outlinePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        .apply {
            style = Paint.Style.STROKE
            strokeWidth = 1f.dpToPx()
            color = Color.parseColor("#B0B0B0")
        }

    // 布局参数
    private var starSize = 0f
    private var radius = 0f
    private var centerX = 0f
    private var centerY = 0f
    /**
     * Values above STAR_COUNT are clamped to it, and setting the current value again does not
     * trigger a redraw.
     */
    var rating = 0
        set(value) {
            val newValue = value.coerceAtMost(STAR_COUNT) // 不超过星星数量
            if (newValue != field) {
                field = newValue
                invalidate()
            }
        }

    // 是否允许触摸评分
    var touchEnabled = true

    // 触摸容差：6度角（≈0.1047rad）
    private val touchToleranceRad = (6.0 * PI / 180.0).toFloat()

    // 缓存：星心坐标与路径
    private val starCenters = ArrayList<Pair<Float, Float>>(STAR_COUNT)
    private val starPaths = ArrayList<Path>(STAR_COUNT)
    private val starHitRadius = ArrayList<Float>(STAR_COUNT)

    init {
        isClickable = true
    }

    // 扩展函数：像素转换
    private fun Float.dpToPx(): Float {
        val density = resources.displayMetrics.density
        return this * density
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (i in 0 until STAR_COUNT) {
            // getOrNull skips drawing while the caches are still empty, before the first size
            // change.
            val path = starPaths.getOrNull(i) ?: continue
            val paint = if (i < rating) filledPaint else emptyPaint
            canvas.drawPath(path, paint)
            canvas.drawPath(path, outlinePaint)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val pl = paddingLeft
        val pr = paddingRight
        val pt = paddingTop
        val pb = paddingBottom
        val maxPadding = maxOf(pl, pt, pr, pb)
        val availableWidth = w - pl - pr
        val availableHeight = h - pt - pb
        val side = min(availableWidth, availableHeight).toFloat()
        // Example at density 2 with a 300px content side: 8% gives 24px, which is inside the
        // 20..36px clamp. The margin is then 12px and the radius 150 - 24 - 12 = 114, never less
        // than 2 * starSize.
        starSize = (side * 0.08f).coerceIn(10f.dpToPx(), 18f.dpToPx())
        val margin = 6f.dpToPx()
        radius = ((side / 2f) - starSize - margin).coerceAtLeast(starSize * 2f)
        centerX = pl + (availableWidth / 2f)
        // The arc centre sits at the bottom of the content area, raised by starSize plus 2dp, so
        // the two end stars at 0° and 180° stay inside the padding.
        centerY = pt + availableHeight - starSize - 2f.dpToPx()

        // 清空缓存
        starCenters.clear()
        starPaths.clear()
        starHitRadius.clear()

        // 生成半圆形均匀排列
        val startAngle = Math.PI.toFloat() // 180°：左
        // With five stars the step is π/4, which places the stars at 180°, 135°, 90°, 45° and 0°,
        // from left to right.
        val step = if (STAR_COUNT == 1) 0f
        else (Math.PI.toFloat() / (STAR_COUNT - 1))
        for (i in 0 until STAR_COUNT) {
            val angle = startAngle - step * i
            val cx = centerX + radius * cos(angle)
            val cy = centerY - radius * sin(angle)
            starCenters += cx to cy
            // 构建中心点五角星
            val outer = starSize
            val inner = starSize * 0.5f
            val path = Path().apply {
                val points = 5
                // Starting at -π/2 points the first outer vertex straight up in screen
                // coordinates. The ten vertices then alternate between the outer radius and a
                // half-size inner radius every π/5.
                var a = -Math.PI.toFloat() / 2
                for (j in 0 until (points * 2)) {
                    val r = if (j % 2 == 0) outer else inner
                    val ang = a + (j * Math.PI.toFloat() / points)
                    val px = cx + (r * cos(ang)).toFloat()
                    val py = cy + (r * sin(ang)).toFloat()
                    if (j == 0) moveTo(px, py) else lineTo(px, py)
                }
                close()
            }
            starPaths += path
            // 点中半径（容错）：大一点更好点
            starHitRadius += starSize * 1.35f
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!touchEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                val x = event.x
                val y = event.y

                // 1) 优先命中检测：点中五角星 → 精确评分
                var byHit: Int? = null
                // Stars are tested from left to right and the first hit circle containing the
                // touch wins, so where circles overlap the lower rating is chosen.
                starCenters.forEachIndexed { idx, (cx, cy) ->
                    // 只取第一个命中的星
                    if (byHit != null) return@forEachIndexed
                    val dx = x - cx
                    val dy = y - cy
                    if (dx * dx + dy * dy <= starHitRadius[idx] * starHitRadius[idx]) {
                        byHit = idx + 1 // 返回1~5颗星效果
                        return@forEachIndexed
                    }
                }

                // 2) 未点中五角星：弧带角度容差 → 大致评分
                val finalRating = byHit ?: run {
                    val dx = x - centerX
                    val dy = centerY - y // 上为正
                    val dist = sqrt(dy * dy + dx * dx)

                    // 需要在弧附近点击（半径延展范围内）
                    if (dist <= 0f || abs(dist - radius) > starSize * 2f) return@run null
                    // 角度（0..2π）
                    var ang = atan2(dy, dx) // (-π, π]
                    if (ang < 0f) ang += (2 * Math.PI).toFloat() // [0, 2π)
                    // 仅允许在上半区（含端点容差）

                    // 超出上半区直接忽略
                    if (ang > Math.PI.toFloat() + touchToleranceRad) return@run null

                    // 角度裁剪到 [0, π]
                    ang = ang.coerceIn(0f, Math.PI.toFloat())
                    // π → 左；0 → 右；将角度线性映射到 1~5
                    val t = 1f - ang / Math.PI.toFloat() // 0..1（左→右）
                    (t * (STAR_COUNT - 1)).toInt().coerceAtMost(STAR_COUNT - 1) + 1
                }
                if (finalRating != null && finalRating != rating) {
                    rating = finalRating
                    invalidate()
                    this.onRatingChangeListener?.invoke(rating)
                }
                // Consuming DOWN and MOVE keeps the gesture in this view, so dragging updates the
                // rating continuously.
                return true
            }

            // Lifting the finger runs the click handling, so an attached click listener fires once
            // per gesture.
            MotionEvent.ACTION_UP -> {
                super.performClick()
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    override fun performClick(): Boolean {
        super.performClick()
        return true
    }
}
