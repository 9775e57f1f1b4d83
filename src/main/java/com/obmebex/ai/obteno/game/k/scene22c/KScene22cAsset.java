/*
 * Asset holder for scene 22c that adds nothing to BaseSceneAsset; its constructor only passes the
 * game on.
 */
package com.obmebex.ai.obteno.game.k.scene22c;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 第二十二章第三小节 场景与动画素材
 *
 */
public class KScene22cAsset extends BaseSceneAsset {

    public KScene22cAsset(JadeGame<?, ?> game) {
        super(game);

    }

}
