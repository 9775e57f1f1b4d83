/*
 * Declares the sound effects and the background music of scene 22a by key.
 */
package com.obmebex.ai.obteno.game.k.scene22a;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // bg_idle_bird_1 is the only entry with a file path and a description, which marks it as a
        // background loop, and KScene22aWorld.start passes that key to createAudio; the other
        // entries carry only a key and a kind.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("1yi", "MUSIC", "", ""),
                new JadeEffectInfo("2what", "MUSIC", "", ""),
                new JadeEffectInfo("3crash", "MUSIC", "", ""),
                new JadeEffectInfo("4noworry", "MUSIC", "", ""),
                new JadeEffectInfo("5great", "MUSIC", "", ""),
                new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环"),
                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),
                new JadeEffectInfo("bubble", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("yy_walk", "MUSIC", "", ""),

        };
    }
}
