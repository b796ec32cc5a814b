/*
 * Builds the first onboarding page from the layout shared by all three pages and writes its title
 * and body text in code. It is the only page that keeps the layout's own background image.
 */
package com.norvetra.call.flashalerts.oneboard.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altetix.flashlight.ledflash.R;

public class FragmentOnBoardOne extends Fragment {

    private ImageView mImgView;
    private TextView tvTitle;
    private TextView tvContent;

    public FragmentOnBoardOne() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflates with attachToRoot false because the fragment host adds the returned view to the
        // container.
        View view = inflater.inflate(R.layout.fragment_onboard, container, false);
        initViews(view);
        return view;
    }

    private void initViews(View view) {
        mImgView = view.findViewById(R.id.img_bg_onboard);
        tvTitle = view.findViewById(R.id.tv_title);
        tvContent = view.findViewById(R.id.tv_content);

        tvTitle.setText("Alarm Flash blinks");
        tvContent.setText("on Call, Flashlight");
    }
}
