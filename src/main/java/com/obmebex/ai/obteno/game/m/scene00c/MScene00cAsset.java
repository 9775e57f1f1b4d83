/*
 * Adds nothing to BaseSceneAsrAsset; the constructor only passes the game to it.
 */
package com.obmebex.ai.obteno.game.m.scene00c;

import com.obmebex.ai.obteno.game.base.BaseSceneAsrAsset;
import com.obmebex.gdx.jade.JadeGame;

public class MScene00cAsset extends BaseSceneAsrAsset {
    public MScene00cAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
