/*
 * Settles touch conflicts for a RecyclerView inside a horizontally paging parent. On touch down it
 * asks the parent not to intercept; on each move it compares horizontal and vertical travel from
 * the down point. Vertical-dominant moves keep the parent out, while horizontal-dominant moves let
 * it intercept only when this list cannot scroll further in the drag direction, unless a child has
 * asked for no interception. Up and cancel release the parent again.
 */
package com.quasavia.lrx.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 用于修复 {@link RecyclerView} 在 ViewPager2 中水平滑动冲突的问题
 */
public class RecyclerViewAtViewPager2 extends RecyclerView {
    /**
     * Holds the latest request from a child view; when true, horizontal moves keep the parent out
     * regardless of scroll position.
     */
    private boolean disallowIntercept = false; //请求不拦截事件
    private int startX = 0;
    private int startY = 0;

    public RecyclerViewAtViewPager2(@NonNull Context context) {
        this(context, null);
    }

    public RecyclerViewAtViewPager2(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerViewAtViewPager2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = (int) e.getX();
                startY = (int) e.getY();
                //请求父布局不要拦截
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                int endX = (int) e.getX();
                int endY = (int) e.getY();
                int distanceX = Math.abs(endX - startX);
                int distanceY = Math.abs(endY - startY);
                // Equal distances count as vertical, so a 45-degree drag keeps the parent out.
                if (distanceX > distanceY) {
                    if (disallowIntercept) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    } else {
                        // Dragging from x=300 to x=200 gives direction 100, asking whether the
                        // list can scroll further right; at the right end this is false and the
                        // parent may take the swipe.
                        getParent().requestDisallowInterceptTouchEvent(canScrollHorizontally(startX - endX));
                    }
                } else {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Released at the end of each gesture so the parent intercepts normally on the
                // next one.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }

        //保证recyclerview正常分发点击事件
        return super.dispatchTouchEvent(e);
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallow) {
        disallowIntercept = disallow;
        super.requestDisallowInterceptTouchEvent(disallow);
    }
}
