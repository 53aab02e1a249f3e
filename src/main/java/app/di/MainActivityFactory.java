/*
 * Holds eight values in Object fields and offers two uses for them. The static inflate method
 * builds the activity_main layout and checks that seven required child views exist. It stores the
 * root and those views in a new instance, or throws naming the first missing view. get() treats
 * the same fields as providers: it resolves six at once and wraps two in Lazy, then builds an
 * AssetPackManager from four of the results.
 */
package app.di;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.play.core.assetpacks.b_2;
import com.google.android.play.core.assetpacks.c_2;
import com.google.android.play.core.assetpacks.j_2;

import core.Lazy;
import core.Provider;
import core.Providers;
import service.ServiceConfig;
import space.elvebex.R;

public final class MainActivityFactory implements Provider {
  public final Object packsProvider;
  
  public final Object lazyProvider;
  
  public final Object statusProvider;
  
  public final Object runtimeProvider;
  
  public final Object storageProvider;
  
  public final Object splitProvider;
  
  public final Object settingsProvider;
  
  public final Object executorProvider;
  
  /**
   * Inflates with no parent and without attaching. It then looks up app_bar, banner,
   * nav_host_fragment, newTrans, nsc, sbRoot and toolbar in that order, and returns only when all
   * seven are found.
   */
  public static MainActivityFactory inflate(LayoutInflater inflater) {
    View view = inflater.inflate(R.layout.activity_main, null, false);
    // Id of the view being looked up, reported if that view is missing
    int i = R.id.app_bar;
    AppBarLayout appBarLayout = (AppBarLayout)ViewBindings.findChildViewById(view, R.id.app_bar);
    // Each nested else records in i the id of the first view found missing. When app_bar itself is
    // missing, i keeps its starting value and control drops straight to the throw.
    if (appBarLayout != null) {
      AdView adView = (AdView)ViewBindings.findChildViewById(view, R.id.banner);
      if (adView != null) {
        FragmentContainerView fragmentContainerView = (FragmentContainerView)ViewBindings.findChildViewById(view, R.id.nav_host_fragment);
        if (fragmentContainerView != null) {
          ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton)ViewBindings.findChildViewById(view, R.id.newTrans);
          if (extendedFloatingActionButton != null) {
            NestedScrollView nestedScrollView = (NestedScrollView)ViewBindings.findChildViewById(view, R.id.nsc);
            if (nestedScrollView != null) {
              CoordinatorLayout coordinatorLayout = (CoordinatorLayout)ViewBindings.findChildViewById(view, R.id.sbRoot);
              if (coordinatorLayout != null) {
                Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(view, R.id.toolbar);
                if (toolbar != null)
                  return new MainActivityFactory((RelativeLayout)view, appBarLayout, adView, fragmentContainerView, extendedFloatingActionButton, nestedScrollView, coordinatorLayout, toolbar); 
                i = R.id.toolbar;
              } else {
                i = R.id.sbRoot;
              } 
            } else {
              i = R.id.nsc;
            } 
          } else {
            i = R.id.newTrans;
          } 
        } else {
          i = R.id.nav_host_fragment;
        } 
      } else {
        i = R.id.banner;
      } 
    } 
    // Example: if app_bar and banner exist but nav_host_fragment does not, i holds
    // R.id.nav_host_fragment. The message then carries that id's full resource name in
    // package:type/entry form.
    String str = view.getResources().getResourceName(i);
    str = "Missing required view with ID: ".concat(str);
    throw new NullPointerException(str);
  }
  
  /**
   * Stores each argument unchanged in the field at the same position, with no checks and no
   * copying.
   */
  public MainActivityFactory(Object packsProvider, Object lazyProvider, Object statusProvider, Object runtimeProvider, Object storageProvider, Object splitProvider, Object settingsProvider, Object executorProvider) {
    this.packsProvider = packsProvider;
    this.lazyProvider = lazyProvider;
    this.statusProvider = statusProvider;
    this.runtimeProvider = runtimeProvider;
    this.storageProvider = storageProvider;
    this.splitProvider = splitProvider;
    this.settingsProvider = settingsProvider;
    this.executorProvider = executorProvider;
  }
  
  @Override
  public final Object get() {
    // Each field is cast to Provider only where it is used, so a field holding any other kind of
    // object fails here with ClassCastException.
    c_2 packs = (c_2)((Provider)this.packsProvider).get();
    // lazyProvider and executorProvider are wrapped in Lazy, which defers their values until
    // AssetPackManager asks for them. The other six providers are resolved in field order on every
    // call.
    Lazy lazyValue = Providers.lazy((Provider)this.lazyProvider);
    b_2 status = (b_2)((Provider)this.statusProvider).get();
    ServiceConfig serviceConfig = (ServiceConfig)((Provider)this.runtimeProvider).get();
    j_2 storage = (j_2)((Provider)this.storageProvider).get();
    ResultHolder resultHolder = (ResultHolder)((Provider)this.splitProvider).get();
    PackService serviceHolder = (PackService)((Provider)this.settingsProvider).get();
    Lazy executorLazy = Providers.lazy((Provider)this.executorProvider);
    Object object = AssetPackManager.TAG;
    // Only packs, the two Lazy wrappers and status reach the constructor, and a new
    // AssetPackManager is built each time get() runs.
    return new AssetPackManager(packs, lazyValue, status, executorLazy);
  }
}
