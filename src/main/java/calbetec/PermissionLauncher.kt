package calbetec

import androidx.activity.result.ActivityResultLauncher

/**
 * The launcher that registerForActivityResult returns (backup_controller_sms keeps its two document pickers under this
 * name): AndroidX's ActivityResultLauncher.
 */
typealias PermissionLauncher<I> = ActivityResultLauncher<I>
