/*
 * Shows a camera preview with the torch lit. It opens legacy camera id 0 onto the TextureView once
 * the view's surface is ready, turns on continuous-video focus and torch mode where supported, and
 * sizes the view to the preview's aspect ratio. onPause releases the camera and clears mCamera,
 * which lets onResume reopen it when the texture is still available and UtilsApp.isReadPhone
 * passes. A permission result carrying KEY_CAMERA also retries the open.
 */
package com.norvetra.call.flashalerts.ui.activities;

import android.Manifest;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import androidx.annotation.NonNull;

import com.norvetra.call.flashalerts.UtilsApp;
import com.norvetra.call.flashalerts.base.BaseActivity;
import com.altetix.flashlight.ledflash.databinding.ActivityCameraBinding;

public class CameraActivity extends BaseActivity<ActivityCameraBinding> implements TextureView.SurfaceTextureListener, View.OnClickListener {
    public Camera mCamera;
    /**
     * Maps display rotation to preview rotation in degrees: ROTATION_0 gives 90, ROTATION_90 gives
     * 0, ROTATION_180 gives 270 and ROTATION_270 gives 180.
     */
    public static SparseIntArray rotationOrientations = new SparseIntArray();
    /**
     * The request code passed with the permission check and matched again in
     * onRequestPermissionsResult.
     */
    private static int KEY_CAMERA = 0x0111;


    static {
        rotationOrientations.append(Surface.ROTATION_0, 90);
        rotationOrientations.append(Surface.ROTATION_90, 0);
        rotationOrientations.append(Surface.ROTATION_180, 270);
        rotationOrientations.append(Surface.ROTATION_270, 180);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initEvent() {
        binding.autoFitTexture.setSurfaceTextureListener(this);
        binding.imgClose.setOnClickListener(this);
    }

    @Override
    protected ActivityCameraBinding getViewBinding() {
        return ActivityCameraBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The camera released in onPause is opened again on return.
        if (mCamera == null && binding.autoFitTexture.isAvailable() && UtilsApp.isReadPhone(this)) {
            openCamera(binding.autoFitTexture.getSurfaceTexture());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Released in the background, so the torch goes off and other apps can use the camera.
        onSurfaceTextureDestroyed(binding.autoFitTexture.getSurfaceTexture());
        mCamera = null;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        openCamera(surface);

    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Stops and releases any held camera, printing and swallowing exceptions. Returning true
        // tells TextureView it may release the SurfaceTexture when it makes this call itself; when
        // onPause calls it, the result is ignored.
        try {
            if (mCamera != null) {
                mCamera.stopPreview();
                mCamera.release();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }


    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Opens the camera only when the first permission in the result is CAMERA and it was
        // granted.
        if (requestCode == KEY_CAMERA && grantResults.length > 0) {
            if (permissions[0].equals(Manifest.permission.CAMERA)) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openCamera(binding.autoFitTexture.getSurfaceTexture());
                }
            }
        }
    }

    public void openCamera(SurfaceTexture surfaceTexture) {
        // Returns without opening when UtilsApp.isReadPhone(this, KEY_CAMERA) is false; the
        // matching permission result then drives the retry.
        if (!UtilsApp.isReadPhone(this, KEY_CAMERA)) {
            return;
        }

        try {
            mCamera = Camera.open(0);
            mCamera.setPreviewTexture(surfaceTexture);
            // For example, with the display at ROTATION_0 the table gives a 90-degree preview
            // rotation.
            mCamera.setDisplayOrientation(rotationOrientations.get(getWindowManager().getDefaultDisplay().getRotation()));

            Camera.Parameters param = mCamera.getParameters();
            if (param.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO))
                param.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
            // the list is null when the camera has no flash
            if (param.getSupportedFlashModes() != null
                    && param.getSupportedFlashModes().contains(Camera.Parameters.FLASH_MODE_TORCH))
                param.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);

            // The aspect ratio follows orientation: a 1920x1080 preview sets 1920:1080 in
            // landscape and is swapped to 1080:1920 in portrait.
            Camera.Size previewSize = param.getPreviewSize();

            int orientation = this.getResources().getConfiguration().orientation;
            int width = previewSize.width;
            int height = previewSize.height;

            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                binding.autoFitTexture.setAspectRatio(width, height);
            } else {
                binding.autoFitTexture.setAspectRatio(height, width);
            }
            binding.autoFitTexture.requestLayout();
            // Parameters are applied before startPreview so that focus and torch take effect with
            // the preview.
            mCamera.setParameters(param);
            mCamera.startPreview();

        } catch (Exception e) {
            // Failures are printed and swallowed, so the screen stays open without a running
            // preview.
            e.printStackTrace();
        }

    }

    @Override
    public void onClick(View v) {
        if (v == binding.imgClose) {
            finish();
        }
    }
}
