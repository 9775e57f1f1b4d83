/*
 * Scene asset holder that adds nothing of its own and only passes the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.l.scene19;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class LScene19Asset extends BaseSceneAsset{
    public LScene19Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
