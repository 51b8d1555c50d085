/*
 * Shows a guide screen with two tappable book cards, each holding a title, three labels and three
 * cover images, plus a skip button. At construction the covers come from a guide-books JSON string
 * held by UserManager when both parsed image lists have entries, and from bundled drawables
 * otherwise. Tapping a card, or calling setPresenter when a stored or default preference exists,
 * runs startSelectAnim, which reports the choice off the main thread, stores read preference 1 or
 * 2, logs analytics and asks the presenter to finish the guide. The skip button stores preference
 * 1, reports "0" and finishes with false. Every finishing path calls mPresenter, so a presenter
 * must be set before any of them runs.
 */
package com.tormedex.activity.guide;

import request.BookProgressReporter;

import stats.StatisticsManager;

import com.tormedex.utils.BackgroundExecutor;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import presenter.GuidePresenter;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.bean.ReadLabelBeanInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import util.DrawableUtils2;
import helper.EventTracker;
import util.FontHelper;
import util.ImageLoader2;
import com.tormedex.utils.ListUtils;
import helper.StyleConfig;
import helper.UserManager;

import java.util.List;

import org.json.JSONObject;

/**
 * 性别/偏好
 */
public class GuideGenderBookView extends RelativeLayout
        implements View.OnClickListener {
    /**
     * Static, so one 1300 ms window covers both book cards in every instance. It is separate from
     * the 300 ms window in LanvivioDefaultLastTipViewV2.
     */
    private static long lastDetailTime = 0;
    private TextView mButtonJump;

    /**
     * Receives the finishGuide calls; it is set by the presenter constructor or by setPresenter,
     * and stays null when only the layout constructor ran.
     */
    private GuidePresenter mPresenter;

    private View viewGirl;
    private View viewBoy;
    private ImageView manImg1;
    private ImageView manImg2;
    private ImageView manImg3;
    private ImageView femaleImg1;
    private ImageView femaleImg2;
    private ImageView femaleImg3;
    private TextView female_title;
    private TextView man_title;
    private TextView femaleLabel1;
    private TextView femaleLabel2;
    private TextView femaleLabel3;
    private TextView manLabel1;
    private TextView manLabel2;
    private TextView manLabel3;

    /**
     * Delegates to the layout constructor first, so inflation and image loading finish before the
     * presenter is assigned; the cast selects the AttributeSet overload.
     */
    public GuideGenderBookView(Context context, GuidePresenter presenter) {
        this(context, (AttributeSet) null);
        mPresenter = presenter;
    }

    /**
     * Inflates, fills the images and binds the listeners, but leaves mPresenter unset.
     */
    public GuideGenderBookView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        setListener();
    }


    private void initView() {
        // With a non-null root the layout is attached to this view and the returned view is this
        // view, so the children are looked up on it.
        View view = LayoutInflater.from(getContext()).inflate(
                R.layout.a_guide_v3,
                this);
        mButtonJump = (TextView) view.findViewById(R.id.btn_guide_jump);
        viewBoy = view.findViewById(R.id.manBook);
        viewGirl = view.findViewById(R.id.femaleBook);

        man_title = (TextView) view.findViewById(R.id.man_title);
        manLabel1 = (TextView) view.findViewById(R.id.man_label1);
        manLabel2 = (TextView) view.findViewById(R.id.man_label2);
        manLabel3 = (TextView) view.findViewById(R.id.man_label3);
        manImg1 = (ImageView) view.findViewById(R.id.manBook1);
        manImg2 = (ImageView) view.findViewById(R.id.manBook2);
        manImg3 = (ImageView) view.findViewById(R.id.manBook3);
        female_title = (TextView) view.findViewById(R.id.female_title);
        femaleLabel1 = (TextView) view.findViewById(R.id.female_label1);
        femaleLabel2 = (TextView) view.findViewById(R.id.female_label2);
        femaleLabel3 = (TextView) view.findViewById(R.id.female_label3);
        femaleImg1 = (ImageView) view.findViewById(R.id.femaleBook1);
        femaleImg2 = (ImageView) view.findViewById(R.id.femaleBook2);
        femaleImg3 = (ImageView) view.findViewById(R.id.femaleBook3);

        // Built once and shared by all six label backgrounds; both dp values are converted to
        // pixels for the current screen density.
        GradientDrawable roundGradient = DrawableUtils2.createRoundGradient(DimenUtils.dp(getContext(), 2), DimenUtils.dp(getContext(), 1), ContextCompat.getColor(getContext(), R.color.color_ffcacaca));
        manLabel1.setBackground(roundGradient);
        manLabel2.setBackground(roundGradient);
        manLabel3.setBackground(roundGradient);
        femaleLabel1.setBackground(roundGradient);
        femaleLabel2.setBackground(roundGradient);
        femaleLabel3.setBackground(roundGradient);

        TextView textView1 = (TextView) view.findViewById(R.id.textview1);
        FontHelper.applyFont(textView1);

        // Runs last because both image paths write into the image views bound above.
        initData();
    }

    /**
     * Server covers are used only when the JSON is non-empty, parses, and yields two non-empty
     * lists; otherwise all six bundled drawables are shown. For example, three man URLs with an
     * empty woman list still shows only bundled images.
     */
    private void initData() {
        String guideBooksJson = UserManager.getInstance().getGuideBooksJson();
        if (!TextUtils.isEmpty(guideBooksJson)) {
            Log.e("guideBooks", "打印下发数据：" + guideBooksJson);
            try {
                JSONObject jsonObject = new JSONObject(guideBooksJson);
                ReadLabelBeanInfo readLabelBeanInfo = new ReadLabelBeanInfo();
                readLabelBeanInfo.parseJSON(jsonObject);
                List<String> manImgs = readLabelBeanInfo.manImgs;
                List<String> womenImgs = readLabelBeanInfo.womanImgs;
                if (ListUtils.isEmpty(manImgs) || ListUtils.isEmpty(womenImgs)) {
                    setLocalImages();
                }else{
                    setServerImages(manImgs,womenImgs);
                }
            } catch (Exception e) {
                // Any parse or bean exception also falls back to the bundled images before the
                // trace is printed.
                setLocalImages();
                e.printStackTrace();
            }
        } else {
            setLocalImages();
        }
    }

    /**
     * Places the first three non-empty URLs of each list into the three image views in order.
     * Blank entries are skipped without advancing the slot counter, and entries past the third are
     * ignored. Example: ["", "a", "b", "c", "d"] loads a into slot 1, b into slot 2 and c into
     * slot 3, and drops d. A slot with no URL keeps its current image. Each load also passes the
     * matching bundled drawable to the loader.
     */
    public void setServerImages(List<String> manImgs, List<String> womenImgs) {
        if (!ListUtils.isEmpty(manImgs)) {
            int i = 0;
            for (String manImg : manImgs) {
                if (TextUtils.isEmpty(manImg)) {
                    continue;
                } else {
                    i++;
                }
                if (i == 1) {
                    ImageLoader2.getInstance().loadImage(getActivity(), manImg1, manImg, R.drawable.boy_default1);
                } else if (i == 2) {
                    ImageLoader2.getInstance().loadImage(getActivity(), manImg2, manImg, R.drawable.boy_default2);
                } else if (i == 3) {
                    ImageLoader2.getInstance().loadImage(getActivity(), manImg3, manImg, R.drawable.boy_default3);
                }
            }
        }

        if (!ListUtils.isEmpty(womenImgs)) {
            int j = 0;
            for (String womenImg : womenImgs) {
                if (TextUtils.isEmpty(womenImg)) {
                    continue;
                } else {
                    j++;
                }
                if (j == 1) {
                    ImageLoader2.getInstance().loadImage(getActivity(), femaleImg1, womenImg, R.drawable.girl_default1);
                } else if (j == 2) {
                    ImageLoader2.getInstance().loadImage(getActivity(), femaleImg2, womenImg, R.drawable.girl_default2);
                } else if (j == 3) {
                    ImageLoader2.getInstance().loadImage(getActivity(), femaleImg3, womenImg, R.drawable.girl_default3);
                }
            }
        }

    }

    private void setListener() {
        viewBoy.setOnClickListener(this);
        viewGirl.setOnClickListener(this);
        mButtonJump.setOnClickListener(this);
    }

    private void setLocalImages() {
        Log.e("GuideGenderBookView", "读取本地书");
        setDrawableImg();
    }

    private void setDrawableImg() {
        manImg1.setImageResource(R.drawable.boy_default1);
        manImg2.setImageResource(R.drawable.boy_default2);
        manImg3.setImageResource(R.drawable.boy_default3);
        femaleImg1.setImageResource(R.drawable.girl_default1);
        femaleImg2.setImageResource(R.drawable.girl_default2);
        femaleImg3.setImageResource(R.drawable.girl_default3);
    }

    /**
     * Casts the view's context, so the view must be created with an Activity context; any other
     * context throws ClassCastException here.
     */
    public Activity getActivity() {
        Context context = getContext();
        return (Activity) context;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Example of the shared 1300 ms window: after an accepted tap at t=10000 ms, a tap on
        // either card up to t=11300 is ignored, and a tap at 11301 is accepted and becomes the new
        // mark.
        if (view != null) {
            int id = view.getId();
            if (id == R.id.manBook) {
                long l = System.currentTimeMillis();
                if (l - lastDetailTime <= 1300) {
                    //重复点击
                } else {
                    lastDetailTime = l;
                    startSelectAnim(true);
                }
            } else if (id == R.id.femaleBook) {
                long l = System.currentTimeMillis();
                if (l - lastDetailTime <= 1300) {
                    //重复点击
                } else {
                    lastDetailTime = l;
                    startSelectAnim(false);
                }
            } else if (id == R.id.btn_guide_jump) {
                // Skip stores read preference 1 and marks the guide shown, then reports "0" in the
                // background and finishes with false.
                UserManager.getInstance(getActivity()).setReadPref(1);
                UserManager.getInstance(getActivity()).setGuideShown(true);
                StatisticsManager.getInstance().logEvent("ydym", "yhph", "3", null, null);
                EventTracker.onEvent(getActivity(), "guide_select_default", "", 1);
                BackgroundExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            BookProgressReporter.getInstance(getContext()).reportProgress("", "0", "");
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    }

                });
                mPresenter.finishGuide(false);
            }
        }
        // Runs for every click, including a null view and ignored repeat taps.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * Besides storing the presenter, this may finish the guide at once. A stored preference of 1
     * or 2 is replayed through startSelectAnim and then cleared. Otherwise a default sex of "1" or
     * "2" is replayed. Any other combination leaves the guide on screen for the user. The
     * presenter is assigned first because startSelectAnim calls it.
     */
    public void setPresenter(GuidePresenter presenter) {
        mPresenter = presenter;
        int personReadPref = UserManager.getInstance().getReadPref();
        String sexPref = StyleConfig.getDefaultSex();
        try {
            if (personReadPref == 1) {
                startSelectAnim(true);
                // Runs after startSelectAnim has written preference 1 again, so that write is
                // followed by the clear.
                UserManager.getInstance().clearReadPref();
            } else if (personReadPref == 2) {
                startSelectAnim(false);
                UserManager.getInstance().clearReadPref();
            } else {
                if ("1".equals(sexPref)) {
                    startSelectAnim(true);
                } else if ("2".equals(sexPref)) {
                    startSelectAnim(false);
                }
            }
        } catch (Exception e) {
            // An exception from the replay or the clear is printed and not rethrown, so steps
            // already taken stay in effect.
            e.printStackTrace();
        }
    }

    /**
     * Same steps as in LanvivioDefaultLastTipViewV2: report on a background thread, store the
     * preference, log analytics, finish. Report failures are only printed.
     */
    public void startSelectAnim(boolean isBoy) {
        // Boy maps to 1 and girl to 2; the same code goes to the server report, the stored
        // preference and the analytics event value.
        final int myreadpref = isBoy ? 1 : 2;
        // The report is not awaited, so the guide finishes whether or not the report has
        // completed.
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    BookProgressReporter.getInstance(getContext()).reportProgress("", String.valueOf(myreadpref), "");
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }

        });
        if (isBoy) {
            UserManager.getInstance(getActivity()).setReadPref(1);
            StatisticsManager.getInstance().logEvent("ydym", "yhph", "1", null, null);
            EventTracker.onEvent(getActivity(), "guide_select_boy", "", 1);
        } else {
            UserManager.getInstance(getActivity()).setReadPref(2);
            StatisticsManager.getInstance().logEvent("ydym", "yhph", "2", null, null);
            EventTracker.onEvent(getActivity(), "guide_select_gril", "", 1);
        }
        // Set for both choices before the presenter is told to finish.
        UserManager.getInstance(getActivity()).setGuideShown(true);
        // Passes true here, unlike the skip path above and LanvivioDefaultLastTipViewV2, which
        // pass false.
        mPresenter.finishGuide(true);
    }

}
