/*
 * Prints the app label, the dev server address as ip:port, and one drawable's full resource name
 * and intrinsic size. It resolves R ids through Robolectric's application resources and asserts
 * nothing.
 */
package com.teltelio;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Example, not a test: `mvn -B test -Dtest=ResourcesExample` prints resources resolved through R. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesExample {
    @Test
    public void print() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        System.out.println("label: " + res.getString(R.string.app_name));
        // The ip string and the integer port are joined with a colon, giving localhost:8081 for
        // the values RTest checks.
        System.out.println("dev server: " + res.getString(R.string.react_native_dev_server_ip)
                + ":" + res.getInteger(R.integer.react_native_dev_server_port));
        int backIcon = R.drawable.node_modules_reactnavigation_elements_lib_module_assets_backicon;
        // getDrawable throws if the id has no entry, so a missing drawable stops the run instead
        // of printing.
        Drawable drawable = res.getDrawable(backIcon, null);
        System.out.println("drawable: " + res.getResourceName(backIcon)
                + " " + drawable.getIntrinsicWidth() + "x" + drawable.getIntrinsicHeight());
    }
}
