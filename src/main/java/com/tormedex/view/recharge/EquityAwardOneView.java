/*
 * Equity-award section that shows a success description, a link for viewing interests and a
 * vertical RecyclerView of EquityAwardItemInfo rows. The constructor inflates the layout and
 * caches child views, styles the link text and attaches an EquityAwardAdapter. It then wires the
 * link click to CellTrackHelper.openUserEquity. setData either hides the whole section or fills in
 * the description and the adapter.
 */
package com.tormedex.view.recharge;

import adapter.EquityAwardAdapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aikan.R;
import com.tormedex.bean.EquityAwardItemInfo;

import utils.CellTrackHelper;
import com.tormedex.utils.ListUtils;
import util.TextViewUtils;

import java.util.List;

/**
 * 用户权益 view
 */
public class EquityAwardOneView extends RelativeLayout {

    public TextView lookView;
    public TextView successDescView;
    public RecyclerView recyclerView;
    public EquityAwardAdapter adapter;

    public EquityAwardOneView(Context context) {
        this(context, null);
    }

    public EquityAwardOneView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EquityAwardOneView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initView must run first: initRecycler and bindLookClick use recyclerView and lookView,
        // which stay null until initView assigns them.
        initView();
        initRecycler();
        bindLookClick();
    }


    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_equity_award, this, true);
        successDescView = findViewById(R.id.tvSuccessDesc);
        lookView = findViewById(R.id.tvLook);
        recyclerView = findViewById(R.id.recyclerView);
        String str = getResources().getString(R.string.str_viewing_interests);
        SpannableString spannable = new SpannableString(str);
        UnderlineSpan underlineSpan = new UnderlineSpan();
        // Both spans cover the last three characters of the string; for a 10-character string that
        // is indices 7 to 10. A string shorter than three characters would give a negative start,
        // and setSpan would throw.
        spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_f84545)), str.length() - 3, str.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannable.setSpan(underlineSpan, str.length() - 3, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        lookView.setText(spannable);
    }


    public final void bindLookClick() {
        lookView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                CellTrackHelper.openUserEquity(getContext());

            }
        });
    }

    public final void initRecycler() {
        adapter = new EquityAwardAdapter("module_1");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
    }


    public void setData(String desc, List<EquityAwardItemInfo> equityAwardItemInfoList) {
        // An empty list sets the view to GONE, so it takes no layout space; the description and
        // adapter then keep whatever they held before.
        if (ListUtils.isEmpty(equityAwardItemInfoList)) {
            setVisibility(GONE);
        } else {
            // Visibility is set back to VISIBLE before filling, so a section hidden by an earlier
            // empty call reappears.
            setVisibility(VISIBLE);
            TextViewUtils.setText(successDescView, desc);
            adapter.setItems(equityAwardItemInfoList);
        }
    }
}
