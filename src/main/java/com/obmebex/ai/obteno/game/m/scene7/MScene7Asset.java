/*
 * Asset holder for scene7 that only passes its game to BaseSceneAsset's constructor.
 */
package com.obmebex.ai.obteno.game.m.scene7;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class MScene7Asset extends BaseSceneAsset {

    public MScene7Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
