/*
 * Two parallel lists describe the rings: index i holds a ring's radius offset and its alpha. Each
 * running frame draws every ring and grows it by distance while lowering its alpha by the same
 * amount. A new ring starts when the newest one passes maxRadius, and the oldest is dropped once
 * there are eight. An idle frame draws only the centre circle and schedules nothing, so the
 * animation pauses until something invalidates the view.
 */
package com.belvinia.helios.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.belvinia.helios.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Rings spread out from a centre circle. The view redraws itself every delayMilliseconds.
 * The rings spread only while the wave is running; updateState switches it, and a tap on the
 * centre circle is passed to the click listener.
 */
public class SpreadView extends View {
    // 圆的半径，最大的扩大半径
    private int radius = 90;
    /**
     * Threshold for starting the next ring, not a limit on how far rings grow.
     */
    private int maxRadius = 125;
    private int centerColor = Color.parseColor("#7F00FD");
    private int spreadColor = Color.parseColor("#7F00FD");
    /**
     * Used both as pixels of growth and as alpha lost per frame.
     */
    private int distance = 10;
    private int delayMilliseconds = 1000;
    // 水波纹循环集合
    private final List<Integer> SPREAD_RADIUS = new ArrayList<>();
    // 水波纹透明度循环集合
    private final List<Integer> ALPHAS = new ArrayList<>();
    /**
     * Set in onSizeChanged; until the first layout it is 0.
     */
    private int centerX;
    private int centerY;
    private boolean running;
    private OnCenterWaveClickListener listener;
    // 中心圆画笔
    Paint centerPaint;
    // 水波纹画笔
    Paint spreadPaint;

    public SpreadView(Context context) {
        this(context, null);
    }

    public SpreadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpreadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SpreadView, defStyleAttr, 0);
        // Radius, maxRadius and distance are read as plain ints and used directly as pixel values.
        radius = array.getInt(R.styleable.SpreadView_roundRadius, radius);
        maxRadius = array.getInt(R.styleable.SpreadView_maxRadius, maxRadius);
        centerColor = array.getColor(R.styleable.SpreadView_centerColor, centerColor);
        spreadColor = array.getColor(R.styleable.SpreadView_spreadColor, spreadColor);
        distance = array.getInt(R.styleable.SpreadView_distance, distance);
        delayMilliseconds = array.getInt(R.styleable.SpreadView_delay, delayMilliseconds);
        // Recycling is done only after every attribute has been read.
        array.recycle();

        // 中心圆初始化
        centerPaint = new Paint();
        centerPaint.setColor(centerColor);
        centerPaint.setAntiAlias(true);

        // 初始化第一个点
        ALPHAS.add(255);
        // Seeds one ring at full alpha. The lists must never be empty, because onDraw reads their
        // last element.
        SPREAD_RADIUS.add(0);

        // 水波纹初始化
        spreadPaint = new Paint();
        spreadPaint.setAntiAlias(true);
        spreadPaint.setAlpha(255);
        spreadPaint.setColor(spreadColor);


    }

    public interface OnCenterWaveClickListener {
        void onCenterWaveClick();
    }

    public void setOnCenterWaveClickListener(OnCenterWaveClickListener listener) {
        this.listener = listener;
    }

    public boolean isWaveRunning() {
        return running;
    }

    // Switches between running and idle; callers invalidate afterwards.
    public void updateState() {
        running = !running;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        centerX = w / 2;
        centerY = h / 2;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only touches inside the centre circle count; the up event is the click.
        float dx = event.getX() - centerX, dy = event.getY() - centerY;
        // Comparing squared distances avoids a square root. Returning false outside the circle
        // leaves the gesture unconsumed, so its later events don't come here.
        if (dx * dx + dy * dy > radius * radius) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP && listener != null) {
            listener.onCenterWaveClick();
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Returns without postInvalidateDelayed, so no more frames are scheduled while idle.
        if (!running) {
            canvas.drawCircle(centerX, centerY, radius, centerPaint);
            return;
        }


        // 画水波纹
        for (int i = 0; i < SPREAD_RADIUS.size(); i++) {
            int alpha = ALPHAS.get(i);
            spreadPaint.setAlpha(alpha);
            int spreadRadius = SPREAD_RADIUS.get(i);
            canvas.drawCircle(centerX, centerY, radius + spreadRadius, spreadPaint);
            // With distance 10, alpha goes 255, 245 and so on down to 5, then to 1, where it
            // stays, since the floor is 1. Growth stops when the offset reaches 300, after 30
            // frames.
            if (alpha > 0 && spreadRadius < 300) {
                ALPHAS.set(i, (alpha - distance) > 0 ? alpha - distance : 1);
                SPREAD_RADIUS.set(i, spreadRadius + distance);
            }
        }
        // 水波纹数量控制
        if (SPREAD_RADIUS.get(SPREAD_RADIUS.size() - 1) > maxRadius) {
            SPREAD_RADIUS.add(0);
            ALPHAS.add(255);
        }
        // At most one ring is added per frame, so removing one here keeps the lists at seven or
        // fewer.
        if (SPREAD_RADIUS.size() >= 8) {
            ALPHAS.remove(0);
            SPREAD_RADIUS.remove(0);
        }
        // 画中心圆
        canvas.drawCircle(centerX, centerY, radius, centerPaint);
        // 通知VIEW重绘
        this.postInvalidateDelayed(delayMilliseconds);
    }
}
