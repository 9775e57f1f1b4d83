/*
 * Asset holder for scene 16; it only passes the game up to BaseSceneAsrAsset.
 */
package com.obmebex.ai.obteno.game.d.scene16;

import com.obmebex.ai.obteno.game.base.BaseSceneAsrAsset;
import com.obmebex.gdx.jade.JadeGame;

public class DScene16Asset extends BaseSceneAsrAsset {

    public DScene16Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
