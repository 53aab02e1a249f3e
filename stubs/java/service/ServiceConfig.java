/*
 * Stand-in for the Play asset delivery service configuration (not in this build): it holds the
 * Context the service is reached from.
 */
package service;

import android.content.Context;

public final class ServiceConfig {
  public final Context context;

  public ServiceConfig(Context context) {
    this.context = context;
  }
}
