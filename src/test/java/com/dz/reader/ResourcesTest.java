package com.dz.reader;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {
    @Test
    public void manifestAndResourcePackageLoad() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("com.dz.reader", context.getPackageName());
        assertEquals("Done", context.getString(androidx.appcompat.R.string.abc_action_mode_done));
    }
}
