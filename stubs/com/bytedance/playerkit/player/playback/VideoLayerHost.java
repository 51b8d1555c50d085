// Stand-in for the Volcengine VOD player SDK (PlayerKit/SceneKit), which no public registry serves:
// the layers over a video view, in the order added (later ones on top), with the back-press handlers they register.
package com.bytedance.playerkit.player.playback;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.playerkit.player.source.MediaSource;
import com.bytedance.volc.vod.scenekit.ui.video.layer.base.BaseLayer;

import java.util.ArrayList;
import java.util.List;

public class VideoLayerHost {
    public interface BackPressedHandler {
        boolean onBackPressed();
    }

    private final FrameLayout hostView;
    private final List<BaseLayer> layers = new ArrayList<>();
    private final List<BackPressedHandler> backHandlers = new ArrayList<>();
    private final List<Integer> backPriorities = new ArrayList<>();
    private VideoView videoView;

    public VideoLayerHost(Context context) { hostView = new FrameLayout(context); }

    public ViewGroup hostView() { return hostView; }

    public VideoView videoView() { return videoView; }

    public void addLayer(BaseLayer layer) {
        if (layers.contains(layer)) return;
        layers.add(layer);
        layer.bindLayerHost(this);
        if (videoView != null) layer.onBindVideoView(videoView);
    }

    public int layerSize() { return layers.size(); }

    public BaseLayer getLayer(int index) { return layers.get(index); }

    public int indexOfLayer(BaseLayer layer) { return layers.indexOf(layer); }

    public <T> T findLayer(Class<T> type) {
        for (BaseLayer layer : layers) if (type.isInstance(layer)) return type.cast(layer);
        return null;
    }

    public BaseLayer findLayer(String tag) {
        for (BaseLayer layer : layers) if (tag.equals(layer.tag())) return layer;
        return null;
    }

    /** Puts the layers over the view; the layers are told. */
    public void attachToVideoView(VideoView view) {
        if (videoView == view) return;
        videoView = view;
        view.setLayerHost(this);
        if (hostView.getParent() instanceof ViewGroup) ((ViewGroup) hostView.getParent()).removeView(hostView);
        view.addView(hostView, new FrameLayout.LayoutParams(-1, -1));
        for (BaseLayer layer : new ArrayList<>(layers)) layer.onBindVideoView(view);
    }

    /** Handlers of higher priority are asked first; the first that takes the press ends it. */
    public void registerBackPressedHandler(BackPressedHandler handler, int priority) {
        if (backHandlers.contains(handler)) return;
        int at = 0;
        while (at < backPriorities.size() && backPriorities.get(at) >= priority) at++;
        backHandlers.add(at, handler);
        backPriorities.add(at, priority);
    }

    public void unregisterBackPressedHandler(BackPressedHandler handler) {
        int at = backHandlers.indexOf(handler);
        if (at < 0) return;
        backHandlers.remove(at);
        backPriorities.remove(at);
    }

    public boolean onBackPressed() {
        for (BackPressedHandler handler : new ArrayList<>(backHandlers)) if (handler.onBackPressed()) return true;
        return false;
    }

    void notifyBindDataSource(MediaSource source) {
        for (BaseLayer layer : new ArrayList<>(layers)) layer.onVideoViewBindDataSource(source);
    }

    void notifyRefreshDataSource(MediaSource source) {
        for (BaseLayer layer : new ArrayList<>(layers)) layer.onVideoViewRefreshDataSource(source);
    }

    void notifyVideoViewClick(VideoView view) {
        for (BaseLayer layer : new ArrayList<>(layers)) layer.onVideoViewClick(view);
    }

    void notifyBindController(PlaybackController controller) {
        for (BaseLayer layer : new ArrayList<>(layers)) layer.onBindPlaybackController(controller);
    }

    void notifyUnbindController(PlaybackController controller) {
        for (BaseLayer layer : new ArrayList<>(layers)) layer.onUnbindPlaybackController(controller);
    }
}
