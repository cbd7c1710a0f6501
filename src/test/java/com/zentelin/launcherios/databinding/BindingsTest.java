/*
 * Checks the generated view bindings. One test lists the class files next to ActivityMainBinding,
 * skips nested classes, and calls each binding's static inflate through reflection, requiring a
 * root view. The other binds StatusbarBinding to a layout that lacks its views and expects a
 * NullPointerException naming the ProgressBarCharger id.
 */
package com.zentelin.launcherios.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.zentelin.launcherios.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void everyBindingInflatesItsLayoutAndBinds() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        // Finds the directory of compiled binding classes. This only works when the classes lie on
        // disk rather than inside a jar.
        File dir = new File(ActivityMainBinding.class.getResource("ActivityMainBinding.class").toURI()).getParentFile();
        // Names with $ belong to nested or anonymous classes, which are left out.
        String[] classes = dir.list((d, name) -> !name.contains("$"));
        // Guards against an empty or wrong directory, where the loop would otherwise pass without
        // checking anything.
        assertTrue(classes.length >= 40);
        for (String file : classes) {
            Class<?> binding = Class.forName("com.zentelin.launcherios.databinding." + file.replace(".class", ""));
            ViewBinding bound = (ViewBinding) binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertNotNull(binding.getSimpleName(), bound.getRoot());
        }
    }

    @Test
    public void aLayoutMissingAViewFailsToBind() {
        FrameLayout withoutViews = new FrameLayout(RuntimeEnvironment.getApplication());
        withoutViews.addView(new View(RuntimeEnvironment.getApplication()));
        try {
            StatusbarBinding.bind(withoutViews);
            throw new AssertionError("bound a layout without its views");
        } catch (NullPointerException expected) {
            // The message must end with the full resource name of ProgressBarCharger, the view the
            // binding could not find.
            assertTrue(expected.getMessage().endsWith(
                    RuntimeEnvironment.getApplication().getResources().getResourceName(R.id.ProgressBarCharger)));
        }
    }
}
