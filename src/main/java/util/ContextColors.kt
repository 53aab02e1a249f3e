/*
 * Lets any Context turn a theme attribute into a color by handing itself to AppFonts.
 */
package util

import android.content.Context
import androidx.annotation.AttrRes
import app.swipe.AppFonts

fun Context.getColorFromAttr(@AttrRes attr: Int): Int = AppFonts.getColorFromAttr(this, attr)
