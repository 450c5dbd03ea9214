/*
 * Binds EditActivity for ButterKnife. The constructor finds each required view under source,
 * stores it in the activity's field, and attaches click listeners that forward to the activity's
 * handler methods. unbind undoes each of these steps. A view that is missing or of the wrong type
 * makes the lookup throw during construction.
 */
package com.syrara.speechtotext.dashboard;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.syrara.speechtotext.R;

public class EditActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  public EditActivity target;

  /**
   * The clicked views are kept here only so unbind can remove their listeners.
   */
  public View saveView;

  public View editView;

  public View customBannerView;

  public View backView;

  /**
   * rl_save, cv_edit and custom_banner each serve as both a field and a click target, so each is
   * found once, cast to the field's type, and then given a listener.
   */
  public EditActivity_ViewBinding(EditActivity target, View source) {
    this.target = target;

    target.bannerAdView = Utils.findRequiredViewAsType(source, R.id.av_banner, "field 'bannerAdView'", AdView.class);
    target.facebookBannerView = Utils.findRequiredViewAsType(source, R.id.banner_container, "field 'facebookBannerView'", LinearLayout.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.et_text, "field 'editText'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_save, "field 'saveLayout' and method 'onClickSave'");
    target.saveLayout = Utils.castView(view, R.id.rl_save, "field 'saveLayout'", RelativeLayout.class);
    saveView = view;
    // The debouncing listener drops a click that follows too soon after another, so a double tap
    // does not run onClickSave twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSave(p0);
      }
    });
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cv_edit, "field 'editLayout' and method 'onClickEditText'");
    target.editLayout = Utils.castView(view, R.id.cv_edit, "field 'editLayout'", CardView.class);
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEditText(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.custom_banner, "field 'customBanner' and method 'onClickCustomImage'");
    target.customBanner = Utils.castView(view, R.id.custom_banner, "field 'customBanner'", RelativeLayout.class);
    customBannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCustomImage(p0);
      }
    });
    // The back icon is bound only to a method, so only its listener is attached and no activity
    // field is set.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBackIcon'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBackIcon(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditActivity target = this.target;
    // Calling unbind twice throws here instead of clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's fields, so the binding no longer holds onto the views through them.
    target.bannerAdView = null;
    target.facebookBannerView = null;
    target.editText = null;
    target.saveLayout = null;
    target.tvText = null;
    target.editLayout = null;
    target.customBanner = null;

    // Removing the listeners drops the views' references back to the activity.
    saveView.setOnClickListener(null);
    saveView = null;
    editView.setOnClickListener(null);
    editView = null;
    customBannerView.setOnClickListener(null);
    customBannerView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
