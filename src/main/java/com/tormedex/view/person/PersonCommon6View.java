/*
 * Builds a banner-style card with a background image, a title, a content line and a clickable
 * right-side text. Its appearance comes from named XML attributes read once at construction.
 * Callers later change the text, colors, content visibility and the click handler through the
 * setters.
 */
package com.tormedex.view.person;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aikan.R;

/**
 * 我的公用的view
 */

public class PersonCommon6View extends RelativeLayout {
    public ImageView bgView;
    public TextView titleView;
    public TextView contentView;
    public TextView clickView;
    public Context context;


    public PersonCommon6View(Context context) {
        this(context, null);
    }

    public PersonCommon6View(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAttrs(attrs);
        initListener();
        initData();
    }

    /**
     * Inflates the card layout and caches its children before reading the attributes, since each
     * attribute is written straight into one of them. Without an AttributeSet, the layout defaults
     * stay as they are.
     */
    public final void initAttrs(AttributeSet attrs) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_person_common6, this);
        titleView = (TextView) inflate.findViewById(R.id.textview_title);
        contentView = (TextView) inflate.findViewById(R.id.textview_content);
        clickView = (TextView) inflate.findViewById(R.id.textview_click);
        bgView = (ImageView) inflate.findViewById(R.id.img_bg);

        if (attrs != null) {
            TypedArray tpa = getContext().obtainStyledAttributes(attrs, R.styleable.PersonCommon6View, 0, 0);
            if (tpa != null) {
                String title = tpa.getString(R.styleable.PersonCommon6View_pc6_title);
                setTitle(title);
                String content = tpa.getString(R.styleable.PersonCommon6View_pc6_content);
                contentView.setText(content);
                // This drawable replaces the whole card's background, while the separate image
                // attribute below only fills the inner image view.
                Drawable bg_drawable = tpa.getDrawable(R.styleable.PersonCommon6View_pc6_bgDrawable);
                if (bg_drawable != null) {
                    setBackground(bg_drawable);
                }
                Drawable bg_img = tpa.getDrawable(R.styleable.PersonCommon6View_pc6_bgImage);
                if (bg_img != null) {
                    bgView.setImageDrawable(bg_img);
                }

                // One color, defaulting to a resource color, is applied alike to the click text,
                // the content and the title. setTextTitleColor can later override the title alone.
                int textColor = tpa.getColor(R.styleable.PersonCommon6View_pc6_textColor, getContext().getResources().getColor(R.color.color_706ec5));
                clickView.setTextColor(textColor);
                contentView.setTextColor(textColor);
                titleView.setTextColor(textColor);

                String click_t = tpa.getString(R.styleable.PersonCommon6View_pc6_clickText);
                // An empty or missing click text keeps the text the layout defines instead of
                // clearing it.
                if (!TextUtils.isEmpty(click_t)) {
                    clickView.setText(click_t);
                }

                tpa.recycle();
            }
        }

    }

    public final void initListener() {

    }

    public final void initData() {

    }


    public void setTitle(String title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public void setContentText(String content) {
        if (contentView != null) {
            contentView.setText(content);
        }
    }

    /**
     * Takes a View visibility constant and applies it directly to the content line.
     */
    public void setContentVisible(int visible) {
        contentView.setVisibility(visible);
    }

    public void setTextTitleColor(int color) {
        titleView.setTextColor(color);
    }


    public void setRightClickContent(String click_t) {
        clickView.setText(click_t);
    }

    /**
     * The listener goes on the right-side text only, not on the whole card.
     */
    public void setRightClickListener(OnClickListener listener) {
        clickView.setOnClickListener(listener);
    }


}
