/*
 * Scene asset holder that only forwards the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.g.scene00f;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class GScene00fAsset extends BaseSceneAsset {

    public GScene00fAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
