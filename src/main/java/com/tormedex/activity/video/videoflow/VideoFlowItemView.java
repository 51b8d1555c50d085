/*
 * CardView cell of the video list that shows a cover, description and click count, filled by
 * bindData each time the adapter binds it.
 */
package com.tormedex.activity.video.videoflow;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.aikan.R;
import com.tormedex.bean.VideoFlowBean;

import util.ImageLoader2;

/**
 * 视频列表每一个列表
 */

public class VideoFlowItemView extends CardView {

    private ImageView ivCover;

    private TextView tvDesc;

    private TextView tvClickNum;

    public VideoFlowItemView(@NonNull Context context) {
        super(context);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.item_video_flow, this);
        setCardBackgroundColor(getResources().getColor(R.color.color_f5f5f5));
        // Zero elevation draws the card without a shadow.
        setCardElevation(0);
        ivCover = (ImageView) findViewById(R.id.iv_cover);
        tvDesc = (TextView) findViewById(R.id.tv_desc);
        tvClickNum = findViewById(R.id.tv_click_num);
    }


    private void resetCoverType(int coverType) {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) ivCover.getLayoutParams();
        // Portrait 3:4 is the default and only coverType 2 switches to 16:9; it is set on every
        // bind so a reused card does not keep an earlier ratio.
        params.dimensionRatio = "3:4";
        if (coverType == 2) {
            params.dimensionRatio = "16:9";
        }
        ivCover.setLayoutParams(params);
    }

    /**
     * 列表每一项绑定数据
     *
     * @param videoInfo 视频信息
     */
    public void bindData(VideoFlowBean.VideoInfo videoInfo) {
        tvDesc.setText(videoInfo.desc);
        tvClickNum.setText(videoInfo.clickNum);
        resetCoverType(videoInfo.coverType);
        // Passes a default drawable resource along with the cover URL.
        ImageLoader2.getInstance().loadImage(getContext(), ivCover, videoInfo.cover, R.drawable.aa_default_icon);
    }
}
