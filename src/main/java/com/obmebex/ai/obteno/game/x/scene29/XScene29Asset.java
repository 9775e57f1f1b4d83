/*
 * Adds nothing to BaseSceneAsset; it only passes the game to the base constructor.
 */
package com.obmebex.ai.obteno.game.x.scene29;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class XScene29Asset extends BaseSceneAsset {

    public XScene29Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
