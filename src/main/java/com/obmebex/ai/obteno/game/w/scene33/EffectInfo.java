/*
 * Lists the sound keys this scene plays; each entry holds a key, the MUSIC type, a path that is
 * empty for some entries, and a text label.
 */
package com.obmebex.ai.obteno.game.w.scene33;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音效
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // WScene33World depends on these exact keys. It picks one of the four hit keys at random
        // on each witch hit, starts the four bg_idle keys in start, plays touch_down_28 on every
        // tap, and plays water when a ball bursts on the ground.
        this.data = new JadeEffectInfo[] {
                new JadeEffectInfo("w_scene33_game1_hit1_witch", "MUSIC", "", ""),
                new JadeEffectInfo("w_scene33_game1_hit2_witch", "MUSIC", "", ""),
                new JadeEffectInfo("w_scene33_game1_hit3_witch", "MUSIC", "", ""),
                new JadeEffectInfo("w_scene33_game1_hit4_witch", "MUSIC", "", ""),
                new JadeEffectInfo("bg_idle_fly", "MUSIC", "/audio/effect/bg_idle_fly.mp3", "背景循环：翅膀"),
                new JadeEffectInfo("bg_idle_water_7", "MUSIC", "/audio/effect/bg_idle_water_7.mp3", "背景循环：海鸥"),
                new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环：水"),
                new JadeEffectInfo("bg_idle_water_18", "MUSIC", "/audio/effect/bg_idle_water_18.mp3", "背景循环：海浪"),

                new JadeEffectInfo("attack_success", "MUSIC", "", ""),
                new JadeEffectInfo("water_attack", "MUSIC", "", ""),
                new JadeEffectInfo("water_ball_appear", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_28", "MUSIC", "/audio/effect/touch_down_28.mp3", "点击拍子打击水球"),
                new JadeEffectInfo("click_attack", "MUSIC", "", ""),
                new JadeEffectInfo("yy_action", "MUSIC", "/audio/effect/yy_action.mp3", ""),
                new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
                new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),
                new JadeEffectInfo("water", "MUSIC", "", "没接住掉地上水球炸掉瞬间")
        };
    }
}
