/*
 * Scene 48 asset holder whose constructor only passes the game on to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.v.scene48;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * Asset
 */
public class VScene48Asset extends BaseSceneAsset {

    public VScene48Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
