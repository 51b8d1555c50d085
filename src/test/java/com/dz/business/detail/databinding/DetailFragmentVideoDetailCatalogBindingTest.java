/*
 * Inflates the catalog layout through its generated binding class, on an AppCompat-themed context.
 * It checks that the object is exactly the data-binding implementation class and that its drv and
 * rvTopTab fields hold the same views as a lookup by id in the root.
 */
package com.dz.business.detail.databinding;

import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.ContextThemeWrapper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DetailFragmentVideoDetailCatalogBindingTest {
    @Test
    public void layoutInflatesThroughDataBindingIntoItsBindingImpl() {
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                androidx.appcompat.R.style.Theme_AppCompat_Light));
        DetailFragmentVideoDetailCatalogBinding binding = DetailFragmentVideoDetailCatalogBinding.inflate(inflater);
        // assertSame on the class fails for a subclass as well as for any other binding class.
        assertSame(DetailFragmentVideoDetailCatalogBindingImpl.class, binding.getClass());
        assertSame(binding.getRoot().findViewById(com.dz.business.detail.R.id.drv), binding.drv);
        assertSame(binding.getRoot().findViewById(com.dz.business.detail.R.id.rvTopTab), binding.rvTopTab);
    }
}
