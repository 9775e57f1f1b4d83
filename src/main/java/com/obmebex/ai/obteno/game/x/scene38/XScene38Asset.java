/*
 * Passes the game to BaseSceneAsset and adds no behaviour; XScene38World reads its images and
 * skeletons through it.
 */
package com.obmebex.ai.obteno.game.x.scene38;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class XScene38Asset extends BaseSceneAsset {

    public XScene38Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
