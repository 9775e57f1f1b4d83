/*
 * Gives the scene an asset holder that adds nothing to BaseSceneAsset beyond passing the game on.
 */
package com.obmebex.ai.obteno.game.w.scene20;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class WScene20Asset extends BaseSceneAsset {

    public WScene20Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
