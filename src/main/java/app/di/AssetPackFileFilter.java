/*
 * Accepts a file name only when the whole name matches the pattern p_2.a; the directory argument
 * is never consulted, so one shared instance serves every listing.
 */
package app.di;

import java.io.File;
import java.io.FilenameFilter;
import java.util.regex.Matcher;

public final class AssetPackFileFilter implements FilenameFilter {

  public static final AssetPackFileFilter INSTANCE = new AssetPackFileFilter();

  @Override
  public final boolean accept(File file, String name) {
    // matches() needs the entire name to fit the pattern; a match on only part of the name is
    // rejected.
    Matcher matcher = com.google.android.play.core.assetpacks.p_2.a.matcher(name);
    return matcher.matches();
  }
}
