/*
 * Asset holder for the scene that passes the game to BaseSceneAsrAsset and adds nothing of its
 * own.
 */
package com.obmebex.ai.obteno.game.a.scene19b;

import com.obmebex.ai.obteno.game.base.BaseSceneAsrAsset;
import com.obmebex.gdx.jade.JadeGame;

public class AScene19bAsset extends BaseSceneAsrAsset {

    public AScene19bAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
