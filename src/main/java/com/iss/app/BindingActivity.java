package com.iss.app;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * An older page whose layout is bound (data binding) and whose data comes from a view model: {@link #loadView()} binds
 * the layout, then the page sets itself up ({@code initView}, {@code initData}, {@link #initListener()}). Views
 * registered with {@link #registerOnClickView} report their clicks to the page's {@link #onClick}.
 */
public abstract class BindingActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadView();
        initView();
        initData();
        setListener();
    }

    /** Binding the layout sets the content view; the page is set up in {@link #onCreate} once the binding is held. */
    @Override
    public void doInit() {
    }

    public abstract void loadView();

    public abstract void initListener();

    @Override
    public void setListener() {
        initListener();
    }

    public <T extends ViewModel> T createViewModel(Class<T> modelClass) {
        return new ViewModelProvider(this).get(modelClass);
    }

    public void registerOnClickView(View... views) {
        for (View view : views) {
            view.setOnClickListener(this);
        }
    }
}
