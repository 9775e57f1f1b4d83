/*
 * Callback contract for reporting when an activity's page starts, with a name, and when it ends.
 */
package app.analytics;

import android.app.Activity;

public interface AnalyticsListener {
	void onPageStart(Activity activity, String name);
	void onPageEnd(Activity activity);
}
