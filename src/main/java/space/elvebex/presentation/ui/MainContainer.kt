/*
 * Hosts the app's single navigation graph behind a toolbar and wires in analytics, push-token
 * retrieval, a banner ad and one interstitial ad. onCreate sets up the window, ads and navigation.
 * The activity then listens for destination changes, which retitle the toolbar, recolour the app
 * bar and status bar, toggle the shared floating action button and show any loaded interstitial.
 * The options menu flips night mode and opens store, share and about screens. While the activity
 * is resumed, non-empty recent-file lists from FrancoViewModel are passed back to the view model
 * through postFranco.
 */
package space.elvebex.presentation.ui

import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.core.view.WindowCompat
import androidx.navigation.findNavController
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupActionBarWithNavController
import com.zeugmasolutions.localehelper.LocaleAwareCompatActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import databinding.ActivityMainBinding
import space.elvebex.listeners.TokenListener
import space.elvebex.R
import space.elvebex.presentation.viewmodels.FrancoViewModel
import app.swipe.AppFonts

/**
 * Registers itself as the NavController destination listener, so onDestinationChanged drives the
 * per-screen toolbar and button state.
 */
class MainContainer : LocaleAwareCompatActivity(), NavController.OnDestinationChangedListener {
    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var binding: ActivityMainBinding
    private val viewModel: FrancoViewModel by viewModels()
    /**
     * Holds a loaded interstitial only until it is shown; null means there is nothing to show.
     */
    private var interstitialAd: InterstitialAd? = null
    private lateinit var adCallback: FullScreenContentCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        // Light status bar icons unless the night mode is active
        val decorView = window.decorView
        // WindowCompat picks the implementation by API level.
        val windowInsetsController = WindowCompat.getInsetsController(window, decorView)
        // Masking uiMode with UI_MODE_NIGHT_MASK keeps only the night bits, so the flag is false
        // only for UI_MODE_NIGHT_YES and true for NO or UNDEFINED.
        windowInsetsController.isAppearanceLightStatusBars = (!(resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES))

        FirebaseMessaging.getInstance().token.addOnCompleteListener(TokenListener())
        Firebase.analytics.logEvent("screen_view", Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, "screenFranco")
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, "MainContainer")
        })

        MobileAds.initialize(this) {}

        val adView = binding.banner as AdView
        val statusRequest = AdRequest.Builder().build()
        adView.loadAd(statusRequest)

        val intRequest = AdRequest.Builder().build()
        InterstitialAd.load(this, getString(R.string.interstitial), intRequest, object :
            InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                // The ad is kept only when the "ads" preference is true, and true is the default
                // when unset; otherwise it is dropped so onDestinationChanged has nothing to show.
                this@MainContainer.interstitialAd = if (AppFonts.getBoolean(this@MainContainer, "ads", true)) ad else null
                this@MainContainer.interstitialAd?.setFullScreenContentCallback(adCallback)
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                this@MainContainer.interstitialAd = null
            }
        })

        adCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {}

            override fun onAdShowedFullScreenContent() {
                // Cleared as soon as the ad appears, so later destination changes do not show it
                // again; this activity loads an interstitial only in onCreate.
                this@MainContainer.interstitialAd = null
            }
        }

        val toolbar = binding.toolbar as Toolbar
        setSupportActionBar(toolbar)
        // If the nav host is missing, the rest of setup is skipped, leaving appBarConfiguration
        // unset for onSupportNavigateUp.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment? ?: return
        val navController = navHostFragment.navController
        val navGraph = navController.graph
        // Built from the graph, so the graph's start destination counts as top level and gets no
        // Up arrow.
        appBarConfiguration = AppBarConfiguration(navGraph)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        setupActionBarWithNavController(navController, appBarConfiguration)
        // From here on, every navigation calls onDestinationChanged on this activity.
        navController.addOnDestinationChangedListener(this)
        (binding.toolbar as Toolbar).setNavigationOnClickListener { onBackPressed() }
        (binding.toolbar as Toolbar).apply { AppFonts.changeToolbarFont(this) }
        // Passes the button into the view model so fragments sharing it can reach the same FAB.
        viewModel.fab.setValue(binding.newTrans as ExtendedFloatingActionButton)
        AppFonts.initReviews(this)
        AppFonts.askForReview(this)
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment)
        // Falls back to the default handling when the controller cannot navigate up from the
        // current destination.
        return NavigationUI.navigateUp(navController, appBarConfiguration) || super.onSupportNavigateUp()
    }

    override fun onResume() {
        super.onResume()
        // onResume runs on every return to the activity; without removing the old observer, each
        // resume would add another, and postFranco would run once per stacked observer.
        viewModel.recentFiles.removeObservers(this)
        viewModel.recentFiles.observe(this) { files ->
            if (files.isNotEmpty()) viewModel.postFranco(files)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {

            // Switch to the opposite of the current night mode and remember it
            R.id.theme -> {
                // Reads the night mode currently applied to resources, not the stored preference.
                val isDarkTheme = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
                if (isDarkTheme) {
                    val theme = "light"
                    // The chosen mode is saved under "themePref" before being applied.
                    AppFonts.setString(this, "themePref", theme)
                    // Since theme is fixed to "light" here, the first branch matches and
                    // MODE_NIGHT_NO is applied.
                    AppCompatDelegate.setDefaultNightMode(when {
                        theme == "light" -> AppCompatDelegate.MODE_NIGHT_NO
                        theme == "dark" -> AppCompatDelegate.MODE_NIGHT_YES
                        Build.VERSION.SDK_INT < Build.VERSION_CODES.Q -> AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY
                        else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                    })
                } else {
                    val theme = "dark"
                    AppFonts.setString(this, "themePref", theme)
                    // Here theme is "dark", so the second branch yields MODE_NIGHT_YES.
                    AppCompatDelegate.setDefaultNightMode(when {
                        theme == "light" -> AppCompatDelegate.MODE_NIGHT_NO
                        theme == "dark" -> AppCompatDelegate.MODE_NIGHT_YES
                        Build.VERSION.SDK_INT < Build.VERSION_CODES.Q -> AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY
                        else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                    })
                }
            }

            R.id.RateUs -> {
                val intent = Intent("android.intent.action.VIEW")
                // The store-app URI is tried first; if startActivity returns, the method returns
                // true at once. If it throws, for example when no app handles market links, the
                // catch value, the web URL, becomes intent.data and is opened below.
                intent.data = try {
                    startActivity(intent.setData(Uri.parse("market://details?id=$packageName")))
                    return true
                } catch (e: Exception) {
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                }
                startActivity(intent)
            }

            R.id.moreApps -> {
                val intent = Intent("android.intent.action.VIEW")
                intent.data =
                    Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID")
                startActivity(intent)
            }

            R.id.Share -> {
                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                // The store link is appended directly after the myApp string with no separator
                // added here.
                shareIntent.putExtra(Intent.EXTRA_TEXT,
                    getString(R.string.myApp) + "https://play.google.com/store/apps/details?id=$packageName")
                shareIntent.type = "text/plain"
                val title = getString(R.string.share_va)
                // A chooser makes the user pick a target app for the plain-text share.
                val chooser = Intent.createChooser(shareIntent, title)
                startActivity(chooser)
            }

            R.id.About -> {
                startActivity(Intent(this, AboutUs::class.java))
                // slide_up animates the incoming AboutUs screen, while no_animation keeps this one
                // still.
                overridePendingTransition(R.anim.slide_up, R.anim.no_animation)
            }

            else -> {
            }
        }
        // Every item counts as handled, including unknown IDs, so the superclass handler is never
        // reached.
        return true
    }

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        (binding.toolbar as Toolbar).setTitle(destination.label)
        // Shows a pending interstitial on the first destination change after it loads;
        // onAdShowedFullScreenContent then clears it.
        interstitialAd?.show(this)
        // Screens are matched by their localized label: home uses colorSurfaceVariant, settings
        // uses colorSurface, and both hide the FAB. Any other label uses colorSurface and shows
        // the FAB.
        when (destination.label) {
            getString(R.string.home) -> {
                (binding.appBar as com.google.android.material.appbar.AppBarLayout).setBackgroundColor(AppFonts.getColorFromAttr(this, R.attr.colorSurfaceVariant))
                window.statusBarColor = AppFonts.getColorFromAttr(this, R.attr.colorSurfaceVariant)
                (binding.newTrans as ExtendedFloatingActionButton).visibility = View.GONE
            }
            getString(R.string.settings) -> {
                (binding.newTrans as ExtendedFloatingActionButton).visibility = View.GONE
                (binding.appBar as com.google.android.material.appbar.AppBarLayout).setBackgroundColor(AppFonts.getColorFromAttr(this, R.attr.colorSurface))
                window.statusBarColor = AppFonts.getColorFromAttr(this, R.attr.colorSurface)
            }
            else -> {
                (binding.newTrans as ExtendedFloatingActionButton).visibility = View.VISIBLE
                (binding.appBar as com.google.android.material.appbar.AppBarLayout).setBackgroundColor(AppFonts.getColorFromAttr(this, R.attr.colorSurface))
                window.statusBarColor = AppFonts.getColorFromAttr(this, R.attr.colorSurface)
            }
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
