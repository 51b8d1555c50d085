/*
 * Shows one category's detail items in a vertical grid and reads its data only from the fragment
 * arguments. Those arguments are an ArrayList of CategoryDetail under "categoryName" and an id
 * string under "categoryId", the same keys MainTypeStyle11Fragment puts into each page's Bundle.
 * It has no loading, network or error handling: initView builds the grid and adapter, and initData
 * fills the adapter once.
 */
package com.tormedex.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aikan.R;
import com.tormedex.bean.MainTypeBean;
import com.tormedex.fragment.main.AbsFragment;
import com.tormedex.utils.DeviceUtils;
import com.tormedex.view.type.TypeItemDecoration;

import java.util.ArrayList;

import com.tormedex.adapter.MainTypeStyle4Adapter;

public class MainTypeContentFragmentStyle4 extends AbsFragment {

    private MainTypeStyle4Adapter adapter;

    @Override
    public boolean needUmengPv() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main_typecontent_style4, container, false);
    }

    @Override
    protected void setListener(View view) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public String getTagName() {
        return "MainTypeContentFragment";
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initView(View view) {
        RecyclerView recyclerList = (RecyclerView) view.findViewById(R.id.recyclerViewList);
        // Three columns by default. Tablets get two columns plus a TypeItemDecoration set for two.
        int spanCount = 3;
        if (DeviceUtils.isTablet()) {
            spanCount = 2;
            recyclerList.addItemDecoration(new TypeItemDecoration(getContext(), 2));
        }
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), spanCount);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerList.setLayoutManager(layoutManager);

        // The adapter must exist before initData writes into it.
        adapter = new MainTypeStyle4Adapter(getContext());
        recyclerList.setAdapter(adapter);
    }

    @Override
    protected void initData(View view) {
        String categoryId;
        Bundle bundle = getArguments();
        if (bundle != null) {
            // This is an unchecked cast. With no arguments, or with a null or empty list, the
            // adapter is never given data, and categoryId is used only when the list has items.
            ArrayList<MainTypeBean.CategoryDetail> list = (ArrayList<MainTypeBean.CategoryDetail>) bundle.getSerializable("categoryName");
            categoryId = (String) bundle.get("categoryId");
            if (list != null && list.size() > 0) {
                adapter.setData(list, categoryId);
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }


}
