/*
 * Scene asset holder that adds nothing and only passes the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.m.scene18;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class MScene18Asset extends BaseSceneAsset {
    public MScene18Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
