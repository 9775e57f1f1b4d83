/*
 * Asset holder for the scene that adds nothing beyond BaseSceneAsset's constructor.
 */
package com.obmebex.ai.obteno.game.c.scene18;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class CScene18Asset extends BaseSceneAsset {

    public CScene18Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
