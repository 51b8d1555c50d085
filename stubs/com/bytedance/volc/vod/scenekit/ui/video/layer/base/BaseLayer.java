// Stand-in for the Volcengine VOD player SDK (PlayerKit/SceneKit), which no public registry serves:
// one layer over a video view: it makes its own view on first show, and hears of the view, the source and the
// controller through its hooks.
package com.bytedance.volc.vod.scenekit.ui.video.layer.base;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.playerkit.player.Player;
import com.bytedance.playerkit.player.playback.PlaybackController;
import com.bytedance.playerkit.player.playback.VideoLayerHost;
import com.bytedance.playerkit.player.playback.VideoView;
import com.bytedance.playerkit.player.source.MediaSource;

public abstract class BaseLayer {
    private VideoLayerHost host;
    private View view;

    protected abstract View createView(ViewGroup parent);

    public abstract String tag();

    public final void bindLayerHost(VideoLayerHost host) { this.host = host; }

    public VideoLayerHost layerHost() { return host; }

    public VideoView videoView() { return host == null ? null : host.videoView(); }

    public PlaybackController controller() {
        VideoView videoView = videoView();
        return videoView == null ? null : videoView.controller();
    }

    public Player player() {
        PlaybackController controller = controller();
        return controller == null ? null : controller.player();
    }

    public MediaSource dataSource() {
        VideoView videoView = videoView();
        return videoView == null ? null : videoView.getDataSource();
    }

    public View getView() { return view; }

    /** The layer's view, made once (null while the layer has no host or makes none). */
    public View createView() {
        if (view == null && host != null) view = createView(host.hostView());
        return view;
    }

    public void show() {
        View v = createView();
        if (v == null) return;
        if (v.getParent() == null) {
            ViewGroup parent = host.hostView();
            int index = 0;
            int mine = host.indexOfLayer(this);
            for (int i = 0; i < mine; i++) {
                View before = host.getLayer(i).getView();
                if (before != null && before.getParent() == parent) index++;
            }
            parent.addView(v, Math.min(index, parent.getChildCount()));
        }
        v.setVisibility(View.VISIBLE);
    }

    public void hide() {
        if (view != null) view.setVisibility(View.GONE);
    }

    public void dismiss() {
        if (view != null && view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
    }

    public boolean isShowing() {
        return view != null && view.getParent() != null && view.getVisibility() == View.VISIBLE;
    }

    public void startPlayback() {
        VideoView videoView = videoView();
        if (videoView != null) videoView.startPlayback();
    }

    public void onBindVideoView(VideoView videoView) {}

    public void onBindPlaybackController(PlaybackController controller) {}

    public void onUnbindPlaybackController(PlaybackController controller) {}

    public void onVideoViewBindDataSource(MediaSource dataSource) {}

    public void onVideoViewRefreshDataSource(MediaSource dataSource) {}

    public void onVideoViewClick(VideoView videoView) {}
}
