/*
 * Adds nothing to BaseSceneAsset; it only passes the game to the base constructor.
 */
package com.obmebex.ai.obteno.game.x.scene33;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class XScene33Asset extends BaseSceneAsset {

    public XScene33Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
