package com.ixderia.fm988.core

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.ixderia.fm988.util.services

abstract class BaseActivity : AppCompatActivity() {
  private val baseActivityTag = "BaseActivity"

  // Register the permissions callback, which handles the user's response to the
  // system permissions dialog. Save the return value, an instance of
  // ActivityResultLauncher, as an instance variable.
  private val requestPermissionLauncher =
    registerForActivityResult(
      ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
      if (isGranted) {
        Log.i(baseActivityTag, "Notification permission granted")
      } else {
        Log.i(baseActivityTag, "No notification permission granted")
      }
    }

  /**
   * The context from userPreferencesService is swapped in before the activity attaches, so every
   * resource lookup uses that configuration.
   */
  override fun attachBaseContext(newBase: Context) {
    super.attachBaseContext(services.userPreferencesService.createConfigurationContext(newBase))
  }

  /**
   * Below API 33 this does nothing, since POST_NOTIFICATIONS is a runtime permission only from
   * TIRAMISU on.
   */
  fun askNotificationPermission() {
    // This is only necessary for API level >= 33 (TIRAMISU)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      // Ask only once, and only while the permission is not granted
      if (ContextCompat.checkSelfPermission(
          this,
          Manifest.permission.POST_NOTIFICATIONS
        ) !=
        PackageManager.PERMISSION_GRANTED &&
        !services.userPreferencesService.hasReqNotificationPermission
      ) {
        // Directly ask for the permission
        requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        // Set right after launching, not in the callback, so a denied or dismissed dialog is never
        // shown again.
        services.userPreferencesService.hasReqNotificationPermission = true
      }
    }
  }
}
