/*
 * Backs the teen bookshelf list. addItems turns BookInfo records into ShelfItem rows and adds one
 * trailing "more" row, and onCreateViewHolder and onBindViewHolder map type 1 to a
 * TeeShelfItemBookView and type 2 to a TeeShelfItemMoreView. The items vector drives count, type
 * and binding, and the selection helpers read and write blnIsChecked on the shared BookInfo
 * objects. setEditMode rebuilds items, dropping the "more" row while editing, and the sort methods
 * reorder items in place.
 */
package com.tormedex.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import presenter.TeeShelfPresenter;

import com.tormedex.database.bean.BookInfo;
import com.tormedex.view.teenager.TeeShelfItemBookView;
import com.tormedex.view.teenager.TeeShelfItemMoreView;

import com.tormedex.utils.ListUtils;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

/**
 * 青少年书架适配器
 */
public class TeeShelfAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public boolean editMode = false;
    /**
     * Copy of the last list given to addItems; the rows in items refer to these same BookInfo
     * objects, so checking a row changes the book here too.
     */
    public List<BookInfo> books = new ArrayList<>();
    /**
     * Rows actually shown; referenceItems swaps in a new vector rather than editing this one.
     */
    public Vector<ShelfItem> items = new Vector<>();

    public Context context;
    /**
     * May stay null; then a rebuild with scroll true redraws nothing, and the holders skip handing
     * it to their views.
     */
    public TeeShelfPresenter presenter;

    public TeeShelfAdapter(Context context) {
        this.context = context;
    }

    public void setPresenter(TeeShelfPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Replaces all rows: for [a, b] the result is book a, book b, then one "more" row, so even a
     * null or empty list gives a count of 1. Each book row copies time and bookname, and sorting
     * reads those copies.
     */
    public void addItems(List<BookInfo> books) {
        this.books.clear();
        items.clear();
        if (!ListUtils.isEmpty(books)) {
            this.books.addAll(books);
            for (BookInfo book : this.books) {
                items.add(new ShelfItem(1, book, book.time, book.bookname));
            }
        }

        items.add(new ShelfItem(2));

        notifyDataSetChanged();
    }


    /**
     * Returns null only when items is empty; otherwise it returns a list of the checked books in
     * row order, which may be empty.
     */
    public List<BookInfo> getAllSelectedBooks() {
        if (items == null || items.size() <= 0) {
            return null;
        }
        List<BookInfo> books = new ArrayList<>();
        for (ShelfItem item : items) {
            if (item != null && item.book != null && item.book.blnIsChecked) {
                books.add(item.book);
            }
        }
        return books;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < items.size()) {
            return items.get(position).viewType;
        }
        return -10;
    }

    /**
     * Only rows that carry a book are counted. A list holding just the "more" row gives 0 of 0 and
     * returns true, while an empty vector returns false.
     */
    public boolean isAllSelect() {
        if (items != null && items.size() > 0) {
            int totalCount = 0;
            int checkCount = 0;
            for (ShelfItem item : items) {
                if (item != null && item.book != null) {
                    totalCount++;
                    if (item.book.blnIsChecked) {
                        checkCount += 1;
                    }
                }
            }
            if (totalCount == checkCount) {
                return true;
            }
        }
        return false;
    }

    public final boolean isBookItem(ShelfItem item) {
        return item.viewType == 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case 1:
                if (holder instanceof BookViewHolder) {
                    BookViewHolder bookViewHolder = (BookViewHolder) holder;
                    ShelfItem item = items.get(position);
                    bookViewHolder.bind(item, position);
                }
                break;
            case 2:
                if (holder instanceof MoreViewHolder) {
                    MoreViewHolder moreViewHolder = (MoreViewHolder) holder;
                    ShelfItem item = items.get(position);
                    moreViewHolder.bind(item);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view;
        switch (viewType) {
            case 1:
                view = new TeeShelfItemBookView(context);
                return new BookViewHolder(view);
            case 2:
                view = new TeeShelfItemMoreView(context);
                return new MoreViewHolder(view);

            default:
                break;
        }

        return null;
    }


    /**
     * The mode is stored first because referenceItems reads editMode to decide whether to append
     * the "more" row.
     */
    public void setEditMode(boolean editMode, String sltBid, boolean scroll) {
        this.editMode = editMode;

        referenceItems(sltBid, scroll);

    }

    /**
     * Keeps only book rows, in their current order. It checks only the book whose bookid equals
     * the given non-empty id and unchecks every other book, or all books when the id is empty. The
     * "more" row is added back only outside edit mode.
     */
    public final void referenceItems(String blnIsCheckedBid, boolean scroll) {
        Vector<ShelfItem> vector = new Vector<>();
        if (items != null) {
            for (ShelfItem item : items) {
                if (item == null || item.book == null || !isBookItem(item)) {
                    continue;
                }
                item.book.blnIsChecked = !TextUtils.isEmpty(blnIsCheckedBid) && TextUtils.equals(blnIsCheckedBid, item.book.bookid);
                vector.add(item);
            }
            items.clear();
        }

        if (!editMode) {
            vector.add(new ShelfItem(2));
        }

        items = vector;

        // With scroll true the adapter does not notify itself and relies on the presenter's
        // refreshShelf to redraw; with false it redraws at once.
        if (scroll) {
            if (presenter != null) {
                presenter.refreshShelf();
            }
        } else {
            notifyDataSetChanged();
        }
    }

    public boolean isEditMode() {
        return editMode;
    }


    /**
     * Sets the same flag on every book row; with no rows nothing changes or redraws.
     */
    public void setAllItemSelectStatus(boolean select) {
        if (items != null && items.size() > 0) {
            for (ShelfItem item : items) {
                if (item != null && item.book != null) {
                    item.book.blnIsChecked = select;
                }
            }
            notifyDataSetChanged();
        }
    }

    /**
     * @param type 0 按时间排序，1 按书名排序
     */
    public void sortShelfData(int type) {
        if (items != null && items.size() > 0) {
            switch (type) {
                case 0:
                    // Newest first by plain string comparison of time, so times must order
                    // correctly as text. A null time is written back as "" on the row, and since
                    // "" is smallest, the "more" row and undated books fall to the end.
                    Collections.sort(items, new Comparator<ShelfItem>() {
                        @Override
                        public int compare(ShelfItem o1, ShelfItem o2) {
                            if (o1.time == null) {
                                o1.time = "";
                            }
                            if (o2.time == null) {
                                o2.time = "";
                            }
                            return o2.time.compareTo(o1.time);
                        }
                    });
                    break;
                case 1:
                    Collections.sort(items, new Comparator<ShelfItem>() {
                        @Override
                        public int compare(ShelfItem o1, ShelfItem o2) {
                            // Null names are stored back as "" on the row, so the comparison never
                            // meets null.
                            if (o1.name == null) {
                                o1.name = "";
                            }
                            if (o2.name == null) {
                                o2.name = "";
                            }
                            // The "more" item (type 2) stays after the books.
                            if (o1.viewType != o2.viewType) {
                                return o1.viewType - o2.viewType;
                            }
                            // Rows of the same type are ordered by a Chinese-locale Collator,
                            // which follows that locale's collation rules rather than raw char
                            // codes; a new instance is fetched on each comparison.
                            Comparator<Object> cmp = Collator.getInstance(Locale.CHINESE);
                            return cmp.compare(o1.name, o2.name);
                        }
                    });
                    break;
                default:
                    break;
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Inner class, so bind can read the adapter's presenter and editMode.
     */
    public class BookViewHolder extends RecyclerView.ViewHolder {
        public TeeShelfItemBookView bookView;

        public BookViewHolder(View itemView) {
            super(itemView);
            this.bookView = (TeeShelfItemBookView) itemView;
        }

        /**
         * Hands the row, the current edit flag and its position to the book view, giving it the
         * presenter first when one is set.
         */
        public void bind(ShelfItem bookItem, int position) {
            if (bookView == null) {
                return;
            }
            if (presenter != null) {
                bookView.setTeeShelfPresenter(presenter);
            }
            bookView.bind(bookItem, editMode, position);
        }
    }

    public class MoreViewHolder extends RecyclerView.ViewHolder {
        public TeeShelfItemMoreView moreView;

        public MoreViewHolder(View itemView) {
            super(itemView);
            this.moreView = (TeeShelfItemMoreView) itemView;
        }

        public void bind(ShelfItem moreItem) {
            if (presenter != null) {
                moreView.setTeeShelfPresenter(presenter);
            }
            if (moreView == null) {
                return;
            }
            moreView.bind(moreItem);
        }
    }

    /**
     * 书架单个列表items
     */
    public class ShelfItem {
        /**
         * Null for the "more" row; the selection helpers test this to tell book rows apart.
         */
        public BookInfo book;
        // 书架内容类型：1 书籍，2 更多
        public int viewType;
        // 书籍时间
        public String time;
        // 书籍名称
        public String name;

        /**
         * Used for the "more" row, which has no book, time or name.
         */
        public ShelfItem(int viewType) {
            this.viewType = viewType;
        }

        public ShelfItem(int viewType, BookInfo book, String time, String name) {
            this.viewType = viewType;
            this.book = book;
            this.time = time;
            this.name = name;
        }
    }

}
