/*
 * ViewPager adapter whose pages are PageComponent views that also serve as the item keys.
 * instantiateItem attaches the page at a position to the container and returns it, and
 * isViewFromObject compares by identity. destroyItem detaches the view again, while the list keeps
 * it for reuse.
 */
package com.dz.module.common.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.dz.module.common.ui.component.PageComponent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PageComponentAdapter extends PagerAdapter {

    private ArrayList<PageComponent> pages = new ArrayList<>();


    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView(pages.get(position));
    }


    @Override
    public int getCount() {
        return pages.size();
    }

    /**
     * Returns the live list, not a copy.
     */
    public ArrayList<PageComponent> getPages() {
        return pages;
    }


    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = pages.get(position);
        container.addView(view);
        return view;
    }


    /**
     * Replaces the list with the caller's own instance, so later changes made through either
     * reference are shared. The array overload instead appends to the current list.
     */
    public void setPages(ArrayList<PageComponent> pages) {
        this.pages = pages;
    }

    public void setPages(PageComponent[] pages) {
        List<PageComponent> list = Arrays.asList(pages);
        this.pages.addAll(list);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
