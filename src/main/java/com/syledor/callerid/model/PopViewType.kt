/*
 * Plain two-value choice with no behavior of its own; the popup code picks its layout by it.
 */
package com.syledor.callerid.model

/**
 * Style of the floating caller-ID popup: CLASSIC fills the screen width (layout
 * floating_ci_info_classic), STANDARD is a wrap-size card (floating_ci_info, or floating_ci_info_v
 * when the popup is vertical).
 */
enum class PopViewType {
    CLASSIC,
    STANDARD
}
