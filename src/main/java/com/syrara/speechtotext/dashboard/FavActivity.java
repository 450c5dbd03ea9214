/*
 * Lists saved text records in two tabs, Favorite and Save. It also drives a bottom action panel
 * and a delete dialog for the selected record. Rows come from SaveTable through "Select *", so
 * column 0 is read as the id, column 1 as the text and column 2 as the favorite flag, where 1
 * marks a favorite. Each list is reversed after it is read. onCreate builds both adapters and
 * gives them to the pager. Later, loadSaved and loadFavorites replace the adapters' data in place
 * and toggle list and empty views held in static fields on the fragments, so those fragments must
 * already have created their views.
 */
package com.syrara.speechtotext.dashboard;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.syrara.speechtotext.R;
import com.syrara.speechtotext.adapter.FavoriteAdapterList;
import com.syrara.speechtotext.adapter.SaveAdapterList;
import com.syrara.speechtotext.model.SaveModelClass;

import app.database.DatabaseHelper;
import app.pager.FavPagerAdapter;
import app.pager.FavoriteListFragment;
import app.pager.SaveListFragment;
import app.ads.AdsHostActivity;
import app.ads.DeleteClickListener;
import app.ads.FavDismissListener;
import app.ads.FavTabListener;

import java.util.ArrayList;
import java.util.Collections;

public class FavActivity extends AdsHostActivity {

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.iv_copy)
    public ImageView copyImage;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.iv_edit)
    public ImageView editImage;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.iv_delete)
    public ImageView deleteImage;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.cv_edit_layout)
    public CardView editLayout;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tv_edit)
    public TextView editText;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tv_copy)
    public TextView copyText;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tv_delete)
    public TextView deleteText;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.av_banner)
    public AdView bannerAdView;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.custom_banner)
    public RelativeLayout customBanner;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.banner_container)
    public LinearLayout facebookBannerView;


    @BindView(R.id.viewpager)
    @SuppressLint("NonConstantResourceId")
    public
    ViewPager viewPager;

    @BindView(R.id.tv_fav)
    @SuppressLint("NonConstantResourceId")
    public
    TextView favText;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tv_tab_layout)
    public TabLayout tabLayout;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tv_save)
    public TextView saveText;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.rl_save)
    public RelativeLayout saveLayout;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.rl_fav)
    public RelativeLayout favLayout;
    /**
     * Text of the record last passed to showEditPanel.
     */
    public String selectedRowText;
    public Dialog removeDialog;
    /**
     * Created when the field is initialised and shared by every read in this class.
     */
    public DatabaseHelper databaseHelper = new DatabaseHelper(this);
    public SaveAdapterList saveAdapter;
    /**
     * Id of the record last passed to showEditPanel.
     */
    public int selectedRowId;
    public FavoriteAdapterList favoriteAdapter;
    /**
     * Starts at 0, the Favorite tab, which is added first.
     */
    public int currentTab = 0;

    /**
     * Reads every SaveTable row again and reverses the order the query returned. For example, ids
     * 1, 2, 3 become 3, 2, 1. It then swaps the list into saveAdapter and shows either the list or
     * the Save fragment's empty view. The selection is reset to -1 before notifying, so an old
     * highlight cannot point past the end of a shorter list.
     */
    public void loadSaved() {
        ArrayList<SaveModelClass> saveModels = new ArrayList<>();

        SQLiteDatabase db = databaseHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery("Select * from SaveTable", null);
        while (cursor.moveToNext()) {
            SaveModelClass model = new SaveModelClass(cursor.getInt(0), cursor.getString(1), cursor.getInt(2));
            saveModels.add(model);
        }
        cursor.close();

        Collections.reverse(saveModels);
        saveAdapter.saveItems = saveModels;
        if (saveModels.size() == 0) {
            SaveListFragment.recyclerView.setVisibility(View.GONE);
            SaveListFragment.noDataView.setVisibility(View.VISIBLE);
        } else {
            SaveListFragment.recyclerView.setVisibility(View.VISIBLE);
            SaveListFragment.noDataView.setVisibility(View.GONE);
        }
        saveAdapter.selectedPosition = -1;
        saveAdapter.notifyDataSetChanged();
    }

    /**
     * Works like loadSaved but keeps only rows whose third column is 1. For example, rows (1,a,1),
     * (2,b,0), (3,c,1) give the list 3, 1. The result goes to favoriteAdapter and the Favorite
     * fragment's views.
     */
    public void loadFavorites() {
        ArrayList<SaveModelClass> saveModels = new ArrayList<>();

        SQLiteDatabase db = databaseHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery("Select * from SaveTable", null);
        while (cursor.moveToNext()) {
            if (cursor.getInt(2) == 1) {
                SaveModelClass model = new SaveModelClass(cursor.getInt(0), cursor.getString(1), cursor.getInt(2));
                saveModels.add(model);
            }
        }
        cursor.close();
        Collections.reverse(saveModels);
        favoriteAdapter.saveModels = saveModels;
        if (saveModels.size() == 0) {
            FavoriteListFragment.recyclerView.setVisibility(View.GONE);
            FavoriteListFragment.noDataView.setVisibility(View.VISIBLE);
        } else {
            FavoriteListFragment.recyclerView.setVisibility(View.VISIBLE);
            FavoriteListFragment.noDataView.setVisibility(View.GONE);
        }
        favoriteAdapter.selectedPosition = -1;
        favoriteAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //set the XML
        setContentView(R.layout.activity_fav);
        ButterKnife.bind(this);

        applyStatusBarColor();

        ArrayList<SaveModelClass> saveModels = new ArrayList<>();

        //get all the data from database and reverse the sequence
        SQLiteDatabase db = databaseHelper.getReadableDatabase();
        // This repeats the loading logic inline because loadSaved and loadFavorites need adapters
        // that do not exist yet and fragment views that are not yet created.
        Cursor cursor = db.rawQuery("Select * from SaveTable", null);
        while (cursor.moveToNext()) {
            SaveModelClass model = new SaveModelClass(cursor.getInt(0), cursor.getString(1), cursor.getInt(2));
            saveModels.add(model);
        }
        cursor.close();
        Collections.reverse(saveModels);
        saveAdapter = new SaveAdapterList(this, saveModels);

        //Favorite data
        ArrayList<SaveModelClass> favoriteModels = new ArrayList<>();

        //get the favorite data from database and reverse the sequence
        cursor = db.rawQuery("Select * from SaveTable", null);
        while (cursor.moveToNext()) {
            if (cursor.getInt(2) == 1) {
                SaveModelClass model = new SaveModelClass(cursor.getInt(0), cursor.getString(1), cursor.getInt(2));
                favoriteModels.add(model);
            }
        }
        cursor.close();
        Collections.reverse(favoriteModels);
        favoriteAdapter = new FavoriteAdapterList(this, favoriteModels);

        //Tab layout
        tabLayout.addTab(tabLayout.newTab().setText("Favorite"));
        tabLayout.addTab(tabLayout.newTab().setText("Save"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);


        // The pager receives the tab count, which is 2 here, along with both adapters built above.
        final FavPagerAdapter adapter = new FavPagerAdapter(this, getSupportFragmentManager(), tabLayout.getTabCount(), saveAdapter, favoriteAdapter);
        viewPager.setAdapter(adapter);
        // Swiping pages moves the tab indicator, and tab selections are handled by FavTabListener,
        // which is given this activity.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        tabLayout.addOnTabSelectedListener(new FavTabListener(this));

        removeDialog = new Dialog(this);
        removeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        removeDialog.setContentView(R.layout.dialog_remove_record);
        // Only the dialog's two buttons can close it.
        removeDialog.setCancelable(false);
        final CardView delete = removeDialog.findViewById(R.id.cv_yes);
        final CardView dismiss = removeDialog.findViewById(R.id.cv_no);

        // Both button listeners receive this activity, so they can act on the current selection.
        delete.setOnClickListener(new DeleteClickListener(this));
        dismiss.setOnClickListener(new FavDismissListener(this));

        loadBannerAd(facebookBannerView, bannerAdView, customBanner);
    }

    /**
     * Returns early when the panel is already hidden, so the slide-down animation does not play
     * again.
     */
    public void hideEditPanel() {
        if (editLayout.getVisibility() == View.GONE) {
            return;
        }
        editLayout.setVisibility(View.GONE);
        Animation animationDown = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);
        editLayout.startAnimation(animationDown);

    }

    /**
     * Stores the chosen row and resets all three actions to the inactive colour, so no action
     * stays highlighted from an earlier selection. The panel is made visible and slides up on
     * every call, even when it is already showing.
     */
    public void showEditPanel(String selectedText, int id, int position) {

        selectedRowId = id;
        selectedRowText = selectedText;

        //Text Color
        copyText.setTextColor(Color.parseColor("#AAA4A4"));
        editText.setTextColor(Color.parseColor("#AAA4A4"));
        deleteText.setTextColor(Color.parseColor("#AAA4A4"));

        //Change image color
        editImage.setColorFilter(ContextCompat.getColor(this, R.color.colorGray));
        copyImage.setColorFilter(ContextCompat.getColor(this, R.color.colorGray));
        deleteImage.setColorFilter(ContextCompat.getColor(this, R.color.colorGray));


        editLayout.setVisibility(View.VISIBLE);
        Animation animationUp = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
        editLayout.startAnimation(animationUp);
    }

    /**
     * Resets all three labels and icons, then colours only the pair passed in. After any call,
     * exactly the given text and image are highlighted.
     */
    public void highlightSelected(TextView selectedText, ImageView selectedImage) {
        //Text Color
        copyText.setTextColor(Color.parseColor("#AAA4A4"));
        editText.setTextColor(Color.parseColor("#AAA4A4"));
        deleteText.setTextColor(Color.parseColor("#AAA4A4"));

        //Highlight selected text color
        selectedText.setTextColor(Color.parseColor("#ff5678"));

        //Change image color
        editImage.setColorFilter(ContextCompat.getColor(this, R.color.colorGray));
        copyImage.setColorFilter(ContextCompat.getColor(this, R.color.colorGray));
        deleteImage.setColorFilter(ContextCompat.getColor(this, R.color.colorGray));

        //Change selected imageview color
        selectedImage.setColorFilter(ContextCompat.getColor(this, R.color.colorTitle));

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // When a result comes back for request code 100, both lists are reloaded, because the
        // stored rows may have changed in the meantime.
        if (requestCode == 100) {
            loadFavorites();
            loadSaved();
        }
    }
}
