/*
 * Hands the game to BaseSceneAsset and adds no scene-specific asset logic.
 */
package com.obmebex.ai.obteno.game.o.scene13;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class OScene13Asset extends BaseSceneAsset {
    public OScene13Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
