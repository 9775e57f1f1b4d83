/*
 * Scene 5 asset holder whose constructor only passes the game on to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.v.scene5;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * Asset
 */
public class VScene5Asset extends BaseSceneAsset {

    public VScene5Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
