/*
 * Builds the second onboarding page from the shared layout, swapping in its own background
 * drawable and writing its title and body text in code.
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

public class FragmentOnBoardTwo extends Fragment {

    private ImageView mImgView;
    private TextView tvTitle;
    private TextView tvContent;

    public FragmentOnBoardTwo() {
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
        // Replaces the shared layout's own image, which the first page keeps.
        mImgView.setImageResource(R.drawable.bg_onboard_2);
        tvTitle = view.findViewById(R.id.tv_title);
        tvContent = view.findViewById(R.id.tv_content);

        tvTitle.setText("Turn on flashlight");
        tvContent.setText("in off screen mode");
    }
}
