/*
 * Adapter for a language picker. Each LanguageModelClass is shown as its native name plus its
 * English name in parentheses, and the row whose English name equals the "language_name"
 * preference (default "English") is highlighted. Filtering is a case-insensitive substring match
 * on the English name. allLanguages is a copy taken at construction and is what the filter always
 * searches. The matches are written back into languages, which is the list actually displayed. A
 * row click is passed to LanguageSelectListener together with the adapter and that language.
 */
package com.syrara.speechtotext.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrara.speechtotext.R;
import com.syrara.speechtotext.TextApplication;
import com.syrara.speechtotext.model.LanguageModelClass;

import app.listeners.LanguageSelectListener;

import java.util.ArrayList;
import java.util.List;

public class LanguagesListAdapter extends RecyclerView.Adapter<LanguagesListAdapter.MyViewHolder> implements Filterable {

    /**
     * Held by reference from the constructor and cleared and refilled by publishResults. The
     * caller's list therefore changes too, and it must be mutable.
     */
    public List<LanguageModelClass> languages;
    /**
     * Snapshot of the initial list. Later changes to the caller's list are not seen by filtering.
     */
    public List<LanguageModelClass> allLanguages = new ArrayList<>();
    public Context context;

    @SuppressLint({"NewApi", "ObsoleteSdkInt"})
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final LanguageModelClass language = languages.get(position);
        // For example, the English name "French" is displayed as "(French)".
        String languageEnglishName = "(" + language.getLanguageEnglishName() + ")";
        holder.languageName.setText(languageEnglishName);
        holder.originalName.setText(language.getOriginalName());

        // The preference is read on every bind, so a rebind is needed before the highlight moves
        // after the preference changes. The comparison is exact and case-sensitive. This depends
        // on TextApplication.onCreate having already set preferences.
        if (TextApplication.preferences.sharedPreferences.getString("language_name", "English").equals(language.getLanguageEnglishName())) {
            holder.mainCardView.setBackground(ContextCompat.getDrawable(context, R.drawable.language_select_shape));
            holder.languageName.setTextColor(Color.parseColor("#ff5678"));
            holder.originalName.setTextColor(Color.parseColor("#ff5678"));
        } else {
            // The else branch resets the drawable and colours so a recycled, previously selected
            // holder does not stay highlighted.
            holder.mainCardView.setBackground(ContextCompat.getDrawable(context, R.drawable.language_un_select_shape));
            holder.languageName.setTextColor(Color.parseColor("#ffffff"));
            holder.originalName.setTextColor(Color.parseColor("#ffffff"));
        }

        holder.itemView.setOnClickListener(new LanguageSelectListener(this, language));

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_language, parent, false);
        return new MyViewHolder(view);
    }

    public LanguagesListAdapter(Context context, List<LanguageModelClass> languages) {
        this.context = context;
        this.languages = languages;
        // The copy is taken here because publishResults later clears languages in place, which
        // would otherwise wipe the source list as well.
        allLanguages = new ArrayList<>(languages);
    }

    @Override
    public int getItemCount() {
        return languages.size();
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    /**
     * Under Filter's contract, performFiltering runs on a worker thread and only reads
     * allLanguages. publishResults runs on the UI thread and is the only part that touches
     * languages.
     */
    public Filter filter = new Filter() {
        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            List<LanguageModelClass> filteredList = new ArrayList<>();
            // A null or empty query restores the full list.
            if (constraint == null || constraint.length() == 0) {
                filteredList.addAll(allLanguages);
            } else {
                // The query is lower-cased and trimmed, while names are only lower-cased. For
                // example, " Span" becomes "span" and matches "Spanish".
                String filterPattern = constraint.toString().toLowerCase().trim();
                for (LanguageModelClass model : allLanguages) {
                    if (model.getLanguageEnglishName().toLowerCase().contains(filterPattern))
                        filteredList.add(model);
                }
            }

            FilterResults results = new FilterResults();
            results.values = filteredList;
            return results;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            // The list is refilled in place so the reference shared with the caller stays valid.
            // notifyDataSetChanged then rebinds every row, because no per-item changes are
            // computed.
            languages.clear();
            languages.addAll((List) results.values);
            notifyDataSetChanged();
        }
    };

    /**
     * Inner holder bound by ButterKnife. The SuppressLint annotations only silence lint about
     * resource ids used in annotations.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_original_name)
        @SuppressLint("NonConstantResourceId")
        public TextView originalName;
        @BindView(R.id.tv_language_name)
        @SuppressLint("NonConstantResourceId")
        public TextView languageName;
        @BindView(R.id.cv_main_card_view)
        @SuppressLint("NonConstantResourceId")
        public RelativeLayout mainCardView;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
