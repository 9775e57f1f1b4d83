/*
 * Forwards logging calls to the AnalyticsManager singleton and passes the current libGDX activity
 * with each; plain events are reported as page views. Every call is dropped when Gdx.app is null.
 * Gdx.app must be a GdxAndroidApplication, or the cast throws ClassCastException.
 */
package com.obmebex.lib.gdx.android.plugin;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.GdxAndroidApplication;
import com.obmebex.gdx.plugin.EventLogger;
import com.obmebex.lib.analytics.AnalyticsManager;

import java.util.Map;

public class AnalyticsReporter implements EventLogger {

	@Override
	public void logError(Throwable error) {
		if (Gdx.app != null) {
			AnalyticsManager.getInstance().logError(
					((GdxAndroidApplication) Gdx.app).getActivity(), error);
		}
	}

	@Override
	public void logEvent(String event) {
		if (Gdx.app != null) {
			AnalyticsManager.getInstance().logPageView(
					((GdxAndroidApplication) Gdx.app).getActivity(), event);
		}
	}

	@Override
	public void logDuration(String category, String event, String label,
			long duration) {
		if (Gdx.app != null) {
			AnalyticsManager.getInstance().logTimedEvent(
					((GdxAndroidApplication) Gdx.app).getActivity(), category,
					event, label, duration);
		}
	}

	@Override
	public void logEventParams(String event, Map<String, String> params) {
		if (Gdx.app != null) {
			AnalyticsManager.getInstance().logEvent(
					((GdxAndroidApplication) Gdx.app).getActivity(), event, params);
		}
	}
}
