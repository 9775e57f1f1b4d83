package com.obmebex.lib.gdx.android.plugin;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.GdxAndroidApplication;
import com.obmebex.gdx.plugin.IWorldRegistry;

import com.obmebex.lib.analytics.AnalyticsManager;

/** 包导航插件 */
public class AndroidAnalyticsPlugin implements IWorldRegistry {

    @Override
    public void openWorld(final String packageName) {
        if (Gdx.app != null) {
            AnalyticsManager.getInstance().logPageView(((GdxAndroidApplication) Gdx.app).getActivity(), packageName);
        }
    }
}
