/*
 * Blinks the camera flash as a process-wide singleton Runnable. A caller first configures the
 * shared instance through the five-argument getInstance, which also reloads the flash type from
 * preferences, and then runs it on a thread. run turns the light on and off with sleeps in between
 * until the repeat count is reached or stop() sets mFinished, then switches off, releases the
 * camera, and calls the listener. There are three hardware paths: a device-specific flash class
 * when flagDevice is set, the legacy Camera API up to API 23, and CameraManager torch mode above
 * that. State lives in static fields (instance, mContext, typeFlash, flagDevice) that every
 * getInstance call can overwrite.
 */
package com.norvetra.call.flashalerts.listener;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.SystemClock;

import com.norvetra.call.flashalerts.ultis.MotorolaFlash;
import com.norvetra.call.flashalerts.ultis.SharePreferenceUtils;

import java.io.IOException;
import java.util.List;

public class FlashManager implements Runnable {

    private Camera camera1;
    private Camera camera2;
    private Camera.Parameters params1;
    private Camera.Parameters params2;
    /**
     * Selects which lights are used: 0 means both, while 1 and 2 each mean one. Any other value
     * lights nothing. It is read from preferences only in the five-argument getInstance; otherwise
     * it keeps its last value, which is 0 before any load.
     */
    private static int typeFlash;
    /**
     * Set when Build.MODEL contains the literal checked below, and it sends run to the
     * device-specific flash class instead of the camera APIs.
     */
    private static boolean flagDevice;
    /**
     * Records whether the light is lit so that repeated on or off calls do nothing.
     */
    private boolean isFlashOn;
    /**
     * All durations are in milliseconds.
     */
    private int time_on;
    private int time_off;
    /**
     * 0 means blink until stop(); n means n on/off cycles.
     */
    private int repeat;
    /**
     * Static and replaced on every getInstance call; the torch methods use it to reach
     * CameraManager.
     */
    private static Context mContext = null;
    private OnFlashFinishListener mListener;
    /**
     * True while idle. It acts both as the guard against entering the blink body twice and as the
     * stop signal; volatile lets a stop() from another thread reach the loop.
     */
    private volatile boolean mFinished;
    public static FlashManager instance;
    public volatile boolean done;
    private boolean isNormalMode;
    /**
     * Callers increase it; only stop() resets it to 0.
     */
    private int countNormalMode;

    public void setListener(OnFlashFinishListener listener) {
        mListener = listener;
    }

    public int getTime_on() {
        return time_on;
    }

    public void setTime_on(int time_on) {
        this.time_on = time_on;
    }

    public int getTime_off() {
        return time_off;
    }

    public void setTime_off(int time_off) {
        this.time_off = time_off;
    }

    public int getRepeat() {
        return repeat;
    }

    public void setRepeat(int repeat) {
        this.repeat = repeat;
    }

    public boolean isNormalMode() {
        return isNormalMode;
    }

    public void setNormalMode(boolean isNormalMode) {
        this.isNormalMode = isNormalMode;
    }

    public void increaseCountNormalMode() {
        countNormalMode++;
    }

    public int getCountNormalMode() {
        return countNormalMode;
    }

    /**
     * Every call overwrites the timing on the shared instance, even while run is looping. The loop
     * reads time_on, time_off, and repeat on each cycle, so a running blink picks up the new
     * values.
     */
    public static FlashManager getInstance(Context context, int on, int off, int repeat, boolean isNormalMode) {
        mContext = context;
        if (instance == null) {
            instance = new FlashManager();
        }
        instance.setNormalMode(isNormalMode);
        instance.setTime_on(on);
        instance.setTime_off(off);
        instance.setRepeat(repeat);
        // The flash type is reloaded here on every call, so a preference change applies from the
        // next blink.
        typeFlash = SharePreferenceUtils.getInstance(mContext).getFlash();
        flagDevice = Build.MODEL.contains("motorola");
        return instance;
    }

    public static FlashManager getInstance(Context context) {
        mContext = context;
        if (instance == null) {
            instance = new FlashManager();
        }
        return instance;
    }

    /**
     * Default timing is 500 ms on and 500 ms off, with repeat 0, which means blinking until
     * stopped.
     */
    private FlashManager() {
        try {
            flagDevice = Build.MODEL.contains("motorola");
            isFlashOn = false;
            mFinished = true;
            done = true;
            time_on = 500;
            time_off = 500;
            repeat = 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private FlashManager(int time_on, int time_off, int repeat) {
        try {
            flagDevice = Build.MODEL.contains("motorola");
            isFlashOn = false;
            mFinished = true;
            done = true;
            this.time_on = time_on;
            this.time_off = time_off;
            this.repeat = repeat;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Example: with time_on 500, time_off 500 and repeat 3, there are three cycles of about 1000
     * ms, so about 3 s before the final switch-off. stop() takes effect only after the current
     * sleeps end, so a stop can take up to time_on plus time_off.
     */
    public void run() {
        try {
            // If another run is already looping, this call skips the whole body but still notifies
            // the listener below.
            if (mFinished) {
                mFinished = false;
                if (flagDevice) {
                    // Each enable call is wrapped separately, so one failed toggle does not end
                    // the loop.
                    MotorolaFlash flash = new MotorolaFlash();
                    if (repeat == 0) {
                        while (!mFinished) {
                            try {
                                flash.enable(true);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            SystemClock.sleep(time_on);
                            try {
                                flash.enable(false);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            SystemClock.sleep(time_off);
                        }
                    } else {
                        for (int i = 0; i < repeat && !mFinished; i++) {
                            try {
                                flash.enable(true);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            SystemClock.sleep(time_on);
                            try {
                                flash.enable(false);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            SystemClock.sleep(time_off);
                        }
                    }
                } else {
                    // Because SDK_INT <= M includes API 23, API 23 also takes the legacy Camera
                    // path; the cameras are opened here, before the loop, because the legacy flash
                    // only lights on an open camera.
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                        if (typeFlash == 0) {
                            getCamera1();
                            getCamera2();
                        }

                        if (typeFlash == 1)
                            getCamera1();

                        if (typeFlash == 2)
                            getCamera2();
                    }

                    if (repeat == 0) {
                        while (!mFinished) {
                            turnOnFlash();
                            SystemClock.sleep(time_on);
                            turnOffFlash();
                            SystemClock.sleep(time_off);
                        }
                    } else {
                        // mFinished is checked before each cycle, so stop() ends the loop after
                        // the current off-sleep.
                        for (int i = 0; i < repeat && !mFinished; i++) {
                            turnOnFlash();
                            SystemClock.sleep(time_on);
                            turnOffFlash();
                            SystemClock.sleep(time_off);
                        }
                    }

                    // A final switch-off guarantees the light ends dark even if the loop exited
                    // between on and off.
                    turnOffFlash();
                    turnOffCamera();
                }
                // Marks the manager idle again so that the next run can start.
                mFinished = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This runs after every call to run, including one skipped by the guard and one ended by
        // an exception.
        if (mListener != null) {
            mListener.onFlashFinish();
        }
    }

    /**
     * Releases camera1 as opened by getCamera1; a later run reopens it on the legacy path.
     */
    public void turnOffCamera() {
        try {
            if (camera1 != null) {
                camera1.stopPreview();
                camera1.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unchecked exceptions from the helpers, such as a missing camera index, are caught and logged
     * here.
     */
    public void turnOnFlash() {
        try {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M)
                turnOnBelow23();
            else {
                turnOnAbove23();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void turnOffFlash() {
        try {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                turnOffBelow23();
            } else
                turnOffAbove23();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The legacy flash needs a running preview, so a dummy SurfaceTexture serves as the preview
     * target. Only the IOException from setPreviewTexture is caught here; a RuntimeException from
     * Camera.open reaches the catch in run.
     */
    private void getCamera1() {
        try {
            SurfaceTexture st = new SurfaceTexture(0);
            camera1 = Camera.open(0);
            params1 = camera1.getParameters();
            camera1.setPreviewTexture(st);
            camera1.startPreview();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void getCamera2() {

    }

    /**
     * Only raises the flag; a running loop notices it at its next check.
     */
    public void stop() {
        mFinished = true;
        countNormalMode = 0;
    }

    public boolean isRunning() {
        return !mFinished;
    }

    /**
     * Each branch acts only when the light is on and its camera and parameters exist. isFlashOn is
     * cleared only after the parameter calls succeed, so a failed switch-off leaves it true and
     * the next call tries again. startPreview is called again after setParameters so the new flash
     * mode takes effect.
     */
    public void turnOffBelow23() {
        if (typeFlash == 0) {
            if (isFlashOn) {
                if (camera1 != null && camera2 != null) {
                    if (params1 != null && params2 != null) {
                        try {
                            params1.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                            camera1.setParameters(params1);
                            camera1.startPreview();
                            params2.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                            camera2.setParameters(params2);
                            camera2.startPreview();
                            isFlashOn = false;
                        } catch (RuntimeException ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            }
        } else if (typeFlash == 1) {
            if (isFlashOn) {
                if (camera1 != null) {
                    if (params1 != null) {
                        try {
                            params1.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                            camera1.setParameters(params1);
                            camera1.startPreview();
                            isFlashOn = false;
                        } catch (RuntimeException ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            }
        } else if (typeFlash == 2) {
            if (isFlashOn) {
                if (camera2 != null) {
                    if (params2 != null) {
                        try {
                            params2.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                            camera2.setParameters(params2);
                            camera2.startPreview();
                            isFlashOn = false;
                        } catch (RuntimeException ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    /**
     * Mirrors turnOffBelow23. configFlashParameters picks the mode that is applied.
     */
    public void turnOnBelow23() {
        if (typeFlash == 0) {
            if (!isFlashOn) {
                if (camera1 != null && camera2 != null) {
                    if (params1 != null && params2 != null) {
                        try {
                            // An IllegalStateException from configFlashParameters is a
                            // RuntimeException and is caught below, which leaves isFlashOn false.
                            configFlashParameters(params1);
                            camera1.setParameters(params1);
                            camera1.startPreview();
                            configFlashParameters(params2);
                            camera2.setParameters(params2);
                            camera2.startPreview();
                            isFlashOn = true;
                        } catch (RuntimeException ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            }
        } else if (typeFlash == 1) {
            if (!isFlashOn) {
                if (camera1 != null) {
                    if (params1 != null) {
                        try {
                            configFlashParameters(params1);
                            camera1.setParameters(params1);
                            camera1.startPreview();
                            isFlashOn = true;
                        } catch (RuntimeException ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            }
        } else if (typeFlash == 2) {
            if (camera2 != null) {
                if (params2 != null) {
                    try {
                        configFlashParameters(params2);
                        camera2.setParameters(params2);
                        camera2.startPreview();
                        isFlashOn = true;
                    } catch (RuntimeException ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * A light already on is not switched on again. isFlashOn is set only if the torch calls return
     * without an unchecked exception; with both lights it follows the back one, so a missing front
     * camera still leaves the back light blinking.
     */
    public void turnOnAbove23() {
        if (typeFlash == 0) {
            if (!isFlashOn) {
                turnOnBack23();
                isFlashOn = true;
                turnOnFront23();
            }
        } else if (typeFlash == 1) {
            if (!isFlashOn) {
                turnOnFront23();
                isFlashOn = true;
            }
        } else if (typeFlash == 2) {
            if (!isFlashOn) {
                turnOnBack23();
                isFlashOn = true;
            }
        }
    }

    /**
     * With both lights, isFlashOn is cleared after the back torch goes off and before the front
     * one, so a failure on the front camera leaves the state off.
     */
    public void turnOffAbove23() {
        if (typeFlash == 0) {
            if (isFlashOn) {
                turnOffBack23();
                isFlashOn = false;
                turnOffFront23();
            }
        } else if (typeFlash == 1) {
            if (isFlashOn) {
                turnOffFront23();
                isFlashOn = false;
            }
        } else if (typeFlash == 2) {
            if (isFlashOn) {
                turnOffBack23();
                isFlashOn = false;
            }
        }
    }

    /**
     * Uses the first id from getCameraIdList. On an empty list the index throws
     * ArrayIndexOutOfBoundsException, which is not caught here and reaches turnOnFlash.
     */
    public void turnOnBack23() {
        try {
            CameraManager mCameraManager = (CameraManager) mContext.getSystemService(Context.CAMERA_SERVICE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                String mCameraId = mCameraManager.getCameraIdList()[0];
                mCameraManager.setTorchMode(mCameraId, true);
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    public void turnOffBack23() {
        try {
            CameraManager mCameraManager = (CameraManager) mContext.getSystemService(Context.CAMERA_SERVICE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                String mCameraId = mCameraManager.getCameraIdList()[0];
                mCameraManager.setTorchMode(mCameraId, false);
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the second camera id; on a device that lists only one camera the index throws, and
     * turnOnFlash or turnOffFlash catches it.
     */
    public void turnOnFront23() {
        try {
            CameraManager mCameraManager = (CameraManager) mContext.getSystemService(Context.CAMERA_SERVICE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                String mCameraId = mCameraManager.getCameraIdList()[1];
                mCameraManager.setTorchMode(mCameraId, true);
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    public void turnOffFront23() {
        try {
            CameraManager mCameraManager = (CameraManager) mContext.getSystemService(Context.CAMERA_SERVICE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                String mCameraId = mCameraManager.getCameraIdList()[1];
                mCameraManager.setTorchMode(mCameraId, false);
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Prefers steady torch mode over flash-on mode and throws when there is no flash or neither
     * mode is supported. For example, modes [off, on] select FLASH_MODE_ON.
     */
    private void configFlashParameters(Camera.Parameters parameters) {
        final List<String> flashModes = parameters.getSupportedFlashModes();
        if (flashModes == null) {
            // No flash available
            throw new IllegalStateException();
        } else {
            // This phone has a flash
            if (flashModes.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            } else if (flashModes.contains(Camera.Parameters.FLASH_MODE_ON)) {
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_ON);
            } else {
                // Neither torch nor on mode is supported
                throw new IllegalStateException();
            }
        }
    }

    /**
     * The callback runs on the thread that executed run.
     */
    public interface OnFlashFinishListener {
        void onFlashFinish();
    }
}
