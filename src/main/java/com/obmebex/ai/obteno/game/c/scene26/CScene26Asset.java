/*
 * Asset holder for this scene; construction only hands the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.c.scene26;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class CScene26Asset extends BaseSceneAsset {

    public CScene26Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
