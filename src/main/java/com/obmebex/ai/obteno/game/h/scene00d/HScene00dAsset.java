/*
 * Asset class for scene 00d. It only passes the game on to BaseSceneAsrAsset.
 */
package com.obmebex.ai.obteno.game.h.scene00d;

import com.obmebex.ai.obteno.game.base.BaseSceneAsrAsset;
import com.obmebex.gdx.jade.JadeGame;

public class HScene00dAsset extends BaseSceneAsrAsset {

    public HScene00dAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
