/*
 * A row view for one comic chapter in the download list, showing its title, divider line, a select
 * or loaded icon and download progress, where a tap toggles the chapter's download mark. bindData
 * uses the chapter's completion flag, its stored pictures and its download status to show the row
 * as loaded, as marked with status 1, 2 or 3, or as selectable. It leaves row clicks enabled only
 * in the selectable states. A tap flips downloadMark on the bound chapter object and asks the
 * controller from setComicDownLoadUI to refresh the bottom bar.
 */
package com.tormedex.view.comic;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aikan.R;
import com.tormedex.database.bean.ComicCatalogInfo;
import com.tormedex.database.bean.ComicCatalogPic;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import db.BookDbHelper;

import java.util.ArrayList;

import ui.ComicDownloadController;

import utils.ComicPicUtils;

/**
 * 单本漫画下载item View
 */
public class ComicDownloadItemView extends RelativeLayout {

    public Context context;
    public ImageView selectImage;
    public TextView loadedText;
    public ImageView markImage;
    public TextView progressText;
    public TextView titleText;
    public LinearLayout loadLayout;
    public View lineView;
    /**
     * The chapter last bound by bindData. The click handler changes this same object, so any list
     * holding the chapter sees the new mark.
     */
    public ComicCatalogInfo catalogInfo;
    /**
     * It must be set before a bound row is tapped, because the click handler calls it without a
     * null check.
     */
    public ComicDownloadController controller;
    /**
     * Time of the last accepted tap, used for the 500 ms debounce. The initial 0 lets the first
     * tap through.
     */
    public long lastClickTime = 0;

    public ComicDownloadItemView(Context context) {
        this(context, null);
    }

    public ComicDownloadItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // The views are inflated before bindClick, since the click handler updates selectImage.
        inflateViews();
        initData();
        bindClick();
    }

    public final void inflateViews() {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.view_comic_itemview, this);
        selectImage = (ImageView) view.findViewById(R.id.imageview_select);
        titleText = (TextView) view.findViewById(R.id.textview_title);
        loadedText = (TextView) view.findViewById(R.id.textview_loaded);
        progressText = (TextView) view.findViewById(R.id.textview_progress);
        markImage = (ImageView) view.findViewById(R.id.imageview_mark);
        loadLayout = (LinearLayout) view.findViewById(R.id.linearlayout_load);
        lineView = view.findViewById(R.id.imageview_line);
    }

    public final void initData() {

    }

    public final void bindClick() {
        // The listener covers the whole row. bindData turns the row's clickability on or off per
        // chapter state, and that decides whether taps reach this handler.
        this.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                long currentTime = System.currentTimeMillis();
                // A tap within 500 ms of the last accepted one is ignored, for example at t+300
                // after a tap at t.
                if (currentTime - lastClickTime > 500) {
                    if (catalogInfo != null) {
                        // A marked chapter becomes unmarked (0), and any other becomes marked (1).
                        // The icon's selected state follows.
                        if (catalogInfo.isMarkDownload()) {
                            selectImage.setSelected(false);
                            catalogInfo.downloadMark = 0;
                        } else {
                            selectImage.setSelected(true);
                            catalogInfo.downloadMark = 1;
                        }
                        controller.itemRefreshBottomView();
                    }
                    // The timestamp advances even when no chapter is bound yet.
                    lastClickTime = currentTime;
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

    }

    /**
     * 设置控制器
     *
     * @param controller 控制器
     */
    public void setComicDownLoadUI(ComicDownloadController controller) {
        this.controller = controller;
    }

    /**
     * 绑定数据
     *
     * @param curCatalogInfo catalogInfo
     * @param isLastShowLine visibility of the divider line
     * @param isItemSelect   是否选中item
     */
    public void bindData(ComicCatalogInfo curCatalogInfo, int isLastShowLine, boolean isItemSelect) {
        // A null chapter leaves the row and the previously bound catalogInfo unchanged.
        if (curCatalogInfo == null) {
            return;
        }
        catalogInfo = curCatalogInfo;
        titleText.setText(curCatalogInfo.catalogName);
        // The int goes straight to setVisibility, so it must be VISIBLE, INVISIBLE or GONE.
        lineView.setVisibility(isLastShowLine);
        // A chapter flagged complete shows the loaded icon and text, hides progress, and disables
        // taps.
        if (curCatalogInfo != null && curCatalogInfo.isLoadComplete()) {
            selectImage.setImageResource(R.drawable.image_comic_loaded);
            loadLayout.setVisibility(GONE);
            loadedText.setVisibility(VISIBLE);
            setClickable(false);
        } else {
            // When the chapter is not flagged complete, its stored pictures decide. For example, 8
            // stored pictures with 0 unloaded counts as loaded, while 8 with 3 unloaded, or no
            // stored pictures, falls through to the mark display.
            ArrayList<ComicCatalogPic> tempList1 =
                    BookDbHelper.getCatalogPics(context, curCatalogInfo);
            if (tempList1 != null && tempList1.size() > 0) {
                ArrayList<ComicCatalogPic> tempList2 = ComicPicUtils.getUnloadedPics(tempList1);
                if (tempList2 != null && tempList2.size() == 0) {
                    selectImage.setImageResource(R.drawable.image_comic_loaded);
                    loadLayout.setVisibility(GONE);
                    loadedText.setVisibility(VISIBLE);
                    setClickable(false);
                    return;
                }
            }
            boolean selected;
            if (curCatalogInfo.isMarkDownload()) {
                selected = true;
                // When isItemSelect is true, the icon already shown is kept instead of being reset
                // to the selected selector.
                if (!isItemSelect) {
                    selectImage.setImageResource(R.drawable.selector_comic_dowanload_selected);
                    selectImage.setSelected(selected);
                }
                loadedText.setVisibility(GONE);
                // The rate is shown with a percent sign, so a rate of 45 reads "45%".
                progressText.setText(curCatalogInfo.getDownloadRate() + "%");
                // Statuses 1, 2 and 3 each show the loaded icon and disable clicks. Any other
                // status hides the progress layout and re-enables clicks.
                switch (curCatalogInfo.currentDownLoadStatus) {
                    case 1:
                        progressText.setTextColor(getResources().getColor(R.color.color_868686));
                        // Status 1 shows the progress layout with its mark icon but hides the
                        // percentage.
                        progressText.setVisibility(GONE);
                        markImage.setImageResource(R.drawable.ic_comic_download_wait);
                        setClickable(false);
                        loadLayout.setVisibility(VISIBLE);
                        selectImage.setImageResource(R.drawable.image_comic_loaded);
                        break;
                    case 2:
                        progressText.setTextColor(getResources().getColor(R.color.color_ff6666));
                        progressText.setVisibility(VISIBLE);
                        // When isItemSelect is false, the mark drawable is replaced and started.
                        // The cast requires it to be an AnimationDrawable. When isItemSelect is
                        // true, the current animation is left running.
                        if (!isItemSelect) {
                            markImage.setImageResource(R.drawable.ic_comic_download);
                            ((AnimationDrawable) markImage.getDrawable()).start();
                        }
                        selectImage.setImageResource(R.drawable.image_comic_loaded);
                        setClickable(false);
                        loadLayout.setVisibility(VISIBLE);
                        break;
                    case 3:
                        progressText.setTextColor(getResources().getColor(R.color.color_868686));
                        progressText.setVisibility(VISIBLE);
                        markImage.setImageResource(R.drawable.ic_comic_download_pause);
                        selectImage.setImageResource(R.drawable.image_comic_loaded);
                        setClickable(false);
                        loadLayout.setVisibility(VISIBLE);
                        break;
                    default:
                        loadLayout.setVisibility(GONE);
                        // A marked chapter with any other status keeps the selected selector icon
                        // set above and stays tappable, so it can be unmarked.
                        setClickable(true);
                        break;
                }
            } else {
                // An unmarked chapter shows the unselected selector, hides both the loaded text
                // and the progress, and can be tapped to mark it.
                selected = false;
                selectImage.setImageResource(R.drawable.selector_comic_dowanload_selected);
                selectImage.setSelected(selected);
                loadedText.setVisibility(GONE);
                loadLayout.setVisibility(GONE);
                setClickable(true);
            }
        }
    }
}
