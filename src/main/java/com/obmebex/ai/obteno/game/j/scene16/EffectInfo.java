/*
 * Declares the nine sound effects of scene j.scene16 by id, all of kind MUSIC; only door_open_11
 * has a file path, and the rest leave path and note empty.
 */
package com.obmebex.ai.obteno.game.j.scene16;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("bird_action_1", "MUSIC", "", ""),
                new JadeEffectInfo("bird_action_2", "MUSIC", "", ""),
                new JadeEffectInfo("door_open_11", "MUSIC", "/audio/effect/door_open_11.mp3", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("bubble_1", "MUSIC", "", ""),
                new JadeEffectInfo("bubble_2", "MUSIC", "", ""),
                new JadeEffectInfo("1catch", "MUSIC", "", ""),
                new JadeEffectInfo("2go", "MUSIC", "", ""),
        };
    }
}
