/*
 * Supplies a preload plugin that never asks for preloading. needsPreload always returns false, and
 * prepare and the enter, leave and exit hooks do nothing. The other IPreloadPlugin methods come
 * from AbstractPreloadPlugin.
 */
package com.obmebex.gdx.plugin;

import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.plugin.base.AbstractPreloadPlugin;

import app.dialog.Overlay;

public class DefaultPreloadPlugin extends AbstractPreloadPlugin {

    final static String TAG = "DefaultPreloadPlugin";

    @Override
    public void prepare(JadeGame game) {

    }

    @Override
    public boolean needsPreload(JadeGame game) {
        return false;
    }

    @Override
    public Overlay createLoadingView() {
        // Each call returns a new view that draws nothing and ignores opacity. It only records
        // visibility through show and hide, starting hidden.
        Overlay loadingView = new Overlay() {

            boolean shown = false;

            @Override
            public boolean isShowing() {
                return shown;
            }

            @Override
            public void setOpacity(float opacity) {

            }

            @Override
            public void hide() {
                shown = false;
            }

            @Override
            public void show() {
                shown = true;
            }

        };
        return loadingView;
    }

    @Override
    public void onEnter(JadeGame game) {

    }

    @Override
    public void onLeave(JadeGame game) {
    }

    @Override
    public void onExit(JadeGame game) {
    }

}
