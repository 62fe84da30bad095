/*
 * Robolectric tests that write parcelables into a Parcel, read them back through their CREATOR and
 * check that the boolean flag and the binders survive. Binders are checked with assertSame, so the
 * object read back must hold the very Binder that was written.
 */
package ads;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Parcel;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import remote.RemoteService;

@RunWith(RobolectricTestRunner.class)
public class BooleanBinderParcelTest {
    /**
     * Reads private fields by reflection, looking only in the object's own class and not its
     * superclasses; a renamed field fails the test with NoSuchFieldException.
     */
    private static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    private static Parcel written(android.os.Parcelable value) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // Rewinds to the start so createFromParcel reads from the first byte written.
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void parcelKeepsFlagAndBinder() throws Exception {
        Binder binder = new Binder();
        BooleanBinderParcel read = BooleanBinderParcel.CREATOR.createFromParcel(written(new BooleanBinderParcel(true, binder)));

        assertTrue(read.getFlag());
        assertSame(binder, field(read, "binder"));
    }

    @Test
    public void pairKeepsFlagAndBothBinders() throws Exception {
        Binder binder = new Binder();
        Binder extra = new Binder();
        BooleanBinderPairParcel read = BooleanBinderPairParcel.CREATOR.createFromParcel(
                written(new BooleanBinderPairParcel(true, binder, extra)));

        assertTrue((Boolean) field(read, "flag"));
        // The pair keeps its first binder wrapped as a RemoteService, so asBinder must return the
        // original Binder.
        assertSame(binder, ((RemoteService) field(read, "binder")).asBinder());
        assertSame(extra, field(read, "extraBinder"));
    }
}
