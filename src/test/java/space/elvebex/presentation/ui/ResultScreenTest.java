/*
 * Opens the result screen from Home in four ways: the keyboard search action, a tap on the instant
 * result, the paste button, and the keyboard-closing layout listener. It then checks the detected
 * language, the result, and the screen's copy, speech and new-translation buttons. Input with
 * nothing to convert must show a toast and leave Home as the current destination.
 */
package space.elvebex.presentation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import space.elvebex.AppTestBase;
import space.elvebex.R;

/** The three ways from Home to the result screen, and what the result screen does. */
@RunWith(RobolectricTestRunner.class)
public class ResultScreenTest extends AppTestBase {
	private MainContainer main;

	/**
	 * The nav controller's current destination tells Home apart from the result screen.
	 */
	private int destination() {
		return ((NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment))
				.getNavController().getCurrentDestination().getId();
	}

	private String text(final int id) {
		return ((TextView) main.findViewById(id)).getText().toString();
	}

	/**
	 * Only sets the text. Each test chooses how the result screen is then reached.
	 */
	private EditText typed(final String text) {
		final EditText txt = main.findViewById(R.id.txt);
		txt.setText(text);
		return txt;
	}

	@Test
	public void keyboardActionShowsCopiesAndSpeaksTheResultAndTheButtonGoesBack() {
		// Tells the speech shadow that Arabic is available, before the result screen creates its
		// TextToSpeech.
		ShadowTextToSpeech.addLanguageAvailability(new Locale("ar"));
		main = startMain();
		typed("salam").onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		idle();
		assertEquals(R.id.resultFragment, destination());
		assertEquals("salam", text(R.id.txt_original));
		assertEquals(main.getString(R.string.franco_detected), text(R.id.detect_lang));
		assertEquals(main.getString(R.string.arabic), text(R.id.result_lang));
		assertEquals("سالام", text(R.id.txt_result));

		final ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
		main.findViewById(R.id.copy_result).performClick();
		// Copy places the result as the clipboard's first item and shows the copied toast.
		assertEquals("سالام", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals(main.getString(R.string.copied), ShadowToast.getTextOfLatestToast());
		main.findViewById(R.id.copy_original).performClick();
		assertEquals("salam", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

		// The visible fragment is the nav host's primary navigation fragment. Its tts field is
		// read directly.
		final ResultFragment result = (ResultFragment) ((NavHostFragment) main.getSupportFragmentManager()
				.findFragmentById(R.id.nav_host_fragment)).getChildFragmentManager().getPrimaryNavigationFragment();
		final ShadowTextToSpeech tts = shadowOf(result.tts);
		// The test itself reports a successful init to the listener the screen registered. Both
		// speak buttons are checked only after that.
		tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
		assertTrue(main.findViewById(R.id.hear_original).isEnabled());
		assertTrue(main.findViewById(R.id.hear_result).isEnabled());
		main.findViewById(R.id.hear_original).performClick();
		assertEquals("salam", tts.getLastSpokenText());
		main.findViewById(R.id.hear_result).performClick();
		assertEquals("سالام", tts.getLastSpokenText());
		// QUEUE_FLUSH means each tap cuts off whatever is still being spoken instead of queueing
		// after it.
		assertEquals(TextToSpeech.QUEUE_FLUSH, tts.getQueueMode());

		main.findViewById(R.id.newTrans).performClick();
		idle();
		assertEquals(R.id.homeFragment, destination());
	}

	@Test
	public void arabicFromTheInstantResultIsDetectedAsArabic() {
		main = startMain();
		typed("مرحبا");
		// Tapping value_instant opens the result for the typed text, with the Arabic-to-Franco
		// direction Home already chose.
		main.findViewById(R.id.value_instant).performClick();
		idle();
		assertEquals(R.id.resultFragment, destination());
		assertEquals(main.getString(R.string.arabic_detected), text(R.id.detect_lang));
		assertEquals(main.getString(R.string.franco), text(R.id.result_lang));
		assertEquals("mr7ba", text(R.id.txt_result));
	}

	@Test
	public void francoWithACommaIsDetectedAsFranco() {
		main = startMain();
		// The comma is not an Arabic letter, so the text is still detected as Franco, and the
		// comma is kept in the result.
		typed("ahlan, sahlan").onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		idle();
		assertEquals(main.getString(R.string.franco_detected), text(R.id.detect_lang));
		assertEquals("اهلان, ساهلان", text(R.id.txt_result));
	}

	@Test
	public void pastedTextOpensItsResult() {
		main = startMain();
		((ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("t", "7ob"));
		main.findViewById(R.id.paste).performClick();
		idle();
		assertEquals(R.id.resultFragment, destination());
		assertEquals("7ob", text(R.id.txt_original));
		assertEquals("حوب", text(R.id.txt_result));
	}

	@Test
	public void keyboardClosingOnTextWithKnownLettersOpensItsResult() {
		main = startMain();
		final Home home = (Home) ((NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment))
				.getChildFragmentManager().getPrimaryNavigationFragment();
		typed("salam");
		// The keyboard was open; this layout pass finds it closed.
		home.isActive = true;
		// A new listener on the same Home. Its onGlobalLayout is called directly rather than
		// waiting for a real layout.
		new HomeKeyboardListener(home).onGlobalLayout();
		idle();
		assertEquals(R.id.resultFragment, destination());
		assertEquals("سالام", text(R.id.txt_result));
	}

	@Test
	public void emptyOrUnknownTextWarnsAndStays() {
		main = startMain();
		// Empty text shows the wt toast, and text with no known letters shows un_lg. Neither opens
		// the result screen.
		typed("").onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		assertEquals(main.getString(R.string.wt), ShadowToast.getTextOfLatestToast());
		typed("!?").onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		assertEquals(main.getString(R.string.un_lg), ShadowToast.getTextOfLatestToast());
		((ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("t", "..."));
		// The reset ensures the next check sees the paste button's own toast, not the un_lg toast
		// left by the keyboard action.
		ShadowToast.reset();
		main.findViewById(R.id.paste).performClick();
		assertEquals(main.getString(R.string.un_lg), ShadowToast.getTextOfLatestToast());
		// Idling before the last check lets any queued navigation run. Home still being current
		// shows that none was queued.
		idle();
		assertEquals(R.id.homeFragment, destination());
	}
}
