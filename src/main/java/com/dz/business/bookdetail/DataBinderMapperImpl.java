/*
 * Turns layout resource ids into binding objects for this module, and turns root-view tags back
 * into layout ids. getDataBinder first checks that the root view's tag names the expected layout,
 * then builds the matching binding implementation. getLayoutId does the reverse lookup on the same
 * tag strings. The two getDataBinder overloads call each other: bookdetail_info is built only from
 * a view array, so the single-view form wraps the view and hands it over. The array form sends
 * every other layout back to the single-view form with its first view. Unknown ids give null and
 * unknown tags give 0.
 */
package com.dz.business.bookdetail;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.bookdetail.databinding.BookdetailActivityBindingImpl;
import com.dz.business.bookdetail.databinding.BookdetailBookRemoveBindingImpl;
import com.dz.business.bookdetail.databinding.BookdetailBriefIntroductionBindingImpl;
import com.dz.business.bookdetail.databinding.BookdetailCatalogueBindingImpl;
import com.dz.business.bookdetail.databinding.BookdetailChapterContentBindingImpl;
import com.dz.business.bookdetail.databinding.BookdetailGradeBindingImpl;
import com.dz.business.bookdetail.databinding.BookdetailGradePeopleItemBindingImpl;
import com.dz.business.bookdetail.databinding.BookdetailInfoBindingImpl;
import com.dz.business.bookdetail.databinding.BookdetailReadLayoutBindingImpl;
import com.dz.business.bookdetail.databinding.BookdetailTagItemBindingImpl;
import com.dz.business.bookdetail.databinding.BookdetailTitlebarBindingImpl;
import com.dz.business.bookdetail.databinding.BookdetailCollectionActivityBindingImpl;
import com.dz.business.bookdetail.databinding.BookdetailCollectionInfoBindingImpl;
import com.dz.business.bookdetail.databinding.BookdetailCollectionBriefIntroductionBindingImpl;
import com.dz.business.bookdetail.databinding.BookdetailCollectionCatalogueBindingImpl;
import com.dz.business.bookdetail.databinding.BookdetailCollectionCatalogueItemBindingImpl;
import com.dz.business.bookdetail.databinding.BookdetailCollectionTitlebarBindingImpl;
import com.dz.business.bookdetail.databinding.BookdetailDialogGradeBindingImpl;

/**
 * The binding mapper of this module, which the app's mapper names: it resolves the book detail, collection and grade layouts to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Matches layoutId against each layout of the module in turn. The tag check runs before
     * construction, so a view inflated from a different layout throws instead of being bound as
     * the wrong layout. For example, passing a view tagged layout/bookdetail_grade_0 with
     * R.layout.bookdetail_catalogue fails in check with an IllegalArgumentException.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Each branch pairs a layout id with a tag string of the form layout/<name>_0. The two
        // must name the same layout, or check throws on every bind.
        if (layoutId == R.layout.bookdetail_activity) {
            check(view, "layout/bookdetail_activity_0");
            return new BookdetailActivityBindingImpl(component, view);
        }
        if (layoutId == R.layout.bookdetail_book_remove) {
            check(view, "layout/bookdetail_book_remove_0");
            return new BookdetailBookRemoveBindingImpl(component, view);
        }
        if (layoutId == R.layout.bookdetail_brief_introduction) {
            check(view, "layout/bookdetail_brief_introduction_0");
            return new BookdetailBriefIntroductionBindingImpl(component, view);
        }
        if (layoutId == R.layout.bookdetail_catalogue) {
            check(view, "layout/bookdetail_catalogue_0");
            return new BookdetailCatalogueBindingImpl(component, view);
        }
        if (layoutId == R.layout.bookdetail_chapter_content) {
            check(view, "layout/bookdetail_chapter_content_0");
            return new BookdetailChapterContentBindingImpl(component, view);
        }
        if (layoutId == R.layout.bookdetail_grade) {
            check(view, "layout/bookdetail_grade_0");
            return new BookdetailGradeBindingImpl(component, view);
        }
        if (layoutId == R.layout.bookdetail_grade_people_item) {
            check(view, "layout/bookdetail_grade_people_item_0");
            return new BookdetailGradePeopleItemBindingImpl(component, view);
        }
        // bookdetail_info skips the tag check here. The array overload performs it on the wrapped
        // view, so the check still happens once.
        if (layoutId == R.layout.bookdetail_info) {
            return getDataBinder(component, new View[]{view}, layoutId);
        }
        if (layoutId == R.layout.bookdetail_read_layout) {
            check(view, "layout/bookdetail_read_layout_0");
            return new BookdetailReadLayoutBindingImpl(component, view);
        }
        if (layoutId == R.layout.bookdetail_tag_item) {
            check(view, "layout/bookdetail_tag_item_0");
            return new BookdetailTagItemBindingImpl(component, view);
        }
        if (layoutId == R.layout.bookdetail_titlebar) {
            check(view, "layout/bookdetail_titlebar_0");
            return new BookdetailTitlebarBindingImpl(component, view);
        }
        if (layoutId == R.layout.bookdetail_collection_activity) {
            check(view, "layout/bookdetail_collection_activity_0");
            return new BookdetailCollectionActivityBindingImpl(component, view);
        }
        if (layoutId == R.layout.bookdetail_collection_info) {
            check(view, "layout/bookdetail_collection_info_0");
            return new BookdetailCollectionInfoBindingImpl(component, view);
        }
        if (layoutId == R.layout.bookdetail_collection_brief_introduction) {
            check(view, "layout/bookdetail_collection_brief_introduction_0");
            return new BookdetailCollectionBriefIntroductionBindingImpl(component, view);
        }
        if (layoutId == R.layout.bookdetail_collection_catalogue) {
            check(view, "layout/bookdetail_collection_catalogue_0");
            return new BookdetailCollectionCatalogueBindingImpl(component, view);
        }
        if (layoutId == R.layout.bookdetail_collection_catalogue_item) {
            check(view, "layout/bookdetail_collection_catalogue_item_0");
            return new BookdetailCollectionCatalogueItemBindingImpl(component, view);
        }
        if (layoutId == R.layout.bookdetail_collection_titlebar) {
            check(view, "layout/bookdetail_collection_titlebar_0");
            return new BookdetailCollectionTitlebarBindingImpl(component, view);
        }
        if (layoutId == R.layout.bookdetail_dialog_grade) {
            check(view, "layout/bookdetail_dialog_grade_0");
            return new BookdetailDialogGradeBindingImpl(component, view);
        }
        // A layout id outside this list returns null rather than throwing.
        return null;
    }

    /**
     * Takes a set of root views. bookdetail_info's binding is constructed from the whole array;
     * every other layout is built from the first element only.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read; reading it would otherwise
        // throw.
        if (views == null || views.length == 0) {
            return null;
        }
        // The tag check reads only the first view, while the binding itself receives the full
        // array.
        if (layoutId == R.layout.bookdetail_info) {
            check(views[0], "layout/bookdetail_info_0");
            return new BookdetailInfoBindingImpl(component, views);
        }
        // This does not loop back only because bookdetail_info, the one layout the single-view
        // overload forwards here, is handled above. Removing that branch would make the two
        // methods call each other without end.
        return getDataBinder(component, views[0], layoutId);
    }

    /**
     * Compares the view's tag with the expected layout/<name>_0 string. A missing tag throws
     * RuntimeException. A different tag, including one that is not a string, throws
     * IllegalArgumentException naming both values.
     */
    private static void check(View view, String expected) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (!expected.equals(tag)) {
            throw new IllegalArgumentException("The tag for " + expected + " is invalid. Received: " + tag);
        }
    }

    /**
     * Reverses getDataBinder's tag check: each layout/<name>_0 string maps to its layout id. A
     * null or unmatched tag fails every equals test, because the literal is the receiver, and
     * yields 0.
     */
    @Override
    public int getLayoutId(String tag) {
        if ("layout/bookdetail_activity_0".equals(tag)) {
            return R.layout.bookdetail_activity;
        }
        if ("layout/bookdetail_book_remove_0".equals(tag)) {
            return R.layout.bookdetail_book_remove;
        }
        if ("layout/bookdetail_brief_introduction_0".equals(tag)) {
            return R.layout.bookdetail_brief_introduction;
        }
        if ("layout/bookdetail_catalogue_0".equals(tag)) {
            return R.layout.bookdetail_catalogue;
        }
        if ("layout/bookdetail_chapter_content_0".equals(tag)) {
            return R.layout.bookdetail_chapter_content;
        }
        if ("layout/bookdetail_grade_0".equals(tag)) {
            return R.layout.bookdetail_grade;
        }
        if ("layout/bookdetail_grade_people_item_0".equals(tag)) {
            return R.layout.bookdetail_grade_people_item;
        }
        if ("layout/bookdetail_info_0".equals(tag)) {
            return R.layout.bookdetail_info;
        }
        if ("layout/bookdetail_read_layout_0".equals(tag)) {
            return R.layout.bookdetail_read_layout;
        }
        if ("layout/bookdetail_tag_item_0".equals(tag)) {
            return R.layout.bookdetail_tag_item;
        }
        if ("layout/bookdetail_titlebar_0".equals(tag)) {
            return R.layout.bookdetail_titlebar;
        }
        if ("layout/bookdetail_collection_activity_0".equals(tag)) {
            return R.layout.bookdetail_collection_activity;
        }
        if ("layout/bookdetail_collection_info_0".equals(tag)) {
            return R.layout.bookdetail_collection_info;
        }
        if ("layout/bookdetail_collection_brief_introduction_0".equals(tag)) {
            return R.layout.bookdetail_collection_brief_introduction;
        }
        if ("layout/bookdetail_collection_catalogue_0".equals(tag)) {
            return R.layout.bookdetail_collection_catalogue;
        }
        if ("layout/bookdetail_collection_catalogue_item_0".equals(tag)) {
            return R.layout.bookdetail_collection_catalogue_item;
        }
        if ("layout/bookdetail_collection_titlebar_0".equals(tag)) {
            return R.layout.bookdetail_collection_titlebar;
        }
        if ("layout/bookdetail_dialog_grade_0".equals(tag)) {
            return R.layout.bookdetail_dialog_grade;
        }
        return 0;
    }

    /**
     * Only id 0 has a name here, reported as "_all"; any other id yields null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return localId == 0 ? "_all" : null;
    }
}
