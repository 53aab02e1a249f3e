/*
 * Lets Kotlin callers reach the AppFonts preference, color, toolbar-font and review helpers
 * without naming the class. Each function passes its arguments on unchanged and returns whatever
 * AppFonts returns.
 */
package utils

import android.app.Activity
import android.content.Context
import androidx.annotation.AttrRes
import androidx.appcompat.widget.Toolbar
import app.swipe.AppFonts

// The AppFonts helpers as top-level functions.

fun getBoolean(context: Context, key: String, default: Boolean): Boolean = AppFonts.getBoolean(context, key, default)

fun setString(context: Context, key: String, value: String) = AppFonts.setString(context, key, value)

fun getColorFromAttr(context: Context, @AttrRes attr: Int): Int = AppFonts.getColorFromAttr(context, attr)

fun changeToolbarFont(toolbar: Toolbar) = AppFonts.changeToolbarFont(toolbar)

fun initReviews(activity: Activity) = AppFonts.initReviews(activity)

fun askForReview(activity: Activity) = AppFonts.askForReview(activity)
