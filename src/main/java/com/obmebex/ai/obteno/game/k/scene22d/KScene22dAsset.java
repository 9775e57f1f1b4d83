/*
 * Asset holder for scene 22d that adds nothing to BaseSceneAsset; its constructor only passes the
 * game on.
 */
package com.obmebex.ai.obteno.game.k.scene22d;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 第二十二章第四小节 场景与动画素材
 *
 */
public class KScene22dAsset extends BaseSceneAsset {

    public KScene22dAsset(JadeGame<?, ?> game) {
        super(game);

    }

}
