/*
 * Butter Knife binder for LanguagesListAdapter.MyViewHolder. It looks up the two name TextViews
 * and the row's RelativeLayout by id and assigns them to the holder, throwing if any of them is
 * missing or has another type. unbind nulls the fields and makes any later unbind call fail.
 */
package com.syrara.speechtotext.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrara.speechtotext.R;

public class LanguagesListAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public LanguagesListAdapter.MyViewHolder target;

    public LanguagesListAdapter$MyViewHolder_ViewBinding(LanguagesListAdapter.MyViewHolder target, View source) {
        this.target = target;

        target.languageName = Utils.findRequiredViewAsType(source, R.id.tv_language_name, "field 'languageName'", TextView.class);
        target.originalName = Utils.findRequiredViewAsType(source, R.id.tv_original_name, "field 'originalName'", TextView.class);
        target.mainCardView = Utils.findRequiredViewAsType(source, R.id.cv_main_card_view, "field 'mainCardView'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        LanguagesListAdapter.MyViewHolder target = this.target;
        // target is nulled right after this check, so a repeated unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the references lets the row views be collected while the holder object lives
        // on.
        target.languageName = null;
        target.originalName = null;
        target.mainCardView = null;
    }
}
