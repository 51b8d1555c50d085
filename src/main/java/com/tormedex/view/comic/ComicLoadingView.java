/*
 * A full-page placeholder for a comic chapter that shows either a loading indicator or a retry
 * button, and passes taps in the menu, previous and next screen areas to a ComicActionListener.
 * Two separate values drive it. The state field, set by setPageState, selects what retry calls on
 * the ComicActivity presenter and which bus events are handled. setState only switches which
 * widgets are visible. When attached with a page state other than 1, the view registers on the
 * event bus, and onEvent moves the display between loading, retry and hidden as start, error and
 * success strings arrive.
 */
package com.tormedex.view.comic;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aikan.R;
import com.tormedex.activity.comic.ComicActivity;
import com.tormedex.activity.comic.ComicContract;
import com.tormedex.database.bean.ComicCatalogInfo;
import com.tormedex.event.EventBus;
import com.tormedex.view.PageView.LoadingView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import touch.ComicActionListener;
import touch.PageTouchHelper;

/**
 * Loading and retry view for comic chapters.
 */

public class ComicLoadingView extends LinearLayout implements View.OnClickListener {

    public LoadingView loadingView;
    public TextView nameText;
    public ImageView retryImage;
    /**
     * Load triggered by the retry button: 1 init, 2 previous chapter, 3 next chapter.
     */
    public int state;
    /**
     * While null, tap areas are ignored and touches get the default LinearLayout handling.
     */
    public ComicActionListener actionListener;
    /**
     * It classifies tap coordinates against the size last passed in onSizeChanged.
     */
    public PageTouchHelper sizeHelper;
    public GestureDetector gestureDetector;
    /**
     * True only between an attach that registered and the next detach.
     */
    private boolean registered;

    public ComicLoadingView(@NonNull Context context) {
        this(context, null);
    }

    public ComicLoadingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public final void initView(Context context) {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_comic_loading, this, true);

        loadingView = rootView.findViewById(R.id.loadingView);
        retryImage = rootView.findViewById(R.id.imageView_retry);
        nameText = rootView.findViewById(R.id.textView_name);
        // This sets the initial display to the retry button. The state field stays 0 until
        // setPageState, so a retry before then calls nothing.
        setState(2);
        retryImage.setOnClickListener(this);

        sizeHelper = new PageTouchHelper();
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // With no listener, the tap is reported as unhandled.
                if (actionListener == null) {
                    return false;
                }
                float x = e.getX();
                float y = e.getY();

                // Areas are tested in the order menu, previous, next, so a point in several areas
                // goes to the first match. A tap in none still returns true.
                if (sizeHelper.isMenuArea(x, y)) {
                    actionListener.onMenuAreaClick();
                } else if (sizeHelper.isPreArea(x, y)) {
                    actionListener.onTurnPreClick();
                } else if (sizeHelper.isNextArea(x, y)) {
                    actionListener.onTurnNextClick();
                }
                return true;
            }

            @Override
            public boolean onDown(MotionEvent e) {
                // Consuming the down event makes the view receive the rest of the gesture, so
                // single taps can be confirmed.
                return true;
            }
        });
    }

    /**
     * 设置状态
     * @param pageState pageState
     */
    public void setPageState(int pageState) {
        // This only records the value. Bus registration was already decided at attach time, and
        // the display changes only through setState.
        this.state = pageState;
    }

    /**
     * getPresenter
     *
     * @return Presenter
     */
    @Nullable
    public ComicContract.Presenter getPresenter() {
        // Returns null when the context is not a ComicActivity, and the retry click then does
        // nothing.
        if (getContext() instanceof ComicActivity) {
            return ((ComicActivity) getContext()).getPresenter();
        }
        return null;
    }

    /**
     * 设置漫画章节名
     * @param catalogInfo catalogInfo
     */
    public void setCatalogName(ComicCatalogInfo catalogInfo) {
        // A null chapter or an empty name clears the text.
        if (catalogInfo != null && !TextUtils.isEmpty(catalogInfo.catalogName)) {
            nameText.setText(catalogInfo.catalogName);
        } else {
            nameText.setText("");
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration is recorded so onDetachedFromWindow unregisters exactly when registered
        // here.
        if (state != 1) {
            EventBus.getDefault().register(this);
            registered = true;
        }
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imageView_retry) {
            ComicContract.Presenter presenter = getPresenter();
            // Without a presenter, the click is still tracked once before returning early.
            if (presenter == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // A page state of 0, or any value other than 1 to 3, makes retry do nothing.
            switch (state) {
                case 1:
                    presenter.initComic();
                    break;
                case 2:
                    presenter.loadChapterBefore();
                    break;
                case 3:
                    presenter.loadChapterBehind();
                    break;
                default:
                    break;
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (registered) {
            EventBus.getDefault().unregister(this);
            registered = false;
        }
    }

    /**
     * 消息
     * @param str str
     */
    //接收到分发到事件
    public void onEvent(String str) {
        // Only page states 2 and 3 react, and each only to its own prefix. For example, with state
        // 3 the string "event_comic_pre_start" is ignored.
        switch (state) {
            case 2:
                if (TextUtils.equals(str, "event_comic_pre_start")) {
                    // A start event shows the loading indicator, an error shows the retry button
                    // again, and success hides the whole view.
                    setState(1);
                } else if (TextUtils.equals(str, "event_comic_pre_error")) {
                    setState(2);
                } else if (TextUtils.equals(str, "event_comic_pre_success")) {
                    setState(0);
                }
                break;
            case 3:
                if (TextUtils.equals(str, "event_comic_next_start")) {
                    setState(1);
                } else if (TextUtils.equals(str, "event_comic_next_error")) {
                    setState(2);
                } else if (TextUtils.equals(str, "event_comic_next_success")) {
                    setState(0);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // This keeps the tap areas in step with the current width and height.
        sizeHelper.setSize(w, h);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (actionListener == null) {
            return super.onTouchEvent(event);
        }
        // The detector gets the event first, and default handling runs only when the detector does
        // not consume it.
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    public void setActionListener(ComicActionListener l) {
        this.actionListener = l;
    }

    /**
     * 设置状态值: 1 loading, 2 error with retry button, otherwise hidden.
     * @param status status
     */
    public void setState(int status) {
        switch (status) {
            case 1:
                setVisibility(VISIBLE);
                loadingView.setVisibility(VISIBLE);
                retryImage.setVisibility(INVISIBLE);
                break;
            case 2:
                setVisibility(VISIBLE);
                loadingView.setVisibility(INVISIBLE);
                retryImage.setVisibility(VISIBLE);
                break;
            default:
                // The hidden state uses INVISIBLE rather than GONE, so the view keeps its layout
                // space.
                setVisibility(INVISIBLE);
                loadingView.setVisibility(INVISIBLE);
                retryImage.setVisibility(INVISIBLE);
                break;
        }
    }
}
