/*
 * Asset holder for scene 24 that only passes the game up to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.b.scene24;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class BScene24Asset extends BaseSceneAsset {
    public BScene24Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
