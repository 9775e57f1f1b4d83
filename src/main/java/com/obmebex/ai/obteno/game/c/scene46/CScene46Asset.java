/*
 * Asset holder for scene 46 that adds nothing of its own and passes the game straight to its base
 * class.
 */
package com.obmebex.ai.obteno.game.c.scene46;

import com.obmebex.ai.obteno.game.base.BaseSceneAsrAsset;
import com.obmebex.gdx.jade.JadeGame;

public class CScene46Asset extends BaseSceneAsrAsset {

    public CScene46Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
