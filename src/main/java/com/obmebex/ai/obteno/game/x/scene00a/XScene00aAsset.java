/*
 * Asset holder for scene x.scene00a, adding nothing to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.x.scene00a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class XScene00aAsset extends BaseSceneAsset {
    public XScene00aAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
