/*
 * Scene asset holder for 28c that only passes the game instance to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.m.scene28c;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class MScene28cAsset extends BaseSceneAsset {

    public MScene28cAsset(JadeGame<?, ?> gameInstance) {
        super(gameInstance);
    }

}
