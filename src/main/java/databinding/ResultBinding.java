/*
 * Typed holder for the result screen's views. The original and result sides each have a text view,
 * a copy button, a speak button and a language label, held in paired fields.
 */
package databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;

import space.elvebex.presentation.view.SpaceTextView;

/**
 * The app's binding of layout result, the result screen.
 */
public final class ResultBinding {
	public final CoordinatorLayout root;
	public final MaterialButton copyOriginal;
	public final MaterialButton copyResult;
	public final SpaceTextView detectLang;
	public final MaterialButton hearOriginal;
	public final MaterialButton hearResult;
	public final SpaceTextView resultLang;
	public final SpaceTextView txtOriginal;
	public final SpaceTextView txtResult;
	public final View view;
	public final CoordinatorLayout float1;

	/**
	 * After root, the parameters follow alphabetical field order, with float1 last. Swapping two
	 * arguments of the same type would still compile, so the order must be kept exactly.
	 */
	public ResultBinding(final CoordinatorLayout root, final MaterialButton copyOriginal, final MaterialButton copyResult,
			final SpaceTextView detectLang, final MaterialButton hearOriginal, final MaterialButton hearResult,
			final SpaceTextView resultLang, final SpaceTextView txtOriginal, final SpaceTextView txtResult, final View view,
			final CoordinatorLayout float1) {
		this.root = root;
		this.copyOriginal = copyOriginal;
		this.copyResult = copyResult;
		this.detectLang = detectLang;
		this.hearOriginal = hearOriginal;
		this.hearResult = hearResult;
		this.resultLang = resultLang;
		this.txtOriginal = txtOriginal;
		this.txtResult = txtResult;
		this.view = view;
		this.float1 = float1;
	}
}
