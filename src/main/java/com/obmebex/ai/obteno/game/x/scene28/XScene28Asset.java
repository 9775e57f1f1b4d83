/*
 * Passes the game to BaseSceneAsset and adds no asset handling of its own.
 */
package com.obmebex.ai.obteno.game.x.scene28;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class XScene28Asset extends BaseSceneAsset {

    public XScene28Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
