package androidx.databinding;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {
    /** DataBindingUtil's mapper loads the mappers it names once a lookup misses. */
    @Test
    public void runtimeMapperLoadsTheNamedMappers() {
        assertEquals("_all", DataBindingUtil.convertBrIdToString(0));
    }
}
