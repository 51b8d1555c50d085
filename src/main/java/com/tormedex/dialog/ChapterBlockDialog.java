/*
 * Bottom sheet listing a book's chapter blocks; tapping a row marks it checked in the adapter,
 * closes the sheet and passes that row's BlockBean to the BlockClickListener. initView finds the
 * list and cancel text, initData creates the adapter and attaches it to the list, and setBlocks
 * feeds that adapter, so blocks can only be set after initData has run.
 */
package com.tormedex.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.aikan.R;
import com.tormedex.activity.detail.BookDetailChapterSelectorAdapter;
import com.tormedex.bean.BookInfoResBeanInfo;
import com.iss.app.AbsDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.tormedex.utils.ScreenUtils;

import java.util.List;

/**
 * 章节目录组选择器
 *
 */

public class ChapterBlockDialog extends AbsDialog {

    public ListView chapterList;

    public TextView cancelView;

    /**
     * Kept so initData can build the adapter.
     */
    public Context context;

    public BlockClickListener blockListener;
    /**
     * Null until initData runs; setBlocks and item clicks both go through it.
     */
    public BookDetailChapterSelectorAdapter adapter;

    /**
     * 章节组点击监听器
     */
    public interface BlockClickListener {

        /**
         * 点击章节组回调
         *
         * @param block 点击章节组
         */
        void onBlockClick(BookInfoResBeanInfo.BlockBean block);
    }

    /**
     * 构造方法
     *
     * @param context 上下文
     */
    public ChapterBlockDialog(@NonNull Context context) {
        super(context, R.style.dialog_normal);
        this.context = context;
        setContentView(R.layout.dz_book_detail_chapter_select);

        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Full screen width, anchored to the bottom edge.
            layoutParams.width = ScreenUtils.getScreenWidth(context);
            window.setAttributes(layoutParams);
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.Dialog_quit_enter_exit);
        }
        setProperty(1, 1);
    }

    /**
     * 设置章节组数据
     *
     * @param blockList 章节组列表
     */
    public void setBlocks(List<BookInfoResBeanInfo.BlockBean> blockList) {
        // Requires initData to have run, since the adapter is created there.
        adapter.resetData(blockList);
    }


    @Override
    public void initData() {
        adapter = new BookDetailChapterSelectorAdapter(context);
        // chapterList comes from initView, which therefore has to run before this method.
        chapterList.setAdapter(adapter);
    }

    @Override
    public void initView() {
        chapterList = (ListView) findViewById(R.id.chapter_list);
        cancelView = (TextView) findViewById(R.id.tv_chapter_cancel);
    }

    public void setBlockListener(BlockClickListener blockListener) {
        this.blockListener = blockListener;
    }

    @Override
    public void setListener() {
        chapterList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row is marked checked before dismissal, and the listener receives the item
                // at the same position as the checked row.
                adapter.setChecked(position);
                dismiss();
                // With no listener set, a tap still updates the checked row and closes the dialog.
                if (blockListener != null) {
                    blockListener.onBlockClick(adapter.getItem(position));
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);

            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // Cancel closes the sheet without notifying blockListener.
                dismiss();

                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });
    }
}
