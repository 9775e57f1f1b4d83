/*
 * Holds this scene's assets; the constructor only passes the game on to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.c.scene9;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 本关资源
 */
public class CScene9Asset extends BaseSceneAsset {
    public CScene9Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
