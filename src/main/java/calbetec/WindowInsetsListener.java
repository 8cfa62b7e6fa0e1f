/*
 * Callback that receives a view with its window insets and returns a WindowInsetsCompat result.
 */
package calbetec;

import androidx.core.view.WindowInsetsCompat;

import android.view.View;

public interface WindowInsetsListener {

   WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets);
}
