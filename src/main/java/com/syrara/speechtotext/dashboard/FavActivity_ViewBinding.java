/*
 * Binds FavActivity's views from the given source view into the activity's fields and attaches
 * click handlers, then removes them again in unbind. The constructor looks up each view by id and
 * casts it to its type. It keeps each clickable view in a field of its own so that unbind can
 * detach the listener. The two header tabs move the view pager, and the Edit, Copy and Delete
 * actions work on the row the activity has selected. Back closes the activity. A second call to
 * unbind throws, because the first one sets target to null.
 */
package com.syrara.speechtotext.dashboard;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.syrara.speechtotext.R;

import app.ads.AdsHostActivity;

public class FavActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, and that is how a repeated unbind
   * is detected.
   */
  public FavActivity target;

  /**
   * The clickable views are held here only so unbind can clear their listeners; favLayout and the
   * others on the activity hold the same views cast to their layout types.
   */
  public View favView;

  public View saveView;

  public View customBannerView;

  public View editView;

  public View copyView;

  public View deleteView;

  public View backView;

  public FavActivity_ViewBinding(final FavActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view has another type, and the
    // quoted text names the binding in that failure.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tv_tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.rl_fav, "field 'favLayout' and method 'onClickFav'");
    target.favLayout = Utils.castView(view, R.id.rl_fav, "field 'favLayout'", RelativeLayout.class);
    favView = view;
    // DebouncingOnClickListener ignores further debounced clicks until its re-enable is posted on
    // the main thread, so a quick double tap runs doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The fav header selects pager page 0, and the check avoids calling setCurrentItem when
        // currentTab already says 0.
        if (target.currentTab != 0) {
          target.viewPager.setCurrentItem(0);
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_save, "field 'saveLayout' and method 'onClickSave'");
    target.saveLayout = Utils.castView(view, R.id.rl_save, "field 'saveLayout'", RelativeLayout.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This is the same as the fav header, for the save header and page 1.
        if (target.currentTab != 1) {
          target.viewPager.setCurrentItem(1);
        }
      }
    });
    // These views only fill fields and get no listener here, so unbind just sets them to null.
    target.favText = Utils.findRequiredViewAsType(source, R.id.tv_fav, "field 'favText'", TextView.class);
    target.saveText = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'saveText'", TextView.class);
    target.editLayout = Utils.findRequiredViewAsType(source, R.id.cv_edit_layout, "field 'editLayout'", CardView.class);
    target.bannerAdView = Utils.findRequiredViewAsType(source, R.id.av_banner, "field 'bannerAdView'", AdView.class);
    target.facebookBannerView = Utils.findRequiredViewAsType(source, R.id.banner_container, "field 'facebookBannerView'", LinearLayout.class);
    target.editImage = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'editImage'", ImageView.class);
    target.copyImage = Utils.findRequiredViewAsType(source, R.id.iv_copy, "field 'copyImage'", ImageView.class);
    target.deleteImage = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'deleteImage'", ImageView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'editText'", TextView.class);
    target.copyText = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'copyText'", TextView.class);
    target.deleteText = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'deleteText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.custom_banner, "field 'customBanner' and method 'onClickCustomImage'");
    target.customBanner = Utils.castView(view, R.id.custom_banner, "field 'customBanner'", RelativeLayout.class);
    customBannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Opens the promoted link in a browser
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("http://promo.example/app"));
        target.startActivity(intent);
      }
    });
    // Edit, Copy, Delete and Back have no field on the activity, so the view is kept only for
    // unbind.
    view = Utils.findRequiredView(source, R.id.ll_edit, "method 'onClickEditScreen'");
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The highlight runs before the lock check, so a tap that acquireClickLock rejects still
        // marks Edit as selected.
        target.highlightSelected(target.editText, target.editImage);
        // When acquireClickLock returns false the handler stops there, and neither
        // showInterstitial nor hideEditPanel runs.
        if (!target.acquireClickLock()) {
          return;
        }
        // selectedText and selectedId take the values of selectedRowText and selectedRowId. They
        // and nextScreen are all set before showInterstitial is called, so they are in place
        // whenever that call reads them.
        target.selectedText = target.selectedRowText;
        target.selectedId = target.selectedRowId;
        target.nextScreen = AdsHostActivity.NextScreen.OPEN_EDIT_ACTIVITY;
        target.showInterstitial();
        // The edit panel is hidden right after showInterstitial returns, whatever that call goes
        // on to do with nextScreen.
        target.hideEditPanel();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_copy, "method 'onClickCopyText'");
    copyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Unlike Edit, Copy takes no click lock and leaves the panel open.
        target.highlightSelected(target.copyText, target.copyImage);
        // Copies selectedRowText as plain text. "label" is only the clip's description, not part of
        // the copied content.
        String text = target.selectedRowText;
        Toast.makeText(target, "Text has been Copied Successfully", Toast.LENGTH_SHORT).show();
        ClipboardManager clipboard = (ClipboardManager) target.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("label", text);
        clipboard.setPrimaryClip(clip);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_delete, "method 'onClickDelete'");
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.highlightSelected(target.deleteText, target.deleteImage);
        // The dialog is shown only when both the adapter and removeDialog exist; otherwise the tap
        // only changes the highlight.
        if (target.favoriteAdapter != null) {
          if (target.removeDialog != null) {
            target.removeDialog.show();
          }
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClickBackIcon'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Back only finishes the activity, with no ad or lock involved.
        target.finish();
      }
    });
  }

  @Override
  public void unbind() {
    FavActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.favLayout = null;
    target.saveLayout = null;
    target.favText = null;
    target.saveText = null;
    target.editLayout = null;
    target.bannerAdView = null;
    target.facebookBannerView = null;
    target.editImage = null;
    target.copyImage = null;
    target.deleteImage = null;
    target.editText = null;
    target.copyText = null;
    target.deleteText = null;
    target.customBanner = null;

    // Removing the listeners drops the anonymous handlers, which keep a reference to the activity
    // through the captured target.
    favView.setOnClickListener(null);
    favView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    customBannerView.setOnClickListener(null);
    customBannerView = null;
    editView.setOnClickListener(null);
    editView = null;
    copyView.setOnClickListener(null);
    copyView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
