/*
 * RecyclerView adapter for saved phrases. Each bind sets the text, highlights the row at
 * selectedPosition and shows either the filled or the empty favorite icon depending on
 * getIsSave(). The favorite area gets a SaveToggleListener with this adapter and the model. The
 * whole row gets a SaveHighlightListener that also receives the bound position. The list passed in
 * is stored by reference, so the caller and the adapter share it.
 */
package com.syrara.speechtotext.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrara.speechtotext.R;
import com.syrara.speechtotext.model.SaveModelClass;

import app.database.DatabaseHelper;
import app.listeners.SaveHighlightListener;
import app.listeners.SaveToggleListener;

import java.util.ArrayList;
import java.util.List;

public class SaveAdapterList extends RecyclerView.Adapter<SaveAdapterList.MyViewHolder> {

    /**
     * Replaced by the constructor's list, so both sides share one list. Changes to it need a
     * notify call to show up.
     */
    public List<SaveModelClass> saveItems = new ArrayList<>();
    public Context context;
    public DatabaseHelper databaseHelper = null;
    /**
     * -1 matches no index, so no row is highlighted at first.
     */
    public int selectedPosition = -1;

    @SuppressLint("NewApi")
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        final SaveModelClass model = saveItems.get(position);
        holder.textView.setText("" + model.getTextFavPhrase());

        // Both branches set the card and text colours so a recycled, previously highlighted holder
        // is reset.
        if (selectedPosition == position) {
            holder.mainCardView.setCardBackgroundColor(Color.parseColor("#ff5678"));
            holder.textView.setTextColor(Color.parseColor("#ffffff"));
        } else {
            holder.mainCardView.setCardBackgroundColor(Color.parseColor("#ffffff"));
            holder.textView.setTextColor(Color.parseColor("#000000"));
        }

        // 0 shows the empty icon. Any other value, such as 1, shows the filled icon, and the other
        // icon is always hidden.
        if (model.getIsSave() == 0) {
            holder.unFavIcon.setVisibility(View.VISIBLE);
            holder.favIcon.setVisibility(View.GONE);
        } else {
            holder.favIcon.setVisibility(View.VISIBLE);
            holder.unFavIcon.setVisibility(View.GONE);
        }

        // A new listener on each bind captures the model currently shown by this holder.
        holder.favLayout.setOnClickListener(new SaveToggleListener(this, model));

        // Also captures the position from bind time.
        holder.itemView.setOnClickListener(new SaveHighlightListener(this, position, model));

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's stored context rather than the parent's. attachToRoot is
        // false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_fav, parent, false);
        return new MyViewHolder(view);
    }

    public SaveAdapterList(Context context, List<SaveModelClass> saveItems) {
        this.context = context;
        this.saveItems = saveItems;
    }

    @Override
    public int getItemCount() {
        return saveItems.size();
    }

    /**
     * Inner holder whose annotated fields ButterKnife.bind fills through
     * SaveAdapterList$MyViewHolder_ViewBinding.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_text)
        public TextView textView;
        @BindView(R.id.iv_fav)
        public ImageView favIcon;
        @BindView(R.id.iv_un_fav)
        public ImageView unFavIcon;
        @BindView(R.id.rl_fav_layout)
        public RelativeLayout favLayout;
        @BindView(R.id.cv_main_card)
        public CardView mainCardView;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
