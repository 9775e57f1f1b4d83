/*
 * Base world for popup games; the shorter constructors fill in the game's asset and the design
 * width and height from ScreenConfig.
 */
package com.obmebex.lib.gdx.core.dialog;

import com.obmebex.gdx.jade.JadeWorld;

import app.config.ScreenConfig;

/**
 * 弹窗游戏世界
 *
 */
abstract public class DialogWorld<G extends DialogGame, A extends DialogAsset> extends JadeWorld<G, A> {

    public DialogWorld(G game) {
        this((A) game.getAsset());
    }

    public DialogWorld(A asset) {
        this(asset, ScreenConfig.designWidth, ScreenConfig.designHeight);
    }

    public DialogWorld(A assets, int width, int height) {
        super(assets, width, height);
    }

}
