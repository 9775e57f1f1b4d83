/*
 * Asset holder for scene 24 that adds nothing to BaseSceneAsset and only passes the game to its
 * constructor.
 */
package com.obmebex.ai.obteno.game.m.scene24;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class MScene24Asset extends BaseSceneAsset {

    public MScene24Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
