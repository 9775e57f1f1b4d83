/*
 * Lists the sounds for v.scene19b: a background loop that VScene19bWorld.start creates by key, and
 * a 6leave entry with an empty path and description.
 */
package com.obmebex.ai.obteno.game.v.scene19b;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();

        this.data = new JadeEffectInfo[]{

                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("6leave", "MUSIC", "", "")
        };
    }

}
