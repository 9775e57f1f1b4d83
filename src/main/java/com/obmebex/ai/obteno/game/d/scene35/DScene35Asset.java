/*
 * Asset holder for scene 35 that adds nothing of its own and only passes the game to
 * BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.d.scene35;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class DScene35Asset extends BaseSceneAsset {

    public DScene35Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
