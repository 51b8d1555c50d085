/*
 * Catalog screen for one comic: launch() passes the book and an optional catalog id as extras, and
 * initData reads them back, closing the screen if the book is missing. It titles the header with
 * the book name, shows a download button that opens the download screen, and binds a tab strip to
 * a ViewPager. The pager holds a single page, a ComicCatalogFragment built from the same book and
 * catalog id.
 */
package com.tormedex.activity.comic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.aikan.R;
import com.tormedex.database.bean.BookInfo;
import com.tormedex.view.LanviVioCommonTitle;
import com.iss.app.IssActivity;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

/**
 * 描述：漫画目录
 */
public class ComicCatalogActivity extends IssActivity {
    private static final String TAG = "ComicCatalogActivity";
    /**
     * Extra keys shared by launch() and initData; renaming one breaks the hand-off.
     */
    public static final String PARAMS_CATALOG_ID = "params_catalog_id";
    public static final String PARAMS_BOOK_INFO = "params_book_info";
    private LanviVioCommonTitle commontitle;
    private SmartTabLayout layout_tab;
    private ViewPager viewPager;
    private BookInfo bookInfo;
    private String currentId;

    public static void launch(Context context, BookInfo bookInfo, String catalogId) {
        Intent intent = new Intent(context, ComicCatalogActivity.class);
        intent.putExtra(PARAMS_BOOK_INFO, bookInfo);
        intent.putExtra(PARAMS_CATALOG_ID, catalogId);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comic_catalog);
    }

    @Override
    public void initView() {
        layout_tab = findViewById(R.id.layout_tab);
        viewPager = findViewById(R.id.viewPager);
        commontitle = findViewById(R.id.commontitle);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // Without an intent there is no book to show, so the screen closes at once.
        if (intent == null) {
            finish();
            return;
        }
        bookInfo = (BookInfo) intent.getSerializableExtra(PARAMS_BOOK_INFO);
        currentId = intent.getStringExtra(PARAMS_CATALOG_ID);
        // The book is required; currentId may be null and is passed on to the fragment as it is.
        if (bookInfo == null) {
            finish();
            return;
        }
        if (bookInfo != null) {
            commontitle.setTitle(bookInfo.bookname);
        }
        // The right header button shows a download icon; its click is set in setListener.
        commontitle.setRightOperDrawable(R.drawable.ic_download);
        commontitle.setRightOperVisible(2);
        CatalogPageAdapter pageAdapter = new CatalogPageAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pageAdapter);
        // The tabs are bound only after the pager has its adapter, and setViewPagerData then
        // builds the tabs from it.
        layout_tab.setViewPager(viewPager);
        layout_tab.setViewPagerData();
    }

    @Override
    public void setListener() {
        commontitle.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        commontitle.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the download screen for this book's id, with null as the third argument.
                ComicDownLoadActivity.launch(getActivity(), bookInfo.bookid, null);
            }
        });
    }

    @Override
    public String getTagName() {
        return TAG;
    }

    /**
     * Pager adapter with exactly one page, the catalog fragment.
     */
    public class CatalogPageAdapter extends FragmentPagerAdapter {

        public CatalogPageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Builds a new fragment from the activity's book and catalog id; FragmentPagerAdapter
            // calls this only when no fragment exists yet for the item id.
            return ComicCatalogFragment.getInstance(bookInfo, currentId);
        }

        @Override
        public int getCount() {
            // A count of 1 means position 0 is the only page and the only tab title requested.
            return 1;
        }

        @Override
        public long getItemId(int position) {
            // The position serves as the item id, which FragmentPagerAdapter uses to tag and reuse
            // the fragment.
            return position;
        }


        @Override
        public CharSequence getPageTitle(int position) {
            if (position == 0) {
                return "目录";
            }
            return "书签";
        }
    }

}
