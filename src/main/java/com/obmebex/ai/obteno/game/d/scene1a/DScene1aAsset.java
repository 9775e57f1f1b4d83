/*
 * Asset holder for scene 1a that passes its game to BaseSceneAsset and adds nothing.
 */
package com.obmebex.ai.obteno.game.d.scene1a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class DScene1aAsset extends BaseSceneAsset {

    public DScene1aAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
