/*
 * Scene ten's asset holder; it adds no behaviour and hands the game context straight to
 * BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.m.scene10;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class MScene10Asset extends BaseSceneAsset {

    public MScene10Asset(JadeGame<?, ?> context) {
        super(context);
    }

}
