/*
 * Splash asset loader that keeps the library splash behaviour and overrides only the extra-asset
 * hook.
 */
package com.obmebex.ai.obteno.game.ui.splash;

import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.ArrayList;
import java.util.List;

public class UiSplashAsset extends com.obmebex.lib.gdx.core.ui.splash.UiSplashAsset {

    public UiSplashAsset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    protected List<JadeAssetInfo> createSplashAssets() {
        return new ArrayList<>();
    }

}
