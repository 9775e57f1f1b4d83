/*
 * Asset holder for the tracing scene that only passes the game to BaseSceneAsrAsset and adds
 * nothing of its own.
 */
package com.obmebex.ai.obteno.game.x.scene00d;

import com.obmebex.ai.obteno.game.base.BaseSceneAsrAsset;
import com.obmebex.gdx.jade.JadeGame;

public class XScene00dAsset extends BaseSceneAsrAsset {

    public XScene00dAsset (JadeGame<?, ?> game) {
        super(game);
    }
}
