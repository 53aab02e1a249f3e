/*
 * An edit-text field that keeps the platform's standard edit-text style but swaps its typeface for
 * a font loaded from the app's assets, at the path AppFonts.getFontOne() returns.
 */
package space.elvebex.presentation.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import kotlin.jvm.internal.Intrinsics;

import app.swipe.AppFonts;

public final class SpaceEditView extends AppCompatEditText {
    public SpaceEditView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.editTextStyle);
        Intrinsics.checkNotNullParameter(context, "context");
        setTypeface(Typeface.createFromAsset(context.getAssets(), AppFonts.getFontOne()));
    }
}
