/*
 * Lists the sound effects of scene 20, each with a key, a type and a file path.
 */
package com.obmebex.ai.obteno.game.n.scene20;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // NScene20World.start passes this first key, "bg_idle_water_5", to createAudio, so
        // renaming it here breaks that call. Its last field is a Chinese note meaning "background
        // loop", and it is the only entry whose note is filled.
        data = new JadeEffectInfo[] {new JadeEffectInfo("bg_idle_water_5", "MUSIC", "/audio/effect/bg_idle_water_5.wav", "背景循环"),
                new JadeEffectInfo("action_4", "MUSIC", "/audio/effect/action_4.mp3", ""),
                new JadeEffectInfo("action_5", "MUSIC", "/audio/effect/action_5.mp3", ""),
                new JadeEffectInfo("fish_appear", "MUSIC", "", ""),
                new JadeEffectInfo("fish_disappear", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "/audio/effect/put_down_photos.mp3", ""),
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("1yaode", "MUSIC", "", ""),

        };
    }
}
