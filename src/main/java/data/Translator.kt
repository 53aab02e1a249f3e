package data

import android.content.Context

/**
 * Handed to the AppFonts conversions. The conversions work from the letter tables alone, so it
 * only holds the context it was built with.
 */
class Translator(val context: Context)
