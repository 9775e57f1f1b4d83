/*
 * Lists four sound-effect keys for scene 18, all of kind MUSIC with both remaining strings empty,
 * and assigns them to the inherited data array.
 */
package com.obmebex.ai.obteno.game.t.scene18;

import com.obmebex.gdx.jade.JadeEffectInfo;

/** 游戏音效配置. */
public class EffectInfo extends JadeEffectInfo {

    /**
     * 游戏音效配置.
     */
    public EffectInfo() {
        data = new JadeEffectInfo[]{

                new JadeEffectInfo("bubble", "MUSIC", "", ""),
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("1benl", "MUSIC", "", ""),
                new JadeEffectInfo("2gg", "MUSIC", "", "")
        };
    }

}
