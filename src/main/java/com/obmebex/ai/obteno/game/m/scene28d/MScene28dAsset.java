/*
 * Scene asset holder for 28d that only passes the game instance to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.m.scene28d;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class MScene28dAsset extends BaseSceneAsset {

    public MScene28dAsset(JadeGame<?, ?> gameInstance) {
        super(gameInstance);
    }

}
