/*
 * Two-choice confirmation whose only effect outside itself is the onExitApp callback given to the
 * constructor; continue closes the dialog without calling it.
 */
package com.norvetra.call.flashalerts.ui.dialogs;

import android.content.Context;
import android.view.LayoutInflater;

import com.norvetra.call.flashalerts.base.BaseDialog;
import com.altetix.flashlight.ledflash.databinding.DialogExitAppBinding;

/**
 * Asks before leaving the app: exit calls onExit, continue only closes the dialog.
 */
public class ExitAppDialog extends BaseDialog<DialogExitAppBinding> {

    public interface onExitApp {
        void onExit();
    }

    private final onExitApp mOnExitApp;

    public ExitAppDialog(Context context, onExitApp onExitApp) {
        super(context);
        mOnExitApp = onExitApp;
    }

    @Override
    protected DialogExitAppBinding getViewBinding() {
        return DialogExitAppBinding.inflate(LayoutInflater.from(getContext()));
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initEvent() {
        // Dismissing first means the dialog is already closed when the callback runs, even if that
        // callback ends the host screen.
        binding.tvExit.setOnClickListener(v -> {
            dismiss();
            mOnExitApp.onExit();
        });
        binding.tvContinue.setOnClickListener(v -> dismiss());
    }
}
