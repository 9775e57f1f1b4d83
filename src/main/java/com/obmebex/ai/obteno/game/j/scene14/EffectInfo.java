/*
 * Registers the eight sound effects that scene 14 can fetch by name through getMediaByName.
 */
package com.obmebex.ai.obteno.game.j.scene14;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Only the two water tracks have a file path and a description, and JScene14World.start
        // loops both of them. The other six entries have empty paths and descriptions.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_water_13", "MUSIC", "/audio/effect/bg_idle_water_13.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_water_15", "MUSIC", "/audio/effect/bg_idle_water_15.mp3", "背景循环"),
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("turtle_action_1", "MUSIC", "", ""),
                new JadeEffectInfo("turtle_action_2", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("1back", "MUSIC", "", ""),
                new JadeEffectInfo("2thank", "MUSIC", "", ""),
        };
    }

}
