/*
 * Forwards page-view events to the shared AnalyticsManager singleton, passing the current libGDX
 * Android activity with the page name, and drops the event when Gdx.app does not exist yet.
 */
package com.obmebex.lib.gdx.android.plugin;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.GdxAndroidApplication;
import com.obmebex.gdx.plugin.IWorldRegistry;

import com.obmebex.lib.analytics.AnalyticsManager;

/** 页面统计插件 */
public class AndroidAnalyticsPlugin implements IWorldRegistry {

    @Override
    public void logPageView(final String pageName) {
        if (Gdx.app != null) {
            AnalyticsManager.getInstance().logPageView(((GdxAndroidApplication) Gdx.app).getActivity(), pageName);
        }
    }
}
