/*
 * Binds views from the main speech-to-text layout to fields on a MainActivity and wires a click
 * handler for each tappable area: recording speech, picking a language, searching the language
 * list, copying, sharing, saving, opening favourites, the more-apps menu and a custom banner. The
 * constructor looks up every view once, stores it on the activity, and keeps a second reference to
 * each clickable view in this binder's own fields. The handlers read shared activity state when a
 * tap arrives rather than capturing it: the visibility of languageLayout, the current languageCode
 * and the text in speechText. Screen changes that pass through an interstitial are requested by
 * setting nextScreen and then calling showInterstitial. unbind must be called at most once after
 * construction, and it releases both the activity fields and the listeners.
 */
package com.syrara.speechtotext.dashboard;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.syrara.speechtotext.R;

import app.ads.AdsHostActivity;
import app.ads.MoreAppMenuListener;

/**
 * Implements Butter Knife's Unbinder so the owner can release every binding through one unbind
 * call.
 */
public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in the constructor; unbind sets it to null, which is how a
     * second unbind is detected.
     */
    public MainActivity target;

    /**
     * Each view field below keeps the clicked view so unbind can remove its listener. Some of
     * these views, such as copy, share, save, favourites, search icon, close and back, are never
     * stored on the activity, so this binder holds the only reference used to clear them.
     */
    public View viewSpeechText;

    public View viewLanguage;

    public View viewSpeech;

    public View viewMoreApp;

    public View viewCustomBanner;

    public View viewCopy;

    public View viewShare;

    public View viewSave;

    public View viewFav;

    public View viewSearchIcon;

    public View viewClose;

    public View viewBackHiddenView;

    /**
     * Looks up the views in source and assigns them. Utils.findRequiredView and the typed lookups
     * throw an IllegalStateException built from the description string when an id is missing or
     * the view has the wrong class, so a layout without any of these ids fails here, at bind time.
     */
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        View view;
        // The description string appears only in that exception message. It names the field and
        // handler this id was declared for.
        view = Utils.findRequiredView(source, R.id.tv_text, "field 'speechText' and method 'onClickEditText'");
        target.speechText = Utils.castView(view, R.id.tv_text, "field 'speechText'", EditText.class);
        viewSpeechText = view;
        // Butter Knife's DebouncingOnClickListener drops rapid repeat clicks, so a quick double
        // tap runs doClick once. Every handler in this constructor uses it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Tapping the text area while the language list is open closes the list. When the
                // list is closed the tap has no extra effect.
                if (target.languageLayout.getVisibility() == View.VISIBLE) {
                    target.hideLanguageList();
                }
            }
        });
        // Plain lookups with no click handler. They are assigned before the handlers below run,
        // which is required because those handlers read languageLayout, searchBarLayout,
        // topBarLayout and searchText through target.
        target.languageListRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_language_list, "field 'languageListRecyclerView'", RecyclerView.class);
        target.languageLayout = Utils.findRequiredViewAsType(source, R.id.language_layout, "field 'languageLayout'", LinearLayout.class);
        target.languageText = Utils.findRequiredViewAsType(source, R.id.tv_language, "field 'languageText'", TextView.class);
        // The language card acts as a toggle. With the list open it resets the search state and
        // closes the list; with the list closed it routes through the interstitial before the list
        // opens.
        view = Utils.findRequiredView(source, R.id.cv_language, "field 'languageView' and method 'onClickLanguage'");
        target.languageView = Utils.castView(view, R.id.cv_language, "field 'languageView'", CardView.class);
        viewLanguage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Closing the list also hides the search bar and restores the top bar, so the
                // screen returns to its normal header whichever mode the user was in.
                if (target.languageLayout.getVisibility() == View.VISIBLE) {
                    target.searchBarLayout.setVisibility(View.GONE);
                    target.topBarLayout.setVisibility(View.VISIBLE);
                    // Passing null to the adapter's filter clears any search query. The full
                    // language list is then shown the next time it opens.
                    target.languageAdapter.filter.filter(null);
                    if (target.languageLayout.getVisibility() == View.VISIBLE) {
                        target.hideLanguageList();
                    } else {
                        target.showLanguageList();
                        target.searchText.setText("");
                    }
                    // Tells the adapter its data changed, so the RecyclerView redraws after the
                    // filter reset.
                    target.languageAdapter.notifyDataSetChanged();
                } else {
                    // The action is stored in nextScreen before showInterstitial is called,
                    // because that call takes no argument. Opening the list therefore goes through
                    // the host activity instead of calling showLanguageList directly.
                    target.mainActivity = target;
                    target.nextScreen = AdsHostActivity.NextScreen.CLICK_LANGUAGE;
                    target.showInterstitial();
                }
            }
        });
        // Two banner containers are bound here: an AdMob AdView and a plain LinearLayout that
        // serves as a container. Neither gets a click handler in this binder.
        target.bannerAdView = Utils.findRequiredViewAsType(source, R.id.av_banner, "field 'bannerAdView'", AdView.class);
        target.facebookBannerView = Utils.findRequiredViewAsType(source, R.id.banner_container, "field 'facebookBannerView'", LinearLayout.class);
        target.searchBarLayout = Utils.findRequiredViewAsType(source, R.id.ll_search_bar, "field 'searchBarLayout'", RelativeLayout.class);
        target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.rl_top_layout, "field 'topBarLayout'", RelativeLayout.class);
        target.searchText = Utils.findRequiredViewAsType(source, R.id.et_search_text, "field 'searchText'", EditText.class);
        // The record button checks three things in order: microphone permission, network
        // connectivity, then recognizer support for the chosen language. A failure at any step
        // ends the handler.
        view = Utils.findRequiredView(source, R.id.rl_speech, "field 'speechLayout' and method 'onClickRecord'");
        target.speechLayout = Utils.castView(view, R.id.rl_speech, "field 'speechLayout'", RelativeLayout.class);
        viewSpeech = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Checks RECORD_AUDIO at run time. On Android 6 and later an install-time grant is
                // not enough for this dangerous permission.
                boolean granted = ContextCompat.checkSelfPermission(target, "android.permission.RECORD_AUDIO")
                        == PackageManager.PERMISSION_GRANTED;
                if (!granted) {
                    // Asks for the permission and returns at once. The user must tap again after
                    // granting, because nothing here retries the recording. Android hands back the
                    // request code 200 with the permission result.
                    ActivityCompat.requestPermissions(target, new String[]{"android.permission.RECORD_AUDIO"}, 200);
                    return;
                }
                // getActiveNetworkInfo returns null when no network is active. Both null and a
                // connected-false state show the internet toast and stop.
                NetworkInfo activeNetworkInfo = ((ConnectivityManager) target.getSystemService(Context.CONNECTIVITY_SERVICE))
                        .getActiveNetworkInfo();
                if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                    Toast.makeText(target, R.string.internet_connection, Toast.LENGTH_SHORT).show();
                    return;
                }
                // Builds the standard RecognizerIntent action; LANGUAGE_MODEL "free_form" asks for
                // free speech rather than web-search phrasing.
                Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                // Each code is tested with its own if rather than else-if. The codes are distinct,
                // so at most one branch sets the LANGUAGE extra. For example, "en" sets "en-US"
                // and "pt" sets "pt-BR". A code that appears in neither this chain nor the
                // unsupported list gets no LANGUAGE extra, and the recognizer then falls back to
                // its own default language.
                String code = target.languageCode;
                // Map the selected language code to a recognizer locale
                if (code.equals("af")) {
                    intent.putExtra("android.speech.extra.LANGUAGE", "af-ZA");
                }
                if (code.equals("am")) {
                    intent.putExtra("android.speech.extra.LANGUAGE", "am-ET");
                }
                if (code.equals("ar")) {
                    intent.putExtra("android.speech.extra.LANGUAGE", "ar-SA");
                }
                if (code.equals("hy")) {
                    intent.putExtra("android.speech.extra.LANGUAGE", "hy-AM");
                }
                if (code.equals("az")) {
                    intent.putExtra("android.speech.extra.LANGUAGE", "az-AZ");
                }
                if (code.equals("eu")) {
                    intent.putExtra("android.speech.extra.LANGUAGE", "eu-ES");
                }
                if (code.equals("bn")) {
                    intent.putExtra("android.speech.extra.LANGUAGE", "bn-BD");
                }
                if (code.equals("bg")) {
                    intent.putExtra("android.speech.extra.LANGUAGE", "bg-BG");
                }
                if (code.equals("ca")) {
                    intent.putExtra("android.speech.extra.LANGUAGE", "ca-ES");
                }
                if (code.equals("co")) {
                    intent.putExtra("android.speech.extra.LANGUAGE", "co-FR");
                }
                if (code.equals("hr")) {
                    intent.putExtra("android.speech.extra.LANGUAGE", "hr-HR");
                }
                if (code.equals("cs")) {
                    intent.putExtra("android.speech.extra.LANGUAGE", "cs-CZ");
                }
                if (code.equals("da")) {
                    intent.putExtra("android.speech.extra.LANGUAGE", "da-DK");
                }
                if (code.equals("nl")) {
                    intent.putExtra("android.speech.extra.LANGUAGE", "nl-NL");
                }
                if (code.equals("en")) {
                    intent.putExtra("android.speech.extra.LANGUAGE", "en-US");
                }
                if (code.equals("fr")) {
                    intent.putExtra("android.speech.extra.LANGUAGE", "fr-FR");
                }
                if (code.equals("gl")) {
                    intent.putExtra("android.speech.extra.LANGUAGE", "gl-ES");
                }
                if (code.equals("ka")) {
                    intent.putExtra("android.speech.extra.LANGUAGE", "ka-GE");
                }
                if (code.equals("de")) {
                    intent.putExtra("android.speech.extra.LANGUAGE", "de-DE");
                }
                if (code.equals("el")) {
                    intent.putExtra("android.speech.extra.LANGUAGE", "el-GR");
                }
                if (code.equals("gu")) {
                    intent.putExtra("android.speech.extra.LANGUAGE", "gu-IN");
                }
                if (code.equals("hi")) {
                    intent.putExtra("android.speech.extra.LANGUAGE", "hi-IN");
                }
                if (code.equals("hu")) {
                    intent.putExtra("android.speech.extra.LANGUAGE", "hu-HU");
                }
                if (code.equals("is")) {
                    intent.putExtra("android.speech.extra.LANGUAGE", "is-IS");
                }
                if (code.equals("id")) {
                    intent.putExtra("android.speech.extra.LANGUAGE", "id-ID");
                }
                if (code.equals("it")) {
                    intent.putExtra("android.speech.extra.LANGUAGE", "it-IT");
                }
                if (code.equals("ja")) {
                    intent.putExtra("android.speech.extra.LANGUAGE", "ja-JP");
                }
                if (code.equals("kn")) {
                    intent.putExtra("android.speech.extra.LANGUAGE", "kn-IN");
                }
                if (code.equals("km")) {
                    intent.putExtra("android.speech.extra.LANGUAGE", "km-KH");
                }
                if (code.equals("ko")) {
                    intent.putExtra("android.speech.extra.LANGUAGE", "ko-KR");
                }
                if (code.equals("lo")) {
                    intent.putExtra("android.speech.extra.LANGUAGE", "lo-LA");
                }
                if (code.equals("lv")) {
                    intent.putExtra("android.speech.extra.LANGUAGE", "lv-LV");
                }
                if (code.equals("lt")) {
                    intent.putExtra("android.speech.extra.LANGUAGE", "lt-LT");
                }
                if (code.equals("lb")) {
                    // Luxembourgish is passed as the bare code "lb" with no region, unlike most
                    // entries.
                    intent.putExtra("android.speech.extra.LANGUAGE", "lb");
                }
                if (code.equals("ms")) {
                    intent.putExtra("android.speech.extra.LANGUAGE", "ms-MY");
                }
                if (code.equals("ml")) {
                    intent.putExtra("android.speech.extra.LANGUAGE", "ml-IN");
                }
                if (code.equals("mr")) {
                    intent.putExtra("android.speech.extra.LANGUAGE", "mr-IN");
                }
                if (code.equals("ne")) {
                    intent.putExtra("android.speech.extra.LANGUAGE", "ne-NP");
                }
                if (code.equals("no")) {
                    // The code "no" becomes the Bokmål tag "nb-NO" rather than "no-NO".
                    intent.putExtra("android.speech.extra.LANGUAGE", "nb-NO");
                }
                if (code.equals("fa")) {
                    intent.putExtra("android.speech.extra.LANGUAGE", "fa-IR");
                }
                if (code.equals("pl")) {
                    intent.putExtra("android.speech.extra.LANGUAGE", "pl-PL");
                }
                if (code.equals("pt")) {
                    intent.putExtra("android.speech.extra.LANGUAGE", "pt-BR");
                }
                if (code.equals("ru")) {
                    intent.putExtra("android.speech.extra.LANGUAGE", "ru-RU");
                }
                if (code.equals("sr")) {
                    intent.putExtra("android.speech.extra.LANGUAGE", "sr-RS");
                }
                if (code.equals("si")) {
                    intent.putExtra("android.speech.extra.LANGUAGE", "si-LK");
                }
                if (code.equals("sk")) {
                    intent.putExtra("android.speech.extra.LANGUAGE", "sk-SK");
                }
                if (code.equals("sl")) {
                    intent.putExtra("android.speech.extra.LANGUAGE", "sl-SI");
                }
                if (code.equals("es")) {
                    intent.putExtra("android.speech.extra.LANGUAGE", "es-ES");
                }
                if (code.equals("su")) {
                    intent.putExtra("android.speech.extra.LANGUAGE", "su-ID");
                }
                if (code.equals("sw")) {
                    intent.putExtra("android.speech.extra.LANGUAGE", "sw-TZ");
                }
                if (code.equals("sv")) {
                    intent.putExtra("android.speech.extra.LANGUAGE", "sv-SE");
                }
                if (code.equals("ta")) {
                    intent.putExtra("android.speech.extra.LANGUAGE", "ta-IN");
                }
                if (code.equals("te")) {
                    intent.putExtra("android.speech.extra.LANGUAGE", "te-IN");
                }
                if (code.equals("th")) {
                    intent.putExtra("android.speech.extra.LANGUAGE", "th-TH");
                }
                if (code.equals("tr")) {
                    intent.putExtra("android.speech.extra.LANGUAGE", "tr-TR");
                }
                if (code.equals("uk")) {
                    intent.putExtra("android.speech.extra.LANGUAGE", "uk-UA");
                }
                if (code.equals("ur")) {
                    intent.putExtra("android.speech.extra.LANGUAGE", "ur-PK");
                }
                if (code.equals("vi")) {
                    intent.putExtra("android.speech.extra.LANGUAGE", "vi-VN");
                }
                if (code.equals("zu")) {
                    intent.putExtra("android.speech.extra.LANGUAGE", "zu-ZA");
                }
                if (code.equals("zh")) {
                    // "zh", "iw" and "tl" are likewise passed through without a region tag.
                    intent.putExtra("android.speech.extra.LANGUAGE", "zh");
                }
                if (code.equals("iw")) {
                    intent.putExtra("android.speech.extra.LANGUAGE", "iw");
                }
                if (code.equals("tl")) {
                    intent.putExtra("android.speech.extra.LANGUAGE", "tl");
                }
                // Languages for which speech input is reported as unsupported
                boolean unsupportedLanguage = code.equals("fi") || code.equals("pa") || code.equals("ps")
                        || code.equals("sq") || code.equals("be") || code.equals("bs") || code.equals("ceb")
                        || code.equals("eo") || code.equals("et") || code.equals("fy") || code.equals("ht")
                        || code.equals("ha") || code.equals("haw") || code.equals("hmn") || code.equals("ig")
                        || code.equals("ga") || code.equals("jw") || code.equals("kk") || code.equals("ku")
                        || code.equals("ky") || code.equals("la") || code.equals("mk") || code.equals("mg")
                        || code.equals("mt") || code.equals("mi") || code.equals("mn") || code.equals("my")
                        || code.equals("ny") || code.equals("ro") || code.equals("sm") || code.equals("gd")
                        || code.equals("st") || code.equals("sn") || code.equals("sd") || code.equals("so")
                        || code.equals("tg") || code.equals("uz") || code.equals("cy") || code.equals("xh") || code.equals("yi")
                        || code.equals("yo");
                // The recognizer starts only when the device has an activity that can handle the
                // intent and the code is not in the unsupported list. For example, "fi" shows the
                // unsupported toast even if a recognizer is installed.
                if (intent.resolveActivity(target.getPackageManager()) != null && !unsupportedLanguage) {
                    // The recognized text comes back through the activity's result callback,
                    // tagged with request code 1000.
                    target.startActivityForResult(intent, 1000);
                } else {
                    // The same message covers both causes, a missing recognizer and an unsupported
                    // language, so the user cannot tell them apart.
                    Toast.makeText(target, "Your System Don't Support Speech Input", Toast.LENGTH_SHORT).show();
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_more, "field 'moreAppLayout' and method 'onClickMoreApp'");
        target.moreAppLayout = Utils.castView(view, R.id.rl_more, "field 'moreAppLayout'", RelativeLayout.class);
        viewMoreApp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The popup is anchored to moreAppLayout, so it opens next to the tapped control.
                PopupMenu menu = new PopupMenu(target, target.moreAppLayout);
                menu.getMenuInflater().inflate(R.menu.poupup_menu, menu.getMenu());
                // MoreAppMenuListener receives the activity and handles item clicks from the
                // inflated menu.
                menu.setOnMenuItemClickListener(new MoreAppMenuListener(target));
                menu.show();
            }
        });
        // The copy, save and share cards are stored on the activity without handlers. Their taps
        // are handled through the separate ll_copy, ll_share and ll_save views further down.
        target.copyCardView = Utils.findRequiredViewAsType(source, R.id.cv_copy, "field 'copyCardView'", CardView.class);
        target.saveCardView = Utils.findRequiredViewAsType(source, R.id.cv_save, "field 'saveCardView'", CardView.class);
        target.shareCardView = Utils.findRequiredViewAsType(source, R.id.cv_share, "field 'shareCardView'", CardView.class);
        target.saveImage = Utils.findRequiredViewAsType(source, R.id.iv_save_image, "field 'saveImage'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.custom_banner, "field 'customBanner' and method 'onClickCustomImage'");
        target.customBanner = Utils.castView(view, R.id.custom_banner, "field 'customBanner'", RelativeLayout.class);
        viewCustomBanner = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Opens the banner's fixed web address with an ACTION_VIEW intent. The system
                // picks the app, usually a browser. startActivity throws if no installed app can
                // handle the intent.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("http://link.example/banner"));
                target.startActivity(intent);
            }
        });
        // This view is bound only for its click handler. The same applies to every lookup below
        // that has no castView call.
        view = Utils.findRequiredView(source, R.id.ll_copy, "method 'onClickCopyText'");
        viewCopy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Copy, share and save each begin with the same empty-text check, using the
                // current contents of speechText.
                if (target.speechText.getText().toString().isEmpty()) {
                    Toast.makeText(target, "Text not found...", Toast.LENGTH_SHORT).show();
                } else {
                    // The toast is shown first. The clipboard receives a plain-text clip of the
                    // full speechText contents with the label "label".
                    Toast.makeText(target, " Test is copied...", Toast.LENGTH_SHORT).show();
                    ((ClipboardManager) target.getSystemService(Context.CLIPBOARD_SERVICE))
                            .setPrimaryClip(ClipData.newPlainText("label", target.speechText.getText().toString()));
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_share, "method 'onClickShare'");
        viewShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Empty text only shows a toast. When acquireClickLock returns false, nothing
                // happens and no message is shown.
                if (target.speechText.getText().toString().isEmpty()) {
                    Toast.makeText(target, "Text not found...", Toast.LENGTH_SHORT).show();
                } else if (target.acquireClickLock()) {
                    String text = target.speechText.getText().toString();
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    intent.setType("text/plain");
                    // FLAG_ACTIVITY_NEW_TASK is set on the inner SEND intent. The createChooser
                    // wrapper is what actually gets started.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("android.intent.extra.TEXT", text);
                    // createChooser always shows the app picker with this title, even when a
                    // default share target exists.
                    target.startActivity(Intent.createChooser(intent, "Share File Using!"));
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_save, "method 'onClickFavIcon'");
        viewSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                if (target.speechText.getText().toString().isEmpty()) {
                    Toast.makeText(target, "Text not found...", Toast.LENGTH_SHORT).show();
                } else {
                    // The toast is shown before insertName runs. It appears even if the store then
                    // fails.
                    Toast.makeText(target, "Text has been saved successfully.", Toast.LENGTH_SHORT).show();
                    // Hands the current text to speechHelper for storage, then clears the editor.
                    target.speechHelper.insertName(target.speechText.getText().toString());
                    // Clearing the text means an immediate second tap gets "Text not found..."
                    // instead of saving a duplicate.
                    target.speechText.setText("");
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_fav, "method 'onClickFav'");
        viewFav = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The favourites screen opens only while the language list is closed and
                // acquireClickLock returns true. In any other case the tap does nothing.
                if (target.languageLayout.getVisibility() != View.VISIBLE && target.acquireClickLock()) {
                    // The target screen is stored before showInterstitial, which reads nextScreen
                    // to decide where to go after the ad step.
                    target.nextScreen = AdsHostActivity.NextScreen.OPEN_SAVE_ACTIVITY;
                    target.showInterstitial();
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_search_icon, "method 'onClickSearchView'");
        viewSearchIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Opening search starts from an empty query and swaps the top bar for the search
                // bar. The two layouts are kept in opposite visibility states.
                target.searchText.setText("");
                target.searchBarLayout.setVisibility(View.VISIBLE);
                target.topBarLayout.setVisibility(View.GONE);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
        viewClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The close icon clears only the query. The search bar stays visible, unlike the
                // back view below.
                target.searchText.setText("");
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_back_hidden_view, "method 'onClickBackHiddenView'");
        viewBackHiddenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The back view undoes the search-icon handler: it clears the query, shows the top
                // bar and hides the search bar.
                target.searchText.setText("");
                target.searchBarLayout.setVisibility(View.GONE);
                target.topBarLayout.setVisibility(View.VISIBLE);
                ((InputMethodManager) target.getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(target.searchText.getWindowToken(), 0);
            }
        });
    }

    /**
     * Releases every binding so views and listeners no longer reference the activity after it is
     * done.
     */
    @Override
    public void unbind() {
        MainActivity target = this.target;
        // A second call finds target already null and throws, so unbind is single-use.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The local copy keeps the activity reachable for the cleanup below, after the field
        // itself has been cleared.
        this.target = null;

        // Activity fields are nulled in the same set that the constructor assigned.
        target.speechText = null;
        target.languageListRecyclerView = null;
        target.languageLayout = null;
        target.languageText = null;
        target.languageView = null;
        target.bannerAdView = null;
        target.facebookBannerView = null;
        target.searchBarLayout = null;
        target.topBarLayout = null;
        target.searchText = null;
        target.speechLayout = null;
        target.moreAppLayout = null;
        target.copyCardView = null;
        target.saveCardView = null;
        target.shareCardView = null;
        target.saveImage = null;
        target.customBanner = null;

        // Each listener is removed before the reference is dropped. The anonymous listeners
        // capture target, and removing them stops the views from keeping the activity alive.
        viewSpeechText.setOnClickListener(null);
        viewSpeechText = null;
        viewLanguage.setOnClickListener(null);
        viewLanguage = null;
        viewSpeech.setOnClickListener(null);
        viewSpeech = null;
        viewMoreApp.setOnClickListener(null);
        viewMoreApp = null;
        viewCustomBanner.setOnClickListener(null);
        viewCustomBanner = null;
        viewCopy.setOnClickListener(null);
        viewCopy = null;
        viewShare.setOnClickListener(null);
        viewShare = null;
        viewSave.setOnClickListener(null);
        viewSave = null;
        viewFav.setOnClickListener(null);
        viewFav = null;
        viewSearchIcon.setOnClickListener(null);
        viewSearchIcon = null;
        viewClose.setOnClickListener(null);
        viewClose = null;
        viewBackHiddenView.setOnClickListener(null);
        viewBackHiddenView = null;
    }
}
