/*
 * The conversion tables are static and filled by two setters, so every test fills them first. The
 * tests pin both directions of conversion for letter groups, digits, spaces and characters the
 * tables lack. They also check that filling the tables again changes no output.
 */
package app.swipe;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;

/**
 * The conversion rules Home and ResultFragment rest on. The conversions use no Android class, so
 * plain JUnit is enough.
 */
public class AppFontsTest {

	/**
	 * Runs before each test, so no test relies on another one having filled the tables.
	 */
	@Before
	public void fillTables() {
		AppFonts.setFrancoToArabicArray();
		AppFonts.setArabicToFrancoArray();
	}

	@Test
	public void twoLetterGroupWinsOverItsSingleLetters() {
		// sh gives ش rather than س followed by the letter for h. The two-letter groups are
		// therefore matched before single letters.
		assertEquals("ش", AppFonts.francoToArabic("sh", null));
		assertEquals("خ", AppFonts.francoToArabic("kh", null));
		assertEquals("غ", AppFonts.francoToArabic("gh", null));
		assertEquals("ث", AppFonts.francoToArabic("th", null));
		// Upper case matches too.
		assertEquals("شاعب", AppFonts.francoToArabic("Sha3b", null));
	}

	@Test
	public void digitsMapToTheirLetters() {
		// Each digit maps to exactly one letter, so seven digits give seven letters in the same
		// order.
		assertEquals("ءعخطحقص", AppFonts.francoToArabic("2356789", null));
	}

	@Test
	public void spacesAreKept() {
		assertEquals("شاعب حاياه", AppFonts.francoToArabic("sha3b 7ayah", null));
		assertEquals(" سالام  ", AppFonts.francoToArabic(" salam  ", null));
	}

	@Test
	public void unknownCharactersAreKept() {
		// The comma, ?, !, 0, 1, the hyphen and the euro sign all pass through unchanged. Only
		// letters and the mapped digits are converted.
		assertEquals("مارحابا, كيفاك?! 0-1 €", AppFonts.francoToArabic("mar7aba, kifak?! 0-1 €", null));
		// Arabic in Franco input stays as it is.
		assertEquals("سلام ءاهلان", AppFonts.francoToArabic("سلام 2ahlan", null));
	}

	@Test
	public void arabicToFranco() {
		// No vowels are added that the Arabic lacks: شعب gives sh3b. In حياة, ح gives 7, ي gives
		// y, and both ا and ة give a.
		assertEquals("sh3b 7yaa", AppFonts.arabicToFranco("شعب حياة", null));
		// Latin letters, digits and punctuation in the input stay as they are.
		assertEquals("mr7ba hello, 2024!", AppFonts.arabicToFranco("مرحبا hello, 2024!", null));
	}

	@Test
	public void repeatedFillCallsChangeNothing() {
		// Results are taken before the tables are refilled and compared afterwards. If a refill
		// appended duplicates or reordered entries, the outputs would differ.
		String franco = AppFonts.francoToArabic("sha3b 7ayah", null);
		String arabic = AppFonts.arabicToFranco("شعب حياة", null);
		AppFonts.setFrancoToArabicArray();
		AppFonts.setArabicToFrancoArray();
		AppFonts.setFrancoToArabicArray();
		AppFonts.setArabicToFrancoArray();
		assertEquals(franco, AppFonts.francoToArabic("sha3b 7ayah", null));
		assertEquals(arabic, AppFonts.arabicToFranco("شعب حياة", null));
	}
}
