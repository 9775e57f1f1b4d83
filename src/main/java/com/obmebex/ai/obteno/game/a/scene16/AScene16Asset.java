/*
 * Asset holder for scene 16 that only passes the game to the BaseSceneAsset constructor.
 */
package com.obmebex.ai.obteno.game.a.scene16;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class AScene16Asset extends BaseSceneAsset {

    public AScene16Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
