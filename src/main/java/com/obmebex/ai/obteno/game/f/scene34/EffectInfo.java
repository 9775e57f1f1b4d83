/*
 * Declares scene 34's sound effects as fourteen MUSIC entries, each with a name, a path and a
 * note. FScene34World.start plays the four bg_idle entries through getMediaByName using these
 * names, so the names must stay in step with the world.
 */
package com.obmebex.ai.obteno.game.f.scene34;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * f.scene34
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo () {
        super();
        // Only five entries carry a path under /audio/effect/, the four bg_idle loops and
        // card_move_1, and the rest leave both path and note empty.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("put_down_photos","MUSIC","",""),
                new JadeEffectInfo("codex_wordcard_in","MUSIC","",""),
                new JadeEffectInfo("bg_idle_water","MUSIC","/audio/effect/bg_idle_water.mp3","背景循环"),
                new JadeEffectInfo("fairy_action","MUSIC","",""),
                new JadeEffectInfo("fairy_action_1","MUSIC","",""),
                new JadeEffectInfo("fairy_action_2","MUSIC","",""),
                new JadeEffectInfo("fairy_action_3","MUSIC","",""),
                new JadeEffectInfo("fairy_action_4","MUSIC","",""),
                new JadeEffectInfo("card_move_1","MUSIC","/audio/effect/card_move_1.mp3",""),
                new JadeEffectInfo("bg_idle_forest_1","MUSIC","/audio/effect/bg_idle_forest_1.mp3","背景循环"),
                new JadeEffectInfo("bg_idle_bird_2","MUSIC","/audio/effect/bg_idle_bird_2.mp3","背景循环"),
                new JadeEffectInfo("bg_idle_boat","MUSIC","/audio/effect/bg_idle_boat.mp3","背景循环"),
                new JadeEffectInfo("1magiccard_out","MUSIC","",""),
                new JadeEffectInfo("2magiccard_back","MUSIC","",""),
        };
    }
}
