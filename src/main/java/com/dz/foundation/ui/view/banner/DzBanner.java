/*
 * Extends the library Banner so that the lifecycle observer it attaches can be detached later. It
 * keeps the owner and the observer it created. addBannerLifecycleObserver first drops any previous
 * pair and then registers a new one, and removeBannerLifecycleObserver unregisters and clears
 * both.
 */
package com.dz.foundation.ui.view.banner;

import android.content.Context;
import android.util.AttributeSet;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerLifecycleObserverAdapter;

/**
 * Looping banner (the youth banner library) whose lifecycle observer can also be removed again.
 */
public class DzBanner<T, BA extends BannerAdapter<T, ? extends RecyclerView.ViewHolder>> extends Banner<T, BA> {

    /**
     * Set together and cleared together; both are null while nothing is observed.
     */
    private LifecycleOwner observedOwner;
    private BannerLifecycleObserverAdapter lifecycleObserver;

    public DzBanner(Context context) {
        super(context);
    }

    public DzBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DzBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Starts and stops the loop with the owner; a previous owner is let go first. */
    @Override
    public Banner addBannerLifecycleObserver(LifecycleOwner owner) {
        // Drops any earlier owner so one banner is never driven by two lifecycles at once.
        removeBannerLifecycleObserver();
        // A null owner just leaves the banner unobserved.
        if (owner != null) {
            lifecycleObserver = new BannerLifecycleObserverAdapter(owner, this);
            observedOwner = owner;
            owner.getLifecycle().addObserver(lifecycleObserver);
        }
        // Returns this banner so calls can chain.
        return this;
    }

    public void removeBannerLifecycleObserver() {
        if (observedOwner != null && lifecycleObserver != null) {
            observedOwner.getLifecycle().removeObserver(lifecycleObserver);
        }
        // Both fields are cleared even when only one was set, so the next add starts from nothing.
        observedOwner = null;
        lifecycleObserver = null;
    }
}
