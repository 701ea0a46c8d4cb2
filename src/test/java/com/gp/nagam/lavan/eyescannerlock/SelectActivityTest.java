/*
 * Checks that the launch intent resolves to SelectActivity and that clicking its start view starts
 * ThumbScanning.
 */
package com.gp.nagam.lavan.eyescannerlock;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SelectActivityTest {

    @Test
    public void launcherOpensTheScanScreen() {
        Context context = RuntimeEnvironment.getApplication();
        // With no launcher entry in the merged manifest this intent is null, and the next line
        // throws rather than failing an assertion.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(SelectActivity.class.getName(), launch.getComponent().getClassName());

        // setup() runs create, start and resume, so the layout and its click listener exist before
        // the click.
        SelectActivity select = Robolectric.buildActivity(SelectActivity.class, launch).setup().get();
        select.findViewById(R.id.start).performClick();
        assertEquals(ThumbScanning.class.getName(),
                shadowOf(select).getNextStartedActivity().getComponent().getClassName());
    }
}
