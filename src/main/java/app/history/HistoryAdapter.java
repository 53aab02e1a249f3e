/*
 * Shows a list of HistoryItem entries in a RecyclerView, each row a card with a name and a value.
 * The rows come from an AsyncListDiffer built with DIFF_CALLBACK, so getItemCount and
 * onBindViewHolder both read the differ's current list. Binding fills the two texts, attaches a
 * HistoryClickListener that hands the row's item to listener, and plays an entry animation loaded
 * with context, so both fields must be set before rows are bound or clicked.
 */
package app.history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;
import app.data.HistoryItem;
import app.swipe.HistoryClickHandler;
import databinding.FileListItemBinding;
import androidx.viewbinding.ViewBindings;


import space.elvebex.R;
import space.elvebex.presentation.view.SpaceTextView;

public final class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	/**
	 * Two entries count as the same row when their id fields match, and need no rebind when equals
	 * holds; anything other than a HistoryItem makes the cast throw.
	 */
	public static final DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback() {
		@Override
		public final boolean areContentsTheSame(Object oldItem, Object newItem) {
			return Intrinsics.areEqual(oldItem, newItem);
		}

		@Override
		public final boolean areItemsTheSame(Object oldItem, Object newItem) {
			HistoryItem first = (HistoryItem) oldItem;
			HistoryItem second = (HistoryItem) newItem;
			return first.id == second.id;
		}
	};
	/**
	 * Set only by the two-argument constructor; binding needs it to load the animation.
	 */
	public Context context;

	/**
	 * Built in the no-argument constructor, which the other constructor always calls first, so it
	 * is never null.
	 */
	public final AsyncListDiffer<HistoryItem> differ;
	/**
	 * Not read here but by HistoryClickListener on every click, which fails if it is still null.
	 */
	public HistoryClickHandler listener;

	public HistoryAdapter() {
		this.differ = new AsyncListDiffer<HistoryItem>(this, DIFF_CALLBACK);
	}

	@Override
	public final int getItemCount() {
		return this.differ.getCurrentList().size();
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		HistoryItem pack = this.differ.getCurrentList().get(holder.getBindingAdapterPosition());
		HistoryViewHolder historyViewHolder = (HistoryViewHolder) holder;
		String num = pack.value;
		historyViewHolder.valueView.setText(num);
		historyViewHolder.nameView.setText(pack.name);
		// A new listener per bind, so a recycled card always reports the item it currently shows.
		HistoryClickListener onClickListener = new HistoryClickListener(this, pack);
		final View cardView = historyViewHolder.itemView;
		cardView.setOnClickListener(onClickListener);
		// For any position 0 or above this picks recycler_up_from_bottom.
		int animationTop = (position > -1 ? R.anim.recycler_up_from_bottom : R.anim.recycler_down_from_top);
		Animation animation = AnimationUtils.loadAnimation(this.context, animationTop);
		cardView.startAnimation(animation);
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		Intrinsics.checkNotNullParameter(parent, "vG");
		HistoryViewHolder holder = null;
		// The default getItemViewType returns 0 for every row, so this branch handles each row.
		if (viewType == 0) {
			// attachToRoot is false because RecyclerView attaches the row itself.
			View v2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.file_list_item, parent, false);
			CardView cardView = (CardView) v2;
			// id tracks the current lookup, so if R.id.value is missing the error names that ID
			// rather than R.id.name.
			int id = R.id.name;
			SpaceTextView nameView = (SpaceTextView) ViewBindings.findChildViewById(v2, R.id.name);
			if (nameView != null) {
				id = R.id.value;
				SpaceTextView valueView = (SpaceTextView) ViewBindings.findChildViewById(v2, R.id.value);
				if (valueView != null) {
					id = R.id.view;
					View separatorView = ViewBindings.findChildViewById(v2, R.id.view);
					if (separatorView != null) {
						FileListItemBinding binding = new FileListItemBinding(cardView, cardView, nameView, valueView, separatorView);
						holder = new HistoryViewHolder(binding);
						Intrinsics.checkNotNull(holder);
						return holder;
					}
				}
			}
			String resourceName = v2.getResources().getResourceName(id);
			throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
		}
		// any other view type is unsupported and fails the null check
		Intrinsics.checkNotNull(holder);
		return holder;
	}

	public HistoryAdapter(HistoryClickHandler onHistoryClickedListener, Context context) {
		this();
		Intrinsics.checkNotNullParameter(onHistoryClickedListener, "onHistoryClickedListener");
		this.listener = onHistoryClickedListener;
		this.context = context;
	}

	public static final class HistoryViewHolder extends RecyclerView.ViewHolder {

		public final SpaceTextView valueView;
		public final SpaceTextView nameView;

		/**
		 * Keeps only the two text views; the separator view is checked on creation but never
		 * stored.
		 */
		public HistoryViewHolder(FileListItemBinding binding) {
			super(binding.root);
			SpaceTextView valueText = binding.value;
			Intrinsics.checkNotNullExpressionValue(valueText, "i.value");
			this.valueView = valueText;
			SpaceTextView nameText = binding.name;
			Intrinsics.checkNotNullExpressionValue(nameText, "i.name");
			this.nameView = nameText;
		}
	}
}
