/*
 * A RadWorld whose constructors all chain to the four-argument form. When no size is given it uses
 * the ScreenConfig design width and height, and the ground height defaults to zero.
 */
package com.obmebex.lib.gdx.core.home;

import com.obmebex.lib.gdx.core.rad.RadAsset;
import com.obmebex.lib.gdx.core.rad.RadWorld;

import app.config.ScreenConfig;

public class HomeWorld extends RadWorld {

    public HomeWorld(RadAsset asset) {
        this(asset, ScreenConfig.designWidth, ScreenConfig.designHeight);
    }

    public HomeWorld(RadAsset asset, int worldWidth, int worldHeight) {
        this(asset, worldWidth, worldHeight, 0);
    }

    public HomeWorld(RadAsset asset, int worldWidth, int worldHeight, int groundHeight) {
        super(asset, worldWidth, worldHeight, groundHeight);
    }
}
