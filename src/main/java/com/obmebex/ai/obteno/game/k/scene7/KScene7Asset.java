/*
 * Scene 7 asset holder that only passes the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.k.scene7;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class KScene7Asset extends BaseSceneAsset {

    public KScene7Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
