/*
 * Shelf notification view that inflates the style3 layout and sets type 3, which shows only the
 * plain noticeInfo, with no title and no per-notification color. It turns off the scrolling
 * animation when the text view is a MarqueeTextView.
 */
package com.tormedex.view.shelf;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.aikan.R;
import com.iss.view.common.MarqueeTextView;

public class ShelfMarqueeViewStyle3 extends ShelfMarqueeBaseView {
    public ShelfMarqueeViewStyle3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView(AttributeSet attrs) {
        textView = LayoutInflater.from(getContext()).inflate(R.layout.view_shelf_marquee_style3, this).findViewById(R.id.tv_shelf_marquee_content);
        setType(3);
        //取消显示跑马灯动画
        if (textView instanceof MarqueeTextView) {
            ((MarqueeTextView) textView).setEnableMarquee(false);
        }
    }
}
