/*
 * Lists eight sound effects for the scene; only the bird loop that JScene00cWorld.start plays has
 * a file path and label, and the rest leave both empty, so they carry only a name.
 */
package com.obmebex.ai.obteno.game.j.scene00c;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        data = new JadeEffectInfo[] { new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3",
                "背景循环"), new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("move_place_5", "MUSIC", "", ""), new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""), new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("1close", "MUSIC", "", ""), new JadeEffectInfo("2fly", "MUSIC", "", ""), };
    }
}
