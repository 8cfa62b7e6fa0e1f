/*
 * Looks up the row's preview, title and check views once, when the holder is created, so binding a
 * row needs no search of its layout. Each of the three ids must be present in the row's layout.
 */
package calbetec

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalrira.textmessages.smsapp.R

/** A row of layout theme_list_item: the theme's preview, its name and the mark of the current theme. */
class ThemeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val preview: ImageView = view.findViewById(R.id.themePreview)
    val name: TextView = view.findViewById(R.id.title)
    val check: ImageView = view.findViewById(R.id.check)
}
