/*
 * Asset holder for d.scene00f; it extends BaseSceneAsrAsset instead of BaseSceneAsset and adds
 * nothing of its own.
 */
package com.obmebex.ai.obteno.game.d.scene00f;

import com.obmebex.ai.obteno.game.base.BaseSceneAsrAsset;
import com.obmebex.gdx.jade.JadeGame;

public class DScene00fAsset extends BaseSceneAsrAsset {

    public DScene00fAsset(JadeGame<?, ?> data) {
        super(data);
    }
}
