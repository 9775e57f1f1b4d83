/*
 * Scene asset holder that only forwards the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.m.scene5;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class MScene5Asset extends BaseSceneAsset {

    public MScene5Asset (JadeGame<?, ?> game) {
        super(game);
    }
}
