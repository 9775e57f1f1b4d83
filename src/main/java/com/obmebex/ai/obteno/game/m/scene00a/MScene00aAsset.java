/*
 * Asset holder for scene m.scene00a; it adds nothing and only passes the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.m.scene00a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class MScene00aAsset extends BaseSceneAsset {

    public MScene00aAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
