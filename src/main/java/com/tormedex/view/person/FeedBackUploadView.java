/*
 * One image slot in the feedback form. It shows either a chosen picture with a delete badge or an
 * add button, and it reports taps to a FeedBackUploadCallback. bindData picks the state from the
 * bean's imagePath and loads the picture asynchronously. onClick debounces taps and maps them to
 * choosePhoto or deletePhoto. The last loaded bitmap is kept so that recycleBitmap can free it.
 */
package com.tormedex.view.person;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import presenter.FeedBackUploadCallback;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.activity.person.PersonFeedBackActivity;
import com.tormedex.view.SelectableRoundedImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import util.ImageLoader2;

/**
 * 反馈界面
 * 上传图片view
 */
public class FeedBackUploadView extends LinearLayout implements View.OnClickListener {

    public SelectableRoundedImageView uploadImage;
    public ImageView deleteView;
    public FeedBackUploadCallback callback;
    public PersonFeedBackActivity.FeedBackUploadBean uploadBean;
    public long lastClickTime = 0;
    /**
     * Set only by a successful load in bindData; it is null until then.
     */
    public Bitmap bitmap = null;
    public LinearLayout layoutRoot;

    public FeedBackUploadView(Context context,FeedBackUploadCallback callback) {
        super(context);
        this.callback = callback;
        initView();
        initData();
        initListeners();
    }

    /**
     * 释放图片内存
     */
    public void recycleBitmap(){
        // The isRecycled check makes a second call do nothing. The field still points at the
        // recycled bitmap afterwards, so that bitmap must not be displayed again.
        if(bitmap!=null && !bitmap.isRecycled()){
            bitmap.recycle();
        }
    }

    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_feedbackuploadview, this);
        uploadImage = findViewById(R.id.imageview_upload);
        deleteView = findViewById(R.id.imageview_upload_delete);
        layoutRoot = findViewById(R.id.layout_root);
    }

    public final void initData() {

    }

    public void bindData(PersonFeedBackActivity.FeedBackUploadBean uploadBean,int position) {
        this.uploadBean = uploadBean;
        // Only slots after the first get a 24 dp left margin. Position 0 keeps whatever margin the
        // layout gives it.
        if(position!=0){
            LinearLayout.LayoutParams layoutParams = (LayoutParams) layoutRoot.getLayoutParams();
            layoutParams.leftMargin = DimenUtils.dp2px(getContext(),24);
            layoutRoot.setLayoutParams(layoutParams);
        }
        if(!TextUtils.isEmpty(this.uploadBean.imagePath)){
            // A disabled image receives no clicks, so a filled slot cannot trigger choosePhoto.
            // Only the delete badge responds.
            uploadImage.setEnabled(false);

            // The view's context must be an Activity, or this cast throws. The picture is
            // requested at 200×200 and shown with CENTER_CROP when it arrives. If loading fails,
            // the image view keeps what it showed before.
            ImageLoader2.getInstance().loadBitmap((Activity) getContext(), uploadBean.imagePath, 200, 200, new ImageLoader2.ImageCallback() {
                @Override
                public void downloadSuccess(Bitmap b) {
                    bitmap = b;
                    uploadImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    uploadImage.setImageBitmap(bitmap);
                }

                @Override
                public void downloadFailed() {
                }
            },true);
            deleteView.setVisibility(VISIBLE);
        }else{
            uploadImage.setEnabled(true);
            uploadImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

            uploadImage.setImageResource(R.drawable.icon_feedback_add);
            deleteView.setVisibility(GONE);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        long time = System.currentTimeMillis();
        // lastClickTime is refreshed on every tap, handled or not. Any tap that comes less than
        // 1000 ms after the previous tap is therefore ignored.
        if(time - lastClickTime>1000){
            int id = v.getId();
            switch (id){
                case R.id.imageview_upload:
                    callback.choosePhoto();
                    break;
                case R.id.imageview_upload_delete:
                    callback.deletePhoto(uploadBean.imageMark);
                    break;
                default:
                    break;
            }
        }
        lastClickTime = time;
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void initListeners() {
        uploadImage.setOnClickListener(this);
        deleteView.setOnClickListener(this);
    }

}
