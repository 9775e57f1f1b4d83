/*
 * Declares scene z.scene12's sound effects: one looping background track and a "walk_in" entry
 * with an empty path.
 */
package com.obmebex.ai.obteno.game.z.scene12;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    {
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("walk_in", "MUSIC", "", ""),
        };
    }
}
