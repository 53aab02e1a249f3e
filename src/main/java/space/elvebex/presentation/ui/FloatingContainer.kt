/*
 * Serves as the main activity around a single navigation host. It styles the system bars,
 * registers the messaging token listener, logs a screen view, loads a banner and an interstitial
 * ad, then connects the toolbar to the NavController and listens for destination changes. onCreate
 * must run first, because it assigns b and appBarConfiguration, which onDestinationChanged and
 * onSupportNavigateUp read later. A loaded interstitial waits in interstitialAd until the next
 * destination change shows it. The shared FrancoViewModel is given the floating button in onCreate
 * and is fed the recent-files list from onResume.
 */
package space.elvebex.presentation.ui

import android.content.Intent
import android.content.res.Configuration.UI_MODE_NIGHT_MASK
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.navigation.findNavController
import androidx.core.view.WindowCompat
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI

import com.zeugmasolutions.localehelper.LocaleAwareCompatActivity

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging

import databinding.ActivityMainBinding

import space.elvebex.listeners.TokenListener

import space.elvebex.R
import space.elvebex.presentation.viewmodels.FrancoViewModel

import utils.askForReview
import utils.changeToolbarFont
import utils.getBoolean
import utils.getColorFromAttr
import utils.initReviews
import utils.setString

class FloatingContainer : LocaleAwareCompatActivity(), NavController.OnDestinationChangedListener {
    private lateinit var b: ActivityMainBinding
    private lateinit var appBarConfiguration: AppBarConfiguration
    /**
     * Null when no ad has loaded, when loading failed, when the "ads" preference is off, or once
     * an ad has been shown; onDestinationChanged shows the ad only while this is non-null.
     */
    private var interstitialAd: InterstitialAd? = null
    /**
     * Attached to each interstitial in onAdLoaded; its onAdShowedFullScreenContent clears
     * interstitialAd so that a shown ad is not shown again.
     */
    private lateinit var adCallback: FullScreenContentCallback
    private val viewModel: FrancoViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        b = ActivityMainBinding.inflate(layoutInflater)
        setContentView(b.root)

        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        val windowInsetController = WindowCompat.getInsetsController(window, this.window.decorView)
        // The night bits of uiMode are masked before the comparison, so dark status-bar icons are
        // used in day mode and light icons when the bits equal UI_MODE_NIGHT_YES.
        windowInsetController.isAppearanceLightStatusBars = resources.configuration.uiMode and UI_MODE_NIGHT_MASK != UI_MODE_NIGHT_YES

        FirebaseMessaging.getInstance().token.addOnCompleteListener(TokenListener())
        val mFirebaseAnalytics = Firebase.analytics
        mFirebaseAnalytics.logEvent("screen_view") {
            param(FirebaseAnalytics.Param.SCREEN_NAME, "screenFranco")
            param(FirebaseAnalytics.Param.SCREEN_CLASS, "MainContainer")
        }


        MobileAds.initialize(this) {}
        val adView: AdView = b.banner
        val adRequest: AdRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
        InterstitialAd.load(
            this,
            getString(R.string.interstitial),
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    // The "ads" preference is read with a default of true, so a loaded ad is kept
                    // unless the preference was explicitly stored as false.
                    interstitialAd =
                        if (!getBoolean(this@FloatingContainer, "ads", true)) null
                        else ad
                    interstitialAd?.fullScreenContentCallback = adCallback
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    interstitialAd = null
                }
            },
        )
        adCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                interstitialAd = null
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {}

            override fun onAdDismissedFullScreenContent() {}
        }
        setSupportActionBar(b.toolbar)
        // Without a NavHostFragment the method returns here, which skips the toolbar, navigation,
        // floating button and review setup below.
        val navController =
            (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment?)?.navController
                ?: return
        appBarConfiguration = AppBarConfiguration(navController.graph)
        // The built-in title is hidden because onDestinationChanged writes each destination's
        // label straight into the toolbar.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration)
        navController.addOnDestinationChangedListener(this)
        // Toolbar navigation clicks go through onSupportNavigateUp, so they get the same
        // up-navigation fallback as the action bar.
        b.toolbar.setNavigationOnClickListener { onSupportNavigateUp(); }
        changeToolbarFont(b.toolbar)
        // The view model receives the floating button view itself, so any screen sharing this view
        // model reaches the same button.
        viewModel.fab.setValue(b.newTrans)
        initReviews(this)
        askForReview(this)

    }

    override fun onResume() {
        super.onResume()
        // onResume runs every time the activity returns to the foreground. Removing the old
        // observers first leaves one observer in place; otherwise each resume would add another,
        // and postFranco would run once per observer for every change.
        viewModel.recentFiles.removeObservers(this)
        viewModel.recentFiles.observe(this) { list ->
            if (list.isNotEmpty()) viewModel.postFranco(list)
        }
    }

    /**
     * Returns true for every item, including ids that no branch handles, so no selection falls
     * through to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val intent: Intent
        var data: Uri? = null
        when (item.itemId) {
            R.id.About -> {
                startActivity(Intent(this, AboutUs::class.java))
                overridePendingTransition(R.anim.slide_up, R.anim.no_animation)
                return true
            }

            R.id.moreApps -> {
                intent = Intent("android.intent.action.VIEW")
                intent.data =
                    Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID")
                startActivity(intent)
                return true
            }

            R.id.theme -> {
                // Switch to the theme opposite to the one currently shown
                val currentNightMode: Int = this.resources.configuration.uiMode and UI_MODE_NIGHT_MASK
                when (currentNightMode) {
                    UI_MODE_NIGHT_YES -> {
                        // The opposite mode is stored under themePref and then applied through
                        // AppCompatDelegate; changing the default night mode makes AppCompat
                        // recreate running activities.
                        setString(this, "themePref", "light")

                        when ("light") {
                            "light" -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                            "dark" -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                            else -> if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) AppCompatDelegate.setDefaultNightMode(
                                AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY
                            ) else AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                        }
                    }

                    else -> {
                        // Same as the night branch, with "dark" stored and MODE_NIGHT_YES applied
                        // when the current mode is day or undefined.
                        setString(this, "themePref", "dark")

                        when ("dark") {
                            "light" -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                            "dark" -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                            else -> if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) AppCompatDelegate.setDefaultNightMode(
                                AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY
                            ) else AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                        }
                    }
                }

                return true
            }

            R.id.RateUs -> {
                intent = Intent("android.intent.action.VIEW")
                // First tries the store app's market scheme; if no activity handles it,
                // startActivity throws, and the catch switches to the web details page, which the
                // lines after the try open.
                try {
                    data = Uri.parse("market://details?id=$packageName")
                    intent.data = data
                    startActivity(intent)
                    return true
                } catch (e: Exception) {
                    data = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                }
                intent.data = data
                startActivity(intent)
                return true
            }

            R.id.Share -> {
                intent = Intent()
                intent.action = Intent.ACTION_SEND
                // The app text and the store link are concatenated with no separator, so any
                // spacing has to come from the myApp string.
                intent.putExtra(
                    Intent.EXTRA_TEXT,
                    getString(R.string.myApp) + "https://play.google.com/store/apps/details?id=" + packageName
                )
                intent.type = "text/plain"
                startActivity(Intent.createChooser(intent, getString(R.string.share_va)))
                return true
            }

            else -> return true
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        return true
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        b.toolbar.title = destination.label
        // Runs on every navigation, so a pending interstitial is shown on whichever destination
        // change comes first after it loads.
        if (interstitialAd != null && interstitialAd != null) interstitialAd!!.show(this)
        // Screens are identified by comparing their label with localized strings. A label that
        // differs from the home or settings string counts as an ordinary screen: surface colors
        // with the floating button visible. Home uses the surface-variant colors with the button
        // hidden.
        if (destination.label == getString(R.string.home)) {
            b.appBar.setBackgroundColor(
                getColorFromAttr(
                    this,
                    R.attr.colorSurfaceVariant
                )
            )
            window.statusBarColor = getColorFromAttr(
                this,
                R.attr.colorSurfaceVariant
            )
            b.newTrans.visibility = View.GONE
        } else {
            // Settings keeps the plain surface colors but hides the floating button, as home does.
            if (destination.label == getString(R.string.settings)) {
                b.newTrans.visibility = View.GONE
            } else {
                b.newTrans.visibility = View.VISIBLE
            }
            b.appBar.setBackgroundColor(
                getColorFromAttr(
                    this,
                    R.attr.colorSurface
                )
            )
            window.statusBarColor = getColorFromAttr(
                this,
                R.attr.colorSurface
            )
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment)
        // navigateUp returns false at a top-level destination of appBarConfiguration, which is
        // built from the graph's start destination; the superclass then handles the up action.
        return NavigationUI.navigateUp(navController, appBarConfiguration) || super.onSupportNavigateUp()
    }
}
