/*
 * Stand-in for Play Core's internal logger (no public name): log() formats the message with its
 * arguments and writes it to logcat under the logger's tag at the given priority.
 */
package core;

import android.util.Log;

import java.util.Locale;

public final class Logger {
  private final String tag;

  public Logger(String tag) {
    this.tag = tag;
  }

  public void log(int priority, String format, Object... args) {
    Log.println(priority, tag, String.format(Locale.US, format, args));
  }
}
