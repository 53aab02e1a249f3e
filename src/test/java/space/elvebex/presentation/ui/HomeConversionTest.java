/*
 * Checks Home's live conversion. Each setText on the field updates value_instant without any
 * submit. The direction follows the letters: Franco to Arabic, unless the text contains an Arabic
 * letter.
 */
package space.elvebex.presentation.ui;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import space.elvebex.AppTestBase;
import space.elvebex.R;

/** Home converts the text field into value_instant as it is typed. */
@RunWith(RobolectricTestRunner.class)
public class HomeConversionTest extends AppTestBase {
	@Test
	public void typingShowsTheConversionInTheDirectionOfTheLetters() {
		final MainContainer main = startMain();
		final EditText txt = main.findViewById(R.id.txt);
		final TextView value = main.findViewById(R.id.value_instant);

		txt.setText("sha3b 7ayah");
		assertEquals("شاعب حاياه", value.getText().toString());
		txt.setText("مرحبا");
		assertEquals("mr7ba", value.getText().toString());
		// One Arabic letter makes mixed text Arabic to Franco; Latin letters are kept.
		txt.setText("hi مرحبا");
		// One Arabic letter is enough to turn the whole text Arabic to Franco; the Latin hi passes
		// through unchanged.
		assertEquals("hi mr7ba", value.getText().toString());
		// A comma is no Arabic letter.
		txt.setText("ahlan, sahlan");
		assertEquals("اهلان, ساهلان", value.getText().toString());
		// Text with no letter from either table leaves the instant result empty.
		// AppFonts.francoToArabic alone would return the same marks unchanged.
		txt.setText("!?");
		assertEquals("", value.getText().toString());
	}
}
