/*
 * Asset holder for scene 00c that only hands the game to BaseSceneAsset's constructor.
 */
package com.obmebex.ai.obteno.game.c.scene00c;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class CScene00cAsset extends BaseSceneAsset {

    public CScene00cAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
