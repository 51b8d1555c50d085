/*
 * Looks up a feed ad holder in the shared RewardFeedData by the int hash in its intent and shows
 * the holder's reward template view. It forwards resume, pause and stop to the holder's lifecycle
 * listener, and on destroy releases the holder and removes it from RewardFeedData.
 */
package com.lanvivio.base.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lanvivio.base.data.bean.sky.FeedAdHolder;
import com.lanvivio.base.data.bean.sky.RewardFeedData;

/**
 * The full-screen page of a feed-rendered reward ad. It shows the won holder of the reward sky
 * whose hash it is started with, and hands its lifecycle to the template.
 */
public class RewardVideoFeedActivity extends Activity {

    public static final String EXTRA_SKY_HASH = "REWARD_SKY_HASH";

    private int skyHash;
    private FeedAdHolder holder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra yields the default hash 0.
        skyHash = getIntent().getIntExtra(EXTRA_SKY_HASH, 0);
        holder = RewardFeedData.getInstance().getWinnerFeedAdHolder(skyHash);
        View view = holder == null ? null : holder.getRewardTemplateView(this);
        // With no holder, or a holder that gives no view, the page finishes before any content is
        // set.
        if (view == null) {
            finish();
            return;
        }
        setContentView(view);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each hook checks both the holder and its listener, since either can be null here.
        if (holder != null && holder.getRewardVideoActivityLifecycleListener() != null) {
            holder.getRewardVideoActivityLifecycleListener().onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (holder != null && holder.getRewardVideoActivityLifecycleListener() != null) {
            holder.getRewardVideoActivityLifecycleListener().onPause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (holder != null && holder.getRewardVideoActivityLifecycleListener() != null) {
            holder.getRewardVideoActivityLifecycleListener().onStop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A page finished for a missing view still comes here with its holder, so that holder is
        // released and removed too.
        if (holder != null) {
            holder.release();
            RewardFeedData.getInstance().removeWinnerFeedAdHolder(skyHash);
        }
    }
}
