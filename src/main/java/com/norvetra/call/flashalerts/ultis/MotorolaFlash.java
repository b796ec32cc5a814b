/*
 * Drives the torch through the legacy Camera API, holding the opened camera between calls. Turning
 * on opens the camera once and starts a preview in torch mode. Turning off stops the preview and
 * releases the camera.
 */
package com.norvetra.call.flashalerts.ultis;

import android.hardware.Camera;

/**
 * Torch for Motorola models, through the camera's flash mode.
 */
public class MotorolaFlash {
    private Camera camera;

    public void enable(boolean on) {
        if (on) {
            if (camera == null) {
                camera = Camera.open();
            }
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            camera.setParameters(parameters);
            camera.startPreview();
        } else if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameters);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }
}
