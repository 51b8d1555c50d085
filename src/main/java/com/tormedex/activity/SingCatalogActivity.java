/*
 * Shows an audio-book chapter catalog that slides up from the bottom and slides back down before
 * the screen closes. launch passes a book id and a catalog id. initData builds a CatalogPresenter,
 * attaches it to the SingCatalogView and asks it for the catalog and book info, and the results
 * arrive through bindData and setBookInfo. finshSelfByAnim is the exit used by the back key; it
 * can also open the audio player once the slide-out ends.
 */
package com.tormedex.activity;

import contract.CatalogView;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import presenter.CatalogPresenter;

import com.aikan.R;
import com.tormedex.activity.audio.AudioActivity;
import com.tormedex.database.bean.BookInfo;
import com.tormedex.database.bean.CatelogInfo;
import com.tormedex.view.SingCatalogView;
import com.iss.app.IssActivity;

import java.util.ArrayList;

/**
 * 听书目录、
 *
 */
public class SingCatalogActivity extends IssActivity implements CatalogView {

    private RelativeLayout relativeLayoutRoot;//根布局
    private SingCatalogView singCatalogView;//自定义view目录显示、
    private CatalogPresenter presener;//业务逻辑

    /**
     * The extras are read back in initData under the same keys, and the custom enter animation
     * replaces the default one for this start.
     */
    public static void launch(Activity activity, String bookId, String catelogId) {
        Intent intent = new Intent(activity, SingCatalogActivity.class);
        intent.putExtra("bookid", bookId);
        intent.putExtra("catelogid", catelogId);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.anim_activityin, R.anim.dz_ac_out_keep);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_sing_catalog);
    }

    @Override
    public String getTagName() {
        return "SingCatalogActivity";
    }

    @Override
    public void initData() {
        // The presenter is attached to the view before any load starts. singCatalogView comes from
        // initView, so initView must already have run.
        presener = new CatalogPresenter(this);//初始化目录的presenter
        singCatalogView.setPresenter(presener);
        Intent intent = getIntent();
        if (intent != null) {
            String bookId = intent.getStringExtra("bookid");
            String catelogid = intent.getStringExtra("catelogid");
            // An empty or missing book id leaves the screen open with nothing loaded, while a null
            // intent closes it without the system animation.
            if (!TextUtils.isEmpty(bookId)) {
                presener.loadCatalog(bookId, catelogid);
                presener.loadBookInfo(bookId);
            }
        } else {
            finshNoSystemAnim();
        }
    }

    @Override
    public void initView() {
        // immersionBar may be null, so the status-bar tint is applied only when it exists.
        if (immersionBar != null) {
            immersionBar.statusBarColor(R.color.color_50_000000).statusBarDarkFont(false).init();
        }
        singCatalogView = (SingCatalogView) findViewById(R.id.sing_catalogview);
        // Posting defers the slide-in until the view has been attached and laid out. The listener
        // makes the view visible as the animation starts, in case it is not yet visible.
        singCatalogView.post(new Runnable() {
            //view 显示、
            @Override
            public void run() {
                Animation animtag = AnimationUtils.loadAnimation(getContext(), R.anim.push_bottom_in);
                animtag.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        if (singCatalogView.getVisibility() != View.VISIBLE) {
                            singCatalogView.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                singCatalogView.startAnimation(animtag);
            }
        });
        relativeLayoutRoot = (RelativeLayout) findViewById(R.id.relate_root);
    }

    @Override
    public void setListener() {
    }

    @Override
    public void bindData(ArrayList<CatelogInfo> catelogInfoArrayList) {
        singCatalogView.setCatalogList(catelogInfoArrayList);
    }

    @Override
    public void setBookInfo(BookInfo bookInfoRsp) {
        singCatalogView.setBookInfo(bookInfoRsp);
    }

    @Override
    public void finshSelfByAnim(final BookInfo bookInfo,final boolean isToVoice){
        // setFillAfter keeps the panel at its slid-out position until the activity finishes,
        // instead of snapping back.
        Animation animsbottom = AnimationUtils.loadAnimation(getContext(), R.anim.push_bottom_out);
        animsbottom.setFillAfter(true);
        animsbottom.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The root background is cleared once the panel is gone. The audio screen opens
                // only when isToVoice is set and a book is given, and the activity then finishes
                // without the system animation.
                relativeLayoutRoot.setBackgroundColor(Color.TRANSPARENT);
                //在动画结束后,去听书
                if(isToVoice&&bookInfo!=null){
                    AudioActivity.launch(getContext(),bookInfo,false);
                }
                finshNoSystemAnim();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // Any running slide-in is cancelled first, so the slide-out replaces it.
        singCatalogView.clearAnimation();
        singCatalogView.startAnimation(animsbottom);
    }

    @Override
    public void onBackPressed() {
        // Back runs the slide-out instead of the default finish, and passing no book means no
        // audio screen opens.
        finshSelfByAnim(null, false);
    }
}
