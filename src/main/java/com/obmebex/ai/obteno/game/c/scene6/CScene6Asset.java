/*
 * Asset holder for scene six that hands the game to BaseSceneAsset and adds nothing more.
 */
package com.obmebex.ai.obteno.game.c.scene6;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class CScene6Asset extends BaseSceneAsset {

    public CScene6Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
