/*
 * A text view that keeps the platform's standard text-view style but swaps its typeface for a font
 * loaded from the app's assets, at the path AppFonts.getFontOne() returns.
 */
package space.elvebex.presentation.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.Intrinsics;

import app.swipe.AppFonts;

public final class SpaceTextView extends AppCompatTextView {
    public SpaceTextView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.textViewStyle);
        Intrinsics.checkNotNullParameter(context, "context");
        setTypeface(Typeface.createFromAsset(context.getAssets(), AppFonts.getFontOne()));
    }
}
