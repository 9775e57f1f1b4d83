/*
 * Home-screen asset holder that only passes its game on to BaseUiAsset.
 */
package com.obmebex.ai.obteno.game.ui.home;

import com.obmebex.ai.obteno.game.base.BaseUiAsset;
import com.obmebex.gdx.jade.JadeGame;

public class UiHomeAsset extends BaseUiAsset {

    public UiHomeAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
