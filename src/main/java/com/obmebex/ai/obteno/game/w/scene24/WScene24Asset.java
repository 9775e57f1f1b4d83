/*
 * Binds the w.scene24 asset holder to its game by passing the game straight to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.w.scene24;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class WScene24Asset extends BaseSceneAsset {

    public WScene24Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
