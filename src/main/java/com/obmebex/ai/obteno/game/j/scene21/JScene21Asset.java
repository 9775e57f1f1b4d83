/*
 * Scene asset class that only passes the game to BaseSceneAsset's constructor and adds no members.
 */
package com.obmebex.ai.obteno.game.j.scene21;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/** 场景Asset */
public class JScene21Asset extends BaseSceneAsset {

    public JScene21Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
