/*
 * Asset holder for scene 17: it adds nothing to BaseSceneAsset and only passes the game to its
 * constructor.
 */
package com.obmebex.ai.obteno.game.m.scene17;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class MScene17Asset extends BaseSceneAsset {

    public MScene17Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
