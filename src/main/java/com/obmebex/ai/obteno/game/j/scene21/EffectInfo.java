/*
 * Registers this scene's sound effects and background loops by name, each as MUSIC with a file
 * path and a short note. JScene21World plays bg_idle_water_2 and bg_idle_water_9 by these names.
 */
package com.obmebex.ai.obteno.game.j.scene21;

import com.obmebex.gdx.jade.JadeEffectInfo;

/** 音效信息,用来初始化音效分组时使用 */
public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        super();
        // Many entries have an empty path and note. Only bg_idle_water_2, bg_idle_water_9,
        // card_move_1, action_4 and action_5 name a file under /audio/effect.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bg_idle_water_2", "MUSIC", "/audio/effect/bg_idle_water_2.mp3","背景循环"),
                new JadeEffectInfo("bg_idle_water_9", "MUSIC", "/audio/effect/bg_idle_water_9.mp3","背景循环"),
                new JadeEffectInfo("jellyfish_action", "MUSIC","",""),
                new JadeEffectInfo("put_down_photos", "MUSIC","",""),
                new JadeEffectInfo("codex_wordcard_in", "MUSIC","",""),
                new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3",""),
                new JadeEffectInfo("1her", "MUSIC","",""),
                new JadeEffectInfo("2who", "MUSIC","",""),
                new JadeEffectInfo("3bigj", "MUSIC","",""),
                new JadeEffectInfo("4island", "MUSIC","",""),
                new JadeEffectInfo("5pass", "MUSIC","",""),
                new JadeEffectInfo("6a", "MUSIC","",""),
                new JadeEffectInfo("7hide", "MUSIC","",""),
                new JadeEffectInfo("8sad", "MUSIC","",""),
                new JadeEffectInfo("9en", "MUSIC","",""),
                new JadeEffectInfo("10magiccard_out", "MUSIC","",""),
                new JadeEffectInfo("11magiccard_back", "MUSIC","",""),
                new JadeEffectInfo("action_4", "MUSIC", "/audio/effect/action_4.mp3",""),
                new JadeEffectInfo("action_5", "MUSIC", "/audio/effect/action_5.mp3","")
        };

    }
}
