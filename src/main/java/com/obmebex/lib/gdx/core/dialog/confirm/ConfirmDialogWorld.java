/*
 * Base world for confirm popups; the shorter constructors take the asset from the game and the
 * size from the ScreenConfig design width and height, so all three end in the same parent
 * constructor.
 */
package com.obmebex.lib.gdx.core.dialog.confirm;

import com.obmebex.gdx.jade.JadeWorld;

import app.config.ScreenConfig;

abstract public class ConfirmDialogWorld<G extends ConfirmDialogGame, A extends ConfirmDialogAsset> extends JadeWorld<G, A> {

    public ConfirmDialogWorld(G game) {
        this((A) game.getAsset());
    }

    public ConfirmDialogWorld(A asset) {
        this(asset, ScreenConfig.designWidth, ScreenConfig.designHeight);
    }

    public ConfirmDialogWorld(A assets, int width, int height) {
        super(assets, width, height);
    }

}
