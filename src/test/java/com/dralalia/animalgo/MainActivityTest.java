/*
 * Starts the app from the package's launch intent, checks that the intent names MainActivity, then
 * taps Play, comes back through the back-key lifecycle and taps again.
 */
package com.dralalia.animalgo;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AnimalPagesTest.ReleasedPoolIsSilent.class)
public class MainActivityTest {

    /** Starts the app as a launcher does, taps Play, comes back and taps Play again. */
    @Test
    public void launcherOpensMainScreenWhosePlayButtonLeadsToFirstPage() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.dralalia.animalgo");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        ActivityController<MainActivity> app =
                Robolectric.buildActivity(MainActivity.class, launch);
        MainActivity main = app.setup().get();
        AnimalPagesTest.assertTapOpens(main, main.spool, R.id.imagePlay, AboutActivity.class);
        // The returned activity is the same main, so the second tap uses whatever pool main holds
        // after resuming; the released-pool shadow makes it fail if that pool was released.
        AnimalPagesTest.comeBack(app);
        AnimalPagesTest.assertTapOpens(main, main.spool, R.id.imagePlay, AboutActivity.class);
    }
}
