/*
 * Binds the scene's assets to its game by handing the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.l.scene10;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class LScene10Asset extends BaseSceneAsset {

    public LScene10Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
