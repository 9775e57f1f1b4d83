/*
 * Registers the twelve sound effects of scene 19 as MUSIC entries keyed by name; NScene19World
 * starts the background loop by passing bg_idle_water_5 to createAudio.
 */
package com.obmebex.ai.obteno.game.n.scene19;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Only four entries give a file path; the rest, including every entry whose name begins
        // with a digit, carry an empty path. The fourth value is a note that marks bg_idle_water_5
        // as the background loop and is empty elsewhere.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bg_idle_water_5", "MUSIC", "/audio/effect/bg_idle_water_5.wav", "背景循环"),
                new JadeEffectInfo("boat_in_3", "MUSIC", "/audio/effect/boat_in_3.mp3", ""),
                new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),
                new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
                new JadeEffectInfo("fish_action", "MUSIC", "", ""),
                new JadeEffectInfo("fish_appear", "MUSIC", "", ""),
                new JadeEffectInfo("necklace_appear", "MUSIC", "", ""),
                new JadeEffectInfo("necklace_disappear", "MUSIC", "", ""),
                new JadeEffectInfo("yy_action", "MUSIC", "/audio/effect/yy_action.mp3", ""),
                new JadeEffectInfo("1gaodinbg", "MUSIC", "", ""),
                new JadeEffectInfo("2kapianchuxian", "MUSIC", "", ""),
                new JadeEffectInfo("3kapianshouxia", "MUSIC", "", ""),
        };
    }

}
