/*
 * Asset holder for scene m.scene00b; it adds nothing and only passes the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.m.scene00b;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class MScene00bAsset extends BaseSceneAsset {

    public MScene00bAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
