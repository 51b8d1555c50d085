/*
 * Shows a card with a cover image, description and click count from the item_video_flow layout.
 * bindData fills the texts, sets the cover's aspect ratio and loads the cover through z_2, passing
 * aa_default_icon.
 */
package com.tormedex.activity.video;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.aikan.R;
import com.tormedex.bean.VideoFlowBean;

import t4.z_2;

public class VideoFlowItemView extends CardView {
    //封面
    public ImageView ivCover;
    //文案
    public TextView tvDesc;
    //浏览数
    public TextView tvClickNum;

    public VideoFlowItemView(@NonNull Context context) {
        super(context);
        initView();
    }

    private void initView() {
        // The two-argument inflate attaches the layout under this card, so the lookups below find
        // its views.
        LayoutInflater.from(getContext()).inflate(R.layout.item_video_flow, this);
        setCardBackgroundColor(getResources().getColor(R.color.color_f5f5f5));
        setCardElevation(0);
        ivCover = findViewById(R.id.iv_cover);
        tvDesc = findViewById(R.id.tv_desc);
        tvClickNum = findViewById(R.id.tv_click_num);
    }

    public void bindData(VideoFlowBean.VideoInfo videoInfo) {
        tvDesc.setText(videoInfo.desc);
        tvClickNum.setText(videoInfo.clickNum);
        // coverType 2 is 16:9, anything else 3:4
        resetCoverType(videoInfo.coverType);
        z_2.a().a(getContext(), ivCover, videoInfo.cover, R.drawable.aa_default_icon);
    }

    private void resetCoverType(int coverType) {
        // The cast requires ivCover's parent in item_video_flow to be a ConstraintLayout.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ivCover.getLayoutParams();
        // Resetting to 3:4 first matters because cards are recycled: a card once bound to a 16:9
        // cover would otherwise keep that ratio.
        layoutParams.dimensionRatio = "3:4";
        if (coverType == 2) {
            layoutParams.dimensionRatio = "16:9";
        }
        // Setting the params back makes the changed ratio take effect on the next layout.
        ivCover.setLayoutParams(layoutParams);
    }


}
