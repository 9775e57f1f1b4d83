/*
 * Holds the scene 19 assets. It only forwards the game to BaseSceneAsset and adds no behaviour of
 * its own.
 */
package com.obmebex.ai.obteno.game.s.scene19;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class SScene19Asset extends BaseSceneAsset {

    public SScene19Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
