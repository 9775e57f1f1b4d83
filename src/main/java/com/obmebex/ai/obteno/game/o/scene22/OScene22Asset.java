/*
 * Ties scene 22's assets to a game and adds nothing to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.o.scene22;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class OScene22Asset extends BaseSceneAsset {

    public OScene22Asset(JadeGame<?, ?> game_) {
        super(game_);
    }
}
