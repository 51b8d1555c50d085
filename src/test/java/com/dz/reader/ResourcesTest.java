package com.dz.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.view.ContextThemeWrapper;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Resources res = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void codeFieldsResolveToValuesInRes() {
        // Built under its application id; the resources keep the manifest's package (below).
        assertEquals("com.lanvivio.reader", RuntimeEnvironment.getApplication().getPackageName());
        assertEquals("Reader", res.getString(com.dz.business.base.R.string.app_name));
        assertEquals(0xFF0C1917, res.getColor(com.dz.business.base.R.color.bbase_FF0C1917, null));
    }

    /** aapt v1 wants attr as type 0x01; the code's ids have anim there and attr at 0x03. */
    @Test
    public void animAndAttrKeepTheCodesTypeIds() {
        assertEquals("com.dz.reader:anim/abc_fade_in", res.getResourceName(R$anim.abc_fade_in));
        assertEquals("com.dz.reader:attr/hasBack",
                res.getResourceName(com.dz.business.base.R.styleable.DzTitleBar[com.dz.business.base.R.styleable.DzTitleBar_hasBack]));
        assertEquals("Done", res.getString(androidx.appcompat.R.string.abc_action_mode_done));
    }

    /** The AARs' views read their own R classes and the themes' attrs from the linked resources. */
    @Test
    public void libraryViewsFindTheirResources() {
        ContextThemeWrapper themed = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light);
        assertTrue(new MaterialButton(themed).getInsetTop() > 0);
        assertTrue(new RecyclerView(themed).getScrollBarSize() >= 0);
    }
}
