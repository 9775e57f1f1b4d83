/*
 * Sound effect table for scene 3, keyed by name; XScene3World starts the bg_idle_forest_1 entry as
 * its background loop.
 */
package com.obmebex.ai.obteno.game.x.scene3;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo () {

        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("run_in", "MUSIC", "", ""),
                new JadeEffectInfo("zoom_9", "MUSIC", "/audio/effect/zoom_9.mp3", ""),
        };
    }
}
