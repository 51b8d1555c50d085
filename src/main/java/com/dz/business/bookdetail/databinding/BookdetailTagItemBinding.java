/*
 * Abstract binding for bookdetail_tag_item holding a single DzTextView, tvTag, which the subclass
 * constructor sets once. inflate and bind get an instance through the library with the default
 * DataBindingComponent.
 */
package com.dz.business.bookdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.bookdetail.R;

/**
 * Binding for the bookdetail_tag_item layout: one tag.
 */
public abstract class BookdetailTagItemBinding extends ViewDataBinding {
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvTag;

    protected BookdetailTagItemBinding(Object component, View root, int localFieldCount, com.dz.foundation.ui.widget.DzTextView tvTag) {
        super(component, root, localFieldCount);
        this.tvTag = tvTag;
    }

    @NonNull
    public static BookdetailTagItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes in XML are not turned into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BookdetailTagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the containing group as root with attachToRoot false keeps its layout params
        // without adding the item.
        return (BookdetailTagItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bookdetail_tag_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BookdetailTagItemBinding bind(@NonNull View view) {
        return (BookdetailTagItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bookdetail_tag_item);
    }
}
