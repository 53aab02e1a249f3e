/*
 * Shows a home screen where typed text is converted live through AppFonts.arabicToFranco or
 * francoToArabic, next to a list of recent history entries. onCreateView builds the HomeBinding by
 * hand. onViewCreated wires the paste, search, settings and keyboard listeners and the live
 * conversion. onResume attaches the history adapter, observer, layout manager and swipe handling.
 * The binding lives only from onCreateView to onDestroyView and the context only from onAttach to
 * onDetach, so the !! reads here need those spans. Tapping a history row navigates on with that
 * row's name.
 */
package space.elvebex.presentation.ui

import app.history.HistoryAdapter
import com.google.firebase.analytics.ktx.analytics
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.navigation.fragment.findNavController
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.firebase.analytics.FirebaseAnalytics
import app.swipe.AppFonts
import app.swipe.HistoryClickHandler
import app.data.HistoryItem
import data.Translator
import databinding.EmptyViewBinding
import databinding.HomeBinding
import space.elvebex.listeners.ActionResult
import space.elvebex.listeners.CharSetFilter
import space.elvebex.listeners.CharMapper
import space.elvebex.listeners.PasteClickListener
import space.elvebex.listeners.SearchClickListener
import space.elvebex.listeners.SearchEditorActionListener
import space.elvebex.listeners.SettingsClickListener
import space.elvebex.listeners.UndoSnackbarSwipeCallback
import space.elvebex.R
import space.elvebex.presentation.view.SpaceEditView
import space.elvebex.presentation.view.SpaceTextView
import space.elvebex.presentation.view.SpaceTitleTextView
import space.elvebex.presentation.viewmodels.FrancoViewModel
import androidx.viewbinding.ViewBindings
import com.google.firebase.ktx.Firebase
import java.util.ArrayList
import java.util.stream.Collectors

class Home : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; a !! read outside that span throws.
     */
    @JvmField var binding: HomeBinding? = null

    val viewModel: FrancoViewModel by activityViewModels()
    /**
     * Replaced by a new HistoryAdapter on every onResume before it is attached to the list.
     */
    @JvmField var listAdapter: HistoryAdapter? = null
    var layoutManager: LinearLayoutManager? = null
    lateinit var analytics: FirebaseAnalytics
    lateinit var clipboardManager: ClipboardManager
    var translator: Translator? = null
    @JvmField var isActive: Boolean = false
    /**
     * Set in onAttach and nulled in onDetach; onResume and onViewCreated read it with !!, so they
     * need the fragment attached.
     */
    @JvmField var context: Context? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.home, container, false)
        // Each required child is looked up by ID, and a missing one fails at once with its
        // resource name; the card result is not kept, so this lookup only checks that the card
        // exists.
        ViewBindings.findChildViewById(view, R.id.card) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.card))
        val emptyView = ViewBindings.findChildViewById(view, R.id.empty_view) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.empty_view))
        val emptyItemImage = ViewBindings.findChildViewById(emptyView, R.id.empty_item_image) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + emptyView.resources.getResourceName(R.id.empty_item_image))
        val emptyItemTitle = ViewBindings.findChildViewById(emptyView, R.id.empty_item_title) as SpaceTitleTextView?
            ?: throw NullPointerException("Missing required view with ID: " + emptyView.resources.getResourceName(R.id.empty_item_title))
        val empty = EmptyViewBinding(emptyView, emptyView, emptyItemImage, emptyItemTitle)
        val filesListRv = ViewBindings.findChildViewById(view, R.id.files_list_rv) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.files_list_rv))
        val history = ViewBindings.findChildViewById(view, R.id.history) as SpaceTextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.history))
        val paste = ViewBindings.findChildViewById(view, R.id.paste) as MaterialButton?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.paste))
        // The inflated root is cast to RelativeLayout, so a home layout with another root type
        // throws ClassCastException here.
        val root = view as RelativeLayout
        val settings = ViewBindings.findChildViewById(view, R.id.settings) as ImageButton?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.settings))
        val txt = ViewBindings.findChildViewById(view, R.id.txt) as SpaceEditView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.txt))
        val value = ViewBindings.findChildViewById(view, R.id.value_instant) as SpaceTextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.value_instant))
        val v = ViewBindings.findChildViewById<View>(view, R.id.view)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.view))
        binding = HomeBinding(empty, filesListRv, history, paste, root, settings, txt, value, v)
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment keeps no destroyed views; the recentFiles observer is bound to
        // viewLifecycleOwner, so it is removed with the view before binding!! in it could fail.
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        context = null
    }

    /**
     * A tapped history entry passes only its text on, as an ActionResult.
     */
    val itemClickListener = object : HistoryClickHandler {
        override fun onItemClick(item: HistoryItem) {
            val action = ActionResult(item.name)
            // findNavController throws if this fragment is not hosted by a NavHostFragment.
            findNavController().navigate(action)
        }
    }


    /**
     * Runs on every resume, so it clears earlier recentFiles observers before adding one;
     * otherwise each return to this screen would stack another observer and submit every list
     * several times.
     */
    override fun onResume() {
        super.onResume()
        listAdapter = HistoryAdapter(itemClickListener, context!!)
        // A non-empty list goes to the adapter and to postFranco and shows the list. An empty list
        // is handed to the adapter too, so no deleted row stays behind, and swaps visibility.
        viewModel.recentFiles.removeObservers(viewLifecycleOwner)
        viewModel.recentFiles.observe(viewLifecycleOwner) { list ->
            listAdapter!!.differ.submitList(list)
            if (list.isNotEmpty()) {
                viewModel.postFranco(list)
                binding!!.filesList.visibility = View.VISIBLE
                binding!!.empty.emptyView.visibility =
                    View.GONE
            } else {
                binding!!.empty.emptyView.visibility =
                    View.VISIBLE
                binding!!.filesList.visibility = View.GONE
            }
        }

        binding!!.filesList.adapter = listAdapter

        // A vertical, non-reversed layout manager, also rebuilt on each resume.
        layoutManager = LinearLayoutManager(context!!, RecyclerView.VERTICAL, false)
        binding!!.filesList.layoutManager = layoutManager

        // A new ItemTouchHelper is attached on each resume and routes swipes on history rows to
        // UndoSnackbarSwipeCallback, which gets this fragment and the context.
        val swipe = UndoSnackbarSwipeCallback(this, context!!)
        ItemTouchHelper(swipe).attachToRecyclerView(binding!!.filesList)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both lateinit fields are set here, before the listeners that receive this fragment are
        // wired; reading them earlier throws UninitializedPropertyAccessException.
        analytics = Firebase.analytics
        clipboardManager = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        val arabicSet = ArrayList<String>()
        arabicSet.addAll(AppFonts.enl)
        arabicSet.addAll(AppFonts.arl)
        // The union of enl and arl characters, shared by the paste and editor-action listeners.
        // joinToString() uses the default ", " separator, so for the lists ["ab", "c"] the string
        // is "ab, c", and its comma and space codes are mapped along with a, b and c.
        val set = arabicSet.joinToString().chars().mapToObj(CharMapper()).collect(Collectors.toSet())

        binding!!.paste.setOnClickListener(PasteClickListener(this@Home, set))

        // Both conversion tables are set up before the translator exists and before the text
        // watcher is attached, so they are in place before the first conversion below.
        AppFonts.setFrancoToArabicArray()
        AppFonts.setArabicToFrancoArray()

        // Needs the attached context; this one Translator is passed to every conversion in the
        // watcher.
        translator = Translator(context!!)
        binding!!.valueInstant.setOnClickListener(SearchClickListener(this))


        binding!!.txt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            // Rebuilds both sets on every text change, then picks a direction. The Arabic check
            // comes first, so text matching both sets goes through arabicToFranco. Text matching
            // neither leaves v as "" and clears valueInstant. Spaces are stripped before matching,
            // so input of only spaces clears it too.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    val data = s.toString()
                    var v = ""
                    val isArab = run {
                        val arabicSet = ArrayList<String>()
                        arabicSet.addAll(AppFonts.arl)
                        // Joined with "" here, so unlike the other sets no separator characters
                        // enter the Arabic set.
                        val set = arabicSet.joinToString("").chars().mapToObj(CharMapper()).collect(Collectors.toSet())

                        data.replace(" ", "").chars().anyMatch(CharSetFilter(set))
                    }

                    val isEn = run {
                        val arabicSet = ArrayList<String>()
                        arabicSet.addAll(AppFonts.enl)
                        // The default joinToString() again, so ',' and ' ' go into this set;
                        // spaces are removed from the input first, but a typed comma is still
                        // tested against it.
                        val set = arabicSet.joinToString().chars().mapToObj(CharMapper()).collect(Collectors.toSet())

                        data.replace(" ", "").chars().anyMatch(CharSetFilter(set))
                    }
                    if (isArab) v = AppFonts.arabicToFranco(data, translator)
                    else if (isEn) v = AppFonts.francoToArabic(data, translator)
                    binding!!.valueInstant.text = v

                }
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })
        // Global layout changes of the root are reported to HomeKeyboardListener along with this
        // fragment.
        binding!!.root.viewTreeObserver.addOnGlobalLayoutListener(HomeKeyboardListener(this@Home))
        // The editor-action listener gets the combined enl and arl set built above, the same one
        // the paste button uses.
        binding!!.txt.setOnEditorActionListener(SearchEditorActionListener(this, set))
        binding!!.settings.setOnClickListener(SettingsClickListener(this))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }

    companion object {
        const val initialValue = 0
    }
}
