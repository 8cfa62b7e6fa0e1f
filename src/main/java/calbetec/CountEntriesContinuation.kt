/*
 * Sums all map values (0 for an empty map), then runs AutoDeleteWarningCoroutine with that total
 * on Dispatchers.IO.
 */
package calbetec

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun count_entries(accountsettings: SettingsController2, map: Map<*, Int>): Any? {
    val total = map.values.sum()
    return withContext(
        Dispatchers.IO,
        AutoDeleteWarningCoroutine(accountsettings, total, null)
    )
}
