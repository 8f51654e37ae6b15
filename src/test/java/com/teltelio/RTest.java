/*
 * Checks under Robolectric that the generated R ids resolve against the packaged resources: the
 * manifest's label, icon and theme, the dev server address, and every drawable and raw entry. Each
 * test reads through the application and Resources held in the fields below.
 */
package com.teltelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    /**
     * JUnit builds a new instance for each test, so these fields are read afresh for every test.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final Resources res = app.getResources();

    @Test
    public void manifestGivesTheAppItsLabelIconAndTheme() {
        ApplicationInfo info = app.getApplicationInfo();
        assertEquals("Security", info.loadLabel(app.getPackageManager()).toString());
        assertEquals(R.mipmap.ks99, info.icon);
        assertEquals(R.style.AppTheme, info.theme);
        // getResourceName returns package:type/entry, which ties the manifest icon back to the
        // mipmap entry ks99.
        assertEquals("com.teltelio:mipmap/ks99", res.getResourceName(info.icon));
    }

    @Test
    public void devServerAddressResolvesByIdAndByName() {
        assertEquals("localhost", res.getString(R.string.react_native_dev_server_ip));
        assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
        // getIdentifier looks the entry up by name at run time; matching the compiled constant
        // shows that the name and the id point to the same entry.
        assertEquals(R.string.react_native_dev_server_ip,
                res.getIdentifier("react_native_dev_server_ip", "string", app.getPackageName()));
        assertEquals(R.integer.react_native_dev_server_port,
                res.getIdentifier("react_native_dev_server_port", "integer", app.getPackageName()));
    }

    @Test
    public void everyDrawableIdNamesItsDrawableWhichLoads() throws Exception {
        // Reflection walks every public id field, so new drawables are checked without editing the
        // test; if the class has no fields, the loop checks nothing and the test passes.
        for (Field field : R.drawable.class.getFields()) {
            // The id fields are static, so no instance is passed.
            int id = field.getInt(null);
            assertEquals("com.teltelio:drawable/" + field.getName(), res.getResourceName(id));
            assertNotNull(field.getName(), res.getDrawable(id, null));
        }
    }

    @Test
    public void everyRawIdNamesItsFileWhichOpens() throws Exception {
        for (Field field : R.raw.class.getFields()) {
            int id = field.getInt(null);
            assertEquals("com.teltelio:raw/" + field.getName(), res.getResourceName(id));
            // try-with-resources closes each stream, even when the assertion fails.
            try (InputStream in = res.openRawResource(id)) {
                assertNotNull(field.getName(), in);
            }
        }
    }
}
