/*
 * Passes the game to BaseSceneAsset and adds nothing; FScene1aWorld reads its textures through it.
 */
package com.obmebex.ai.obteno.game.f.scene1a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class FScene1aAsset extends BaseSceneAsset {
    public FScene1aAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
