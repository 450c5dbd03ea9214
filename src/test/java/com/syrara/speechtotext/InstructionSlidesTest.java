/*
 * Checks InstructionActivity's pager and its proceed control. The first test jumps to slides out
 * of order and expects only the matching dot to use the active drawable, and proceed to show only
 * on the last of seven slides. The second walks the proceed control through its steps: a
 * microphone request with code 100, a new request after a denial that allows a rationale, none
 * once the rationale is off, then the overlay settings screen for the package, and finally
 * MainActivity while the instructions finish.
 */
package com.syrara.speechtotext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;

import com.syrara.speechtotext.dashboard.InstructionActivity;
import com.syrara.speechtotext.dashboard.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;

/** Jobs 2 and 3: the instruction slides and the proceed control. */
public class InstructionSlidesTest extends AppTest {

    private InstructionActivity start() {
        return Robolectric.buildActivity(InstructionActivity.class).setup().get();
    }

    private static boolean active(InstructionActivity activity, int dot) {
        ImageView view = (ImageView) activity.dotsLayout.getChildAt(dot);
        // getCreatedFromResId tells which drawable resource the dot's image was built from.
        return shadowOf(view.getDrawable()).getCreatedFromResId() == R.drawable.active_dot;
    }

    @Test
    public void selectingSlideMarksItsDotAndShowsProceedOnlyOnTheLast() {
        InstructionActivity activity = start();
        // The order 3, 6, 5 also checks that leaving the last slide hides proceed again.
        for (int slide : new int[]{3, 6, 5}) {
            activity.viewPager.setCurrentItem(slide);
            // Idled so anything the page change posted has run before the dots are read.
            shadowOf(Looper.getMainLooper()).idle();
            for (int dot = 0; dot < 7; dot++) {
                assertEquals("slide " + slide + " dot " + dot, dot == slide, active(activity, dot));
            }
            assertEquals(slide == 6 ? View.VISIBLE : View.GONE, activity.proceedView.getVisibility());
        }
    }

    @Test
    public void proceedAsksForMicrophoneThenOverlayThenOpensMainScreen() {
        InstructionActivity activity = start();
        ShadowActivity shadow = shadowOf(activity);
        activity.viewPager.setCurrentItem(6);
        // Overlay drawing is switched off so the overlay step has something to ask for.
        ShadowSettings.setCanDrawOverlays(false);

        activity.proceedView.performClick();
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertEquals(100, request.requestCode);
        assertEquals(Manifest.permission.RECORD_AUDIO, request.requestedPermissions[0]);
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, true);
        activity.onRequestPermissionsResult(100, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        // A denial that still allows a rationale leads to a fresh request object with the same
        // code.
        assertNotSame(request, shadow.getLastRequestedPermission());
        request = shadow.getLastRequestedPermission();
        assertEquals(100, request.requestCode);
        // denied for good ("don't ask again"): no new request
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, false);
        activity.onRequestPermissionsResult(100, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertSame(request, shadow.getLastRequestedPermission());

        // Granting the microphone and idling lets the next click pass the microphone step and
        // reach the overlay step.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        shadowOf(Looper.getMainLooper()).idle();
        activity.proceedView.performClick();
        Intent settings = shadow.getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());

        // With both permissions granted, proceed opens MainActivity.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(Looper.getMainLooper()).idle();
        activity.proceedView.performClick();
        assertEquals(MainActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        // The instruction activity also finishes itself.
        assertTrue(activity.isFinishing());
    }
}
