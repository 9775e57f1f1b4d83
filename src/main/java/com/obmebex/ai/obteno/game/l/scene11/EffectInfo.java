/*
 * Lists the fifteen scene 11 sound effects, all of kind MUSIC, in the inherited data array.
 */
package com.obmebex.ai.obteno.game.l.scene11;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        super();
        // Only bg_idle_bird gives a file path and a note, 背景循环 (background loop); the rest leave
        // both empty. LScene11World.start passes this key to createAudio.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("insect_appear", "MUSIC", "", ""),
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("walk_fairy", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("1back", "MUSIC", "", ""),
                new JadeEffectInfo("2know", "MUSIC", "", ""),
                new JadeEffectInfo("3heard", "MUSIC", "", ""),
                new JadeEffectInfo("4oh", "MUSIC", "", ""),
                new JadeEffectInfo("5great", "MUSIC", "", ""),
                new JadeEffectInfo("6next", "MUSIC", "", ""),
                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),
                new JadeEffectInfo("bg_idle_bird", "MUSIC", "/audio/effect/bg_idle_bird.mp3", "背景循环"),
                new JadeEffectInfo("bubble_1", "MUSIC", "", ""),
                new JadeEffectInfo("bubble_2", "MUSIC", "", ""),
        };
    }
}
