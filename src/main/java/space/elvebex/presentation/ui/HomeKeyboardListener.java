/*
 * Watches layout passes of the Home screen to tell when the soft keyboard opens or closes, and
 * switches between an input layout and a history layout. home.isActive records the last keyboard
 * state seen, so each open or close is acted on once. On close, the typed text decides the
 * outcome: empty text restores the history layout, and text with any character from the letter set
 * navigates with an ActionResult. Other text shows a toast and restores the history layout. Each
 * restore replaces the previous observer on recentFiles.
 */
package space.elvebex.presentation.ui;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import androidx.navigation.fragment.NavHostFragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.data.HistoryItem;

import databinding.HomeBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import kotlin.jvm.internal.Intrinsics;

import space.elvebex.listeners.FunctionObserver;
import space.elvebex.listeners.CharSetFilter;
import space.elvebex.listeners.CharMapper;
import space.elvebex.listeners.ActionResult;

import space.elvebex.R;

import app.swipe.AppFonts;

/**
 * {@link ViewTreeObserver.OnGlobalLayoutListener} to detect keyboard (in)visibility changes
 */
public final class HomeKeyboardListener implements ViewTreeObserver.OnGlobalLayoutListener {
	/**
	 * The Home fragment whose binding, isActive flag, view model and view lifecycle owner this
	 * listener reads and changes.
	 */
	public final Home home;
	/** The history observer added when the keyboard last closed; it is removed before the next one is added. */
	private Observer historyObserver;
	
	public HomeKeyboardListener(final Home home) {
		this.home = home;
	}
	
	@Override
	public void onGlobalLayout() {
		Intrinsics.checkNotNullParameter(home, "this$0");
		Rect r = new Rect();
		// Everything below runs inside a catch-all, so a null binding, which makes
		// Intrinsics.checkNotNull throw, or any other exception just ends this layout pass.
		try {
			HomeBinding binding = home.binding;
			Intrinsics.checkNotNull(binding);
			binding.root.getWindowVisibleDisplayFrame(r);
			HomeBinding binding2 = home.binding;
			Intrinsics.checkNotNull(binding2);
			int height = binding2.root.getRootView().getHeight();
			// heightDiff is the part of the root view below the visible frame. A 2000-pixel root
			// with a visible bottom at 1200 gives 800, which is over the 15% threshold of 300
			// pixels, so the keyboard counts as open.
			int heightDiff = height - r.bottom;
			Log.d("TAG", "keypadHeight = " + heightDiff);
			
			boolean isOpen = heightDiff > height * 0.15;
			// Layout passes that leave the open state unchanged return here, so the view changes
			// below run only on a transition; isActive is updated before them.
			if (isOpen) {
				if (home.isActive) {
					return;
				}
				home.isActive = true;
			} else {
				if (!home.isActive) {
					return;
				}
				home.isActive = false;
			}
			if (isOpen) {
				HomeBinding binding3 = home.binding;
				Intrinsics.checkNotNull(binding3);
				binding3.settings.setVisibility(View.GONE);
				
				HomeBinding binding4 = home.binding;
				Intrinsics.checkNotNull(binding4);
				binding4.paste.setVisibility(View.GONE);
				
				HomeBinding binding5 = home.binding;
				Intrinsics.checkNotNull(binding5);
				binding5.view.setVisibility(View.VISIBLE);
				
				HomeBinding binding6 = home.binding;
				Intrinsics.checkNotNull(binding6);
				binding6.valueInstant.setVisibility(View.VISIBLE);
				
				HomeBinding binding7 = home.binding;
				Intrinsics.checkNotNull(binding7);
				binding7.history.setVisibility(View.GONE);
				
				HomeBinding binding8 = home.binding;
				Intrinsics.checkNotNull(binding8);
				binding8.filesList.setVisibility(View.GONE);
				
				HomeBinding binding9 = home.binding;
				Intrinsics.checkNotNull(binding9);
				binding9.empty.root.setVisibility(View.GONE);
				
			} else {
				HomeBinding binding3 = home.binding;
				Intrinsics.checkNotNull(binding3);
				// The text is read only when the keyboard closes, so the decision uses whatever
				// was typed while it was open.
				final String text = String.valueOf(binding3.txt.getText());
				// Characters of both letter lists, used to check whether the input has any known letter
				ArrayList letters = new ArrayList<>();
				letters.addAll((Collection) AppFonts.getEnl());
				letters.addAll((Collection) AppFonts.getArl());
				// The set holds every character of the two lists joined with ", ", separator
				// characters included, each passed through CharMapper.
				Set letterSet = (Set) String.join(", ", letters).chars().mapToObj(new CharMapper())
						.collect(Collectors.toSet());
				boolean containsLetters = text.chars().anyMatch(new CharSetFilter(letterSet));
				final LiveData<List<HistoryItem>> liveData;
				// Empty input restores the default layout and observes history through
				// HistoryVisibilityObserver.
				if (text.isEmpty()) {
					HomeBinding binding4 = home.binding;
					Intrinsics.checkNotNull(binding4);
					binding4.settings.setVisibility(View.VISIBLE);
					
					HomeBinding binding5 = home.binding;
					Intrinsics.checkNotNull(binding5);
					binding5.paste.setVisibility(View.VISIBLE);
					
					HomeBinding binding6 = home.binding;
					Intrinsics.checkNotNull(binding6);
					binding6.view.setVisibility(View.GONE);
					
					HomeBinding binding7 = home.binding;
					Intrinsics.checkNotNull(binding7);
					binding7.valueInstant.setVisibility(View.GONE);
					
					HomeBinding binding8 = home.binding;
					Intrinsics.checkNotNull(binding8);
					binding8.history.setVisibility(View.VISIBLE);
					
					HomeBinding binding9 = home.binding;
					Intrinsics.checkNotNull(binding9);
					binding9.filesList.setVisibility(View.VISIBLE);
					
					liveData = home.getViewModel().recentFiles;
					LifecycleOwner owner = home.getViewLifecycleOwner();
					Observer observer = new FunctionObserver(0, new HistoryVisibilityObserver(home));
					if (historyObserver != null) liveData.removeObserver(historyObserver);
					historyObserver = observer;
					// observe ties the new observer to the view lifecycle owner, so it is also
					// dropped when that view is destroyed.
					liveData.observe(owner, observer);
					
				} else {
					// Text that matches the letter set keeps the input layout set when the
					// keyboard opened and navigates, passing the text in an ActionResult.
					if (containsLetters) {
						ActionResult model = new ActionResult(text);
						AppFonts.safeNavigate(NavHostFragment.findNavController(home), model);
					} else {
						// Input with no known letter shows a toast, then restores the same layout
						// as the empty case and observes history the same way.
						Toast.makeText(home.context, home.getString(R.string.un_lg), Toast.LENGTH_SHORT).show();
						HomeBinding binding4 = home.binding;
						Intrinsics.checkNotNull(binding4);
						binding4.settings.setVisibility(View.VISIBLE);
						
						HomeBinding binding5 = home.binding;
						Intrinsics.checkNotNull(binding5);
						binding5.paste.setVisibility(View.VISIBLE);
						
						HomeBinding binding6 = home.binding;
						Intrinsics.checkNotNull(binding6);
						binding6.view.setVisibility(View.GONE);
						
						HomeBinding binding7 = home.binding;
						Intrinsics.checkNotNull(binding7);
						binding7.valueInstant.setVisibility(View.GONE);
						
						HomeBinding binding8 = home.binding;
						Intrinsics.checkNotNull(binding8);
						binding8.history.setVisibility(View.VISIBLE);
						
						HomeBinding binding9 = home.binding;
						Intrinsics.checkNotNull(binding9);
						binding9.filesList.setVisibility(View.VISIBLE);
						
						liveData = home.getViewModel().recentFiles;
						LifecycleOwner owner = home.getViewLifecycleOwner();
						Observer observer = new FunctionObserver(1, new HistoryVisibilityObserver(home));
						if (historyObserver != null) liveData.removeObserver(historyObserver);
						historyObserver = observer;
						liveData.observe(owner, observer);
					}
				}
			}
		} catch (Exception e) {}
	}
}
