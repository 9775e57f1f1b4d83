/*
 * Passes the game to BaseSceneAsset and adds nothing of its own.
 */
package com.obmebex.ai.obteno.game.m.scene28b;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class MScene28bAsset extends BaseSceneAsset {

    public MScene28bAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
