/*
 * Scene asset holder whose constructor only hands the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.w.scene27;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class WScene27Asset extends BaseSceneAsset {

    public WScene27Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
