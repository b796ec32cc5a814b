/*
 * Runs the flash test screen: a round toggle button starts or stops a blinking flash through
 * FlashManager, and other rows add a shortcut, open a light-screen or camera activity, or pick a
 * blink mode from a dialog. Starting passes on and off lengths to FlashManager.getInstance and
 * runs the returned object on a new thread, and stopping calls its stop method. The isClickFlash
 * flag and the button image change together, so the next tap knows whether to start or stop. When
 * UtilsApp.isReadPhone reports false, permissions are asked for instead and the flash starts from
 * the permission result.
 */
package com.norvetra.call.flashalerts.ui.fragments;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.norvetra.call.flashalerts.UtilsApp;
import com.norvetra.call.flashalerts.base.BaseFragment;
import com.norvetra.call.flashalerts.listener.FlashManager;
import com.norvetra.call.flashalerts.ui.activities.CameraActivity;
import com.norvetra.call.flashalerts.ui.activities.LightScreenActivity;
import com.norvetra.call.flashalerts.ui.dialogs.ModeDialog;
import com.norvetra.call.flashalerts.ultis.AppUtils;
import com.norvetra.call.flashalerts.ultis.SettingUtils;
import com.altetix.flashlight.ledflash.R;
import com.altetix.flashlight.ledflash.databinding.TabTwoBinding;
import com.ga.controller.controller.callback;
import com.ga.controller.network.ga.IntersInApp;
import com.ga.controller.utils.FBTracking;

import java.util.ArrayList;

public class TabFlashFragment extends BaseFragment<TabTwoBinding> implements View.OnClickListener {
    /**
     * True means the flash is off, so the next tap on the round button starts it; it begins true
     * to match the normal button image.
     */
    private boolean isClickFlash = true;
    /**
     * Holds the last instance that was started, so disableFlash, onPause and a mode change can
     * stop it; it stays null until the first start.
     */
    private FlashManager flashManager;

    @Override
    public void initViews(View view) {

    }

    @Override
    public void initEvent() {
        binding.buttonOnOff.setOnClickListener(this);
        binding.llShortCut.setOnClickListener(this);
        binding.llScreen.setOnClickListener(this);
        binding.llMode.setOnClickListener(this);
        binding.llCamera.setOnClickListener(this);
    }

    @Override
    protected TabTwoBinding getViewBinding() {
        // The binding is inflated with no parent view, so the fragment's root comes from the
        // layout alone.
        return TabTwoBinding.inflate(LayoutInflater.from(getActivity()));
    }

    @Override
    public void onClick(View v) {
        if (v == binding.buttonOnOff) {
            if (isClickFlash) {
                FBTracking.funcTrackingFunction(getActivity(), "event_feature", "click_enable_test_flash_circle");
                funcStartFlash(100, 100);
            } else {
                FBTracking.funcTrackingFunction(getActivity(), "event_feature", "click_disable_test_flash_circle");
                disableFlash();
            }
        } else if (v == binding.llShortCut) {
            FBTracking.funcTrackingFunction(getActivity(), "event_feature", "click_shortcut");
            SettingUtils.funcShortCut(getActivity(), getActivity().getPackageName());
        } else if (v == binding.llScreen) {
            FBTracking.funcTrackingFunction(getActivity(), "event_feature", "click_light_screen");
            // The light-screen activity opens only when the callback's onChangeScreen fires, not
            // straight from the click.
            IntersInApp.getInstance().showIntersInScreen(getActivity(), new callback() {
                @Override
                public void onChangeScreen() {
                    startActivity(new Intent(getActivity(), LightScreenActivity.class));
                }
            });
        } else if (v == binding.llMode) {
            FBTracking.funcTrackingFunction(getActivity(), "event_feature", "click_dialog_mode");

            // Each mode stops any running flash before starting a new one, so two blink threads
            // are not left running side by side. Torch uses lengths 300 and 300, SOS uses 100 and
            // 100, and Flashing uses 1000 and 1000.
            ModeDialog dialog = new ModeDialog(getActivity());
            dialog.setOnClickItemDialog(new ModeDialog.onClickItemDialog() {
                @Override
                public void onClickTorch() {
                    disableFlash();
                    funcStartFlash(300, 300);
                }

                @Override
                public void onClickSOS() {
                    disableFlash();
                    funcStartFlash(100, 100);
                }

                @Override
                public void onClickFlashing() {
                    disableFlash();
                    funcStartFlash(1000, 1000);
                }
            });
            dialog.show();
        } else if (v == binding.llCamera) {
            IntersInApp.getInstance().showIntersInScreen(getActivity(), new callback() {
                @Override
                public void onChangeScreen() {
                    startActivity(new Intent(getActivity(), CameraActivity.class));
                }
            });
        }
    }

    /**
     * Puts the button back to its off image and flag before stopping, so the screen reads off even
     * when no manager has been made yet.
     */
    private void disableFlash() {
        binding.buttonOnOff.setImageResource(R.drawable.btn_normal_call);
        isClickFlash = true;
        if (flashManager != null) {
            flashManager.stop();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the flash whenever the fragment leaves the foreground, so it does not keep
        // blinking after the user moves away.
        disableFlash();
    }

    private void funcStartFlash(int onLength, int offLength) {
        if (UtilsApp.isReadPhone(getActivity())) {
            binding.buttonOnOff.setImageResource(R.drawable.btn_enable_call);
            isClickFlash = false;
            flashManager = FlashManager.getInstance(getActivity(), onLength, offLength, 0, false);
            new Thread(flashManager).start();
        } else {
            // Without the phone check passing, the button keeps its off state here, and the flash
            // can only start later from onRequestPermissionsResult.
            checkPermission();
        }
    }

    public void checkPermission() {
        ArrayList<String> arrPermission = new ArrayList<>();
        // Below API 23 nothing is asked for, and if both permissions are already held, no request
        // is made either, so in those cases the tap has no visible effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!AppUtils.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)) {
                arrPermission.add(Manifest.permission.CAMERA);
            }
            if (!AppUtils.checkSelfPermission(getActivity(), Manifest.permission.READ_PHONE_STATE)) {
                arrPermission.add(Manifest.permission.READ_PHONE_STATE);
            }
            if (!arrPermission.isEmpty()) {
                String[] permissions = arrPermission.toArray(new String[0]);
                // Request code 100 must match the check in onRequestPermissionsResult, or the
                // result is ignored.
                requestPermissions(permissions, 100);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100) {
            // Only CAMERA and READ_PHONE_STATE grants are counted. For example, a request for both
            // with only CAMERA granted gives a count of 1 against a length of 2, so it is refused.
            // An empty result, as on a cancelled request, gives 0 and is refused as well.
            int permissionSum = 0;
            for (int i = 0; i < permissions.length; i++) {
                try {
                    if (permissions[i].equals(Manifest.permission.CAMERA)) {
                        if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                            permissionSum++;
                        }
                    } else if (permissions[i].equals(Manifest.permission.READ_PHONE_STATE)) {
                        if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                            permissionSum++;
                        }
                    }
                } catch (Exception e) {
                    // If reading a result fails, for instance because grantResults is shorter than
                    // permissions, the method returns with the button state unchanged.
                    return;
                }
            }
            // Every permission in the request must be granted. The request itself is read, so a
            // fragment made anew while the dialog was up still decides rightly.
            if (permissionSum == 0 || permissionSum != permissions.length) {
                binding.buttonOnOff.setImageResource(R.drawable.btn_normal_call);
                isClickFlash = true;
                Toast.makeText(getActivity(), getString(R.string.permission_deny), Toast.LENGTH_SHORT).show();
                return;
            }
            binding.buttonOnOff.setImageResource(R.drawable.btn_enable_call);
            isClickFlash = false;
            // The restart after a grant always uses lengths of 150 and 150 with the last argument
            // true, whatever mode or button led to the request.
            flashManager = FlashManager.getInstance(getActivity(), 150, 150, 0, true);
            new Thread(flashManager).start();
        }
    }
}
