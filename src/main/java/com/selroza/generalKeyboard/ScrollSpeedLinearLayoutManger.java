/*
 * Layout manager that can switch off horizontal scrolling through a public flag, and runs smooth
 * scrolls with its own scroller. The scroller moves at a constant 0.1 ms per pixel and places the
 * target child in the center of the visible box instead of snapping it to an edge. Each smooth
 * scroll request logs the target position and state.
 */
package com.selroza.generalKeyboard;

import android.content.Context;
import android.graphics.PointF;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;

public class ScrollSpeedLinearLayoutManger extends LinearLayoutManager {



    protected ScrollSpeedLinearLayoutManger(){
        super(null);
    }

    public boolean horizontalScrollEnabled;

    @Override
    public boolean canScrollHorizontally() {
        // The flag defaults to false, so horizontal scrolling stays off until a caller sets it,
        // even when the orientation allows it.
        return horizontalScrollEnabled && super.canScrollHorizontally();
    }

    //通过recycleview执行此方法
    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                                       int position) {
        // Each request creates a new scroller from the RecyclerView's context.
        SpeedScroller scroller = new SpeedScroller(recyclerView.getContext());
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
        Log.d("ScrollData","position:"+position+"|state:"+state);

    }



    public class SpeedScroller extends LinearSmoothScroller {
        public SpeedScroller(Context context) {
            super(context);
        }

        // 控制移动速度
        @Override
        public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // The value is milliseconds per pixel, so a 1000 px scroll takes about 100 ms whatever
            // the screen density.
            return 0.1f;
        }

        // 返回滑动的方向，LinearSmoothScroller有实现
        @Override
        public PointF computeScrollVectorForPosition(int targetPosition) {
            return ScrollSpeedLinearLayoutManger.this.computeScrollVectorForPosition(targetPosition);
        }

        // 水平方向对齐到起始位置
        @Override
        public int getHorizontalSnapPreference() {
            // The calculateDtToFit override below ignores its snapPreference argument, so this
            // value does not change the final position.
            return SNAP_TO_START;
        }

        // 使得子View居中显示
        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd,int snapPreference){
            // The result is box center minus view center. For a box of 0..1000 and a view of
            // 100..300, 500 - 200 = 300, so the view moves 300 px to be centered. Integer division
            // truncates odd widths.
            int result=(boxStart+(boxEnd-boxStart)/2)-(viewStart+(viewEnd-viewStart)/2);
            Log.d("calculateDtToFit","viewStart:"+viewStart+"|viewEnd:"+viewEnd+"|boxStart:"+boxStart+"|boxEnd:"+boxEnd+
            "|snapPreference:"+snapPreference+"|result:"+result);
            return result;
        }


    }

}
