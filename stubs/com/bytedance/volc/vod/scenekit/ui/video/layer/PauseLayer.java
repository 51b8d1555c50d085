// Stand-in for the Volcengine VOD player SDK (PlayerKit/SceneKit), which no public registry serves:
// the kit's own pause layer; the app adds its own (PauseLayer2) instead, so this one makes no view.
package com.bytedance.volc.vod.scenekit.ui.video.layer;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.volc.vod.scenekit.ui.video.layer.base.AnimateLayer;

public class PauseLayer extends AnimateLayer {
    @Override
    protected View createView(ViewGroup parent) { return null; }

    @Override
    protected Animator createAnimator() { return new AnimatorSet(); }

    @Override
    public String tag() { return "kit_pause"; }
}
