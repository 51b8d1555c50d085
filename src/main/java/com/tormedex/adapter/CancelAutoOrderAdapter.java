/*
 * Backs a list where each row is a switch that turns the pay reminder on or off for one book.
 * setBooks fills the shared bookList. getView reuses or creates a PersonSwitchView and sets it
 * from the book's payRemind. The toggle listener writes the new state to three places: a partial
 * BookInfo passed to BookDbHelper.updateBook, the cached BookInfo, and UserManager. setBooks does
 * not notify the view, so the caller must refresh the list.
 */
package com.tormedex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.tormedex.database.bean.BookInfo;
import com.tormedex.view.person.PersonSwitchView;
import com.tormedex.view.person.ToggleButton;

import com.iss.db.BookDbHelper;
import helper.UserManager;

import java.util.ArrayList;
import java.util.List;

public class CancelAutoOrderAdapter extends BaseAdapter {


    /**
     * Created empty in the constructor and changed in place by setBooks. A row's position is its
     * index in this list.
     */
    public List<BookInfo> bookList;
    public Context context;

    public CancelAutoOrderAdapter(Context context) {
        this.context = context;
        this.bookList = new ArrayList<BookInfo>();
    }

    /**
     * 设置书籍列表，formHttpOrDbTag 为 true 时先清空原有数据
     *
     * @param list             list
     * @param formHttpOrDbTag formHttpOrDbTag
     */
    public void setBooks(List<BookInfo> list, boolean formHttpOrDbTag) {
        // With the flag false, the new books are appended, so 10 rows followed by 5 more gives 15.
        // With the flag true, they replace the old rows. A null or empty list changes nothing
        // beyond the optional clear.
        if (formHttpOrDbTag) {
            bookList.clear();
        }
        if (list != null && list.size() > 0) {
            bookList.addAll(list);
        }
    }

    @Override
    public int getCount() {
        if (bookList == null) {
            return 0;
        }
        return bookList.size();
    }

    @Override
    public Object getItem(int position) {
        return bookList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PersonSwitchView personSwitchView;
        if (null == convertView) {
            personSwitchView = new PersonSwitchView(context);
        } else {
            personSwitchView = (PersonSwitchView) convertView;
        }
        personSwitchView.setIconVisible(View.GONE);

        // A position past the list returns the switch with only its icon hidden.
        if (position < bookList.size()) {
            final BookInfo bookInfo = bookList.get(position);

            if (null != bookInfo) {
                personSwitchView.setTitle(bookInfo.bookname);

                // Only payRemind 1 counts as on. Any other value, including 0 and 2, shows the
                // switch off.
                if (bookInfo.payRemind == 1) {
                    personSwitchView.setOn();
                } else {
                    personSwitchView.setOff();
                }


                // A new listener is built on every bind and captures this row's bookInfo, so a
                // toggle writes to the book the row shows now.
                personSwitchView.setOnToggleChanged(new ToggleButton.OnToggleChangedListener() {
                    @Override
                    public void onToggle(boolean on) {
                        if (on) {

                            // Only bookid and the two status fields are set on this fresh
                            // BookInfo, so the update is keyed by bookid. The cached bookInfo is
                            // then changed to match, so a later rebind shows the same state.
                            BookInfo info = new BookInfo();
                            info.bookid = bookInfo.bookid;
                            info.confirmStatus = 1;
                            info.payRemind = 1;
                            BookDbHelper.updateBook(context, info);

                            bookInfo.confirmStatus = 1;
                            bookInfo.payRemind = 1;
                            UserManager.getInstance().setPayRemind(bookInfo.bookid, true);
                        } else {

                            // Off is stored as 2 in both fields, not 0. getView treats any value
                            // other than 1 as off.
                            BookInfo info = new BookInfo();
                            info.bookid = bookInfo.bookid;
                            info.confirmStatus = 2;
                            info.payRemind = 2;
                            BookDbHelper.updateBook(context, info);
                            bookInfo.confirmStatus = 2;
                            bookInfo.payRemind = 2;

                            UserManager.getInstance().setPayRemind(bookInfo.bookid, false);

                        }
                    }
                });
            }
        }
        return personSwitchView;
    }
}
