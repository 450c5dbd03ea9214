/*
 * RecyclerView adapter that shows SaveModelClass phrases as cards and highlights the row whose
 * index equals selectedPosition. Each bind sets the text, the colours and the icon state. It then
 * attaches a FavoriteDeleteListener to the favorite area and a FavoriteToggleListener to the whole
 * row, and both listeners receive this adapter. The constructor stores the caller's list by
 * reference.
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

import app.listeners.FavoriteDeleteListener;
import app.listeners.FavoriteToggleListener;

import java.util.ArrayList;
import java.util.List;

public class FavoriteAdapterList extends RecyclerView.Adapter<FavoriteAdapterList.MyViewHolder> {

    /**
     * The empty list is replaced by the constructor's argument, so the adapter and the caller
     * share one list. Any change to it needs a notify call before the RecyclerView shows it.
     */
    public List<SaveModelClass> saveModels = new ArrayList<>();
    public Context context;
    /**
     * Index of the highlighted row. -1 matches no position, so nothing is highlighted until it is
     * set.
     */
    public int selectedPosition = -1;

    @SuppressLint("NewApi")
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        final SaveModelClass model = saveModels.get(position);
        // Concatenating with "" makes a null phrase display as the text "null" instead of
        // throwing.
        holder.textView.setText("" + model.getTextFavPhrase());
        // Both icon visibilities are set on every bind, because a recycled holder may still carry
        // the state of another row.
        holder.favIcon.setVisibility(View.VISIBLE);
        holder.unFavIcon.setVisibility(View.GONE);
        // Each branch sets both the background and the text colour, so a holder that was
        // highlighted earlier is fully reset. For example, with selectedPosition 2, row 2 gets the
        // colorTitle background and white text, and every other row gets white with black text.
        if (selectedPosition == position) {
            holder.mainCardView.setBackgroundColor(context.getResources().getColor(R.color.colorTitle));
            holder.textView.setTextColor(Color.parseColor("#ffffff"));
        } else {
            holder.mainCardView.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.textView.setTextColor(Color.parseColor("#000000"));
        }

        // A new listener is built on each bind and captures the current model, so a click acts on
        // the item the holder shows now.
        holder.favLayout.setOnClickListener(new FavoriteDeleteListener(this, model));

        // The position captured here is the index the row had when it was last bound.
        holder.itemView.setOnClickListener(new FavoriteToggleListener(this, position, model));

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is passed
        // only so the layout params from adapter_fav are applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_fav, parent, false);
        return new MyViewHolder(view);
    }

    public FavoriteAdapterList(Context context, List<SaveModelClass> saveModels) {
        this.context = context;
        this.saveModels = saveModels;
    }

    @Override
    public int getItemCount() {
        return saveModels.size();
    }

    /**
     * Inner class, so each holder keeps a reference to its adapter. ButterKnife.bind fills the
     * annotated fields through the generated MyViewHolder_ViewBinding.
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
