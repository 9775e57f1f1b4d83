/*
 * Scene one's asset holder; it adds nothing and hands the game context straight to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.m.scene1;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class MScene1Asset extends BaseSceneAsset {

    public MScene1Asset(JadeGame<?, ?> context) {
        super(context);
    }

}
