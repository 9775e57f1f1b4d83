/*
 * Asset holder for the scene that adds nothing to BaseSceneAsset and only passes the game through
 * to it.
 */
package com.obmebex.ai.obteno.game.m.scene28a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class MScene28aAsset extends BaseSceneAsset {

    public MScene28aAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
