/*
 * Adds nothing to the base scene asset; the constructor only forwards the game.
 */
package com.obmebex.ai.obteno.game.x.scene15;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class XScene15Asset extends BaseSceneAsset {

    public XScene15Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
