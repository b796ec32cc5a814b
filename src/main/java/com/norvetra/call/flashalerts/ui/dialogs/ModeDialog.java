/*
 * Menu of three flashlight modes that reports the tapped row through the listener set with
 * setOnClickItemDialog and then closes; the close icon only dismisses.
 */
package com.norvetra.call.flashalerts.ui.dialogs;

import android.content.Context;
import android.view.LayoutInflater;

import com.norvetra.call.flashalerts.base.BaseDialog;
import com.altetix.flashlight.ledflash.databinding.FragmentMenuBinding;

/**
 * Flashlight modes: torch, SOS and flashing. A row calls its method and closes the dialog.
 */
public class ModeDialog extends BaseDialog<FragmentMenuBinding> {

    public interface onClickItemDialog {
        void onClickTorch();

        void onClickSOS();

        void onClickFlashing();
    }

    /**
     * Must be set through setOnClickItemDialog before a row is tapped, because the row handlers
     * call it without a null check.
     */
    private onClickItemDialog mOnClickItemDialog;

    public ModeDialog(Context context) {
        super(context);
    }

    public void setOnClickItemDialog(onClickItemDialog onClickItemDialog) {
        mOnClickItemDialog = onClickItemDialog;
    }

    @Override
    protected FragmentMenuBinding getViewBinding() {
        return FragmentMenuBinding.inflate(LayoutInflater.from(getContext()));
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initEvent() {
        // The callback runs before dismiss, so the caller acts while the dialog is still on
        // screen.
        binding.lnTorch.setOnClickListener(v -> {
            mOnClickItemDialog.onClickTorch();
            dismiss();
        });
        binding.lnSos.setOnClickListener(v -> {
            mOnClickItemDialog.onClickSOS();
            dismiss();
        });
        binding.lnFlashing.setOnClickListener(v -> {
            mOnClickItemDialog.onClickFlashing();
            dismiss();
        });
        binding.imgClose.setOnClickListener(v -> dismiss());
    }
}
