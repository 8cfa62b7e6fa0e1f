/*
 * An image view whose height follows its width.
 */
package com.dalrira.textmessages.smsapp.general_sms.widget_sms

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** An image view as high as it is wide (the media grid of the conversation details). */
open class square_image_view @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Passing the width spec as both specs measures the height under the width's constraint,
        // so an exact width of 200 px gives a height of 200 px.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
