/*
 * Builds palette rows of color swatches for a RecyclerView, where each item is a list of at least
 * ten color ints. onCreateViewHolder sets the FlexboxLayout to wrap in rows, and onBindViewHolder
 * clears it and adds one inflated swatch per color. Swatch size and spacing come from the screen
 * width. A tap on a swatch sends its color through clickSubject. selectedIndex and selectedTheme
 * control which swatch shows the check mark and how that mark is tinted.
 */
package calbetec

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.dalrira.textmessages.smsapp.R

import io.reactivex.subjects.PublishSubject

class ColorPaletteAdapter(
    private val contextPickerView: Context,
    private val colorsPickerView: AppColorScheme
) : SelectableListAdapter() {

    /**
     * Emits the color int of the swatch the user taps, not its position.
     */
    val clickSubject: PublishSubject<Int> = PublishSubject.create()
    /**
     * Tint applied to every swatch's check icon on the next bind.
     */
    var selectedTheme: Int = 0
    /**
     * Compared with each swatch's color value, so it must hold a color for a check to appear; -1
     * matches none unless a swatch's color equals -1.
     */
    var selectedIndex: Int = -1

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.theme_palette_list_item, parent, false)

        val palette: FlexboxLayout = view.findViewById(R.id.palette)

        palette.setFlexWrap(FlexWrap.WRAP)
        palette.setFlexDirection(FlexDirection.ROW)

        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val view = (holder as ItemViewHolder).itemView
        val palette: FlexboxLayout = view.findViewById(R.id.palette)
        val colors = getItem(position) as List<Int>

        // The full device width is used, not the parent's width.
        val screenSize = Resources.getSystem().displayMetrics.widthPixels
        // Example: if the width is 1080 px and 96.dp comes to 288 px, then 792 px remain; if that
        // is not above 280.dp, each swatch is 792 / 5 = 158 px.
        val paletteSize = (screenSize - 96.dp(contextPickerView) * 1).let {
            when {
                it > 280.dp(contextPickerView) -> 56.dp(contextPickerView)
                else -> it / 5
            }
        }

        // Each row of five swatches uses 12 margins: padding on both sides plus a margin on both
        // sides of each swatch. In the example, (1080 - 790) / 12 = 24 px.
        val paletteMargin = ((screenSize - paletteSize * 5) / 12)

        // Recycled holders still hold the swatches from their last bind, so they are cleared
        // first.
        palette.removeAllViews()
        palette.setPadding(paletteMargin, paletteMargin, paletteMargin, paletteMargin)

        // Throws IndexOutOfBoundsException if the item has fewer than ten colors.
        val primaryColors = colors.subList(0, 5)
        val accentColors = colors.subList(5, 10).let {
            when {
                it.size <= 1 -> it
                else -> it.reversed()
            }
        }

        (accentColors + primaryColors).run {
            forEachIndexed { index, color ->
                val colorView = LayoutInflater.from(contextPickerView).inflate(R.layout.theme_list_item, palette, false)

                colorView.setOnClickListener {
                    clickSubject.onNext(color)
                }

                setBackgroundTint(color, colorView.findViewById<View>(R.id.theme))

                colorView.findViewById<View>(R.id.check).setVisible(color == selectedIndex)

                colorView.findViewById<ImageView>(R.id.check).setTint(selectedTheme)

                (colorView.layoutParams as FlexboxLayout.LayoutParams)
                    .apply {
                        height = paletteSize
                        width = paletteSize
                        // Indices 0 and 5 start a new line, which gives exactly two rows of five.
                        isWrapBefore = index % 5 == 0
                        setMargins(
                            paletteMargin,
                            paletteMargin,
                            paletteMargin,
                            paletteMargin
                        )
                    }.run {
                        colorView.layoutParams = this
                    }.run {
                        palette.addView(colorView)
                    }
            }
        }
    }
}
