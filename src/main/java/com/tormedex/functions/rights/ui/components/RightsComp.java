/*
 * Renders one rights group as a list row: a title, a grid of rights items, an optional award
 * button and an optional rule link. Each bind, direct or through onBindRecyclerViewItem, stores
 * the group, copies its rights type onto every item, fills the grid and sets the award button's
 * state. Item cells are built only on the first bind. Later binds only add or remove the trailing
 * day-award cell, which the dayAwardCell field tracks. Tapping the button may start
 * requestGiftTask, which calls the reporter on an io thread and redraws the button on the main
 * thread after a status-1 success.
 */
package com.tormedex.functions.rights.ui.components;

import tracker.RightsTracker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.aikan.R;
import com.dz.module.base.utils.mc.AppMessage;
import com.dz.module.common.base.component.UiFrameComponent;
import com.dz.module.ui.view.custom.ViewListenerOwner;
import com.dz.module.ui.view.recycler.DzRecyclerViewCell;
import com.dz.module.ui.view.recycler.DzRecyclerViewItem;
import com.tormedex.bean.DoTaskGiveGiftBeanInfo;
import com.tormedex.functions.rights.model.RightsBean;
import com.tormedex.functions.rights.model.RightsItem;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import helper.UserManager;

import network.BookProgressReporter;

import java.util.ArrayList;
import java.util.List;

import dialog.RuleDialog;

import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import databinding.RightsCenterRightsTitleCompBinding;

import com.dz.platform.common.toast.ToastUtil;

public class RightsComp extends UiFrameComponent<RightsCenterRightsTitleCompBinding, RightsBean> implements DzRecyclerViewItem<RightsBean>, ViewListenerOwner {
    public RightsComp(@NonNull Context context) {
        super(context);
    }

    public RightsComp(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RightsComp(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The cell created for the day award. Later binds compare it by identity with the grid's last
     * cell to decide whether to add or remove it. It stays null until a day-award cell is first
     * created.
     */
    private DzRecyclerViewCell<RightsItem> dayAwardCell;

    /**
     * On the first bind, when the grid has no cells, this builds one cell per item, appends the
     * day-award cell if there is an award, and sets the grid layout. On later binds it keeps the
     * item cells as built and only reconciles the trailing day-award cell. A null list returns
     * before anything, so the day-award cell is left as it was too.
     */
    private void setRightsItemListView(List<RightsItem> rightsItemList) {
        if (null == rightsItemList) {
            return;
        }
        ArrayList<DzRecyclerViewCell> allCells = mContentViewBinding.recyclerView.getAllCells();
        if (allCells == null || allCells.size() == 0) {
            // An empty item list with no award adds no cells, so the next bind takes this
            // first-bind path again.
            ArrayList<DzRecyclerViewCell> cells = buildCells(rightsItemList);
            if (null != cells) {
                mContentViewBinding.recyclerView.addCells(cells);
            }

            RightsItem dayAwardItem = getData().getDayAwardItem();
            if (hasAward() && null != dayAwardItem) {
                DzRecyclerViewCell<RightsItem> dzRecyclerViewCell = createCell(dayAwardItem);
                mContentViewBinding.recyclerView.addCell(dzRecyclerViewCell);
                dayAwardCell = dzRecyclerViewCell;
            }
            int count = rightsItemList.size();
            // The value counts the day-award item whenever one exists, even when hasAward is false
            // and no cell was added. For example, 3 items plus a day-award item pass 4, and 3
            // items with none pass 3.
            mContentViewBinding.recyclerView.setGridLayoutManager(null != dayAwardItem ? count + 1 : count);
        } else {
            // When the data has no day-award item on a rebind, an existing day-award cell is
            // neither added nor removed.
            RightsItem dayAwardItem = getData().getDayAwardItem();
            if (null == dayAwardItem) {
                return;
            }
            // The last cell counts as the day award cell only if it is the cell created for the day
            // award. The check compares cells, not their data.
            int index = allCells.size() - 1;
            DzRecyclerViewCell dzRecyclerViewCell = allCells.get(index);
            // With an award, the day-award cell is appended unless it is already last. Without
            // one, the last cell is removed only when it is the day-award cell, so an item cell is
            // never removed here.
            if (hasAward()) {
                if (dzRecyclerViewCell != dayAwardCell) {
                    DzRecyclerViewCell<RightsItem> addCell = createCell(dayAwardItem);
                    mContentViewBinding.recyclerView.addCell(addCell);
                    dayAwardCell = addCell;
                }
            } else {
                if (dzRecyclerViewCell == dayAwardCell) {
                    mContentViewBinding.recyclerView.removeCell(index);
                }
            }
        }
    }

    /**
     * The rights type is copied into every item before the cells are built, so each item cell's
     * data carries its group's type. The rule link is shown only when a rule description exists,
     * and onClick checks the same condition before opening the dialog.
     */
    private void setViewData(RightsBean data) {
        mContentViewBinding.tvTitle.setText(data.getTitle());
        List<RightsItem> rightsItems = data.getRightsItems();
        if (null != rightsItems) {
            for (RightsItem rightsItem : rightsItems) {
                rightsItem.setRightsType(data.getRightsType());
            }
        }
        setRightsItemListView(rightsItems);

        setGetAwardAction(data);

        if (!TextUtils.isEmpty(data.getRuleDes())) {
            mContentViewBinding.viewRule.setVisibility(VISIBLE);
        } else {
            mContentViewBinding.viewRule.setVisibility(GONE);
        }
    }

    private void setGetAwardAction(RightsBean data) {
        // An awardKd of zero or less hides the button entirely, which matches hasAward returning
        // false.
        if (data.getAwardKd() <= 0) {
            mContentViewBinding.tvAward.setVisibility(GONE);
        } else {
            mContentViewBinding.tvAward.setVisibility(VISIBLE);
            // For "vip" the button shows the claimable state until the award is got. For any other
            // type it shows the claimed state only when the user has a saving card and the award
            // is got. Without the card it always shows the claimable state, and onClick answers
            // that tap with a toast.
            if (TextUtils.equals(data.getRightsType(), "vip")) {
                setAwardActionText(!data.isHasGotAward());
            } else {
                if (UserManager.getInstance().hasSavingCard()) {
                    setAwardActionText(!data.isHasGotAward());
                } else {
                    setAwardActionText(true);
                }
            }
        }
    }

    /**
     * Reads awardKd through getData() rather than a parameter, so the data must already be stored,
     * which bindData ensures by calling super first. For example, awardKd 50 with waitGet true
     * shows "领取50看点" with "50" in a stronger color. With waitGet false the text has the "已领取"
     * prefix and the amount takes the same grey as the rest.
     */
    private void setAwardActionText(boolean waitGet) {
        int awardKd = getData().getAwardKd();
        if (waitGet) {//待领取
            mContentViewBinding.tvAward.setBackgroundResource(R.drawable.bg_rights_center_get);
            mContentViewBinding.tvAward.setTextColor(Color.parseColor("#E78800"));
            String text = "领取" + awardKd + "看点";
            SpannableStringBuilder spannableStringBuilder = buildHighlightText(text, awardKd + "", true);
            mContentViewBinding.tvAward.setText(spannableStringBuilder);
        } else {
            //已领取
            mContentViewBinding.tvAward.setBackgroundResource(R.drawable.bg_rights_center_got);
            mContentViewBinding.tvAward.setTextColor(Color.parseColor("#AEB4BE"));
            String text = "已领取" + awardKd + "看点";
            SpannableStringBuilder spannableStringBuilder = buildHighlightText(text, awardKd + "", false);
            mContentViewBinding.tvAward.setText(spannableStringBuilder);
        }
    }

    /**
     * Returns one cell per item in list order. A null list would throw here, which is why
     * setRightsItemListView checks for null first.
     */
    public final ArrayList<DzRecyclerViewCell> buildCells(List<RightsItem> datas) {
        ArrayList<DzRecyclerViewCell> dataList = new ArrayList<>();
        for (RightsItem data : datas) {
            DzRecyclerViewCell<RightsItem> cell = createCell(data);
            dataList.add(cell);
        }
        return dataList;
    }

    /**
     * Every cell is drawn by RightsItemComp and takes a span of 1.
     */
    public final DzRecyclerViewCell<RightsItem> createCell(RightsItem data) {
        DzRecyclerViewCell<RightsItem> cell = new DzRecyclerViewCell<>();
        cell.setViewClass(RightsItemComp.class);
        cell.setViewData(data);
        cell.setSpanSize(1);
        return cell;
    }

    @Override
    public void initView() {
        // Both the award button and the rule link route their taps to onClick.
        registerOnClickView(mContentViewBinding.tvAward, mContentViewBinding.viewRule);
        disableItemAnimation();
    }

    @Override
    public void bindData(RightsBean data) {
        // super.bindData must run first, because setViewData and the helpers it calls read the
        // group back through getData().
        super.bindData(data);
        setViewData(data);
    }

    @Override
    public void loadView() {
        setUiContentView(R.layout.rights_center_rights_title_comp);
    }

    @Override
    public void initData() {

    }

    @Override
    public void receiveMessage(AppMessage message) {

    }

    @Override
    public void onBindRecyclerViewItem(RightsBean data, int position) {
        // The position is not used; the row depends only on its data.
        bindData(data);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The award branch handles only "vip" and "sqk". A tap with any other type falls through
        // to the rule check and then to the final tracking call. Each path reports the tap to
        // trackViewOnClick exactly once.
        if (v == mContentViewBinding.tvAward) {
            String rightsType = getData().getRightsType();
            if (TextUtils.equals(rightsType, "vip")) {
                //可直接领取
                //点击埋点
                RightsTracker.trackAwardClick(getData().getRightsType(), !getData().isHasGotAward(), getData().getAwardKd());
                // Tapping an already claimed award only records the click; no request is sent.
                if (!getData().isHasGotAward()) {
                    requestGiftTask();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            } else if (TextUtils.equals(rightsType, "sqk")) {
                // Without a saving card, nothing is requested. The toast names the award amount,
                // and the click is tracked with the claimable flag forced to false.
                if (UserManager.getInstance().hasSavingCard()) {
                    //埋点
                    RightsTracker.trackAwardClick(getData().getRightsType(), !getData().isHasGotAward(), getData().getAwardKd());
                    //直接领取
                    if (!getData().isHasGotAward()) {
                        requestGiftTask();
                    }
                } else {
                    //toast
                    int awardKd = getData().getAwardKd();
                    ToastUtil.show("开通省钱卡后可每天领取" + awardKd + "看点哦");
                    RightsTracker.trackAwardClick(getData().getRightsType(), false, getData().getAwardKd());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
        }
        if (v == mContentViewBinding.viewRule) {
            String rideDes = getData().getRuleDes();
            if (!TextUtils.isEmpty(rideDes)) {
                showRuleDialog(getData().getRuleTitle(), rideDes);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final boolean hasAward() {
        // True only for a positive awardKd.
        return getData().getAwardKd() > 0;
    }

    /**
     * Sets the claimed flag on the bound data and redraws only the button. The grid and the
     * day-award cell are left unchanged until the next bind.
     */
    public final void markAwardGot() {
        RightsBean data = getData();
        data.setHasGotAward(true);
        setGetAwardAction(data);
    }

    /**
     * The task id comes from the rights type: "sqk" gives "18", "vip" gives "19", and any other
     * type sends an empty id. The reporter call runs on the io scheduler and results arrive on the
     * main thread. Any exception from the call goes to onError, which only prints the stack trace.
     */
    public final void requestGiftTask() {
        Observable.create(new ObservableOnSubscribe<DoTaskGiveGiftBeanInfo>() {
            @Override
            public void subscribe(ObservableEmitter<DoTaskGiveGiftBeanInfo> e) {
                try {
                    String rightsType = getData().getRightsType();
                    String taskId = "";
                    if (TextUtils.equals("sqk", rightsType)) {
                        taskId = "18";
                    } else if (TextUtils.equals("vip", rightsType)) {
                        taskId = "19";
                    }
                    DoTaskGiveGiftBeanInfo doTaskGiveGiftBeanInfo = BookProgressReporter.getInstance().doTaskGiveGift(taskId);
                    e.onNext(doTaskGiveGiftBeanInfo);
                } catch (Exception ex) {
                    e.onError(ex);
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<DoTaskGiveGiftBeanInfo>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(DoTaskGiveGiftBeanInfo doTaskGiveGiftBeanInfo) {
                // Only a non-null, successful result with status 1 marks the award as got. Any
                // other result leaves the button unchanged. The tips toast shows only when the
                // tips text is non-empty.
                if (doTaskGiveGiftBeanInfo != null && doTaskGiveGiftBeanInfo.isSuccess()) {
                    //领取成功
                    if (doTaskGiveGiftBeanInfo.status == 1) {
                        if (!TextUtils.isEmpty(doTaskGiveGiftBeanInfo.tips)) {
                            ToastUtil.show(doTaskGiveGiftBeanInfo.tips);
                        }
                        markAwardGot();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public final void showRuleDialog(String ruleTitle, String ruleDes) {
        // The dialog's heading is the rule title wrapped in a fixed question phrase, and its body
        // is the rule description.
        RuleDialog dialog = new RuleDialog(getActivity());
        dialog.show(ruleDes, "什么是" + ruleTitle + "?");
    }

    /**
     * Highlights the first occurrence of highlightText with a color, an unchanged relative size of
     * 1.0, and bold. Both callers build allText around the amount string, so indexOf finds it. For
     * example, "领取50看点" with "50" gives index 2, and the spans cover 2 to 4.
     */
    public final SpannableStringBuilder buildHighlightText(String allText, String highlightText, boolean isGetAward) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(allText);
        int index = allText.indexOf(highlightText);
        String color = isGetAward ? "#E64000" : "#AEB4BE";
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor(color)), index, highlightText.length() + index, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new RelativeSizeSpan(1.0f), index, highlightText.length() + index, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), index, highlightText.length() + index, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableStringBuilder;
    }

    public final void disableItemAnimation() {
        // When the list has no item animator, nothing is changed. Otherwise the change duration is
        // set to zero, and a SimpleItemAnimator also stops running change animations, so rebinding
        // a cell does not animate it.
        RecyclerView.ItemAnimator itemAnimator = mContentViewBinding.recyclerView.getItemAnimator();
        if (itemAnimator != null) {
            itemAnimator.setChangeDuration(0);
            if (itemAnimator instanceof SimpleItemAnimator) {
                ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
            }
        }
    }
}
