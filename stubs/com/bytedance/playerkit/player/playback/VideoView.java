// Stand-in for the Volcengine VOD player SDK (PlayerKit/SceneKit), which no public registry serves:
// the view a video plays in: it holds the source, the layer host over it and the controller it is bound to.
// It draws no picture (its display view stays blank); a click is handed to the layers.
package com.bytedance.playerkit.player.playback;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.playerkit.player.Player;
import com.bytedance.playerkit.player.source.MediaSource;

public class VideoView extends FrameLayout {
    private MediaSource dataSource;
    private VideoLayerHost layerHost;
    private PlaybackController controller;
    private final View displayView;

    public VideoView(Context context) { this(context, null); }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        displayView = new View(context);
        addView(displayView, new FrameLayout.LayoutParams(-1, -1));
        setOnClickListener(v -> {
            if (layerHost != null) layerHost.notifyVideoViewClick(this);
        });
    }

    /** The (blank) surface the picture would be drawn on, under the layers. */
    public View getDisplayView() { return displayView; }

    void setLayerHost(VideoLayerHost layerHost) { this.layerHost = layerHost; }

    public VideoLayerHost layerHost() { return layerHost; }

    void setController(PlaybackController controller) { this.controller = controller; }

    public PlaybackController controller() { return controller; }

    public Player player() { return controller == null ? null : controller.player(); }

    public MediaSource getDataSource() { return dataSource; }

    /** A new source: the layers are told, and a player of the old source is released. */
    public void bindDataSource(MediaSource source) {
        if (dataSource == source) return;
        if (controller != null) controller.releasePlayer();
        dataSource = source;
        if (layerHost != null) layerHost.notifyBindDataSource(source);
    }

    /** The same source with changed data: the layers are told. */
    public void refreshDataSource(MediaSource source) {
        dataSource = source;
        if (layerHost != null) layerHost.notifyRefreshDataSource(source);
    }

    public void startPlayback() {
        if (controller != null) controller.startPlayback();
    }

    public void pausePlayback() {
        if (controller != null) controller.pausePlayback();
    }

    public void stopPlayback() {
        if (controller != null) controller.stopPlayback();
    }
}
