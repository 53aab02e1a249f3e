/*
 * Looks up the app's own version code from PackageManager on first request and caches it, with -1
 * meaning not yet known.
 */
package app.di;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PackageVersionCache {
    public static final core.Logger tag = new core.Logger("PackageStateCache");
    public final Context context;
    public int versionCode = -1;

    public PackageVersionCache(Context context) {
        this.context = context;
    }

    public final synchronized int getVersionCode() {
        // After a NameNotFoundException the value stays -1, so the next call tries the lookup
        // again. The method is synchronized, so concurrent callers cannot run the lookup at the
        // same time.
        if (this.versionCode == -1) {
            try {
                String packageName = this.context.getPackageName();
                this.versionCode = this.context.getPackageManager().getPackageInfo((String)packageName, (int)0).versionCode;
            }
            catch (PackageManager.NameNotFoundException e) {
                tag.log(6, "The current version of the app could not be retrieved", new Object[0]);
            }
        }
        return this.versionCode;
    }
}
