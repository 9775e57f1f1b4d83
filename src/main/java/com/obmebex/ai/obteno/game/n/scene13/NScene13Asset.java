/*
 * Holds scene 13's assets, passing the game to BaseSceneAsset with nothing added.
 */
package com.obmebex.ai.obteno.game.n.scene13;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class NScene13Asset extends BaseSceneAsset {

    public NScene13Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
