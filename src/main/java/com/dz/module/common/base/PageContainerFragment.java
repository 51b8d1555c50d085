/*
 * Hosts PageComponent screens inside a fragment. initData reads the starting component class from
 * the "componentClazz" argument, and initView registers this fragment as the container's UI and
 * then builds that class. Components are built by reflection with the fragment's Context and
 * arguments, and back presses are passed to the container.
 */
package com.dz.module.common.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.dz.module.base.utils.mc.AppMessage;
import com.dz.module.common.R;
import com.dz.module.common.base.viewmodel.BaseViewModel;
import com.dz.module.common.databinding.FragmentPageContainerBinding;
import com.dz.module.common.ui.component.CommonStatusComponent;
import com.dz.module.common.ui.component.PageComponent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.lang.reflect.Constructor;

/**
 * PageComponent容器，所有需要以PageComponent来实现的功能只要设置componentClazz,然Fragment承载它并持有
 */
public class PageContainerFragment extends BaseFragment<FragmentPageContainerBinding, BaseViewModel> {

    /**
     * 起始的页面
     */
    private Class<? extends PageComponent> firstComponentClass;

    /**
     * Needs a public (Context, Bundle) constructor; any failure, including a null class, is
     * printed and nothing is added.
     */
    public void addComponent(Class componemtClazz){
        try {
            Constructor constructor = componemtClazz.getConstructor(Context.class, Bundle.class);
            PageComponent component = (PageComponent) constructor.newInstance(getContext(), getArguments());
            mContentViewBinding.cptContent.addComponent(component);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initData() {
        // Must run before initView, which reads this field; a fragment without arguments throws
        // here.
        firstComponentClass = (Class<? extends PageComponent>) getArguments().getSerializable("componentClazz");
    }

    @Override
    public void initView() {
        // The container's UI is set before the first component is added to it.
        mContentViewBinding.cptContent.setUiContainer(this);
        addComponent(firstComponentClass);
    }

    @Override
    public void loadView() {
        setUiContentView(R.layout.fragment_page_container);
    }

    @Override
    public void onBackPressed() {
        mContentViewBinding.cptContent.onBackPressed();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void receiveMessage(AppMessage appMessage) {

    }

    @Override
    public CommonStatusComponent getStatusComponent() {
        return null;
    }

}
