/*
 * Runs the main speech-to-text screen. It binds its views, restores the saved language, fills a
 * two-column language grid from resource arrays and builds an exit dialog and ad views. On first
 * launch it shows a one-time guide over the speak button. From API 23 up it either asks for the
 * draw-over-apps permission (request code 100), which starts FloatingViewService once that screen
 * returns, or starts the service directly if it is not already running. Back presses close the
 * language list when it is open and otherwise show the exit dialog. Speech results returned with
 * request code 1000 are appended to the speech text.
 */
package com.syrara.speechtotext.dashboard;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.speech.RecognizerIntent;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdView;
import com.syrara.speechtotext.R;
import com.syrara.speechtotext.TextApplication;
import com.syrara.speechtotext.adapter.LanguagesListAdapter;
import com.syrara.speechtotext.model.LanguageModelClass;
import com.syrara.speechtotext.service.FloatingViewService;

import app.ads.AdsHostActivity;
import app.ads.KeyboardVisibilityListener;
import app.ads.MainDismissListener;
import app.ads.MainExitListener;
import app.ads.SearchTextWatcher;
import app.ads.SpeechTextWatcher;

import app.database.DatabaseHelper;

import g.a.a.a.b_2;
import g.a.a.a.c_2;
import g.a.a.a.e_2;

import java.util.ArrayList;

public class MainActivity extends AdsHostActivity {

    /**
     * Each view field below is filled by ButterKnife.bind in onCreate after setContentView, so it
     * is null before that call.
     */
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.rv_language_list)
    public RecyclerView languageListRecyclerView;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tv_language)
    public TextView languageText;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.cv_language)
    public CardView languageView;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.language_layout)
    public LinearLayout languageLayout;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.cv_save)
    public CardView saveCardView;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.cv_share)
    public CardView shareCardView;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.rl_top_layout)
    public RelativeLayout topBarLayout;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tv_text)
    public EditText speechText;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.cv_copy)
    public CardView copyCardView;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.iv_save_image)
    public ImageView saveImage;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.av_banner)
    public AdView bannerAdView;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.banner_container)
    public LinearLayout facebookBannerView;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.rl_more)
    public RelativeLayout moreAppLayout;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.et_search_text)
    public EditText searchText;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.ll_search_bar)
    public RelativeLayout searchBarLayout;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.rl_speech)
    public RelativeLayout speechLayout;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.custom_banner)
    public RelativeLayout customBanner;

    /**
     * Built near the end of onCreate, so onBackPressed checks it for null in case back arrives
     * before then.
     */
    public Dialog exitDialog;
    public FrameLayout nativeAdContainer;
    public LinearLayout adBannerContainer;
    public LanguagesListAdapter languageAdapter;
    public DatabaseHelper speechHelper;
    /**
     * Native language names, matched by index with R.array.languageName and R.array.language_code
     * in onCreate; the list needs at least as many entries as the languageName array.
     */
    public String[] languageOriginalNames = {
            "English",
            "Afrikaans",
            "Shqiptare",
            "አማርኛ",
            "عربى",
            "հայերեն",
            "Azərbaycan dili",
            "Euskara",
            "Беларуская",
            "বাংলা",
            "Bosanski",
            "български",
            "Català",
            "Sugbuanon",
            "中文",
            "Corsu",
            "Hrvatski",
            "čeština",
            "dansk",
            "Nederlands",
            "Esperanto",
            "Eestlane",
            "Suomalainen",
            "français",
            "Frysk",
            "Galego",
            "ქართველი",
            "Deutsche",
            "Ελληνικά",
            "ગુજરાતી",
            "Ayisyen",
            "Hausa",
            "Ōlelo Hawaiʻi",
            "עִברִית",
            "हिंदी",
            "Hmong",
            "Magyar",
            "Íslenska",
            "Igbo",
            "bahasa Indonesia",
            "Gaeilge",
            "italiano",
            "日本人",
            "Wong jawa",
            "ಕನ್ನಡ",
            "Қазақ",
            "ខ្មែរ",
            "한국어",
            "Kurdî",
            "Кыргызча",
            "ລາວ",
            "Latine",
            "Latviesu",
            "Lietuvis",
            "Lëtzebuergesch",
            "Македонски",
            "Malagasy",
            "Bahasa Melayu",
            "മലയാളം",
            "Malti",
            "Maori",
            "मराठी",
            "Монгол",
            "မြန်မာ",
            "नेपाली",
            "norsk",
            "Nyanja",
            "پښتو",
            "فارسی",
            "Polskie",
            "Português",
            "ਪੰਜਾਬੀ",
            "Română",
            "русский",
            "Faasamoa",
            "Albannaich",
            "Српски",
            "Sesotho",
            "Shona",
            "سنڌي",
            "සිංහල",
            "Slovecina",
            "Slovenščina",
            "Soomaali",
            "Española",
            "Indonesia",
            "Kiswahili",
            "svenska",
            "Filipino",
            "Тоҷикӣ",
            "தமிழ்",
            "తెలుగు",
            "ไทย",
            "Turkce",
            "Український",
            "اردو",
            "O'zbek",
            "Tiếng Việt",
            "Cymraeg",
            "isiXhosa",
            "יידיש",
            "Yoruba",
            "Ningizimu Afrika"};
    /**
     * Holds the saved "language_code" preference, or "en" when none has been saved.
     */
    public String languageCode;
    /**
     * Set only on a launch where the "intro" flag was still false; otherwise it stays null.
     */
    public h.a.a.a.f_2 tapTargetPrompt;
    public h.a.a.a.f_2.a tapTargetBuilder;

    {
        // Runs while the object is constructed, before onCreate, so the helper already exists when
        // any lifecycle method runs.
        speechHelper = new DatabaseHelper(this);
    }

    @Override
    public void onBackPressed() {
        // An open language list takes the back press first, so one press closes the list and a
        // second press shows the exit dialog.
        if (languageLayout.getVisibility() == View.VISIBLE) {
            hideLanguageList();
        } else {
            // The isShowing check keeps repeated back presses from calling show again on a dialog
            // that is already up.
            if (exitDialog != null) {
                if (!exitDialog.isShowing()) {
                    exitDialog.show();
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // Any failure while building the guide is swallowed so the rest of onCreate still runs; if
        // it throws before the flag is saved, the guide is tried again on the next launch.
        try {
            // Show the speak button guide only once
            if (!TextApplication.preferences.sharedPreferences.getBoolean("intro", false)) {
                tapTargetBuilder = new h.a.a.a.f_2.a(this);
                tapTargetBuilder.b = "Tap to Speak";
                tapTargetBuilder.c = "A new way to write the text" + "\n" + ",speak it aloud by clicking this button" + "\n" + ".make sure your volume is turn up!";
                tapTargetBuilder.a_4 = speechLayout;
                tapTargetBuilder.d = h.a.a.a.h.a.outside;
                tapTargetBuilder.f = new h.a.a.a.i.a() {
                };
                tapTargetPrompt = tapTargetBuilder.a();
                tapTargetPrompt.e();
                // Saving the flag only after the prompt has been created makes the guide appear on
                // a single successful launch.
                TextApplication.preferences.sharedPreferences.edit().putBoolean("intro", true).apply();
            }
        } catch (Exception e) {
        }
        applyStatusBarColor();
        /*
        For floating view
         */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //Check if the application has draw over other apps permission or not?
            if (!Settings.canDrawOverlays(this)) {
                //Request the permission
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
                // Code 100 is matched in onActivityResult, which starts the service when the
                // settings screen returns, whatever the user chose there.
                startActivityForResult(intent, 100);
            } else {
                try {
                    boolean isMyServiceRunning = false;
                    ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
                    // The service counts as running only when a running service's class name
                    // equals FloatingViewService's name; on newer platforms this list holds only
                    // this app's services, which is all the check needs.
                    for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
                        if (FloatingViewService.class.getName().equals(service.service.getClassName())) {
                            isMyServiceRunning = true;
                            break;
                        }
                    }
                    //Start the Floating View Service if it is not already running
                    if (!isMyServiceRunning) {
                        startService(new Intent(MainActivity.this, FloatingViewService.class));
                    }
                } catch (Exception e) {
                }
            }
        }
        /*
        Set Width
         */
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int deviceWidth = displayMetrics.widthPixels;
        // Stores the screen width in raw pixels under "width", rewritten on every onCreate.
        TextApplication.preferences.sharedPreferences.edit().putInt("width",deviceWidth).apply();
        /*
        Keyboard visibility listener
         */
        KeyboardVisibilityListener keyboardListener = new KeyboardVisibilityListener(MainActivity.this);
        int softInputMode = getWindow().getAttributes().softInputMode;
        // SOFT_INPUT_MASK_ADJUST & SOFT_INPUT_ADJUST_NOTHING is 0x30, so only the adjust bits are
        // tested: a mode of 0x30 throws and stops onCreate, while adjustResize (0x10) gives 0x10
        // and passes.
        if ((softInputMode & WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST & WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING) == WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING) {
            throw new IllegalArgumentException("Parameter:activity window SoftInputMethod is SOFT_INPUT_ADJUST_NOTHING. In this case window will not be resized");
        }
        // The first child of the content frame is the root of activity_main, so the layout
        // listener sees every relayout of this screen.
        final View decorView = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        c_2 listener = new c_2(decorView, keyboardListener);
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(listener);
        e_2 visibilityHelper = new e_2(MainActivity.this, listener);
        getApplication().registerActivityLifecycleCallbacks(new b_2(MainActivity.this, visibilityHelper));
        // Falls back to "English" and "en" when no language has been chosen yet, so the label and
        // the code always have a value.
        languageText.setText("" + TextApplication.preferences.sharedPreferences.getString("language_name", "English"));
        languageCode = TextApplication.preferences.sharedPreferences.getString("language_code", "en");
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(MainActivity.this, 2);
        languageListRecyclerView.setLayoutManager(gridLayoutManager);
        String[] languages = getResources().getStringArray(R.array.languageName);
        String[] languageCodeArray = getResources().getStringArray(R.array.language_code);
        ArrayList<LanguageModelClass> languageModelClassArrayList = new ArrayList<LanguageModelClass>();
        // Uses the length of the English-name array, so the code array and languageOriginalNames
        // must each be at least that long or indexing throws.
        for (int i = 0; i < languages.length; i++) {
            LanguageModelClass languageModelClass = new LanguageModelClass();
            languageModelClass.setCode(languageCodeArray[i]);
            languageModelClass.setLanguageEnglishName(languages[i]);
            languageModelClass.setOriginalName(languageOriginalNames[i]);
            languageModelClassArrayList.add(languageModelClass);
        }
        languageAdapter = new LanguagesListAdapter(MainActivity.this, languageModelClassArrayList);
        languageListRecyclerView.setAdapter(languageAdapter);
        searchText.addTextChangedListener(new SearchTextWatcher(MainActivity.this));
        // Turning off focus keeps the keyboard from editing this field directly; its text changes
        // through code such as onActivityResult.
        speechText.setFocusable(false);
        speechText.addTextChangedListener(new SpeechTextWatcher(MainActivity.this));

        /*
        Exit dialog with ads
         */
        exitDialog = new Dialog(this);
        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        exitDialog.setContentView(R.layout.dialog_exit_dialog);
        // With cancel turned off, back and outside taps leave the dialog open, so only its two
        // buttons can close it.
        exitDialog.setCancelable(false);
        Button exitBtnYes = exitDialog.findViewById(R.id.cv_yes);
        Button exitBtnNo = exitDialog.findViewById(R.id.cv_no);
        nativeAdContainer = exitDialog.findViewById(R.id.native_ad_container);
        adBannerContainer = exitDialog.findViewById(R.id.banner_container);
        exitBtnYes.setOnClickListener(new MainExitListener(MainActivity.this));
        exitBtnNo.setOnClickListener(new MainDismissListener(MainActivity.this));
        // Runs after the dialog is built because the native ad and banner containers are looked up
        // inside the dialog's layout.
        loadNativeAd(nativeAdContainer, adBannerContainer);
        loadBannerAd(facebookBannerView, bannerAdView, customBanner);
    }

    public void hideLanguageList() {
        // Visibility changes before the animation starts, so onBackPressed sees the new state at
        // once, even while the slide is still running.
        languageLayout.setVisibility(View.GONE);
        Animation animationDown = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);
        languageLayout.startAnimation(animationDown);
    }

    public void showLanguageList() {
        languageLayout.setVisibility(View.VISIBLE);
        Animation animationUp = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
        languageLayout.startAnimation(animationUp);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:
                // The permission is not checked again here; the service is started whenever the
                // permission screen returns.
                startService(new Intent(MainActivity.this, FloatingViewService.class));
                break;
            case 1000: {
                // A cancelled or empty result leaves the text unchanged and ends the switch, since
                // no case follows.
                if ((resultCode == RESULT_OK) && (data != null)) {
                    ArrayList<String> result = data
                            .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    String myOldText = speechText.getText().toString();
                    // Takes only the first entry of the results list and joins it with a space:
                    // old text "hi" and result "there" give "hi there", while empty old text gives
                    // " there".
                    speechText.setText(myOldText + " " + result.get(0).toString());
                    break;
                }
            }
        }
    }
}
