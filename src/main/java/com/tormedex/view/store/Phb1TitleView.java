/*
 * Shows a ranking module as a horizontal list of entries plus a "more" link that opens the full
 * ranking page. bindData hands the module data and the template's items to a PhbItemAdapter and
 * takes the link text from the head entry's action. The link's click handler later reads the same
 * module data and splits its data_id into the two ids the ranking page is launched with.
 */
package com.tormedex.view.store;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import presenter.StoreActionListener;

import com.aikan.R;
import com.tormedex.activity.RankTopActivity;
import com.tormedex.bean.Store.SubTempletInfo;
import com.tormedex.bean.Store.TempletInfo;

import holder.ModuleHolder;

import adapter.PhbItemAdapter;

/**
 * 排行榜item 模块
 */
public class Phb1TitleView extends RelativeLayout {

    private Context context;
    private StoreActionListener handler;

    private RecyclerView recyclerView;
    private PhbItemAdapter adapter;
    private TextView moreView;
    private long lastClickTime;
    private TempletInfo templetInfo;
    /**
     * Set by bindData; the more-link handler reads its head entry again on every click.
     */
    private ModuleHolder.ModuleData moduleInfo;
    private int moduleIndex;


    public Phb1TitleView(Context context, StoreActionListener handler) {
        super(context);
        this.context = context;
        this.handler = handler;
        initView();
        initData();
        setListener();
    }

    public void bindData(TempletInfo templetInfo, ModuleHolder.ModuleData moduleInfo, int moduleIndex) {
        // A null template returns before any field changes, leaving the previous binding in place.
        if (templetInfo == null) {
            return;
        }
        this.templetInfo = templetInfo;
        this.moduleIndex = moduleIndex;
        this.moduleInfo = moduleInfo;
        adapter.setModuleData(moduleInfo);
        adapter.addItems(templetInfo.items);
        SubTempletInfo headInfo = moduleInfo.getHeadInfo();
        if (headInfo != null && headInfo.action != null) {
            moreView.setText(headInfo.action.title);
        }
    }


    private void initView() {
        // Both dimensions wrap content, so the view sizes to its inflated layout.
        setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        View view = LayoutInflater.from(context).inflate(R.layout.view_phb1title, this);
        moreView = (TextView) view.findViewById(R.id.text_more);
        ImageView moreIcon = (ImageView) view.findViewById(R.id.imageview);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        LinearLayoutManager manager = new HorizontallyLayoutManager(context);
        manager.setOrientation(RecyclerView.HORIZONTAL);

        recyclerView.setLayoutManager(manager);
        adapter = new PhbItemAdapter(context, handler);
        recyclerView.setAdapter(adapter);
    }

    private void initData() {

    }

    private void setListener() {
        moreView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                long currentTimeMillis = System.currentTimeMillis();
                // Taps within 500 ms of the last accepted tap are ignored; only accepted taps move
                // lastClickTime.
                if (currentTimeMillis - lastClickTime > 500) {
                    lastClickTime = currentTimeMillis;
                    if (adapter != null) {
                        SubTempletInfo headInfo = moduleInfo.getHeadInfo();
                        if (headInfo != null && headInfo.action != null) {
                            // data_id 形如 "xx_yy"，拆成两段传给排行榜页
                            String dataId = headInfo.action.data_id;
                            // A data_id without "_" makes the tap do nothing. For "12_34" the page
                            // gets "12" and "34"; anything after a second underscore is dropped,
                            // so "a_b_c" gives "a" and "b".
                            if (dataId.contains("_")) {
                                String[] strings = dataId.split("_");
                                String id = strings[0];
                                String dataIds = strings[1];
                                // The cast requires this view to have been created with an
                                // Activity context; any other Context makes it throw
                                // ClassCastException.
                                RankTopActivity.lauch((Activity) context, id, dataIds);
                                // moduleIndex is passed both as the position and as the module
                                // index.
                                handler.logItemClick(templetInfo, moduleIndex, headInfo, moduleIndex, "8");
                            }
                        }

                    }
                }
            }
        });
    }
}
