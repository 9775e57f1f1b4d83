/*
 * Holds the scene 2 assets. It only forwards the game to BaseSceneAsset and adds no behaviour of
 * its own.
 */
package com.obmebex.ai.obteno.game.s.scene2;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class SScene2Asset extends BaseSceneAsset {

    public SScene2Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
