/*
 * Holds the scene's assets and adds nothing to BaseSceneAsset beyond passing the game to it.
 */
package com.obmebex.ai.obteno.game.d.scene21;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class DScene21Asset extends BaseSceneAsset {

    public DScene21Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
