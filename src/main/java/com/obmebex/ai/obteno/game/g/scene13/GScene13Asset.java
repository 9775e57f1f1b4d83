/*
 * Asset holder for scene 13 that adds no members; its constructor just forwards the game to
 * BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.g.scene13;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 *  @Comment 资源管理
 */

public class GScene13Asset extends BaseSceneAsset {


    public GScene13Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
