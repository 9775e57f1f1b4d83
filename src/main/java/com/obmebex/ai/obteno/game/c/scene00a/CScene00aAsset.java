/*
 * Asset holder for scene 00a that only hands the game to BaseSceneAsset's constructor.
 */
package com.obmebex.ai.obteno.game.c.scene00a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class CScene00aAsset extends BaseSceneAsset {

    public CScene00aAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
