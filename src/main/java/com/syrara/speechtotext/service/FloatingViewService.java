/*
 * Runs a floating overlay window as a started service. onCreate inflates the layout, adds it to
 * the WindowManager, wires the buttons to onClick and requests an ad into the ad container.
 * Tapping the speech button builds a SpeechRecognizer for the language code stored in preferences,
 * and the RecognitionListener callbacks append the first recognized phrase to the text view. The
 * copy, save and share buttons act on that accumulated text, and copy and save then clear it. The
 * gif view's visibility is state shared by onClick, onResults and onError: while it is visible, a
 * tap is waiting for a result.
 */
package com.syrara.speechtotext.service;

import android.app.Service;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.syrara.speechtotext.R;
import com.syrara.speechtotext.TextApplication;

import app.database.DatabaseHelper;
import speech.text.app.floating.FloatingAdListener;
import speech.text.app.floating.FloatingNativeAdLoadedListener;
import speech.text.app.floating.FloatingViewTouchListener;
import speech.text.app.floating.SpeechLayoutTouchListener;

import e.d.b.c.c.k;
import e.d.b.c.f.a.bo;
import e.d.b.c.f.a.em;
import e.d.b.c.f.a.fn;
import e.d.b.c.f.a.hq;
import e.d.b.c.f.a.in;
import e.d.b.c.f.a.iq;
import e.d.b.c.f.a.kn;
import e.d.b.c.f.a.lm;
import e.d.b.c.f.a.r10;
import e.d.b.c.f.a.u40;
import e.d.b.c.f.a.up;
import e.d.b.c.f.a.vp;


/**
 * One instance serves as both the click listener for every button and the listener for its own
 * recognizer, so clicks and speech callbacks read and write the same view fields.
 */
public class FloatingViewService
  extends Service
  implements View.OnClickListener, RecognitionListener
{
  /**
   * Static, so it can be reached without a service reference; each onCreate overwrites it with
   * that instance's root view, and the remove button hides it.
   */
  public static View parentLayout;
  /**
   * Built with no Looper argument, so it binds to the thread that constructs the service, the main
   * thread; showMessage uses it to hide the message view later.
   */
  public Handler handler = new Handler();
  public FrameLayout adContainer;
  public RelativeLayout closeLayout;
  public RelativeLayout copyLayout;
  /**
   * Set only by the remove button, before stopService; onStartCommand reads it.
   */
  public boolean removed = false;
  /**
   * Its visibility also marks whether a speech tap still awaits a result: onClick shows it, and
   * onResults and onError hide it.
   */
  public ImageView gifImage;
  public View floatingView;
  public View hiddenSpeechLayout;
  public WindowManager.LayoutParams layoutParams;
  public RelativeLayout removeLayout;
  public RelativeLayout saveLayout;
  public RelativeLayout shareLayout;
  public SpeechRecognizer speechRecognizer;
  public RelativeLayout speechLayout;
  public View speechPanel;
  public TextView textView;
  public TextView toastText;
  public float touchStartX;
  public float touchStartY;
  public WindowManager windowManager;
  
  @Override
  public void onClick(View view)
  {
    // Each case matches the id of a view registered in onCreate; any other id returns without
    // touching the text.
    switch (view.getId())
    {
    case R.id.rl_copy:
      // An empty text view only shows the message and returns early, so nothing is copied and the
      // text is not cleared.
      if (this.textView.getText().toString().isEmpty())
      {
        showMessage("Text not found");
        return;
      }
      // The string "clipboard" is the value of Context.CLIPBOARD_SERVICE; the message is shown
      // before the clip is set.
      showMessage("Text has been Copied Successfully");
      ((ClipboardManager)getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("label", this.textView.getText().toString()));
      break;
    case R.id.rl_close_button:
      // Close only hides the panel; the overlay, the recognizer and the text stay as they are.
      this.speechPanel.setVisibility(View.GONE);
      return;
    case R.id.rl_remove_floating_view:
      // The flag is set before stopService, so a later onStartCommand on this instance skips its
      // startService call.
      this.removed = true;
      parentLayout.setVisibility(View.GONE);
      this.speechPanel.setVisibility(View.GONE);
      this.removeLayout.setVisibility(View.GONE);
      // Stopping the service leads to onDestroy, which destroys the recognizer and removes the
      // overlay view from the window.
      stopService(new Intent(this, FloatingViewService.class));
      return;
    case R.id.rl_save:
    {
      if (this.textView.getText().toString().isEmpty())
      {
        showMessage("Text not found");
        return;
      }
      // A helper is opened for each save and closed right after the single insert, so no database
      // handle outlives the click.
      DatabaseHelper localDatabaseHelper = new DatabaseHelper(this);
      showMessage("Text has been saved successfully");
      localDatabaseHelper.insertName(this.textView.getText().toString());
      localDatabaseHelper.close();
      break;
    }
    case R.id.rl_share:
    {
      if (this.textView.getText().toString().isEmpty())
      {
        showMessage("Text not found");
        return;
      }
      String text = this.textView.getText().toString();
      try
      {
        // The action given here is replaced on the next line, so the intent that is sent carries
        // ACTION_SEND with the text as EXTRA_TEXT.
        Intent shareIntent = new Intent("android.intent.action.MAIN");
        shareIntent.setAction("android.intent.action.SEND");
        // FLAG_ACTIVITY_NEW_TASK is required because a Service has no task to start an activity
        // into.
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shareIntent.setType("text/plain");
        shareIntent.putExtra("android.intent.extra.TEXT", text);
        startActivity(shareIntent);
        return;
      }
      catch (Exception exception)
      {
        // Any failure here, such as startActivity finding no app to handle the send, is shown in a
        // system Toast with the exception text, not in the overlay message view.
        Toast.makeText(this, "Error\n" + exception.toString(), Toast.LENGTH_SHORT).show();
        return;
      }
    }
    case R.id.rl_speech:
    {
      // Showing the gif first is what later lets onResults accept a result for this tap.
      this.gifImage.setVisibility(View.VISIBLE);
      // A new recognizer is created on every tap and reports to this service; the one before it
      // is destroyed.
      if (this.speechRecognizer != null) {
        this.speechRecognizer.destroy();
      }
      this.speechRecognizer = SpeechRecognizer.createSpeechRecognizer(getApplicationContext());
      this.speechRecognizer.setRecognitionListener(this);
      // The preference falls back to "en", which the mapping below turns into en-US when no code
      // has been stored.
      String languageCode = TextApplication.preferences.sharedPreferences.getString("language_code", "en");
      Intent speechIntent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
      // "free_form" is the value of RecognizerIntent.LANGUAGE_MODEL_FREE_FORM, so the recognizer
      // expects open dictation rather than short search phrases.
      speechIntent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
      // Each stored code maps to one recognizer locale. The region is not always the code's own:
      // "co" becomes co-FR, "no" becomes nb-NO and "pt" becomes pt-BR. A code that matches none of
      // these leaves LANGUAGE unset, so the recognizer uses its default.
      if (languageCode.equals("af")) {
        // Each check is independent rather than else-if, but at most one can match a given code.
        // For example, "ja" sets ja-JP, while "lb", "zh", "iw" and "tl" pass the bare code with no
        // region.
        speechIntent.putExtra("android.speech.extra.LANGUAGE", "af-ZA");
      }
      if (languageCode.equals("am")) {
        speechIntent.putExtra("android.speech.extra.LANGUAGE", "am-ET");
      }
      if (languageCode.equals("ar")) {
        speechIntent.putExtra("android.speech.extra.LANGUAGE", "ar-SA");
      }
      if (languageCode.equals("hy")) {
        speechIntent.putExtra("android.speech.extra.LANGUAGE", "hy-AM");
      }
      if (languageCode.equals("az")) {
        speechIntent.putExtra("android.speech.extra.LANGUAGE", "az-AZ");
      }
      if (languageCode.equals("eu")) {
        speechIntent.putExtra("android.speech.extra.LANGUAGE", "eu-ES");
      }
      if (languageCode.equals("bn")) {
        speechIntent.putExtra("android.speech.extra.LANGUAGE", "bn-BD");
      }
      if (languageCode.equals("bg")) {
        speechIntent.putExtra("android.speech.extra.LANGUAGE", "bg-BG");
      }
      if (languageCode.equals("ca")) {
        speechIntent.putExtra("android.speech.extra.LANGUAGE", "ca-ES");
      }
      if (languageCode.equals("co")) {
        speechIntent.putExtra("android.speech.extra.LANGUAGE", "co-FR");
      }
      if (languageCode.equals("hr")) {
        speechIntent.putExtra("android.speech.extra.LANGUAGE", "hr-HR");
      }
      if (languageCode.equals("cs")) {
        speechIntent.putExtra("android.speech.extra.LANGUAGE", "cs-CZ");
      }
      if (languageCode.equals("da")) {
        speechIntent.putExtra("android.speech.extra.LANGUAGE", "da-DK");
      }
      if (languageCode.equals("nl")) {
        speechIntent.putExtra("android.speech.extra.LANGUAGE", "nl-NL");
      }
      if (languageCode.equals("en")) {
        speechIntent.putExtra("android.speech.extra.LANGUAGE", "en-US");
      }
      // languages the recognizer is not offered for
      boolean unsupported = languageCode.equals("fi");
      if (languageCode.equals("fr")) {
        speechIntent.putExtra("android.speech.extra.LANGUAGE", "fr-FR");
      }
      if (languageCode.equals("gl")) {
        speechIntent.putExtra("android.speech.extra.LANGUAGE", "gl-ES");
      }
      if (languageCode.equals("ka")) {
        speechIntent.putExtra("android.speech.extra.LANGUAGE", "ka-GE");
      }
      if (languageCode.equals("de")) {
        speechIntent.putExtra("android.speech.extra.LANGUAGE", "de-DE");
      }
      if (languageCode.equals("el")) {
        speechIntent.putExtra("android.speech.extra.LANGUAGE", "el-GR");
      }
      if (languageCode.equals("gu")) {
        speechIntent.putExtra("android.speech.extra.LANGUAGE", "gu-IN");
      }
      if (languageCode.equals("hi")) {
        speechIntent.putExtra("android.speech.extra.LANGUAGE", "hi-IN");
      }
      if (languageCode.equals("hu")) {
        speechIntent.putExtra("android.speech.extra.LANGUAGE", "hu-HU");
      }
      if (languageCode.equals("is")) {
        speechIntent.putExtra("android.speech.extra.LANGUAGE", "is-IS");
      }
      if (languageCode.equals("id")) {
        speechIntent.putExtra("android.speech.extra.LANGUAGE", "id-ID");
      }
      if (languageCode.equals("it")) {
        speechIntent.putExtra("android.speech.extra.LANGUAGE", "it-IT");
      }
      if (languageCode.equals("ja")) {
        speechIntent.putExtra("android.speech.extra.LANGUAGE", "ja-JP");
      }
      if (languageCode.equals("kn")) {
        speechIntent.putExtra("android.speech.extra.LANGUAGE", "kn-IN");
      }
      if (languageCode.equals("km")) {
        speechIntent.putExtra("android.speech.extra.LANGUAGE", "km-KH");
      }
      if (languageCode.equals("ko")) {
        speechIntent.putExtra("android.speech.extra.LANGUAGE", "ko-KR");
      }
      if (languageCode.equals("lo")) {
        speechIntent.putExtra("android.speech.extra.LANGUAGE", "lo-LA");
      }
      if (languageCode.equals("lv")) {
        speechIntent.putExtra("android.speech.extra.LANGUAGE", "lv-LV");
      }
      if (languageCode.equals("lt")) {
        speechIntent.putExtra("android.speech.extra.LANGUAGE", "lt-LT");
      }
      if (languageCode.equals("lb")) {
        speechIntent.putExtra("android.speech.extra.LANGUAGE", "lb");
      }
      if (languageCode.equals("ms")) {
        speechIntent.putExtra("android.speech.extra.LANGUAGE", "ms-MY");
      }
      if (languageCode.equals("ml")) {
        speechIntent.putExtra("android.speech.extra.LANGUAGE", "ml-IN");
      }
      if (languageCode.equals("mr")) {
        speechIntent.putExtra("android.speech.extra.LANGUAGE", "mr-IN");
      }
      if (languageCode.equals("ne")) {
        speechIntent.putExtra("android.speech.extra.LANGUAGE", "ne-NP");
      }
      if (languageCode.equals("no")) {
        speechIntent.putExtra("android.speech.extra.LANGUAGE", "nb-NO");
      }
      if (languageCode.equals("fa")) {
        speechIntent.putExtra("android.speech.extra.LANGUAGE", "fa-IR");
      }
      if (languageCode.equals("pl")) {
        speechIntent.putExtra("android.speech.extra.LANGUAGE", "pl-PL");
      }
      if (languageCode.equals("pt")) {
        speechIntent.putExtra("android.speech.extra.LANGUAGE", "pt-BR");
      }
      if (languageCode.equals("ru")) {
        speechIntent.putExtra("android.speech.extra.LANGUAGE", "ru-RU");
      }
      if (languageCode.equals("sr")) {
        speechIntent.putExtra("android.speech.extra.LANGUAGE", "sr-RS");
      }
      if (languageCode.equals("si")) {
        speechIntent.putExtra("android.speech.extra.LANGUAGE", "si-LK");
      }
      if (languageCode.equals("sk")) {
        speechIntent.putExtra("android.speech.extra.LANGUAGE", "sk-SK");
      }
      if (languageCode.equals("sl")) {
        speechIntent.putExtra("android.speech.extra.LANGUAGE", "sl-SI");
      }
      if (languageCode.equals("es")) {
        speechIntent.putExtra("android.speech.extra.LANGUAGE", "es-ES");
      }
      if (languageCode.equals("su")) {
        speechIntent.putExtra("android.speech.extra.LANGUAGE", "su-ID");
      }
      if (languageCode.equals("sw")) {
        speechIntent.putExtra("android.speech.extra.LANGUAGE", "sw-TZ");
      }
      if (languageCode.equals("sv")) {
        speechIntent.putExtra("android.speech.extra.LANGUAGE", "sv-SE");
      }
      if (languageCode.equals("ta")) {
        speechIntent.putExtra("android.speech.extra.LANGUAGE", "ta-IN");
      }
      if (languageCode.equals("te")) {
        speechIntent.putExtra("android.speech.extra.LANGUAGE", "te-IN");
      }
      if (languageCode.equals("th")) {
        speechIntent.putExtra("android.speech.extra.LANGUAGE", "th-TH");
      }
      if (languageCode.equals("tr")) {
        speechIntent.putExtra("android.speech.extra.LANGUAGE", "tr-TR");
      }
      if (languageCode.equals("uk")) {
        speechIntent.putExtra("android.speech.extra.LANGUAGE", "uk-UA");
      }
      if (languageCode.equals("ur")) {
        speechIntent.putExtra("android.speech.extra.LANGUAGE", "ur-PK");
      }
      if (languageCode.equals("vi")) {
        speechIntent.putExtra("android.speech.extra.LANGUAGE", "vi-VN");
      }
      if (languageCode.equals("zu")) {
        speechIntent.putExtra("android.speech.extra.LANGUAGE", "zu-ZA");
      }
      if (languageCode.equals("zh")) {
        speechIntent.putExtra("android.speech.extra.LANGUAGE", "zh");
      }
      if (languageCode.equals("iw")) {
        speechIntent.putExtra("android.speech.extra.LANGUAGE", "iw");
      }
      if (languageCode.equals("tl")) {
        speechIntent.putExtra("android.speech.extra.LANGUAGE", "tl");
      }
      // Each line ORs one more code into the flag, so it ends true if the stored code is "fi" or
      // any code listed here. None of these codes matches a mapping check above, so they also
      // leave LANGUAGE unset.
      unsupported = languageCode.equals("pa") || unsupported;
      unsupported = languageCode.equals("ps") || unsupported;
      unsupported = languageCode.equals("sq") || unsupported;
      unsupported = languageCode.equals("be") || unsupported;
      unsupported = languageCode.equals("bs") || unsupported;
      unsupported = languageCode.equals("ceb") || unsupported;
      unsupported = languageCode.equals("eo") || unsupported;
      unsupported = languageCode.equals("et") || unsupported;
      unsupported = languageCode.equals("fy") || unsupported;
      unsupported = languageCode.equals("ht") || unsupported;
      unsupported = languageCode.equals("ha") || unsupported;
      unsupported = languageCode.equals("haw") || unsupported;
      unsupported = languageCode.equals("hmn") || unsupported;
      unsupported = languageCode.equals("ig") || unsupported;
      unsupported = languageCode.equals("ga") || unsupported;
      unsupported = languageCode.equals("jw") || unsupported;
      unsupported = languageCode.equals("kk") || unsupported;
      unsupported = languageCode.equals("ku") || unsupported;
      unsupported = languageCode.equals("ky") || unsupported;
      unsupported = languageCode.equals("la") || unsupported;
      unsupported = languageCode.equals("mk") || unsupported;
      unsupported = languageCode.equals("mg") || unsupported;
      unsupported = languageCode.equals("mt") || unsupported;
      unsupported = languageCode.equals("mi") || unsupported;
      unsupported = languageCode.equals("mn") || unsupported;
      unsupported = languageCode.equals("my") || unsupported;
      unsupported = languageCode.equals("ny") || unsupported;
      unsupported = languageCode.equals("ro") || unsupported;
      unsupported = languageCode.equals("sm") || unsupported;
      unsupported = languageCode.equals("gd") || unsupported;
      unsupported = languageCode.equals("st") || unsupported;
      unsupported = languageCode.equals("sn") || unsupported;
      unsupported = languageCode.equals("sd") || unsupported;
      unsupported = languageCode.equals("so") || unsupported;
      unsupported = languageCode.equals("tg") || unsupported;
      unsupported = languageCode.equals("uz") || unsupported;
      unsupported = languageCode.equals("cy") || unsupported;
      unsupported = languageCode.equals("xh") || unsupported;
      unsupported = languageCode.equals("yi") || unsupported;
      unsupported = languageCode.equals("yo") || unsupported;
      // Listening starts only when some activity resolves the RECOGNIZE_SPEECH intent and the code
      // is not flagged. For example, "ja" with a resolver present starts listening for ja-JP,
      // while "fi" always shows the message.
      if ((speechIntent.resolveActivity(getPackageManager()) != null) && (!unsupported))
      {
        this.speechRecognizer.startListening(speechIntent);
        return;
      }
      showMessage("This language doesn't support");
      return;
    }
    default:
      return;
    }
    // Only copy and save reach this line through break, so those two clear the text after acting;
    // share, close, remove, speech and the empty-text guards return early and keep the text.
    this.textView.setText("");
  }
  
  @Override
  public void onCreate()
  {
    super.onCreate();
    // Inflated with a null root, so the layout's own root is the view handed to the WindowManager.
    this.floatingView = LayoutInflater.from(this).inflate(R.layout.floating_layout, null);
    // An overlay needs TYPE_APPLICATION_OVERLAY from API 26 on; older releases get TYPE_PHONE.
    // FLAG_NOT_FOCUSABLE lets keys still reach the app below.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
      this.layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
              WindowManager.LayoutParams.TYPE_PHONE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
    } else {
      this.layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
              WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
    }
    // The string "window" is the value of Context.WINDOW_SERVICE.
    this.windowManager = ((WindowManager)getSystemService("window"));
    // Adding an overlay window needs the draw-over-other-apps permission to be granted before the
    // service starts; the view is shown from this point on.
    this.windowManager.addView(this.floatingView, this.layoutParams);
    // The lookups search the inflated tree, so every id used here must exist in floating_layout or
    // the field stays null and later use of it throws.
    this.textView = this.floatingView.findViewById(R.id.tv_text);
    this.copyLayout = this.floatingView.findViewById(R.id.rl_copy);
    this.shareLayout = this.floatingView.findViewById(R.id.rl_share);
    this.speechLayout = this.floatingView.findViewById(R.id.rl_speech);
    this.saveLayout = this.floatingView.findViewById(R.id.rl_save);
    this.speechPanel = this.floatingView.findViewById(R.id.rl_speech_layout);
    this.hiddenSpeechLayout = this.floatingView.findViewById(R.id.cv_hidden_speech_layout);
    parentLayout = this.floatingView.findViewById(R.id.relativeLayoutParent);
    this.gifImage = this.floatingView.findViewById(R.id.iv_gif);
    this.removeLayout = this.floatingView.findViewById(R.id.rl_remove_floating_view);
    this.closeLayout = this.floatingView.findViewById(R.id.rl_close_button);
    this.toastText = this.floatingView.findViewById(R.id.tv_toast_massage);
    this.adContainer = this.floatingView.findViewById(R.id.native_ad_container);

    // Load the animated gif into the image view, keyed by app version and night mode
    Glide.with(this).load(R.drawable.gif).into(this.gifImage);

    // All six buttons share this service as their listener, and onClick tells them apart by view
    // id.
    this.copyLayout.setOnClickListener(this);
    this.shareLayout.setOnClickListener(this);
    this.speechLayout.setOnClickListener(this);
    this.saveLayout.setOnClickListener(this);
    this.removeLayout.setOnClickListener(this);
    this.closeLayout.setOnClickListener(this);
    // Both touch listeners are given this service instance; what they do with it is defined in
    // their own classes.
    this.hiddenSpeechLayout.setOnTouchListener(new SpeechLayoutTouchListener(this));
    parentLayout.setOnTouchListener(new FloatingViewTouchListener(this));

    // Build and load the native ad shown in the ad container
    String adUnitId = getString(R.string.NATIVE_AD_ID);
    e.d.b.c.a.m.j(this, "context cannot be null");
    in clientFactory = kn.f.b;
    r10 adapterCreator = new r10();
    bo adLoaderBuilder = (bo)new fn(clientFactory, this, adUnitId, adapterCreator).d(this, false);
    // The loaded-ad listener and the ad listener below both receive the same container view.
    FloatingNativeAdLoadedListener adLoadedListener = new FloatingNativeAdLoadedListener(this, this.adContainer);
    // Each call that can throw RemoteException sits in its own try, so a failure is logged and the
    // remaining ad steps still run.
    try
    {
      adLoaderBuilder.U2(new u40(adLoadedListener));
    }
    catch (RemoteException exception)
    {
      k.G3("Failed to add google native ad listener", exception);
    }
    FloatingAdListener adListener = new FloatingAdListener(this, this.adContainer);
    try
    {
      adLoaderBuilder.n1(new em(adListener));
    }
    catch (RemoteException exception)
    {
      k.G3("Failed to set AdListener.", exception);
    }
    lm requestParcelFactory = lm.a;
    // The loader is assigned in both the try and its catch, so it is definitely assigned when the
    // request below is sent.
    e.d.b.c.a.d_2 adLoader;
    try
    {
      adLoader = new e.d.b.c.a.d_2(this, adLoaderBuilder.b(), requestParcelFactory);
    }
    catch (RemoteException exception)
    {
      k.s3("Failed to build AdLoader.", exception);
      iq emptyAdLoader = new iq();
      adLoader = new e.d.b.c.a.d_2(this, new hq(emptyAdLoader), requestParcelFactory);
    }
    // The request is built from a builder whose list gets one fixed string entry before the
    // request is made.
    up adRequestBuilder = new up();
    adRequestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
    vp adRequest = new vp(adRequestBuilder);
    try
    {
      // The load runs inside its own try, so a RemoteException here is logged and onCreate still
      // finishes with the overlay shown.
      adLoader.c.Z(adLoader.a.a(adLoader.b, adRequest));
    }
    catch (RemoteException exception)
    {
      k.s3("Failed to load ad.", exception);
    }
  }
  
  /**
   * RecognitionListener requires every callback; only onError and onResults do any work, and the
   * others stay empty.
   */
  @Override
  public void onReadyForSpeech(Bundle bundle) {}
  
  @Override
  public void onRmsChanged(float rmsdB) {}
  
  /**
   * Shows the message in the overlay's own text view and hides it 1000 ms later. Each call posts
   * its own hide, so a message shown at 0.8 s after an earlier one is hidden at 1.0 s. The "" +
   * prefix turns a null message into the text "null".
   */
  public void showMessage(String message)
  {
    this.toastText.setVisibility(View.VISIBLE);
    this.toastText.setText("" + message);
    this.handler.postDelayed(new Runnable()
    {
      @Override
      public void run()
      {
        FloatingViewService.this.toastText.setVisibility(View.GONE);
      }
    }, 1000L);
  }
  
  /**
   * Returning null means the service cannot be bound; it runs only as a started service.
   */
  @Override
  public IBinder onBind(Intent intent)
  {
    return null;
  }
  
  @Override
  public void onBeginningOfSpeech() {}
  
  @Override
  public void onBufferReceived(byte[] buffer) {}
  
  @Override
  public void onDestroy()
  {
    // The recognizer exists only after the first speech tap, hence the null check before
    // destroying it.
    if (this.speechRecognizer != null) {
      this.speechRecognizer.destroy();
    }
    // Detaches the overlay added in onCreate before the service itself is torn down.
    this.windowManager.removeView(this.floatingView);
    super.onDestroy();
  }
  
  @Override
  public void onEndOfSpeech() {}
  
  @Override
  public void onError(int error)
  {
    // The error code is ignored; hiding the gif means a result arriving later for this tap is no
    // longer appended.
    this.gifImage.setVisibility(View.GONE);
  }
  
  @Override
  public void onEvent(int eventType, Bundle bundle) {}
  
  @Override
  public void onPartialResults(Bundle bundle) {}
  
  @Override
  public void onResults(Bundle bundle)
  {
    // Takes the first, highest-ranked candidate; the code assumes the results list is present and
    // non-empty, so a null list or an empty one throws here.
    String result = bundle.getStringArrayList("results_recognition").get(0);
    // Appends with a separating space only while the gif is visible. For example, "hello" plus
    // "world" gives "hello world", and from empty text the result is " world" with a leading
    // space.
    if (this.gifImage.getVisibility() == View.VISIBLE)
    {
      this.textView.setText(this.textView.getText().toString() + " " + result);
    }
    // Hiding the gif closes the tap, so only the first result after each tap is kept.
    this.gifImage.setVisibility(View.GONE);
  }
  
  @Override
  public int onStartCommand(Intent intent, int flags, int startId)
  {
    // removed is set only by the remove button, so after a remove this no longer restarts the
    // service; START_STICKY asks the system to recreate the service if it is killed.
    if (!this.removed) {
      startService(new Intent(this, FloatingViewService.class));
    }
    return START_STICKY;
  }
}
