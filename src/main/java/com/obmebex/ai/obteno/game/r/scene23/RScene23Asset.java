/*
 * Gives scene 23 its own asset type by subclassing BaseSceneAsset without adding behavior.
 */
package com.obmebex.ai.obteno.game.r.scene23;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 场景23的Asset类
 *
 */
public class RScene23Asset extends BaseSceneAsset {

    public RScene23Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
