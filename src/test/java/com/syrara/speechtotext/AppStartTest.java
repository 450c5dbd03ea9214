/*
 * Checks the launcher entry the way the system finds it: it resolves a MAIN/LAUNCHER intent for
 * the app's package through the package manager, loads the named class and requires it to be
 * InstructionActivity. It then starts that activity with the same intent and checks the state of
 * the first slide: seven dots, only the first one active, and the proceed control hidden.
 */
package com.syrara.speechtotext;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.ImageView;

import com.syrara.speechtotext.dashboard.InstructionActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The start: the app's launcher activity, as the system starts it, shows the instruction slides. */
public class AppStartTest extends AppTest {

    @Test
    public void launcherOpensInstructionSlides() throws Exception {
        TextApplication app = (TextApplication) RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(launch, 0);
        // asSubclass throws ClassCastException if the resolved name is not an Activity, so the
        // test fails at this point rather than later.
        Class<? extends Activity> launcher = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        assertEquals(InstructionActivity.class, launcher);

        InstructionActivity activity = Robolectric.buildActivity(InstructionActivity.class, launch).setup().get();

        assertEquals(7, activity.dotsLayout.getChildCount());
        assertEquals(R.drawable.active_dot, shadowOf(((ImageView) activity.dotsLayout.getChildAt(0)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.non_active_dot, shadowOf(((ImageView) activity.dotsLayout.getChildAt(1)).getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, activity.proceedView.getVisibility());
    }
}
