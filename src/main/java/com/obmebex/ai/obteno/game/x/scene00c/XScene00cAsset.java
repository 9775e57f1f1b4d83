/*
 * Asset holder for this scene that adds nothing to BaseSceneAsset and only passes the game to it.
 */
package com.obmebex.ai.obteno.game.x.scene00c;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class XScene00cAsset extends BaseSceneAsset {

    public XScene00cAsset (JadeGame<?, ?> game) {
        super(game);
    }
}
