/*
 * A fixed-height title bar for a template that shows either a plain title or a vip-styled title,
 * chosen by the presenter's page type when the view is built. Both text views get the app font and
 * both receive the same whitespace-stripped title in bindData, so visibility alone decides which
 * one is seen. Height is forced to 48 dp during measurement, whatever the parent asks.
 */
package com.tormedex.view.store;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import presenter.StoreActionListener;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.bean.Store.TempletInfo;

import util.FontHelper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Pw6View extends RelativeLayout {

    public StoreActionListener presenter;
    public Context context;
    public LinearLayout vipLayout;
    public TextView vipTitleView;
    public TextView titleView;

    /**
     * presenter must be non-null and assigned before initViews, which asks it for the page type.
     */
    public Pw6View(Context context, StoreActionListener presenter) {
        super(context);
        this.context = context;
        this.presenter = presenter;
        initViews();
        initEvents();
        initData();
    }

    public final void initViews() {
        setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View view = LayoutInflater.from(context).inflate(R.layout.view_pw6, this);
        titleView = view.findViewById(R.id.textview_title);
        FontHelper.applyFont(titleView);
        vipLayout = view.findViewById(R.id.linearlayout_vip);
        vipTitleView = view.findViewById(R.id.textview_viptitle);
        FontHelper.applyFont(vipTitleView);

        // page type "10" shows the vip title layout instead of the plain title
        String s = presenter.getPageType();
        if (!TextUtils.isEmpty(s) && "10".equals(s)) {
            titleView.setVisibility(GONE);
            vipLayout.setVisibility(VISIBLE);
        } else {
            vipLayout.setVisibility(GONE);
            titleView.setVisibility(VISIBLE);
        }
    }

    public final void initEvents() {

    }

    public final void initData() {

    }


    public void bindData(TempletInfo templetInfo) {
        titleView.setText(removeWhitespace(templetInfo.title));
        vipTitleView.setText(removeWhitespace(templetInfo.title));
    }

    public String removeWhitespace(String s) {
        String dest = "";
        if (s != null) {
            // \s* matches any run of whitespace, so all spaces, tabs and line breaks are removed:
            // " Top  Picks\n" becomes "TopPicks"; a null input gives an empty string.
            Pattern pattern = Pattern.compile("\\s*|\t|\r|\n");
            Matcher matcher = pattern.matcher(s);
            dest = matcher.replaceAll("");
        }
        return dest;
    }


    // fixed height of 48dp
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height spec is dropped for an EXACTLY one, so children are laid out within
        // exactly that height; width still follows the parent's spec.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(DimenUtils.dip2px(context, 48), MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
