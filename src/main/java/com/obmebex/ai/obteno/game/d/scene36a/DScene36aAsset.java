/*
 * Asset holder for this scene that adds nothing to BaseSceneAsset and only passes the game on.
 */
package com.obmebex.ai.obteno.game.d.scene36a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class DScene36aAsset extends BaseSceneAsset {
    public DScene36aAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
