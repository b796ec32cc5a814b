/*
 * Renders each ApplicationInfoToShow in the list given to the constructor as one row, reusing a
 * recycled row view when the list offers one. The checkbox image is chosen from the item's
 * selected flag on every call, so a change in selection shows once the list redraws.
 */
package com.norvetra.call.flashalerts.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import com.norvetra.call.flashalerts.model.ApplicationInfoToShow;
import com.altetix.flashlight.ledflash.R;
import com.altetix.flashlight.ledflash.databinding.RowAppLayoutBinding;

import java.util.ArrayList;

/**
 * Rows of ManagerAppsActivity: icon, name and a box checked for a chosen app.
 */
public class ApplicationAdapter extends ArrayAdapter<ApplicationInfoToShow> {

    public ApplicationAdapter(Context context, int resource, ArrayList<ApplicationInfoToShow> apps) {
        super(context, resource, apps);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // A recycled view is rebound instead of inflated again. Inflating with the parent and
        // false gives the row proper layout params without attaching it to the list twice.
        RowAppLayoutBinding row = convertView == null
                ? RowAppLayoutBinding.inflate(LayoutInflater.from(getContext()), parent, false)
                : RowAppLayoutBinding.bind(convertView);
        ApplicationInfoToShow app = getItem(position);
        row.rowAppLayoutIvIcon.setImageDrawable(app.getIcon());
        row.rowAppLayputTvName.setText(app.getName());
        row.rowAppLayoutIvCb.setImageResource(app.isSelected()
                ? R.drawable.ic_check_box_white_24dp
                : R.drawable.ic_check_box_outline_blank_white_24dp);
        return row.getRoot();
    }
}
