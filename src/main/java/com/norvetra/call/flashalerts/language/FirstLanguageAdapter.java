/*
 * Shows the supported languages as a tappable list and tracks which one is chosen. The chosen row
 * is not held in the adapter: a tap writes the row index through LanguageUtils.setPositionCountry,
 * and every bind reads it back with getPositionCountry to decide the highlight. After each tap the
 * listener learns whether the tapped language differs from the stored selected language, and the
 * whole list is rebound so only the new row stays highlighted.
 */
package com.norvetra.call.flashalerts.language;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.altetix.flashlight.ledflash.R;

import java.util.ArrayList;

public class FirstLanguageAdapter extends RecyclerView.Adapter {
    /**
     * Callback fired on every row tap; isChanged is true only when the tapped entry's code differs
     * from the language already stored by LanguageUtils.setSelectedLanguage.
     */
    public interface LanguageListener {

        void onLanguageChanged(LanguageEntity languageEntity, boolean isChanged);
    }

    private Activity mContext;
    /**
     * Filled once in the constructor from getSupportLanguageList, so row positions match the
     * indexes saved as the selected position.
     */
    private ArrayList<LanguageEntity> mLanguageEntities = new ArrayList<>();
    private LanguageListener mLanguageListener;

    public FirstLanguageAdapter(Activity activity, LanguageListener languageListener) {
        this.mLanguageEntities.addAll(LanguageUtils.getSupportLanguageList());
        this.mContext = activity;
        this.mLanguageListener = languageListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_language_first, viewGroup, false);
        return new LanguageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        bindView(viewHolder, position);
    }

    class LanguageViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout clItem;
        public ImageView ivFlag;
        public TextView tvName;
        public ImageView ivSelect;

        public LanguageViewHolder(View view) {
            super(view);
            clItem = view.findViewById(R.id.cl_item_language);
            ivFlag = view.findViewById(R.id.iv_type_item_file);
            tvName = view.findViewById(R.id.tv_name_item_file);
            ivSelect = view.findViewById(R.id.iv_select);
        }
    }

    /**
     * The click handler captures the bind-time position, which stays valid because the list is
     * never changed after construction.
     */
    private void bindView(RecyclerView.ViewHolder viewHolder, int position) {
        LanguageViewHolder languageViewHolder = (LanguageViewHolder) viewHolder;
        LanguageEntity languageEntity = this.mLanguageEntities.get(position);
        languageViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The position is saved before comparing codes, so the highlight moves even when
                // the language itself is unchanged. Example: English is stored and Hindi (index 2)
                // is tapped, so 2 is saved, "en" differs from "hi", and the listener gets true; a
                // second tap on Hindi saves 2 again and gets false only if the listener stored
                // Hindi.
                LanguageUtils.setPositionCountry(mContext, position);
                if (LanguageUtils.getSelectedLanguage(mContext).getCode().equals(mLanguageEntities.get(position).getCode())) {
                    mLanguageListener.onLanguageChanged(mLanguageEntities.get(position), false);
                } else {
                    mLanguageListener.onLanguageChanged(mLanguageEntities.get(position), true);
                }
                // Rebinds every row so the previously highlighted row is cleared as well as the
                // new one marked.
                notifyDataSetChanged();
            }
        });
        // The stored position defaults to 0, so with nothing saved the first entry (English) is
        // highlighted.
        if (LanguageUtils.getPositionCountry(mContext) == position) {
            languageViewHolder.clItem.setBackgroundColor(mContext.getResources().getColor(R.color.color_selected));
            languageViewHolder.ivSelect.setVisibility(View.VISIBLE);
        } else {
            languageViewHolder.clItem.setBackgroundColor(mContext.getResources().getColor(R.color.color_bg_app));
            languageViewHolder.ivSelect.setVisibility(View.GONE);
        }
        languageViewHolder.tvName.setText(languageEntity.getName());
        languageViewHolder.ivFlag.setImageResource(languageEntity.getLinkImage());
    }

    public int getItemCount() {
        return this.mLanguageEntities.size();
    }
}
