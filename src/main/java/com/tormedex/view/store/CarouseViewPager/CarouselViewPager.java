/*
 * Reorders how the pager draws its children so that the current item is drawn last, on top of any
 * overlapping neighbours. Both constructors turn on custom drawing order, without which the
 * override is never consulted.
 */
package com.tormedex.view.store.CarouseViewPager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class CarouselViewPager extends ViewPager {

    public CarouselViewPager(Context context) {
        super(context);
        setChildrenDrawingOrderEnabled(true);//在这里设置然后重写里面的getChildDrawingOrder方法(具体往下看)。
    }

    public CarouselViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setChildrenDrawingOrderEnabled(true);
    }

    @Override
    public int getChildDrawingOrder(int childCount, int i) { //重写此方法
        int current = getCurrentItem();
        int result;
        // Example with five children and current item 2: i = 2, 3, 4 give 4, 3, 2, and i = 0, 1
        // keep the default order. The full order is 0, 1, 4, 3, 2, so the current child is drawn
        // last.
        if (i >= current) {  //从 current 开始倒序绘制，current 最后绘制，位于最上层
            result = childCount - 1 - i + current;
        } else {
            result = super.getChildDrawingOrder(childCount, i);
        }
        return result;
    }

}
