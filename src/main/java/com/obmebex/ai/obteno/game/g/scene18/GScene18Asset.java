/*
 * Asset class for the scene; it only passes the game on to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.g.scene18;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class GScene18Asset extends BaseSceneAsset {

    public GScene18Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
