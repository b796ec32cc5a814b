/*
 * Offers one action for getting back online and passes it to the listener given at construction;
 * the close icon dismisses without calling it.
 */
package com.norvetra.call.flashalerts.ui.dialogs;

import android.content.Context;
import android.view.LayoutInflater;

import com.norvetra.call.flashalerts.base.BaseDialog;
import com.altetix.flashlight.ledflash.databinding.DialogNoInternetBinding;

/**
 * Shown offline: the button hands on to onSuccess (MainActivity opens the Wi-Fi settings), the
 * close icon only dismisses.
 */
public class NoInternetDialog extends BaseDialog<DialogNoInternetBinding> {

    public interface onPermissionInternet {
        void onSuccess();
    }

    private final onPermissionInternet mListener;

    public NoInternetDialog(Context context, onPermissionInternet listener) {
        super(context);
        mListener = listener;
    }

    @Override
    protected DialogNoInternetBinding getViewBinding() {
        return DialogNoInternetBinding.inflate(LayoutInflater.from(getContext()));
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initEvent() {
        // The dialog is dismissed before control passes to the listener. The listener is used
        // without a check, so a null one throws here.
        binding.tvEnableInternet.setOnClickListener(v -> {
            dismiss();
            mListener.onSuccess();
        });
        binding.ivDismissRmDialog.setOnClickListener(v -> dismiss());
    }
}
