/*
 * Lists this scene's two walk effects, both with empty path and note fields.
 */
package com.obmebex.ai.obteno.game.t.scene00b;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[]{
            new JadeEffectInfo("walk_1", "MUSIC", "", ""),
            new JadeEffectInfo("walk_2", "MUSIC", "", ""),
        };
    }

}
