/*
 * Scene00e asset holder that only forwards the game to BaseSceneAsrAsset's constructor.
 */
package com.obmebex.ai.obteno.game.r.scene00e;

import com.obmebex.ai.obteno.game.base.BaseSceneAsrAsset;
import com.obmebex.gdx.jade.JadeGame;

public class RScene00eAsset extends BaseSceneAsrAsset {

    public RScene00eAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
