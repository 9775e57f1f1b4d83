/*
 * Declares the named sound effects scene 3 can play, each as a music entry with an optional audio
 * path and note.
 */
package com.obmebex.ai.obteno.game.j.scene3;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Only zoom_19 and bg_idle_bird give a file path here, and JScene3World.start loops
        // bg_idle_bird. Names such as 1_match and 2_fail follow the same number-plus-suffix
        // pattern as the background's animations.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("zoom_19", "MUSIC", "/audio/effect/zoom_19.mp3", ""),
                new JadeEffectInfo("transition_out", "MUSIC", "", ""),
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("1_match", "MUSIC", "", ""),
                new JadeEffectInfo("2_fail", "MUSIC", "", ""),
                new JadeEffectInfo("3_fail", "MUSIC", "", ""),
                new JadeEffectInfo("4_fail", "MUSIC", "", ""),
                new JadeEffectInfo("5_fail", "MUSIC", "", ""),
                new JadeEffectInfo("bg_idle_bird", "MUSIC", "/audio/effect/bg_idle_bird.mp3", "背景循环"),
                new JadeEffectInfo("1right", "MUSIC", "", ""),
                new JadeEffectInfo("2ok", "MUSIC", "", ""),
        };
    }
}
