/*
 * Scene asset type that adds nothing to BaseSceneAsset and only passes the game to it.
 */
package com.obmebex.ai.obteno.game.h.scene16b;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class HScene16bAsset extends BaseSceneAsset {

    public HScene16bAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
