/*
 * Registers the sound effects of scene 39d as MUSIC entries keyed by name. XScene39dWorld creates
 * bg_idle_night by that key in start.
 */
package com.obmebex.ai.obteno.game.x.scene39d;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    // @formatter:off

    public EffectInfo(){
        // The bg_idle_night note asks for the loop to play only at night and stop in daytime.
        // Stopping it is left to the code that plays the effect.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bg_idle_night", "MUSIC", "/audio/effect/bg_idle_night.mp3", "背景循环：只在夜里放，白天就停"),
                new JadeEffectInfo("bubble", "MUSIC", "", ""),
                new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),
                new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
                new JadeEffectInfo("fox_appear", "MUSIC", "", ""),
                new JadeEffectInfo("shaizi_animation", "MUSIC", "", "")
        };
    }

    // @formatter:on

}
