/*
 * Shows recommended books from an appended or replaced list, one inflated row each with cover,
 * name, author and introduction. Each bind fills the row's views and sets a click listener that
 * builds a book detail intent carrying the book's id and starts it.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.aikan.R;
import com.dz.business.base.bookdetail.BookDetailMR;
import com.dz.business.base.bookdetail.intent.BookDetailIntent;
import com.tormedex.bean.BookDetailInfoResBean;

import java.util.ArrayList;
import java.util.List;

import util.ImageLoader2;

/**
 * The books of a search-recommend module, a row each (cover, name, author, introduction); a row opens the book in
 * the app's book detail page.
 */
public class RecommendBookAdapter extends RecyclerView.Adapter<RecommendBookAdapter.Holder> {

    private final Context context;
    private final List<BookDetailInfoResBean> books = new ArrayList<>();

    public RecommendBookAdapter(Context context) {
        this.context = context;
    }

    /** isRefresh replaces the rows, otherwise the books are appended */
    public void addData(List<BookDetailInfoResBean> list, boolean isRefresh) {
        if (isRefresh) books.clear();
        // The list must not be null, since addAll throws on null; the whole list is redrawn after
        // each call.
        books.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against the parent only for its layout params; RecyclerView attaches
        // it itself.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_recommend_more_book, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        final BookDetailInfoResBean book = books.get(position);
        holder.name.setText(book.bookName);
        holder.author.setText(book.author);
        holder.intro.setText(book.introduction);
        // The cover is requested again on every bind, so a recycled row replaces the previous
        // book's image.
        ImageLoader2.getInstance().loadImage(context, holder.cover, book.coverWap);
        // A fresh listener captures this position's book, so a recycled row opens the book it now
        // shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BookDetailIntent intent = BookDetailMR.Companion.get().bookDetail();
                intent.setBookId(book.bookId);
                intent.start();
            }
        });
    }

    @Override
    public int getItemCount() {
        return books.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView cover;
        final TextView name;
        final TextView author;
        final TextView intro;

        Holder(View view) {
            super(view);
            // The views are looked up once per holder instead of on every bind.
            cover = view.findViewById(R.id.iv_book_icon);
            name = view.findViewById(R.id.tv_book_name);
            author = view.findViewById(R.id.tv_book_author);
            intro = view.findViewById(R.id.tv_book_intro);
        }
    }
}
