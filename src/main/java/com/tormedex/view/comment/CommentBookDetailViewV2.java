/*
 * Comment section of a book detail page. It inflates its own layout, hosts a list fed by
 * CommentBookDetailAdapter, and switches between that list and an empty placeholder. setData fills
 * the list and remembers the book id, name, score and cover; onClick later reads these to open the
 * send-comment screen or the full comment list, logging a statistics event on each tap. The
 * constructor order matters: the layout is inflated before its views are looked up, and the views
 * are looked up before listeners are attached. The placeholder may be absent from the layout, so
 * each use of it is null-checked.
 */
package com.tormedex.view.comment;

import stats.StatisticsManager;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import launcher.SendCommentLauncher;

import com.aikan.R;
import com.tormedex.activity.comment.BookCommentMoreActivity;
import com.tormedex.bean.comment.BookCommentInfo;
import com.tormedex.view.recharge.SelfAdapterLinearLayoutManager;
import com.iss.app.IssActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;

import com.dz.platform.common.toast.ToastUtil;

/**
 * 评论cell（用于书籍详情页）
 */

public class CommentBookDetailViewV2 extends RelativeLayout implements View.OnClickListener{

    public Context context;

    public RecyclerView commentList;
    public CommentBookDetailAdapter adapter;

    public TextView sendCommentView;
    public RelativeLayout moreCommentLayout;
    public TextView moreCommentView;
    public RelativeLayout emptyLayout;
    public String bookCover;
    public String bookName;
    public String bookId;
    public String bookScore;


    public CommentBookDetailViewV2(Context context) {
        this(context, null);
    }

    public CommentBookDetailViewV2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentBookDetailViewV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Assigned before inflateView and initView because initView passes this field to the
        // layout manager and the adapter.
        this.context = context;
        inflateView();

        initView();
        setListeners();
    }

    @NonNull
    private HashMap<String, String> getUploadMap() {
        HashMap<String, String> uploadMap = new HashMap<>();
        uploadMap.put("bid", bookId);
        uploadMap.put("book_name", bookName);
        return uploadMap;
    }

    public final void inflateView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_comment_bookdetail_cell, this);

    }

    public final void setListeners() {
        sendCommentView.setOnClickListener(this);
        moreCommentView.setOnClickListener(this);
        if(emptyLayout != null){
            emptyLayout.setOnClickListener(this);
        }
    }

    public final void initView() {
        commentList = findViewById(R.id.recyclerView);
        sendCommentView = findViewById(R.id.tv_sendComment);
        moreCommentLayout = findViewById(R.id.rl_moreComment);
        moreCommentView = findViewById(R.id.tv_moreComment);
        emptyLayout = findViewById(R.id.rl_comment_empty);

        commentList.setLayoutManager(new SelfAdapterLinearLayoutManager(context, false));
        adapter = new CommentBookDetailAdapter(context);
        commentList.setAdapter(adapter);
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        if(v != null ){
            int id = v.getId();
            // The send button and the empty placeholder both open the send-comment screen. The
            // event is logged even when the book id is missing and only an error toast is shown.
            if (id == R.id.tv_sendComment || id == R.id.rl_comment_empty) {
                if (!TextUtils.isEmpty(bookId)) {
                    SendCommentLauncher.launch(context, bookId, "" + bookName, 1);
                } else {
                    ToastUtil.showResource(R.string.comment_send_comment_error);
                }
                HashMap<String, String> uploadMap = getUploadMap();
                StatisticsManager.getInstance().logEvent("sjxq", "fspl", "",
                        uploadMap, null);

            } else if (id == R.id.tv_moreComment) {
                // Opens the full comment list with the name, id, cover and score stored by the
                // last setData; without a book id, only an error toast is shown.
                if (!TextUtils.isEmpty(bookId)) {
                    Intent intent = new Intent(getContext(), BookCommentMoreActivity.class);
                    intent.putExtra("tag_book_name", "" + bookName);
                    intent.putExtra("tag_book_id", bookId);
                    intent.putExtra("tag_book_cover", bookCover);
                    intent.putExtra("tag_book_score", bookScore);
                    context.startActivity(intent);
                    IssActivity.showActivity(context);
                } else {
                    ToastUtil.showResource(R.string.comment_error);
                }
                HashMap<String, String> uploadMap = getUploadMap();
                StatisticsManager.getInstance().logEvent("sjxq", "qbpl", "",
                        uploadMap, null);
            }
        }
        
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    public void setData(ArrayList<BookCommentInfo> comments, final String bookId, final String bookName,
                        String score, String cover, String moreCommentNum) {
        // The list shows only when there is at least one comment and a non-empty book id.
        // Otherwise the list and the "more" row are hidden and the placeholder is shown; three
        // comments with an empty id still show the placeholder.
        if (comments != null && comments.size() > 0 && !TextUtils.isEmpty(bookId)) {
            // The "more" row is hidden when no count text is given; otherwise the count text fills
            // the format string.
            if(TextUtils.isEmpty(moreCommentNum)){
                moreCommentLayout.setVisibility(GONE);
            }else{
                moreCommentView.setText(String.format(getContext().getString(R.string.comment_more_v2), moreCommentNum));
                moreCommentLayout.setVisibility(VISIBLE);
            }
            commentList.setVisibility(VISIBLE);

            adapter.setComments(comments, bookId, bookName);
            // The refresh is posted so it runs on a later pass of the main thread's message queue
            // rather than inside this call.
            commentList.post(new Runnable() {
                @Override
                public void run() {
                    adapter.notifyDataSetChanged();
                }
            });

            if(emptyLayout != null){
                emptyLayout.setVisibility(GONE);
            }
        } else {
            moreCommentLayout.setVisibility(GONE);
            commentList.setVisibility(GONE);
            if(emptyLayout != null){
                emptyLayout.setVisibility(VISIBLE);

            }
        }
        // These fields are stored in both branches, so taps after an empty setData still use the
        // id and name that were passed in.
        this.bookId = bookId;
        this.bookName = bookName;
        this.bookScore = score;
        this.bookCover = cover;
    }
}
