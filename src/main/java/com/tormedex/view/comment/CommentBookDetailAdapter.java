/*
 * Feeds at most the first three comments of a book to a list on the book detail page, each shown
 * as a CommentItemView without a divider. setComments replaces the stored comments and records the
 * book id and name but does not notify the list, so the caller must trigger a refresh afterwards.
 * Tapping a row opens the detail screen for that comment and logs a statistics event carrying the
 * book id and name.
 */
package com.tormedex.view.comment;

import stats.StatisticsManager;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tormedex.activity.comment.BookCommentItemDetailActivity;
import com.tormedex.bean.comment.BookCommentInfo;
import com.iss.app.IssActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CommentBookDetailAdapter extends RecyclerView.Adapter<CommentBookDetailAdapter.CommentItemHolder> {

    public Context context;
    /**
     * Created in the constructor; setComments only clears and refills this list and never replaces
     * it.
     */
    public List<BookCommentInfo> comments;
    public String bookName;
    public String bookId;

    public CommentBookDetailAdapter(Context context) {
        this.context = context;
        comments = new ArrayList<BookCommentInfo>();
    }


    @Override
    public CommentItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        CommentItemView commentItem = new CommentItemView(context);
        commentItem.setFrom("BookDetailActivity");
        // 8 is the value of View.GONE, so rows are drawn without a divider.
        commentItem.setDividerVisibility(8);
        return new CommentItemHolder(commentItem);
    }

    @Override
    public int getItemCount() {
        // Caps the count at three: five comments show three, two show two, and a null or empty
        // list gives zero.
        return comments != null && comments.size() > 0 ? Math.min(3, comments.size()) : 0;
    }

    @Override
    public void onBindViewHolder(CommentItemHolder holder, int position) {
        if(comments!= null && position<comments.size()){
            final BookCommentInfo comment = comments.get(position);
            if(comment!= null ){
                holder.commentItem.bindData(comment);
                // The tag holds the comment's id, so a row view can be matched to its comment.
                holder.commentItem.setTag(comment.getComment_id());
                holder.commentItem.setOnClickListener(new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        // bookName and bookId are read from the adapter's fields at tap time, so
                        // they reflect the latest setComments call rather than the one made when
                        // the row was bound.
                        Intent intent = new Intent(context, BookCommentItemDetailActivity.class);
                        intent.putExtra("tag_comment_bean", comment);
                        intent.putExtra("tag_book_name", bookName);
                        context.startActivity(intent);
                        IssActivity.showActivity(context);
                        HashMap<String, String> uploadMap = new HashMap<>();
                        uploadMap.put("bid", bookId);
                        uploadMap.put("book_name", bookName);
                        StatisticsManager.getInstance().logEvent("sjxq", "plxq", "",
                                uploadMap, null);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }
    }

    public void setComments(List<BookCommentInfo> comments, String bookId, String bookName) {
        this.bookId = bookId;
        this.bookName = bookName;
        // Old entries are dropped before the new ones are added, so repeated calls replace the
        // contents instead of appending; a null argument leaves the list empty.
        if (this.comments != null && this.comments.size() > 0) {
            this.comments.clear();
        }
        if (comments != null) {
            this.comments.addAll(comments);
        }
    }

    /**
     * Non-static inner class, so each holder keeps a reference to its adapter; it stores the row
     * already typed as CommentItemView, so binding needs no cast.
     */
    public class CommentItemHolder extends RecyclerView.ViewHolder{

        public CommentItemView commentItem;


        public CommentItemHolder(CommentItemView itemView) {
            super(itemView);
            commentItem = itemView;
        }
    }

}
