/*
 * Binds InstructionActivity's tab layout, pager, dot container and proceed card, and makes the
 * proceed card the gate to MainActivity. On Android M and later, each tap checks the microphone
 * permission and then the overlay permission, asks for the first one missing, and stops.
 * MainActivity is started, and the instruction screen finished, only once both are held or on
 * older versions. unbind clears the fields and the listener, and throws if called again.
 */
package com.syrara.speechtotext.dashboard;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.syrara.speechtotext.R;

public class InstructionActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and a repeated unbind then throws.
   */
  public InstructionActivity target;

  public View proceedButton;

  public InstructionActivity_ViewBinding(final InstructionActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tv_tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.dotsLayout = Utils.findRequiredViewAsType(source, R.id.ll_slider_dots, "field 'dotsLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cv_proceed, "field 'proceedView' and method 'onClickProceed'");
    target.proceedView = Utils.castView(view, R.id.cv_proceed, "field 'proceedView'", CardView.class);
    proceedButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Microphone and overlay permissions are required before opening the main screen
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
          int permission = ContextCompat.checkSelfPermission(target.getApplicationContext(), "android.permission.RECORD_AUDIO");
          if (permission != PackageManager.PERMISSION_GRANTED) {
            // InstructionActivity.onRequestPermissionsResult matches request code 100; the return
            // ends this tap even if the user then grants the permission.
            ActivityCompat.requestPermissions(target, new String[]{"android.permission.RECORD_AUDIO"}, 100);
            return;
          }
          if (!Settings.canDrawOverlays(target)) {
            // Opens the system overlay settings for this package; the return leaves the next step
            // to another tap on proceed.
            target.startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
                    Uri.parse("package:" + target.getPackageName())), 100);
            return;
          }
        }
        target.startActivity(new Intent(target, MainActivity.class));
        // Finishing removes the instruction screen from the back stack, so Back in MainActivity
        // does not lead back here.
        target.finish();
      }
    });
  }

  @Override
  public void unbind() {
    InstructionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.dotsLayout = null;
    target.proceedView = null;

    // Clearing the listener drops the handler that holds the activity through the captured target.
    proceedButton.setOnClickListener(null);
    proceedButton = null;
  }
}
