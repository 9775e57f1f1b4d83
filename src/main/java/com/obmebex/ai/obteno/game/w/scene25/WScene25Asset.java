/*
 * Binds the w.scene25 asset holder to its game by passing the game straight to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.w.scene25;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class WScene25Asset extends BaseSceneAsset {

    public WScene25Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
