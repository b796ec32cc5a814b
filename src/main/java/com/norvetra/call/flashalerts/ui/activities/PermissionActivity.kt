/*
 * Runs a permission screen where two toggle switches, one for CAMERA and one for READ_PHONE_STATE,
 * drive runtime permission requests. The Continue button moves on to OnBoardActivity once both
 * permissions are granted and both switches are on. Turning a switch on either re-evaluates
 * Continue at once, when the permission is already held, or goes through a counter shared by both
 * switches. That counter decides between the system dialog and the app details settings screen.
 * Results come back through onRequestPermissionsResult or onActivityResult, which re-sync the
 * switches and call onEnableAct. onEnableAct sets permissionEnable, and onClickContinue reads it.
 */
package com.norvetra.call.flashalerts.ui.activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.LayoutInflater
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.norvetra.call.flashalerts.base.BaseActivity
import com.norvetra.call.flashalerts.oneboard.fragments.OnBoardActivity
import com.altetix.flashlight.ledflash.R
import com.altetix.flashlight.ledflash.databinding.ActivityPermissionBinding
import com.ga.controller.network.ga.NativeInApp
import com.ga.controller.query.FirebaseQuery
import com.ga.controller.utils.FBTracking
import com.github.angads25.toggle.interfaces.OnToggledListener
import com.github.angads25.toggle.model.ToggleableView

/**
 * Request codes that onRequestPermissionsResult compares to decide which switch a dialog result
 * belongs to.
 */
private const val CAMERA_PERMISSION_CODE = 1
private const val CALL_PERMISSION_CODE = 2

class PermissionActivity : BaseActivity<ActivityPermissionBinding>() {

    /**
     * Reloaded from FirebaseQuery at the start of each counting call, so between calls it only
     * mirrors the last stored value. Both switches read and write this same count.
     */
    var countFailSettings = 0
    /**
     * Set to true only by onEnableAct. Every denial, failed check or switch turned off sets it
     * back to false.
     */
    var permissionEnable = false
    /**
     * Request code for the app settings screen, and the only code for which onActivityResult
     * re-checks permissions.
     */
    var REQUEST_APP_SETTINGS = 275
    override fun getViewBinding(): ActivityPermissionBinding =
        ActivityPermissionBinding.inflate(LayoutInflater.from(this))

    override fun initViews() {
        // Shows native content from NativeInApp inside binding.lnNative when the screen is built.
        NativeInApp.getInstance().showNative(this,binding.lnNative,1, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")
        binding.lsCameraPermission.setOnToggledListener(object : OnToggledListener {
            override fun onSwitched(toggleableView: ToggleableView?, isOn: Boolean) {
                FBTracking.funcTrackingFunction(
                    this@PermissionActivity,
                    "event_feature",
                    "click_permission_switch_camera"
                )
                // Turning the switch off greys Continue and clears the flag without revoking
                // anything. Turning it on with the permission already held only re-evaluates
                // Continue.
                if (isOn) {
                    if (ContextCompat.checkSelfPermission(
                            applicationContext,
                            Manifest.permission.CAMERA
                        )
                        == PackageManager.PERMISSION_GRANTED
                    ) {
                        onEnableAct()
                    } else {
                        openSettingCameraCount()
                    }
                } else {
                    binding.tvContinue.setBackgroundResource(R.drawable.bg_normal_permission)
                    permissionEnable = false
                }
            }
        })

        // Same flow as the camera switch but for READ_PHONE_STATE. Because the counter is shared,
        // taps on either switch move toward the settings redirect.
        binding.lsReadPhonePermission.setOnToggledListener(object : OnToggledListener {
            override fun onSwitched(toggleableView: ToggleableView?, isOn: Boolean) {
                FBTracking.funcTrackingFunction(
                    this@PermissionActivity,
                    "event_feature",
                    "click_permission_switch_read_phone"
                )
                if (isOn) {
                    if (ContextCompat.checkSelfPermission(
                            applicationContext,
                            Manifest.permission.READ_PHONE_STATE

                        )
                        == PackageManager.PERMISSION_GRANTED
                    ) {
                        onEnableAct()
                    } else {
                        openSettingReadPhoneCount()
                    }
                } else {
                    binding.tvContinue.setBackgroundResource(R.drawable.bg_normal_permission)
                    permissionEnable = false
                }
            }
        })
    }

    /**
     * Checks the permission again. If it is already granted, the dialog is skipped and the switch
     * is set on directly; otherwise the answer arrives in onRequestPermissionsResult under
     * CALL_PERMISSION_CODE.
     */
    private fun requestReadPhonePermission() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_PHONE_STATE
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.READ_PHONE_STATE),
                CALL_PERMISSION_CODE
            )
        }else{
            onEnableAct()
            binding.lsReadPhonePermission.isOn = true
        }
    }



    override fun initEvent() {
        binding.tvContinue.setOnClickListener {
            FBTracking.funcTrackingFunction(
                this@PermissionActivity,
                "event_feature",
                "click_permission_continue"
            )
            onClickContinue()
        }
    }

    private fun onClickContinue() {
        // Below API 23 there are no runtime permissions, so Continue always proceeds. On newer
        // versions, missing permissions are reported before the switch state is checked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_PHONE_STATE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                Toast.makeText(this, "Please ask permission!", Toast.LENGTH_SHORT).show()
            } else {
                if (permissionEnable) {
                    nextActivity()
                } else {
                    Toast.makeText(this, "Please Enable Switch!", Toast.LENGTH_SHORT).show()

                }
            }
        } else {
            nextActivity()
        }
    }


    /**
     * Camera counterpart of requestReadPhonePermission; a dialog result arrives under
     * CAMERA_PERMISSION_CODE.
     */
    private fun requestCameraPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
            != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.CAMERA),
                CAMERA_PERMISSION_CODE
            )
        }else{
            onEnableAct()
            binding.lsCameraPermission.isOn = true
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == CAMERA_PERMISSION_CODE) {
            // An empty grantResults array counts as a denial, which turns the switch back off.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                binding.lsCameraPermission.isOn = true
                onEnableAct()
            } else {
                permissionEnable = false
                binding.lsCameraPermission.isOn = false
            }
        }
        // Checked as a separate if, not else-if. Each request code updates only its own switch.
        if (requestCode == CALL_PERMISSION_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                binding.lsReadPhonePermission.isOn = true
                onEnableAct()
            } else {
                permissionEnable = false
                binding.lsReadPhonePermission.isOn = false
            }
        }

    }

    // Every third attempt sends the user to the app settings screen instead of the system dialog
    private fun openSettingCameraCount() {
        // Trace from a stored 0: three taps show the dialog and store 1, 2 and 3. A read of 3
        // opens settings and stores 1, so later redirects come on every third tap (1, 2, 3,
        // settings).
        countFailSettings = FirebaseQuery.getCountOpenSettings(this)
        if (countFailSettings > 0 && countFailSettings % 3 == 0) {
            countFailSettings = 1
            // The switch stays on while the user is in settings. On return, onCheckPermission
            // turns it off again if anything is still missing.
            binding.lsCameraPermission.isOn = true
            FirebaseQuery.setCountOpenSettings(this, countFailSettings)
            openSettingsPermission()
        } else {
            // Held off until a granted dialog result turns it on in onRequestPermissionsResult.
            binding.lsCameraPermission.isOn = false
            countFailSettings++
            FirebaseQuery.setCountOpenSettings(this, countFailSettings)
            requestCameraPermission()

        }
    }


    /**
     * Mirrors openSettingCameraCount for the phone switch. Since the count is shared, earlier
     * camera taps can make a phone tap open settings.
     */
    private fun openSettingReadPhoneCount() {
        countFailSettings = FirebaseQuery.getCountOpenSettings(this)
        if (countFailSettings > 0 && countFailSettings % 3 == 0) {
            countFailSettings = 1
            binding.lsReadPhonePermission.isOn = true
            FirebaseQuery.setCountOpenSettings(this, countFailSettings)
            openSettingsPermission()
        } else {

            binding.lsReadPhonePermission.isOn = false
            countFailSettings++
            FirebaseQuery.setCountOpenSettings(this, countFailSettings)
            requestReadPhonePermission()

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the return from the settings screen triggers a re-check; other request codes are
        // ignored here.
        if (requestCode == REQUEST_APP_SETTINGS) {
            onCheckPermission()
        }
    }

    /**
     * Both switches are set together. If either permission is missing, both switches turn off,
     * including the one whose permission is granted.
     */
    private fun onCheckPermission() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_PHONE_STATE
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            binding.lsCameraPermission.isOn = true
            binding.lsReadPhonePermission.isOn = true
            onEnableAct()
        } else {
            permissionEnable = false
            binding.lsCameraPermission.isOn = false
            binding.lsReadPhonePermission.isOn = false
        }
    }


    fun openSettingsPermission() {
        // Opens settings only when at least one permission is missing. If both are granted by
        // then, no screen opens and no onActivityResult follows.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_PHONE_STATE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // The "package:" URI makes the settings screen show this app's own details page, where
            // the user can grant the permissions by hand.
            val intent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + packageName)
            )
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            // Started for a result so that returning from settings reaches onActivityResult with
            // REQUEST_APP_SETTINGS.
            startActivityForResult(intent, REQUEST_APP_SETTINGS)
        }
    }

    /**
     * Continue turns green only when both permissions are granted and both switches are on. For
     * example, camera granted and on with the phone switch off gives the grey background and
     * false.
     */
    private fun onEnableAct() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_PHONE_STATE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                if (binding.lsCameraPermission.isOn &&
                    binding.lsReadPhonePermission.isOn
                ) {
                    binding.tvContinue.setBackgroundResource(R.drawable.bg_btn_green)
                    permissionEnable = true
                } else {
                    binding.tvContinue.setBackgroundResource(R.drawable.bg_normal_permission)
                    permissionEnable = false
                }
            } else {
                binding.tvContinue.setBackgroundResource(R.drawable.bg_normal_permission)
                permissionEnable = false
            }
        } else {
            binding.tvContinue.setBackgroundResource(R.drawable.bg_btn_green)
            permissionEnable = true
        }
    }

    /**
     * The empty body makes the back key do nothing here, so the user leaves only through Continue.
     */
    override fun onBackPressed() {
    }

    private fun nextActivity() {
        startActivity(Intent(this, OnBoardActivity::class.java))
        // Finishing removes this screen from the back stack, so going back from onboarding does
        // not return here.
        finish()
    }

}
