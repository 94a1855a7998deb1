/*
 * Contract for setting a component's badge count, which may fail with BadgeException, and for
 * reporting a list of package names.
 */
package app.badge;

import android.content.ComponentName;
import android.content.Context;

import java.util.List;

public interface Badger {
    void setBadgeCount(Context context, ComponentName componentName, int badgeCount) throws BadgeException;
    List<String> getPackageNames();
}
