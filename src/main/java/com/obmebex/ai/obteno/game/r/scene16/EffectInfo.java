/*
 * Sound-effect table for scene 16, made of fourteen MUSIC rows. Only bg_idle_train gives a file
 * path and a description.
 */
package com.obmebex.ai.obteno.game.r.scene16;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo () {
        // RScene16World.start passes "bg_idle_train" to createAudio, so that key must stay as it
        // is.
        data = new JadeEffectInfo[] {
            new JadeEffectInfo("bg_idle_train", "MUSIC", "/audio/effect/bg_idle_train.mp3", "背景循环"),
                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),
                new JadeEffectInfo("machine_appear", "MUSIC", "", ""),
                new JadeEffectInfo("machine_effect_1", "MUSIC", "", ""),
                new JadeEffectInfo("machine_effect_2", "MUSIC", "", ""),
                new JadeEffectInfo("machine_effect_3", "MUSIC", "", ""),
                new JadeEffectInfo("machine_open", "MUSIC", "", ""),
                new JadeEffectInfo("pull_cloth", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("zoom_9", "MUSIC", "", ""),
                new JadeEffectInfo("correct_location_1", "MUSIC", "", ""),
                new JadeEffectInfo("star_13", "MUSIC", "", ""),
        };
    }
}
