/*
 * Registers the game's sound effects and background loops by id, with a file path and a short note
 * on when each plays. Every entry is typed MUSIC, including one-shot effects such as button clicks
 * and explosions, so the type alone does not separate loops from effects.
 */
package com.obmebex.ai.obteno.game.review.game341;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {

        // The first four paths are the game BGM and three background idle loops. `boat_in`,
        // `select_in`, `boat_idle_hint`, `boat_change` and `boat_break` are registered with an
        // empty path, so they have an id but no file here. The notes describe two pools that are
        // meant to be picked at random: five sounds for the moment a yacht collects a fuel-barrel
        // bubble, and five `bomb_explode_*` sounds to play together with `boat_break` when a yacht
        // explodes. Any code that picks from a pool must use these exact ids.
        data = new JadeEffectInfo[]{
                //bgm
                new JadeEffectInfo("bgm_v1_233", "MUSIC", "/audio/bgm/bgm_v1_233.mp3", "游戏BGM"),
                //idle 和 点击按钮声
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_boat_3", "MUSIC", "/audio/effect/bg_idle_boat_3.mp3", "背景循环"),
                new JadeEffectInfo("boat_in", "MUSIC", "", ""),
                new JadeEffectInfo("select_in", "MUSIC", "", ""),
                new JadeEffectInfo("boat_idle_hint", "MUSIC", "", ""),
                new JadeEffectInfo("button_match_18", "MUSIC", "/audio/effect/button_match_18.mp3", "点击按钮"),
                new JadeEffectInfo("boat_change", "MUSIC", "", "船变换航线瞬间+加速瞬间播放"),
                new JadeEffectInfo("magic_effect_1", "MUSIC", "/audio/effect/magic_effect_1.mp3", "小船吃到油桶泡泡瞬间：随机1"),
                new JadeEffectInfo("magic_effect_2", "MUSIC", "/audio/effect/magic_effect_2.mp3", "小船吃到油桶泡泡瞬间：随机2"),
                new JadeEffectInfo("magic_explosion_2", "MUSIC", "/audio/effect/magic_explosion_2.mp3", "小船吃到油桶泡泡瞬间：随机3"),
                new JadeEffectInfo("magic_explosion_3", "MUSIC", "/audio/effect/magic_explosion_3.mp3", "小船吃到油桶泡泡瞬间：随机4"),
                new JadeEffectInfo("vfx_great_2", "MUSIC", "/audio/effect/magic_effect_1.mp3", "小船吃到油桶泡泡瞬间：随机5"),
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", ""),
                //bomb音效随机播放，
                new JadeEffectInfo("boat_break", "MUSIC", "", "小船爆炸瞬间"),
                new JadeEffectInfo("bomb_explode_1", "MUSIC", "/audio/effect/bomb_explode_1.mp3", "和：boat_break同时播放：随机1"),
                new JadeEffectInfo("bomb_explode_3", "MUSIC", "/audio/effect/bomb_explode_3.mp3", "和：boat_break同时播放：随机2"),
                new JadeEffectInfo("bomb_explode_9", "MUSIC", "/audio/effect/bomb_explode_9.mp3", "和：boat_break同时播放：随机3"),
                new JadeEffectInfo("bomb_explode_10", "MUSIC", "/audio/effect/bomb_explode_10.mp3", "和：boat_break同时播放：随机4"),
                new JadeEffectInfo("bomb_explode_11", "MUSIC", "/audio/effect/bomb_explode_11.mp3", "和：boat_break同时播放：随机5"),


        };
    }
}
