/*
 * Hands the game to BaseSceneAsset and adds no state or behavior of its own.
 */
package com.obmebex.ai.obteno.game.a.scene17;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class AScene17Asset extends BaseSceneAsset {

    public AScene17Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
