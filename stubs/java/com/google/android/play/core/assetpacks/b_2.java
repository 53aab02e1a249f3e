/*
 * Stand-in for a Play asset delivery internal (obfuscated b_2; the library is not served to this
 * build): the pack state update registry AssetPackStateManagerFactory builds. f asks for updates
 * even without listeners, e is the update session while one is open, and c() opens or closes the
 * session to match f.
 */
package com.google.android.play.core.assetpacks;

import android.content.Context;

import app.di.PackService;
import app.di.ResultHolder;
import shared.SharedState;

public final class b_2 {
  public Object e;
  public boolean f;
  public final Context context;
  public final j_2 storage;
  public final h_2 service;
  public final core.Lazy location;
  public final ResultHolder resultHolder;
  public final PackService extraction;
  public final SharedState sharedState;
  public final core.Lazy ioExecutor;
  public final core.Lazy backgroundExecutor;

  public b_2(Context context, j_2 storage, h_2 service, core.Lazy location, ResultHolder resultHolder, PackService extraction, SharedState sharedState, core.Lazy ioExecutor, core.Lazy backgroundExecutor) {
    this.context = context;
    this.storage = storage;
    this.service = service;
    this.location = location;
    this.resultHolder = resultHolder;
    this.extraction = extraction;
    this.sharedState = sharedState;
    this.ioExecutor = ioExecutor;
    this.backgroundExecutor = backgroundExecutor;
  }

  public void c() {
    if (f && e == null) {
      e = new Object();
    } else if (!f && e != null) {
      e = null;
    }
  }
}
