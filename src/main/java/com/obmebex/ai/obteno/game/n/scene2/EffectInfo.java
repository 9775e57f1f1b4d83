/*
 * Registers the eleven sound effects of scene 2 by name; NScene2World starts both background
 * loops, bg_idle_water and bg_idle_water_7, through createAudio.
 */
package com.obmebex.ai.obteno.game.n.scene2;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Five entries give a file path; spin_2, transition_in and the digit-prefixed entries have
        // an empty path, and only the two background loops carry a note.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_water_7", "MUSIC", "/audio/effect/bg_idle_water_7.mp3", "背景循环"),
                new JadeEffectInfo("action_4", "MUSIC", "/audio/effect/action_4.mp3", ""),
                new JadeEffectInfo("action_5", "MUSIC", "/audio/effect/action_5.mp3", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "/audio/effect/put_down_photos.mp3", ""),
                new JadeEffectInfo("spin_2", "MUSIC", "", ""),
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("1omo", "MUSIC", "", ""),
                new JadeEffectInfo("2hhaha", "MUSIC", "", ""),
                new JadeEffectInfo("3jinji", "MUSIC", "", ""),
                new JadeEffectInfo("4jinjirenwu", "MUSIC", "", ""),
        };
    }

}
