/*
 * Drives the settings screen under Robolectric. Each test starts MainContainer, opens settings
 * through openSettings, finds a preference by its key and acts on it, calling idle() before
 * checking the effect. The effects are checked on the activity, on posted notifications or on the
 * shared history, with the notification and dialog checks reading Robolectric shadows rather than
 * system UI.
 */
package space.elvebex.presentation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.SwitchPreferenceCompat;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import space.elvebex.AppTestBase;
import space.elvebex.R;
import space.elvebex.presentation.viewmodels.FrancoViewModel;

/** The settings screen: language, the Tab to Translate notification, and clearing the history. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends AppTestBase {
	/**
	 * Takes the first activity the registry lists as resumed. An empty set makes next() throw
	 * NoSuchElementException, and an activity of another type fails the cast.
	 */
	private static MainContainer resumed() {
		return (MainContainer) ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).iterator().next();
	}

	/**
	 * Taps the settings view, then fails the calling test unless the nav host is at
	 * settingsFragment and newTrans is hidden. The returned fragment is the host's primary
	 * navigation fragment, which the cast expects to be SpaceSettings.
	 */
	private static SpaceSettings openSettings(final MainContainer main) {
		main.findViewById(R.id.settings).performClick();
		idle();
		final NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
		assertEquals(R.id.settingsFragment, host.getNavController().getCurrentDestination().getId());
		assertEquals(View.GONE, main.findViewById(R.id.newTrans).getVisibility());
		return (SpaceSettings) host.getChildFragmentManager().getPrimaryNavigationFragment();
	}

	@Test
	public void choosingArabicRecreatesTheActivityInArabic() {
		final MainContainer main = startMain();
		final ListPreference language = openSettings(main).findPreference("Lang_List");
		language.setValue("ar");
		idle();
		// Once the language changes, main is no longer the live activity, so the current one is
		// read from the registry. assertNotSame proves it was replaced, and its toolbar must show
		// the Arabic settings title.
		final MainContainer recreated = resumed();
		assertNotSame(main, recreated);
		assertEquals("الإعدادات", ((Toolbar) recreated.findViewById(R.id.toolbar)).getTitle().toString());
	}

	@Test
	public void tabToTranslateTurnOffActionRemovesItsNotificationAndSwitchesItOff() throws Exception {
		final MainContainer main = startMain();
		SwitchPreferenceCompat tab = openSettings(main).findPreference("tabTranslate");
		final NotificationManager manager = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);

		// The switch starts off, so one click turns it on and must post exactly one notification.
		tab.performClick();
		assertEquals(1, shadowOf(manager).size());
		final Notification notification = shadowOf(manager).getNotification(0);
		final Intent open = shadowOf(notification.contentIntent).getSavedIntent();
		assertEquals(FloatingContainer.class.getName(), open.getComponent().getClassName());
		// actions[0] is expected to be the turn-off action. send() can throw CanceledException,
		// which is why the test declares throws Exception.
		notification.actions[0].actionIntent.send();
		idle();
		assertEquals(0, shadowOf(manager).size());

		// Settings opened again shows the switch off; on posts the notification again, off removes it.
		main.onSupportNavigateUp();
		idle();
		// The old preference belongs to the screen that was just left, so it is looked up again;
		// its unchecked state must come from what the action saved.
		tab = openSettings(main).findPreference("tabTranslate");
		assertFalse(tab.isChecked());
		tab.performClick();
		assertEquals(1, shadowOf(manager).size());
		tab.performClick();
		assertEquals(0, shadowOf(manager).size());
	}

	@Test
	public void clearDataAsksThenEmptiesTheHistoryOnlyWhenConfirmed() {
		final MainContainer main = startMain();
		final EditText txt = main.findViewById(R.id.txt);
		txt.setText("salam");
		// The search editor action submits salam, which gives the single history entry counted
		// below.
		txt.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		idle();
		main.onSupportNavigateUp();
		idle();
		// Built on main, get returns the instance already held in the activity's store, if there
		// is one, rather than a new one.
		final FrancoViewModel viewModel = new ViewModelProvider(main).get(FrancoViewModel.class);
		assertEquals(1, viewModel.recentFiles.getValue().size());

		final Preference clear = openSettings(main).findPreference("clearData");
		clear.performClick();
		// After cancel the entry must remain, which shows that clearing happens only on confirm.
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.findViewById(R.id.cancel).performClick();
		idle();
		assertFalse(dialog.isShowing());
		assertEquals(1, viewModel.recentFiles.getValue().size());

		clear.performClick();
		// The first dialog was dismissed, so the latest one is fetched again.
		dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.confirm).performClick();
		idle();
		assertFalse(dialog.isShowing());
		assertEquals(0, viewModel.recentFiles.getValue().size());
		main.onSupportNavigateUp();
		idle();
		assertEquals(View.VISIBLE, main.findViewById(R.id.empty_view).getVisibility());
	}
}
