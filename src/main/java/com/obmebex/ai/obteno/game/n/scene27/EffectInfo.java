/*
 * Declares the sound effects of scene 27, each as a key, a kind, a file path and a note. The two
 * entries noted as background loops are the ones NScene27World.start passes to createAudio by key.
 */
package com.obmebex.ai.obteno.game.n.scene27;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // All nine entries share the MUSIC kind. The keys here must match the strings given to
        // createAudio, or the world would ask for an effect that is not listed.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_boat_2", "MUSIC", "/audio/effect/bg_idle_boat_2.mp3", "背景循环"),
                new JadeEffectInfo("action_4", "MUSIC", "/audio/effect/action_4.mp3", ""),
                new JadeEffectInfo("action_5", "MUSIC", "/audio/effect/action_5.mp3", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "/audio/effect/put_down_photos.mp3", ""),
                new JadeEffectInfo("spin_2", "MUSIC", "", ""),
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("1yiwen", "MUSIC", "", ""),
                new JadeEffectInfo("2gaosuwo", "MUSIC", "", "")
        };
    }
}
