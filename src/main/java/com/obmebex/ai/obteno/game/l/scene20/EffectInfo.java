/*
 * Lists the scene's sound effects and music by id, each with a kind, an audio path and a note, and
 * many entries have an empty path. LScene20World loops bg_idle_wind and bg_idle_desert when it
 * starts and plays bgm_v1_146 when round 1 sets up.
 */
package com.obmebex.ai.obteno.game.l.scene20;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // The last field is a note; for bgm_v1_146 it says the music starts with l_scene20_2_fairy
        // and ends before l_scene20_10_fairy.
        data = new JadeEffectInfo[]{
            new JadeEffectInfo("bg_idle_wind", "MUSIC", "/audio/effect/bg_idle_wind.mp3","背景循环"),
            new JadeEffectInfo("bg_idle_desert", "MUSIC", "/audio/effect/bg_idle_desert.mp3","背景循环"),
            new JadeEffectInfo("card_fail", "MUSIC", "",""),
            new JadeEffectInfo("card_in", "MUSIC", "",""),
            new JadeEffectInfo("card_match", "MUSIC", "",""),
            new JadeEffectInfo("card_out", "MUSIC", "",""),
            new JadeEffectInfo("gem_effect", "MUSIC", "",""),
            new JadeEffectInfo("magic_tp_5", "MUSIC", "/audio/effect/magic_tp_5.mp3",""),
            new JadeEffectInfo("put_down_photos", "MUSIC", "",""),
            new JadeEffectInfo("transition_in", "MUSIC", "",""),
            new JadeEffectInfo("1observation", "MUSIC", "",""),
            new JadeEffectInfo("bgm_v1_146", "MUSIC", "/audio/bgm/bgm_v1_146.mp3","l_scene20_2_fairy开始时开始，l_scene20_10_fairy前结束"),
            new JadeEffectInfo("2next", "MUSIC", "",""),
            new JadeEffectInfo("fairy_in", "MUSIC", "","")
        };
    }
}
