/*
 * Asset holder for scene 26 that only passes the game on to BaseSceneAsset and adds no behaviour
 * of its own.
 */
package com.obmebex.ai.obteno.game.d.scene26;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class DScene26Asset extends BaseSceneAsset {

    public DScene26Asset(JadeGame<?, ?> game) {

        super(game);
    }

}
