/*
 * Butter Knife binder for FavoriteAdapterList.MyViewHolder. Its constructor looks up each row
 * child view by id and stores it in the holder's public fields, and unbind clears those fields
 * again. Utils.findRequiredViewAsType throws when an id is absent or the view has another type, so
 * the adapter_fav layout must contain all five views with the expected classes.
 */
package com.syrara.speechtotext.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrara.speechtotext.R;

public class FavoriteAdapterList$MyViewHolder_ViewBinding implements Unbinder {
    public FavoriteAdapterList.MyViewHolder target;

    public FavoriteAdapterList$MyViewHolder_ViewBinding(FavoriteAdapterList.MyViewHolder target, View source) {
        // The holder is kept only so that unbind can later null its fields.
        this.target = target;

        target.textView = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'textView'", TextView.class);
        target.favIcon = Utils.findRequiredViewAsType(source, R.id.iv_fav, "field 'favIcon'", ImageView.class);
        target.unFavIcon = Utils.findRequiredViewAsType(source, R.id.iv_un_fav, "field 'unFavIcon'", ImageView.class);
        target.favLayout = Utils.findRequiredViewAsType(source, R.id.rl_fav_layout, "field 'favLayout'", RelativeLayout.class);
        target.mainCardView = Utils.findRequiredViewAsType(source, R.id.cv_main_card, "field 'mainCardView'", CardView.class);
    }

    @Override
    public void unbind() {
        FavoriteAdapterList.MyViewHolder target = this.target;
        // This makes the binder single-use: the first call nulls target, so a second call throws
        // instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view references lets the row views be collected even if the holder object
        // itself stays reachable.
        target.textView = null;
        target.favIcon = null;
        target.unFavIcon = null;
        target.favLayout = null;
        target.mainCardView = null;
    }
}
