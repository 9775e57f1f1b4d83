/*
 * Asset holder for this scene that adds nothing beyond passing the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.m.scene16;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class MScene16Asset extends BaseSceneAsset {

    public MScene16Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
