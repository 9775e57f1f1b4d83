/*
 * Lists this scene's sound effects, keyed by their first field; the world starts the three looping
 * entries by key through createAudio.
 */
package com.obmebex.ai.obteno.game.t.scene00a;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[]{
            new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
            new JadeEffectInfo("bg_idle_people_4", "MUSIC", "/audio/effect/bg_idle_people_4.mp3", "背景循环"),
            new JadeEffectInfo("fire_idle_5", "MUSIC", "/audio/effect/fire_idle_5.wav", "背景循环"),
            new JadeEffectInfo("walk_1", "MUSIC", "", ""),
            new JadeEffectInfo("walk_2", "MUSIC", "", ""),
            new JadeEffectInfo("zoom_9", "MUSIC", "/audio/effect/zoom_9.mp3", ""),
        };
    }

}
