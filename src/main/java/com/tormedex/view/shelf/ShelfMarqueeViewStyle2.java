/*
 * Shelf notification view that inflates the style11 layout when the shelf style is "style11", and
 * the style2 layout otherwise. It sets type 2, so each notification is shown as "title : info",
 * and it turns off the scrolling animation when the text view is a MarqueeTextView.
 */
package com.tormedex.view.shelf;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.aikan.R;
import com.iss.view.common.MarqueeTextView;

import helper.StyleConfig;

public class ShelfMarqueeViewStyle2 extends ShelfMarqueeBaseView {
    public ShelfMarqueeViewStyle2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView(AttributeSet attrs) {
        if (StyleConfig.getShelfStyle().equals("style11")) {
            textView = LayoutInflater.from(getContext()).inflate(R.layout.view_shelf_marquee_style11, this).findViewById(R.id.tv_shelf_marquee_content);
        } else {
            textView = LayoutInflater.from(getContext()).inflate(R.layout.view_shelf_marquee_style2, this).findViewById(R.id.tv_shelf_marquee_content);
        }
        // Type 2 makes setMarqueeView prefix the text through buildNoticeText.
        setType(2);
        //取消显示跑马灯动画
        if (textView instanceof MarqueeTextView) {
            ((MarqueeTextView) textView).setEnableMarquee(false);
        }
    }
}
