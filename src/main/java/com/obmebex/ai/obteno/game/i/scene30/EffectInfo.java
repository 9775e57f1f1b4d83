/*
 * Lists the ten sound effects that scene30 can name; every entry is of type MUSIC.
 */
package com.obmebex.ai.obteno.game.i.scene30;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        // Only bg_idle_snow has a file path and a note, marking it as the background loop.
        // IScene30World.start loops it through createSoundNamed. The other nine entries leave both
        // fields empty.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("idle_1", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("bg_idle_snow", "MUSIC", "/audio/effect/bg_idle_snow.mp3", "背景循环"),
                new JadeEffectInfo("bubble_1", "MUSIC", "", ""),
                new JadeEffectInfo("bubble_2", "MUSIC", "", ""),
                new JadeEffectInfo("1arrive", "MUSIC", "", ""),
                new JadeEffectInfo("2wow", "MUSIC", "", ""),
                new JadeEffectInfo("3no", "MUSIC", "", ""),
                new JadeEffectInfo("4ok", "MUSIC", "", "")
        };
    }
}
