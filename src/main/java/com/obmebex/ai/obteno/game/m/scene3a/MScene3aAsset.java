/*
 * Asset holder for this scene that only passes the game on to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.m.scene3a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class MScene3aAsset extends BaseSceneAsset {
    public MScene3aAsset (JadeGame<?, ?> game) {
        super(game);
    }
}
