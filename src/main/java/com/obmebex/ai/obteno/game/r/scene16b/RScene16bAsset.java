/*
 * Asset holder for the scene; it adds nothing to BaseSceneAsset and only passes the game to its
 * constructor.
 */
package com.obmebex.ai.obteno.game.r.scene16b;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class RScene16bAsset extends BaseSceneAsset {

    public RScene16bAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
