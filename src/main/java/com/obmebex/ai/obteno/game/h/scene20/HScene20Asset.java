/*
 * Asset holder for this scene; it adds nothing to BaseSceneAsrAsset beyond passing in the game.
 */
package com.obmebex.ai.obteno.game.h.scene20;

import com.obmebex.ai.obteno.game.base.BaseSceneAsrAsset;
import com.obmebex.gdx.jade.JadeGame;

public class HScene20Asset extends BaseSceneAsrAsset {
    public HScene20Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
