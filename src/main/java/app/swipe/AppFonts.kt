/*
 * Converts text between Franco spellings and Arabic script using two lookup tables.
 * setFrancoToArabicArray and setArabicToFrancoArray must fill them first; until then both
 * conversions return their input unchanged. francoToArabic scans greedily for the longest matching
 * key, with the look-ahead bounded by longestFranco, which the filler recomputes. arabicToFranco
 * maps each character on its own. The object also holds state shared across screens: one pending
 * review flow, which initReviews requests and askForReview uses up, and per-view click times kept
 * inside listener closures.
 */
package app.swipe

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.os.SystemClock
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import data.Translator

/**
 * Letter tables and the Franco/Arabic conversions, plus the small app-wide helpers (fonts,
 * preferences, theme colours, navigation, in-app review).
 */
object AppFonts {

    /** Franco symbols: Latin letters in both cases and the digits that stand for Arabic letters. */
    @JvmStatic
    val enl: List<String> = listOf(
        "a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m",
        "n", "o", "p", "q", "r", "s", "t", "u", "v", "w", "x", "y", "z",
        "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
        "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z",
        "2", "3", "5", "6", "7", "8", "9"
    )

    /** Arabic letters, hamza forms and alef maqsura included. */
    @JvmStatic
    val arl: List<String> = listOf(
        "ء", "آ", "أ", "ؤ", "إ", "ئ", "ا", "ب", "ة", "ت", "ث", "ج", "ح", "خ", "د", "ذ", "ر", "ز",
        "س", "ش", "ص", "ض", "ط", "ظ", "ع", "غ", "ف", "ق", "ك", "ل", "م", "ن", "ه", "و", "ى", "ي"
    )

    // Keys are lower case; francoToArabic matches the input case-insensitively.
    private val francoToArabicMap = HashMap<String, String>()
    /**
     * Keyed by a single Char, since each Arabic letter in the table is one UTF-16 unit.
     */
    private val arabicToFrancoMap = HashMap<Char, String>()
    /**
     * Longest key length in francoToArabicMap, 2 once filled. It starts at 1 so an unfilled table
     * still scans one character at a time.
     */
    private var longestFranco = 1

    /**
     * Set only when an initReviews request succeeds and cleared by askForReview, so each request
     * is shown at most once.
     */
    private var reviewInfo: ReviewInfo? = null

    /**
     * Milliseconds that must pass between two handled clicks in setOnSingleClickListener.
     */
    private const val SINGLE_CLICK_INTERVAL = 1000L

    /**
     * Clears and fills the Franco to Arabic table, so calling it again leaves the same table.
     * Two-character groups are tried before single characters.
     */
    @JvmStatic
    fun setFrancoToArabicArray() {
        francoToArabicMap.clear()
        // A key with an upper-case letter could never be found, because francoToArabic lowercases
        // every slice before the lookup.
        francoToArabicMap.putAll(
            mapOf(
                "sh" to "ش", "kh" to "خ", "gh" to "غ", "th" to "ث", "dh" to "ذ",
                "3'" to "غ", "7'" to "خ", "6'" to "ظ", "9'" to "ض",
                "2" to "ء", "3" to "ع", "5" to "خ", "6" to "ط", "7" to "ح", "8" to "ق", "9" to "ص",
                "a" to "ا", "b" to "ب", "c" to "ك", "d" to "د", "e" to "ي", "f" to "ف", "g" to "ج",
                "h" to "ه", "i" to "ي", "j" to "ج", "k" to "ك", "l" to "ل", "m" to "م", "n" to "ن",
                "o" to "و", "p" to "ب", "q" to "ق", "r" to "ر", "s" to "س", "t" to "ت", "u" to "و",
                "v" to "ف", "w" to "و", "x" to "كس", "y" to "ي", "z" to "ز"
            )
        )
        // Recomputed from the keys, so adding a longer group here widens the look-ahead with no
        // other change; with these keys it is 2.
        longestFranco = francoToArabicMap.keys.maxOf { it.length }
    }

    /** Clears and fills the Arabic to Franco table: one Franco spelling per Arabic letter. */
    @JvmStatic
    fun setArabicToFrancoArray() {
        // Several letters share a spelling (د and ض both give d, ز and ظ both give z), so
        // converting the result back cannot tell them apart.
        arabicToFrancoMap.clear()
        arabicToFrancoMap.putAll(
            mapOf(
                'ء' to "2", 'آ' to "a", 'أ' to "a", 'ؤ' to "2", 'إ' to "i", 'ئ' to "2", 'ا' to "a",
                'ب' to "b", 'ة' to "a", 'ت' to "t", 'ث' to "th", 'ج' to "j", 'ح' to "7", 'خ' to "kh",
                'د' to "d", 'ذ' to "dh", 'ر' to "r", 'ز' to "z", 'س' to "s", 'ش' to "sh", 'ص' to "9",
                'ض' to "d", 'ط' to "6", 'ظ' to "z", 'ع' to "3", 'غ' to "gh", 'ف' to "f", 'ق' to "q",
                'ك' to "k", 'ل' to "l", 'م' to "m", 'ن' to "n", 'ه' to "h", 'و' to "w", 'ى' to "a",
                'ي' to "y"
            )
        )
    }

    /**
     * Reads the text from the left, taking the longest Franco group that matches at each place.
     * Spaces and characters that are no Franco symbol (punctuation, Arabic, other scripts) are
     * kept as they are.
     */
    @JvmStatic
    fun francoToArabic(text: String, translator: Translator?): String {
        // The capacity is only a starting size: "x" becomes two letters, so the result can grow
        // past the input length.
        val result = StringBuilder(text.length)
        var i = 0
        // Example "Sh3'": at 0, "sh" matches ش and i moves 2. At 2, "3'" matches غ before "3"
        // alone is tried. The result is "شغ".
        while (i < text.length) {
            // Near the end of the text the window shrinks, so at the last character only length 1
            // is tried.
            var length = minOf(longestFranco, text.length - i)
            var arabic: String? = null
            while (length > 0) {
                // Lowercasing the slice lets "SH" and "Sh" match like "sh".
                arabic = francoToArabicMap[text.substring(i, i + length).lowercase()]
                if (arabic != null) break
                length--
            }
            if (arabic != null) {
                result.append(arabic)
                i += length
            } else {
                // No group matched even at length 1, so the character, such as a space or "!", is
                // copied and the scan moves one place.
                result.append(text[i])
                i++
            }
        }
        return result.toString()
    }

    /** Letter by letter; anything that is no Arabic letter, Latin letters too, is kept. */
    @JvmStatic
    fun arabicToFranco(text: String, translator: Translator?): String {
        val result = StringBuilder(text.length)
        // Example: "شمس 1" gives "shms 1"; the space and digit pass through unchanged.
        for (ch in text) result.append(arabicToFrancoMap[ch] ?: ch)
        return result.toString()
    }

    @JvmStatic
    fun getFontOne(): String = "fonts/font_one.ttf"

    /**
     * changeToolbarFont passes this to Typeface.createFromAsset, so the file must exist under
     * assets or that call throws.
     */
    @JvmStatic
    fun getFontTwo(): String = "fonts/font_two.ttf"

    /** A second tap that arrives after the first one navigated finds no such action and is dropped. */
    @JvmStatic
    fun safeNavigate(navController: NavController, directions: NavDirections) {
        // currentDestination is null before a graph is set, and then nothing navigates.
        if (navController.currentDestination?.getAction(directions.actionId) != null) {
            navController.navigate(directions)
        }
    }

    /** The package-name preferences file, the one FrancoApp reads. */
    @JvmStatic
    fun getBoolean(context: Context, key: String, default: Boolean): Boolean =
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE).getBoolean(key, default)

    /**
     * apply() writes to disk in the background, but getBoolean reads the same file and sees the
     * value right after this call.
     */
    @JvmStatic
    fun setString(context: Context, key: String, value: String) {
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE).edit().putString(key, value).apply()
    }

    /** A colour attribute of the context's theme; a reference to a colour resource is resolved. */
    @JvmStatic
    fun getColorFromAttr(context: Context, @AttrRes attr: Int): Int {
        // resolveAttribute with true follows references. A literal colour leaves ARGB in data;
        // otherwise resourceId names a colour resource.
        val tv = TypedValue()
        context.theme.resolveAttribute(attr, tv, true)
        // An attribute missing from the theme leaves resourceId 0, and ContextCompat.getColor then
        // throws.
        return if (tv.type in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT) tv.data
        else ContextCompat.getColor(context, tv.resourceId)
    }

    /** Sets the second font on the toolbar's title view, when one shows the title. */
    @JvmStatic
    fun changeToolbarFont(toolbar: Toolbar) {
        // The title sits in an unnamed child TextView, so it is found by matching its text. With
        // no title, or before the title view exists, no child matches and nothing changes.
        for (i in 0 until toolbar.childCount) {
            val view = toolbar.getChildAt(i)
            if (view is TextView && view.text.toString() == toolbar.title?.toString()) {
                // Each call loads the typeface from assets again.
                view.typeface = Typeface.createFromAsset(toolbar.context.assets, getFontTwo())
                break
            }
        }
    }

    /** Asks Play for a review flow and keeps it; without the Play Store the request just fails. */
    @JvmStatic
    fun initReviews(activity: Activity) {
        // The listener runs later. A failed or unfinished request leaves reviewInfo as it was, so
        // askForReview called too early does nothing.
        ReviewManagerFactory.create(activity).requestReviewFlow().addOnCompleteListener { task ->
            if (task.isSuccessful) reviewInfo = task.result
        }
    }

    /** Shows the review flow kept by initReviews, once; does nothing while none is held. */
    @JvmStatic
    fun askForReview(activity: Activity) {
        val info = reviewInfo ?: return
        // Cleared before launching, so a second call does nothing until initReviews runs again.
        reviewInfo = null
        ReviewManagerFactory.create(activity).launchReviewFlow(activity, info)
    }

    /** Runs block on a click, ignoring clicks that follow the last one within a second. */
    @JvmStatic
    fun setOnSingleClickListener(view: View, block: () -> Unit) {
        // Starts one interval back so the very first click always counts.
        var lastClick = -SINGLE_CLICK_INTERVAL
        // lastClick lives in this closure, so each view keeps its own interval and one view's
        // clicks never block another's.
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            // Example: clicks at 5000 ms and 5600 ms differ by 600, so the second is dropped and
            // lastClick stays 5000. A click at 6000 then passes.
            if (now - lastClick >= SINGLE_CLICK_INTERVAL) {
                lastClick = now
                block()
            }
        }
    }
}
