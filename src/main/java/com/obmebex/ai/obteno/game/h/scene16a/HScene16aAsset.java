/*
 * Asset holder for the scene that passes the game to BaseSceneAsset and adds nothing.
 */
package com.obmebex.ai.obteno.game.h.scene16a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class HScene16aAsset extends BaseSceneAsset {

    public HScene16aAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
