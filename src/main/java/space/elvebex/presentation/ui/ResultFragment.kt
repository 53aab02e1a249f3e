/*
 * Takes the text passed in the navigation arguments, caps it at 2000 characters and checks whether
 * it holds any letter from AppFonts.arl or AppFonts.enl. It then shows the text converted the
 * other way through AppFonts and a Translator. The original and result pair is stored in the view
 * model's recent list and logged to Firebase Analytics. The copy and speak buttons get listener
 * objects that receive this fragment, and an Arabic TextToSpeech enables the speak buttons once it
 * reports success. The context field is valid from onAttach to onDetach, and binding from
 * onCreateView to onDestroyView, which is also where the speech engine is shut down.
 */
package space.elvebex.presentation.ui

import android.annotation.SuppressLint
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.material.button.MaterialButton
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import space.elvebex.R
import space.elvebex.listeners.CopyOriginalListener
import space.elvebex.listeners.CopyResultListener
import space.elvebex.listeners.ResultFragmentArgs
import space.elvebex.listeners.CharSetFilter
import space.elvebex.listeners.SpeakOriginalListener
import space.elvebex.listeners.SpeakResultListener
import space.elvebex.presentation.view.SpaceTextView
import space.elvebex.presentation.viewmodels.FrancoViewModel
import app.swipe.AppFonts
import app.data.HistoryItem
import data.Translator
import databinding.ResultBinding
import java.util.Locale
import java.util.function.IntPredicate
import java.util.stream.Collectors

class ResultFragment : Fragment(), TextToSpeech.OnInitListener {

    companion object {
        const val ZERO = 0
    }

    /**
     * Non-null only between onCreateView and onDestroyView; every binding!! below relies on that
     * window.
     */
    @JvmField var binding: ResultBinding? = null
    val viewModel: FrancoViewModel by activityViewModels()
    val navArgs by navArgs<ResultFragmentArgs>()
    lateinit var clipboardManager: ClipboardManager
    /**
     * Created again in each onViewCreated and stopped and shut down in onDestroyView, so each view
     * gets its own engine.
     */
    @JvmField var tts: TextToSpeech? = null
    @JvmField var resultText: String? = null
    lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Holds a loaded ad only when the "ads" flag is true, and is set back to null on a failed load
     * or once the ad is shown.
     */
    @JvmField var interstitialAd: InterstitialAd? = null
    private lateinit var adCallback: FullScreenContentCallback
    var translator: Translator? = null
    /**
     * Mirrors the attached context from onAttach to onDetach; onViewCreated dereferences it with
     * !!, which holds because views are created while attached.
     */
    @JvmField var context: Context? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.result, container, false)
        // Each lookup throws a NullPointerException naming the missing resource, so a layout
        // without one of these IDs fails here rather than later in a click handler.
        val copyOriginal = view.findViewById<MaterialButton?>(R.id.copy_original) ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.copy_original))
            )

        val copyResult = view.findViewById<MaterialButton?>(R.id.copy_result) ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.copy_result))
            )

        val detectLang = view.findViewById<SpaceTextView?>(R.id.detect_lang) ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.detect_lang))
            )

        val hearOriginal = view.findViewById<MaterialButton?>(R.id.hear_original) ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.hear_original))
            )

        val hearResult = view.findViewById<MaterialButton?>(R.id.hear_result) ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.hear_result))
            )

        val resultLang = view.findViewById<SpaceTextView?>(R.id.result_lang) ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.result_lang))
            )

        val txtOriginal = view.findViewById<SpaceTextView?>(R.id.txt_original) ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.txt_original))
            )

        val txtResult = view.findViewById<SpaceTextView?>(R.id.txt_result) ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.txt_result))
            )

        val innerView = view.findViewById<View?>(R.id.view) ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.view))
            )

        // The inflated root must be a CoordinatorLayout, otherwise this cast throws; it is passed
        // to ResultBinding twice.
        val float1 = view as CoordinatorLayout
        // The CoordinatorLayout root fills both the root slot and the last constructor slot.
        binding = ResultBinding(
            float1, copyOriginal, copyResult, detectLang, hearOriginal, hearResult, resultLang, txtOriginal, txtResult, innerView,
            float1
        )
        return float1
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        tts?.let {
            it.stop()
            it.shutdown()
        }
    }

    override fun onDetach() {
        super.onDetach()
        context = null
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        firebaseAnalytics = Firebase.analytics

        InterstitialAd.load(
            context!!,
            getString(R.string.interstitial),
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    interstitialAd = null
                }

                override fun onAdLoaded(adInterstitial: InterstitialAd) {
                    // The ad is loaded in any case, but it is only kept when AppFonts.getBoolean
                    // reports "ads" as true, with true as the default when it is unset.
                    interstitialAd = if (!AppFonts.getBoolean(view.context, "ads", true)) {
                        null
                    } else {
                        adInterstitial
                    }
                    interstitialAd?.setFullScreenContentCallback(adCallback)
                }
            }
        )

        adCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                // Drop the reference so the same ad is not shown twice.
                interstitialAd = null
            }

            override fun onAdDismissedFullScreenContent() {
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            }
        }

        clipboardManager = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        tts = TextToSpeech(context!!, this)
        // Both run before AppFonts.arl and AppFonts.enl are read further down in this method.
        AppFonts.setFrancoToArabicArray()
        AppFonts.setArabicToFrancoArray()
        translator = Translator(context!!)
        var txt: String? = navArgs.txt
        // A null argument throws here through length!!. For example, a 2500-character text keeps
        // its first 2000 characters, while a 2000-character text is left as it is.
        txt = if (txt?.length!! >= 2000) {
            txt?.take(2000)
        } else {
            txt
        }
        binding!!.txtOriginal.text = txt

        val arabic = AppFonts.arl.toMutableList()

        // Every character of the joined Arabic letter list, used to detect Arabic input
        val arabicCharsFilter = arabic
            .joinToString("")
            .chars()
            .mapToObj { ch: Int -> ch.toChar() }
            .collect(Collectors.toSet())

        // Joined with no separator, so only Arabic letters are in this set.
        val inputTxtArabicPredicate: IntPredicate =
            CharSetFilter(
                arabicCharsFilter
            )
        // Spaces are stripped first, so only non-space characters count, and a single Arabic
        // letter anywhere is enough to make the check true.
        val isArabicTxt = txt!!.replace(" ", "").chars().anyMatch(inputTxtArabicPredicate)

        val franco = AppFonts.enl.toMutableList()

        // Every character of the joined Franco letter list, used to detect Franco input
        val francoCharsFilter = franco
            .joinToString()
            .chars()
            .mapToObj { ch: Int -> ch.toChar() }
            .collect(Collectors.toSet())

        val inputTxtFrancoPredicate: IntPredicate =
            CharSetFilter(
                francoCharsFilter
            )
        val isFrancoTxt = txt!!.replace(" ", "").chars().anyMatch(inputTxtFrancoPredicate)

        // Arabic is checked first, so text holding both Arabic and Franco characters goes the
        // Arabic-to-Franco way. Text with neither kind shows the un_lg label for both languages
        // and an empty result.
        if (isArabicTxt) {
            binding!!.detectLang.text = getString(R.string.arabic_detected)
            binding!!.resultLang.text = getString(R.string.franco)
            binding!!.txtResult.text =
                AppFonts.arabicToFranco(txt, translator)
            resultText = txt
        } else if (!isFrancoTxt) {
            binding!!.detectLang.text = getString(R.string.un_lg)
            binding!!.resultLang.text = getString(R.string.un_lg)
            binding!!.txtResult.text = ""
            resultText = ""
        } else {
            binding!!.detectLang.text = getString(R.string.franco_detected)
            binding!!.resultLang.text = getString(R.string.arabic)
            binding!!.txtResult.text = AppFonts.francoToArabic(
                txt, translator
            )
            // francoToArabic runs a second time here, with the same arguments, to fill resultText.
            resultText = AppFonts.francoToArabic(txt, translator)
        }

        // Reads back what the views show, so the history item holds the truncated original and,
        // for text of unknown language, an empty result.
        val txtOriginal = binding!!.txtOriginal.text.toString()
        val txtResult = binding!!.txtResult.text.toString()
        viewModel.insertRecentFile(HistoryItem(txtOriginal, txtResult))

        // Logs the same pair as the history item under the "recent_search" event, and also sets
        // both texts as user properties.
        firebaseAnalytics.logEvent("recent_search") {
            param("txtOriginal", binding!!.txtOriginal.text.toString())
            param("txtResult", binding!!.txtResult.text.toString())
        }

        firebaseAnalytics.setUserProperty("txtOriginal", binding!!.txtOriginal.text.toString())
        firebaseAnalytics.setUserProperty("txtResult", binding!!.txtResult.text.toString())

        // Each listener receives the whole fragment.
        binding!!.copyResult.setOnClickListener(CopyResultListener(this))

        binding!!.copyOriginal.setOnClickListener(CopyOriginalListener(this))

        binding!!.hearOriginal.setOnClickListener(SpeakOriginalListener(this))

        binding!!.hearResult.setOnClickListener(SpeakResultListener(this))

        // Each value emitted by lFab gets a single-click handler that pops this screen off the
        // navigation stack.
        viewModel.lFab.observe(viewLifecycleOwner) {
            AppFonts.setOnSingleClickListener(it) {
                findNavController().navigateUp()
            }
        }
    }

    /**
     * Called by the TextToSpeech built in onViewCreated. The speak buttons are only enabled here,
     * when the engine starts and the "ar" locale has data and is supported; on any other status
     * nothing changes, and a missing or unsupported language is only logged.
     */
    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            val result = tts!!.setLanguage(Locale("ar"))
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "The Language not supported!")
            } else {
                binding!!.hearOriginal.isEnabled = true
                binding!!.hearResult.isEnabled = true
            }
        }
    }
}
