package com.belvinia.helios.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A card that reports a sideways swipe over it to its HideInterface, so the caller can show or
 * hide one of its views.
 */
public class SwipeHideLayout extends ConstraintLayout {

    public interface HideInterface {
        void onHide();
    }

    private HideInterface hideInterface;
    private final GestureDetector detector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Only a mostly horizontal fling counts; a vertical one is left alone.
            if (hideInterface == null || e1 == null || Math.abs(e2.getX() - e1.getX()) <= Math.abs(e2.getY() - e1.getY())) {
                return false;
            }
            hideInterface.onHide();
            return true;
        }
    });

    public SwipeHideLayout(Context context) {
        super(context);
    }

    public SwipeHideLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHideInterface(HideInterface hideInterface) {
        this.hideInterface = hideInterface;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches on the card itself are kept here, so they do not reach the map below.
        return detector.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
