/*
 * Asset holder for scene 45; all loading behavior comes from the base scene asset class.
 */
package com.obmebex.ai.obteno.game.c.scene45;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class CScene45Asset extends BaseSceneAsset {

    public CScene45Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
