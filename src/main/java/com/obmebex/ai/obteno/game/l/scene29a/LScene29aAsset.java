/*
 * Asset holder for scene 29a; it only passes the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.l.scene29a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class LScene29aAsset extends BaseSceneAsset {

    public LScene29aAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
