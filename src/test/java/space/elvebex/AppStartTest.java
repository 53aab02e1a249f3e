/*
 * Follows the real start path under Robolectric. LogoSplash is set up and must start MainContainer
 * and finish itself. MainContainer is then started as in AppTestBase and checked for Home's
 * controls and title. In NATIVE graphics mode, the decor view is drawn into a bitmap and saved as
 * a PNG, and print walks the view tree to standard output.
 */
package space.elvebex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import space.elvebex.base.LogoSplash;
import space.elvebex.presentation.ui.MainContainer;

/**
 * The app's start: LogoSplash opens MainContainer, which shows Home. Also the README's start
 * command: it prints what the screen shows and writes it to target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest extends AppTestBase {
	@Test
	public void startsIntoHome() throws Exception {
		final LogoSplash splash = Robolectric.buildActivity(LogoSplash.class).setup().get();
		// getNextStartedActivity takes the intent LogoSplash started during setup without
		// launching MainContainer itself.
		final Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(MainContainer.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());

		final MainContainer main = startMain();
		// All four views must be VISIBLE on a fresh start. The empty view is among them because
		// the new database holds no history.
		for (final int id : new int[] {R.id.txt, R.id.paste, R.id.settings, R.id.empty_view}) {
			assertEquals(View.VISIBLE, main.findViewById(id).getVisibility());
		}
		assertEquals(main.getString(R.string.home), ((androidx.appcompat.widget.Toolbar) main.findViewById(R.id.toolbar)).getTitle());

		final View root = main.getWindow().getDecorView();
		print(root, "");
		// The bitmap takes the laid-out size of the root. NATIVE graphics mode is what makes draw
		// produce real pixels.
		final Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new android.graphics.Canvas(bitmap));
		// The path is relative to the working directory of the test run.
		final File png = new File("target/home.png");
		try (FileOutputStream out = new FileOutputStream(png)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screen written to " + png.getAbsolutePath());
	}

	private static void print(final View view, final String indent) {
		// A view that is not VISIBLE is skipped together with everything beneath it.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		// Only ids whose top byte is 0x7f, the package byte Android gives the app's own resources,
		// are turned into entry names. Framework ids and views without an id print no name.
		final String id = view.getId() > 0 && view.getId() >>> 24 == 0x7f ? view.getResources().getResourceEntryName(view.getId()) : "";
		final String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" + (((TextView) view).getHint() != null ? " hint \"" + ((TextView) view).getHint() + "\"" : "") : "";
		// A view with neither a name nor text is not printed, and its children keep its indent.
		// The output therefore nests only under views that were actually printed.
		if (!id.isEmpty() || !text.isEmpty()) {
			System.out.println(indent + view.getClass().getSimpleName() + (id.isEmpty() ? "" : " #" + id) + text);
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), id.isEmpty() && text.isEmpty() ? indent : indent + "  ");
			}
		}
	}
}
