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

/**
 * Lists every supported language and highlights the row whose index matches the saved position.
 * The row index is stored rather than the language code, so the order of getSupportLanguageList
 * must stay fixed.
 */
public class FirstLanguageAdapter extends RecyclerView.Adapter {
    public interface LanguageListener {

        /**
         * The flag is true only when the tapped language's code differs from the saved selected
         * language.
         */
        void onLanguageChanged(LanguageEntity languageEntity, boolean z);
    }

    private Activity mContext;
    private ArrayList<LanguageEntity> mLanguageEntities = new ArrayList<>();
    private LanguageListener mLanguageListener;

    public FirstLanguageAdapter(Activity activity, LanguageListener langagueListenner) {
        this.mLanguageEntities.addAll(LanguageUtils.getSupportLanguageList());
        this.mContext = activity;
        this.mLanguageListener = langagueListenner;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_language_first, viewGroup, false);
        return new ListFileViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        bindView(viewHolder, i);
    }

    class ListFileViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout clItem;
        public ImageView ivTypeItemFile;
        public TextView tvNameItemFile;
        public ImageView iv_select;

        public ListFileViewHolder(View view) {
            super(view);
            clItem = view.findViewById(R.id.cl_item_language);
            ivTypeItemFile = view.findViewById(R.id.iv_type_item_file);
            tvNameItemFile = view.findViewById(R.id.tv_name_item_file);
            iv_select = view.findViewById(R.id.iv_select);
        }
    }

    private void bindView(RecyclerView.ViewHolder viewHolder, int i) {
        ListFileViewHolder listFileViewHolder = (ListFileViewHolder) viewHolder;
        LanguageEntity languageEntity = this.mLanguageEntities.get(i);
        listFileViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The position is saved before the comparison, so the highlight moves even when
                // the language itself is unchanged.
                LanguageUtils.setPositionCountry(FirstLanguageAdapter.this.mContext, i);
                if (LanguageUtils.getSelectedLanguage(FirstLanguageAdapter.this.mContext).getCode().equals(FirstLanguageAdapter.this.mLanguageEntities.get(i).getCode())) {
                    FirstLanguageAdapter.this.mLanguageListener.onLanguageChanged(FirstLanguageAdapter.this.mLanguageEntities.get(i), false);
                } else {
                    FirstLanguageAdapter.this.mLanguageListener.onLanguageChanged(FirstLanguageAdapter.this.mLanguageEntities.get(i), true);
                }
                // Rebinds every row so the old row loses its highlight and each click listener
                // captures a fresh index.
                FirstLanguageAdapter.this.notifyDataSetChanged();
            }
        });
        // With nothing saved the position defaults to 0, the first entry, which matches the
        // English fallback in getSelectedLanguage.
        if (LanguageUtils.getPositionCountry(mContext) == i) {
            listFileViewHolder.clItem.setBackgroundColor(mContext.getResources().getColor(R.color.color_selected));
            listFileViewHolder.iv_select.setVisibility(View.VISIBLE);
        } else {
            listFileViewHolder.clItem.setBackgroundColor(mContext.getResources().getColor(R.color.color_bg_app));
            listFileViewHolder.iv_select.setVisibility(View.GONE);
        }
        listFileViewHolder.tvNameItemFile.setText(languageEntity.getName());
        listFileViewHolder.ivTypeItemFile.setImageResource(languageEntity.getLinkImage());
    }

    public int getItemCount() {
        return this.mLanguageEntities.size();
    }
}
