/*
 * Builds the bookshelf header card: it picks and inflates one of several header layouts from
 * feature switches and the style config, then shows a sign-in entry and a promotional operation
 * slot. Each constructor runs initView, which sizes the view, looks up child views, prepares the
 * rounded-corner paints, refreshes the sign state and binds clicks. Later, bindOperation stores an
 * operation and loads its image. A successful download logs exposure, either at once or, for
 * evaluation users, through the shown flag that onWindowVisibilityChanged reads. Clicks are routed
 * to the sign-in page, the operation target or the sign bean's scheme.
 */
package com.tormedex.view.shelf;

import helper.EventTracker;
import stats.StatisticsManager;

import com.tormedex.AppContextHolder;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.activity.CenterDetailActivity;
import com.tormedex.activity.detail.BookDetailActivity;
import com.tormedex.activity.video.listplay.ListPlayActivity;
import com.tormedex.bean.AppStatusBean;
import com.tormedex.bean.BookShelfOperation;
import com.tormedex.bean.ShelfTopSignBean;
import com.tormedex.functions.bonus.ui.ShareBonusActivity;
import com.tormedex.functions.step.ui.StepActivity;
import com.tormedex.router.SchemeRouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import common.AnimationHelper;
import helper.StyleConfig;
import util.ImageLoader2;
import util.FeatureSwitch;
import utils.AppInfoProvider;
import util.TextHighlighter;
import com.tormedex.utils.ScreenUtils;
import helper.UserManager;

import reader.ActivityExitHelper;

import java.util.HashMap;

import navigation.Navigator;

import com.dz.platform.common.toast.ToastUtil;

/**
 * One OnClickListener serves every clickable child, and onClick dispatches on the child's view id.
 */
public class ShelfTopViewLayout extends LinearLayout implements View.OnClickListener{

    public ShelfMarqueeView marqueeView;
    public ImageView activityImage;
    public ImageView signIcon;
    public TextView signStatus;
    public TextView signTips;
    public RelativeLayout signLayout;
    public ShelfBannerView bannerView;
    /**
     * Last operation passed to bindOperation; it stays null until then, and while it is null
     * launchOperation does nothing.
     */
    public BookShelfOperation operation;
    /**
     * Set and cleared by the visibility watcher registered in trackOperation;
     * onWindowVisibilityChanged logs deferred exposure only while it is true.
     */
    public boolean shown;
    /**
     * Filled by trackOperation: the operation id for type 3, otherwise its action, and an empty
     * string when no operation is bound.
     */
    public String actionId;
    /**
     * Pixel width chosen in initView; it is used both for this view's layout params and for the
     * activity image height.
     */
    public int contentWidth;

    /**
     * Every constructor calls initView, so the layout is inflated and listeners are bound during
     * construction.
     */
    public ShelfTopViewLayout(Context context) {
        super(context);
        initView();
    }

    public ShelfTopViewLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ShelfTopViewLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    //////////////////////
    //////  Draw  ////////
    /////////////////////
    public final RectF bounds = new RectF();
    /**
     * Starts in dp; initView may set it to 0, and then initPaints scales it by density, e.g. 4dp
     * at density 3 becomes 12px.
     */
    public float cornerRadius = 4f;// 单位DP

    public ImageView bookCover;
    public TextView bookTitle;
    public TextView bookDesc;
    public TextView signTitle;
    public TextView signDesc;
    public TextView signButton;
    public ImageView signCover;
    public View leftView;
    public View rightView;
    /**
     * Copied from the global shelf top sign data in the style 1 / style 18 branch of initView; it
     * stays null in other branches.
     */
    public ShelfTopSignBean signBean;

    /**
     * With SRC_IN, maskPaint keeps child pixels only where the white rounded rect from bgPaint was
     * drawn.
     */
    public final Paint maskPaint = new Paint();
    public final Paint bgPaint = new Paint();
    /**
     * Sign layout variant taken from signBean (0 when absent); it is sent as a string in the click
     * and exposure tracking.
     */
    public int style;

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Bounds track the current size on every layout, because draw clips to them and they stay
        // empty until the first layout.
        super.onLayout(changed, left, top, right, bottom);
        if(FeatureSwitch.isStyle1()){
            return;
        }
        int width = getWidth();
        int height = getHeight();
        bounds.set(0,0,width,height);
    }

    @Override
    public void draw(Canvas canvas) {
        if(FeatureSwitch.isStyle1()){
            return;
        }
        // The outer layer receives the white rounded rect; the inner layer is composited with
        // SRC_IN, so children drawn into it appear only inside the rounded shape. The two restores
        // close the layers in reverse order.
        canvas.saveLayer(bounds, bgPaint, Canvas.ALL_SAVE_FLAG);
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, bgPaint);//draw bg
        canvas.saveLayer(bounds, maskPaint, Canvas.ALL_SAVE_FLAG);
        super.draw(canvas);
        canvas.restore();
        canvas.restore();
    }

    /**
     * Run once from initView after cornerRadius is final; a second call would multiply the radius
     * by density again.
     */
    public final void initPaints() {
        if(FeatureSwitch.isStyle1()){
            return;
        }
        maskPaint.setAntiAlias(true);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        bgPaint.setAntiAlias(true);
        bgPaint.setColor(Color.WHITE);

        float density = getResources().getDisplayMetrics().density;
        cornerRadius = cornerRadius * density;
        // Replaces any background, so the white rounded rect drawn in draw is the card's base.
        setBackgroundColor(Color.TRANSPARENT);
    }

    public final void initView(){
        // Screen width, capped at the maximum width unless the screen counts as full-width.
        int width = ScreenUtils.getScreenWidth(getContext());
        if(!StyleConfig.isFullWidthScreen(getContext()))
        {
            width = Math.min(width, ScreenUtils.getMaxWidth(getContext()));
        }
        int leftMargin = DimenUtils.dp2px(getContext(), 8);
        int topMargin = DimenUtils.dp2px(getContext(), 7);
        int rightMargin = DimenUtils.dp2px(getContext(), 8);
        // Default bottom margin is one base height plus four unit heights; several branches below
        // reset it to 0.
        int bottomMargin = DimenUtils.getBaseHeight(getContext()) + DimenUtils.getUnitHeight(getContext()) * 4;
        View mainView ;
        // Branches are checked in order and the first match wins, so the style7/style8 name check
        // shadows the later style7 switches.
        if (FeatureSwitch.isStyle6() || FeatureSwitch.isStyle6Variant()) {
            mainView = LayoutInflater.from(getContext()).inflate(R.layout.view_mainshelf_topview_style6, this);
            contentWidth = width - DimenUtils.dp2px(getContext(), 32);
        }else {
            if (TextUtils.equals(StyleConfig.getStyle(), "style7") || TextUtils.equals(StyleConfig.getStyle(), "style8")) {
                mainView = LayoutInflater.from(getContext()).inflate(R.layout.view_mainshelf_topview_style7, this);
                topMargin = DimenUtils.dp2px(getContext(), 12);
                contentWidth = width - DimenUtils.dp2px(getContext(), 32);
                bottomMargin = 0;
            }else if(FeatureSwitch.isStyle7Full()) {
                mainView = LayoutInflater.from(getContext()).inflate(R.layout.view_mainshelf_topview_style7, this);
                contentWidth = width;
                topMargin = 0;
                leftMargin = 0;
                rightMargin = 0;
                cornerRadius = 0;
                bottomMargin = 0;
            }else if(FeatureSwitch.isDefaultStyle()){
                mainView = LayoutInflater.from(getContext()).inflate(R.layout.view_mainshelf_topview, this);
                contentWidth = width - DimenUtils.dp2px(getContext(), 32);
            }else if(FeatureSwitch.isStyle7Narrow()){
                mainView = LayoutInflater.from(getContext()).inflate(R.layout.view_mainshelf_topview_style7, this);
                contentWidth = width - DimenUtils.dp2px(getContext(), 32);
                leftMargin = 6;
                rightMargin = 0;
            }else if(FeatureSwitch.isStyle19()){
                mainView = LayoutInflater.from(getContext()).inflate(R.layout.view_mainshelf_topview_style19, this);
                contentWidth = width;
                topMargin = DimenUtils.dp2px(getContext(), 15);
                leftMargin = DimenUtils.dp2px(getContext(), -8);
                rightMargin = 0;
                cornerRadius = 0f;
                bottomMargin = 0;
            }else if(FeatureSwitch.isStyle1() || FeatureSwitch.isStyle18()){
                // Sign style 2 or 3 picks a dedicated layout with a 24dp inset; any other value
                // falls back to the style 1 or style 18 layout at full width.
                signBean = AppContextHolder.shelfTopSign;
                style = signBean !=null ? signBean.style : 0;
                if(style == 2){
                    mainView = LayoutInflater.from(getContext()).inflate(R.layout.view_mainshelf_topviewstyle1_2, this);
                    contentWidth = width - DimenUtils.dp2px(getContext(), 24);
                }else if(style == 3){
                    mainView = LayoutInflater.from(getContext()).inflate(R.layout.view_mainshelf_topviewstyle1_3, this);
                    contentWidth = width - DimenUtils.dp2px(getContext(), 24);
                }else{
                    if(FeatureSwitch.isStyle1()) {
                        mainView = LayoutInflater.from(getContext()).inflate(R.layout.view_mainshelf_topviewstyle1, this);
                    }else if(FeatureSwitch.isStyle18()){
                        mainView = LayoutInflater.from(getContext()).inflate(R.layout.view_mainshelf_topview_style18, this);
                    }else {
                        mainView = null;
                    }
                    contentWidth = width;
                }
                // Margins are cleared for the top-sign style and for style 1; style 18 without
                // top-sign keeps its other margins and shifts 8dp... rather 12dp left.
                if(isTopSignStyle() || !FeatureSwitch.isStyle18()){
                    leftMargin = 0;
                    topMargin = 0;
                    rightMargin = 0;
                    bottomMargin = 0;
                }else {
                    leftMargin = DimenUtils.dp2px(getContext(), -12);
                }
                cornerRadius = 0;
            }else{
                mainView = LayoutInflater.from(getContext()).inflate(R.layout.view_mainshelf_topview, this);
                contentWidth = width - DimenUtils.dp2px(getContext(), 40);
            }
        }
        // The view sets its own layout params, so contentWidth and the margins chosen above decide
        // its size in the parent.
        LayoutParams layoutParams = new LayoutParams(contentWidth, LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(leftMargin, topMargin, rightMargin, bottomMargin);
        setLayoutParams(layoutParams);
        setOrientation(VERTICAL);
        // The layouts differ, so any of these lookups can return null; later code null-checks most
        // of these views before use.
        RelativeLayout activityLayout = mainView.findViewById(R.id.linearlayout_activity);
        marqueeView = mainView.findViewById(R.id.shelfmarqueeview);
        signStatus = mainView.findViewById(R.id.tv_sign_status);
        activityImage = mainView.findViewById(R.id.imageView_activity);
        signIcon = mainView.findViewById(R.id.imageview_sign);
        signTips = mainView.findViewById(R.id.tv_sign_tips);
        signLayout = mainView.findViewById(R.id.relate_sign);
        bannerView = mainView.findViewById(R.id.shelf_banner_view);

        bookCover = mainView.findViewById(R.id.iv_book_cover);
        bookTitle = mainView.findViewById(R.id.tv_book_title);
        bookDesc = mainView.findViewById(R.id.tv_book_desc);
        signTitle = mainView.findViewById(R.id.tv_sign_title);
        signDesc = mainView.findViewById(R.id.tv_sign_desc);
        signButton = mainView.findViewById(R.id.tv_sign_btn);
        signCover = mainView.findViewById(R.id.iv_sign_cover);
        leftView = mainView.findViewById(R.id.view_left);
        rightView = mainView.findViewById(R.id.view_right);

        // These styles hide the activity area entirely.
        if(activityLayout != null && (FeatureSwitch.isStyle7Full() || FeatureSwitch.isStyle6Variant() || FeatureSwitch.isStyle7Narrow())){
            activityLayout.setVisibility(GONE);
        }

        if(FeatureSwitch.isStyle1() && marqueeView != null) {
            marqueeView.setStyle(style);
        }
        // 设置活动图片高度
        updateActivityImageLayout();
        initPaints();
        refreshSign();
        bindClickListeners();
        updateMarqueeTextSize();
    }

    public final boolean isTopSignStyle(){
        // When true, bindOperation fills the book and sign fields and skips the activity image
        // path.
        return FeatureSwitch.isSignStyle();
    }

    public final void updateMarqueeTextSize(){
        if(marqueeView != null){
            if(isTopSignStyle()){
                marqueeView.setTextSize(12);
            }else if(FeatureSwitch.isStyle1()) {
                marqueeView.setTextSize(14);
            }
        }
    }

    /**
     * 更新活动图高度
     */
    public final void updateActivityImageLayout() {
        if(FeatureSwitch.isStyle1()){
            return;
        }
        // Height keeps a 360:79 ratio with integer division, e.g. contentWidth 1040 gives 82160 /
        // 360 = 228px.
        int h = contentWidth * 79 / 360;
        if (FeatureSwitch.isStyle19()) {
            // Style 19 subtracts 32dp before applying the same ratio.
            h = (contentWidth - DimenUtils.dp2px(getContext(), 16 * 2)) * 79 / 360;
        }
        // The width is contentWidth, centered horizontally, whatever inset the layout has.
        LinearLayout.LayoutParams activityLayoutParam = new LinearLayout.LayoutParams(contentWidth, h);
        activityLayoutParam.gravity = Gravity.CENTER_HORIZONTAL;
        if (activityImage != null) {
            activityImage.setLayoutParams(activityLayoutParam);
        }
    }

    /**
     * 绑定点击监听
     */
    public final void bindClickListeners(){
        // Only the views present in the inflated layout get the listener.
        if (signStatus != null) {
            signStatus.setOnClickListener(this);
        }
        if (signButton != null) {
            signButton.setOnClickListener(this);
        }
        if (activityImage != null) {
            activityImage.setOnClickListener(this);
        }
        if (leftView != null) {
            leftView.setOnClickListener(this);
        }
        if (rightView != null) {
            rightView.setOnClickListener(this);
        }
    }

    // 设置签到状态
    public void refreshSign() {
        if (signStatus != null) {
            // Runs only when the layout has a sign status view; the status text comes from
            // ScreenUtils.
            String x = ScreenUtils.getSignStatusText(getContext());
            signStatus.setText(x);
            // When logged out, signIcon is first shown, but if signTips exists the icon is hidden
            // again and the tips badge shown instead.
            if (!UserManager.getInstance().isLoggedIn()) {
                //当前是未登录状态
                if(signIcon !=null){
                    signIcon.setVisibility(View.VISIBLE);
                }
                if(signTips !=null) {
                    signTips.setVisibility(View.VISIBLE);
                    signIcon.setVisibility(View.GONE);
                    String res = AppContextHolder.signTipsType;
                    // Tips type "1" hides the badge, "2" shows text on a red background, "3"
                    // clears the text and shows the VIP logo; any other value leaves the badge
                    // visible unchanged.
                    if ("1".equals(res)) {
                        signTips.setVisibility(View.GONE);
                    } else if ("2".equals(res)) {
                        signTips.setBackgroundResource(R.drawable.shape_shelf_signinmark_red);
                        signTips.setText(ScreenUtils.getSignTipsText());
                    } else if ("3".equals(res)) {
                        signTips.setText("");
                        signTips.setBackgroundResource(R.drawable.ic_vip_small_logo);
                    }
                }
            } else {
                AppStatusBean appStatusBean = AppStatusBean.instance;
                // When logged in, the icon shows only if there are rewards to receive
                // (toReceiveNum > 0); the tips badge is always hidden.
                if (appStatusBean != null && appStatusBean.signRedDot != null && appStatusBean.signRedDot.toReceiveNum > 0) {
                    if (signIcon != null) {
                        signIcon.setVisibility(View.VISIBLE);
                    }
                    if(signTips !=null) {
                        signTips.setVisibility(View.GONE);
                    }
                } else {
                    if (signIcon != null) {
                        signIcon.setVisibility(View.GONE);
                    }
                    if(signTips !=null) {
                        signTips.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Both sign and operation branches cast the context to Activity, so the view must live in
        // an Activity.
        switch (v.getId()) {
            case R.id.tv_sign_status:
                // Ad-free users get a toast, with the configured tip or the default string when it
                // is empty, and do not reach the sign-in page.
                if (UserManager.from(getContext()).isAdFreeUser()) {
                    String signText = AppContextHolder.adFreeTip;
                    ToastUtil.show(TextUtils.isEmpty(signText) ? getContext().getString(R.string.str_ad_free_user_tip) : signText);
                    break;
                }
                //签到
                if(signIcon !=null) {
                    signIcon.setVisibility(View.GONE);
                }
                if(signTips !=null){
                    signTips.setVisibility(View.GONE);
                }
                Navigator.getInstance().openSignIn("sj", "书架", getContext());
                break;
            case R.id.imageView_activity:
            case R.id.view_left:
                launchOperation();
                break;
            case R.id.tv_sign_btn:
            case R.id.view_right:
                // Does nothing without a sign bean or with an empty action; otherwise it opens the
                // scheme and logs it as the right slot.
                if(signBean != null && !TextUtils.isEmpty(signBean.action)){
                    SchemeRouter.openUrl((Activity) getContext(), signBean.action);
                    String pageTitle = SchemeRouter.getPageTitle((Activity) getContext(), signBean.action);
                    EventTracker.trackOperationClick(""+style, pageTitle, "右边运营位");
                }
                break;
            default:
                break;
        }
        // Runs after the switch for every click, including the ad-free toast path, since break
        // only leaves the switch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void launchOperation() {
        if (operation != null) {
            // The event and position are logged before navigation; the position uses the id for
            // type 3 and the action for other types.
            StatisticsManager.getInstance().logEvent("sj", "dbyy", operation.id, null, "");
            String action = 3 == operation.type ? operation.id : operation.action;
            StatisticsManager.getInstance().logPosition("sj", "2", "sj", "书架", "0", "dbyy", "书架顶部运营位", "0", action,
                    "", "0", operation.getCommenActionType(), AppInfoProvider.getTrackInfo());
            String pageTitle = "";
            // Types 1–6 open fixed screens and 99 opens a scheme URL. An unknown type opens
            // nothing but is still tracked with an empty page title.
            switch (operation.type) {
                case 1:
                    BookDetailActivity.launch((Activity) getContext(), operation.action);
                    pageTitle = "书籍详情";
                    break;
                case 2:
                    ActivityExitHelper.openReader((Activity) getContext(), 1, -1, operation.action, null, 0, false);
                    pageTitle = "阅读器";
                    break;
                case 3:
                    EventTracker.markSource("书架顶部运营位");
                    CenterDetailActivity.show(getContext(), operation.action, "1041");
                    pageTitle = "H5活动页";
                    break;
                case 4:
                    StepActivity.launch(getContext(), operation.action);
                    pageTitle = "走路看书";
                    break;
                case 5:
                    ShareBonusActivity.launch(getContext());
                    pageTitle = "抢红包活动";
                    break;
                case 6:
                    ListPlayActivity.launch((Activity) getContext());
                    pageTitle = "视频流剧集";
                    break;
                case 99:
                    if (!TextUtils.isEmpty(operation.action)) {
                        SchemeRouter.openUrl((Activity) getContext(), operation.action);
                    }
                    // The page title is looked up even when the action is empty and no URL was
                    // opened.
                    pageTitle = SchemeRouter.getPageTitle((Activity) getContext(), operation.action);
                    break;
            }
            EventTracker.trackOperationClick(""+style, pageTitle, "左边运营位");
        }

    }

    public void bindOperation(BookShelfOperation bookShelfOperation, boolean isCache) {
        // Null is ignored and the previously bound operation is kept.
        if (bookShelfOperation == null) {
            return;
        }
        operation = bookShelfOperation;
        // Sign state is saved only for fresh data, not cached data.
        if(!isCache){
            ScreenUtils.saveSignState(bookShelfOperation.isSign(), bookShelfOperation.sign_days);
        }
        // This path dereferences bookTitle, bookDesc, signTitle, signDesc and signBean without
        // checks, so the top-sign layout and sign data must provide them.
        if(isTopSignStyle()){
            // 封面设置
            loadImage(bookCover, bookShelfOperation.ad_img_url_small, bookShelfOperation);
            // 书籍标题
            bookTitle.setText(bookShelfOperation.name);
            // 书籍作者
            if (bookShelfOperation.type == 1 || bookShelfOperation.type == 2) {
                // Book types 1 and 2 show the author; other types show the description.
                bookDesc.setText(bookShelfOperation.author);
            } else {
                bookDesc.setText(bookShelfOperation.desc);
            }

            // 签到标题
            signTitle.setText(signBean.title);
            // 签到副标题
            signDesc.setText(signBean.subTitle);
            // 签到封面
            if(signBean.style == 2){
                ImageLoader2.getInstance().loadInto(getContext(), signCover, signBean.img);
            }else if(signBean.style == 3){
                // 签到按钮
                signButton.setText(signBean.buttonWord);
            }
            return;
        }
        // For style 1 with a large image, a non-empty banner list takes precedence over the single
        // image; either way the top padding comes from ScreenUtils.
        if(FeatureSwitch.isStyle1() && !TextUtils.isEmpty(bookShelfOperation.ad_img1_url)){
            // The banner path does not go through loadImage, so no trackOperation call happens
            // here.
            if(bannerView != null && bookShelfOperation.bookShelfBannerBeans !=null && bookShelfOperation.bookShelfBannerBeans.size() >0){
                bannerView.setVisibility(VISIBLE);
                setBannerData(bookShelfOperation);
            }else{
                loadImage(activityImage, bookShelfOperation.ad_img1_url, bookShelfOperation);
            }
            int padding = ScreenUtils.getTopPadding(getContext());
            setPadding(getPaddingLeft(), padding, getPaddingRight(), getPaddingBottom());
        }else {
            if(!TextUtils.isEmpty(bookShelfOperation.ad_img_url_small)) {
                // Style names style8 and style10 never show the small image.
                if(TextUtils.equals(StyleConfig.getStyle(), "style8") ||
                        TextUtils.equals(StyleConfig.getStyle(), "style10")) {
                    //不展示图片
                    activityImage.setVisibility(GONE);
                    if (FeatureSwitch.isStyle1()) {
                        int padding = DimenUtils.dp2px(getContext(), 76);
                        setPadding(getPaddingLeft(), padding, getPaddingRight(), getPaddingBottom());
                    }
                }else {
                    loadImage(activityImage, bookShelfOperation.ad_img_url_small, bookShelfOperation);
                }
            } else {
                // With no small image URL, the image is hidden; style 1 also adds 76dp of top
                // padding.
                activityImage.setVisibility(GONE);
                if (FeatureSwitch.isStyle1()) {
                    int padding = DimenUtils.dp2px(getContext(), 76);
                    setPadding(getPaddingLeft(), padding, getPaddingRight(), getPaddingBottom());
                }
            }
        }

    }

    public final void setBannerData(BookShelfOperation bookShelfOperation ){
        if(bannerView != null){
            bannerView.bindBanners(bookShelfOperation.bookShelfBannerBeans);
        }
    }

    /**
     * The Activity cast requires an Activity context.
     */
    public final void loadImage(final ImageView imageView, String urlStr, final BookShelfOperation bookShelfOperation) {
        ImageLoader2.getInstance().download((Activity) getContext(),
                urlStr, new ImageLoader2.ImageCallback() {

            @Override
            public void downloadSuccess(Bitmap bitmap) {
                // Only a successful download makes the image visible and logs exposure.
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageBitmap(bitmap);
                trackOperation(bookShelfOperation);
            }

            @Override
            public void downloadFailed() {

            }
        }, false);
    }

    /**
     * 埋点
     *
     * @param operation
     */
    public final void trackOperation(BookShelfOperation operation) {
        // The show event uses the passed operation, while actionId and the exposure below read the
        // bound field.
        StatisticsManager.getInstance().logOperationShow("sj", operation.id, "" + operation.type, operation.action, "书架运营位", "", null);

        actionId = this.operation != null ? 3 == this.operation.type ? this.operation.id : this.operation.action : "";
        // Evaluation users have a non-empty evaluation id and are either evaluating or pending.
        boolean shouldEvaluate = !TextUtils.isEmpty(UserManager.getInstance().getEvaluationId()) && (UserManager.getInstance().isEvaluating() || UserManager.getInstance().isEvaluationPending());
        if (shouldEvaluate) {//为测评用户，则测评完成后埋点
            // For them, exposure is deferred: the watcher toggles shown and
            // onWindowVisibilityChanged does the logging.
            TextHighlighter.watchVisibility(this, new TextHighlighter.VisibilityListener() {
                @Override
                public void onShow() {
                    shown = true;
                }

                @Override
                public void onHide() {
                    shown = false;
                }
            });
        } else {
            EventTracker.trackOperationShow(""+style);
            HashMap<String, String> m = null;
            // Book operations add their action as bid_recommend; other types pass a null map.
            if(this.operation.isBook()) {
                m = new HashMap<>();
                m.put("bid_recommend", this.operation.action);
            }
            StatisticsManager.getInstance().logPositionExposure("sj", "1", "sj", "书架", "0", "dbyy", "书架顶部运营位", "0", actionId,
                    "", "0", this.operation.getCommenActionType(), AppInfoProvider.getTrackInfo(), m);
        }
    }

    public void animateSignLayout() {
        if(signLayout!=null) {
            // Does nothing when the inflated layout has no sign layout.
            AnimationHelper.pulse(signLayout, 1.0f, 1.0f, 2.0f, 1500);
        }
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        // Each time the window becomes visible while shown is true, exposure is logged 600 ms
        // later, reading operation and actionId at that moment.
        if (visibility == VISIBLE && shown)
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    EventTracker.trackOperationShow(""+style);
                    StatisticsManager.getInstance().logPosition("sj", "1", "sj", "书架", "0", "dbyy", "书架顶部运营位", "0", actionId,
                            "", "0", operation.getCommenActionType(), AppInfoProvider.getTrackInfo());
                }
            }, 600);

        super.onWindowVisibilityChanged(visibility);
    }

}
