/*
 * A title text view that keeps the standard text-view style but loads its typeface from the asset
 * path AppFonts.getFontTwo() returns, so titles use a different font from plain text.
 */
package space.elvebex.presentation.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.Intrinsics;

import app.swipe.AppFonts;

public final class SpaceTitleTextView extends AppCompatTextView {
    public SpaceTitleTextView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.textViewStyle);
        Intrinsics.checkNotNullParameter(context, "context");
        setTypeface(Typeface.createFromAsset(context.getAssets(), AppFonts.getFontTwo()));
    }
}
