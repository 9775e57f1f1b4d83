/*
 * Declares the eleven sounds of scene 29b, each as a JadeEffectInfo with a key, the MUSIC type, a
 * path and a note.
 */
package com.obmebex.ai.obteno.game.l.scene29b;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // The two entries noted as background loops, bg_idle_water_2 and bg_idle_water_9, are the
        // keys LScene29bWorld.start passes to createAudio. Those calls must keep matching these
        // keys exactly.
        this.data = new JadeEffectInfo[] {
                // @formatter:off
                new JadeEffectInfo("bg_idle_water_2", "MUSIC", "/audio/effect/bg_idle_water_2.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_water_9", "MUSIC", "/audio/effect/bg_idle_water_9.mp3", "背景循环"),
                new JadeEffectInfo("lobster_effect", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("1yi", "MUSIC", "", ""),
                new JadeEffectInfo("2ok", "MUSIC", "", ""),
                new JadeEffectInfo("3magiccard_out", "MUSIC", "", ""),
                new JadeEffectInfo("4magiccard_back", "MUSIC", "", ""),
                new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
                new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),
                // @formatter:on
        };
    }
}
