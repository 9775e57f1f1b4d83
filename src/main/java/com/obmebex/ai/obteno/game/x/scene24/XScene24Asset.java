/*
 * Asset loader for scene 24 that only passes the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.x.scene24;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class XScene24Asset extends BaseSceneAsset {

    public XScene24Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
