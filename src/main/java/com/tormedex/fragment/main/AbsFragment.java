package com.tormedex.fragment.main;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.dz.platform.common.toast.ToastUtil;
import com.iss.app.IssActivity;

import java.util.HashMap;
import java.util.Map;

import mvp.BaseView;
import stats.StatisticsManager;

/**
 * The older pages' fragment: {@link #inflate} makes its view, then it sets itself up ({@link #initView},
 * {@link #initData}, {@link #setListener}). The loading dialog is its host page's; a shown fragment that counts
 * page views ({@link #needUmengPv()}) reports its page id and source.
 */
public abstract class AbsFragment extends Fragment implements BaseView {

    public Activity mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = getActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mActivity = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflate(inflater, container, savedInstanceState);
        initView(view);
        initData(view);
        setListener(view);
        return view;
    }

    protected abstract View inflate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected abstract void initView(View view);

    protected abstract void initData(View view);

    protected abstract void setListener(View view);

    /** runs the task on the main thread through the host page; dropped once the fragment has left it */
    public void runOnUiThread(Runnable task) {
        if (mActivity != null) {
            mActivity.runOnUiThread(task);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needUmengPv()) {
            Map<String, String> properties = new HashMap<>();
            properties.put("pi", getPI());
            properties.put("ps", getPS());
            StatisticsManager.getInstance().trackEvent("page_view", properties, getTagName());
        }
    }

    public boolean needUmengPv() {
        return true;
    }

    /** The page id in the statistics. */
    public String getPI() {
        return getTagName();
    }

    /** The page source in the statistics. */
    public String getPS() {
        return "";
    }

    private IssActivity host() {
        return getActivity() instanceof IssActivity ? (IssActivity) getActivity() : null;
    }

    @Override
    public void showDialog() {
        if (host() != null) {
            host().showDialog();
        }
    }

    @Override
    public void showDialog(CharSequence loadText) {
        if (host() != null) {
            host().showDialog(loadText);
        }
    }

    @Override
    public void showDialogByType(int type) {
        if (host() != null) {
            host().showDialogByType(type);
        }
    }

    @Override
    public void showDialogByType(int type, CharSequence loadText) {
        if (host() != null) {
            host().showDialogByType(type, loadText);
        }
    }

    @Override
    public void dissMissDialog() {
        if (host() != null) {
            host().dissMissDialog();
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.show(message);
    }

    @Override
    public void showMessage(@StringRes int message) {
        ToastUtil.showResource(message);
    }
}
