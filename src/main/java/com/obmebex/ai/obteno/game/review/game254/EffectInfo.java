/*
 * Lists the game's sound entries, each a key, the kind MUSIC, a file path under /audio and a
 * Chinese note on when it plays. The notes name a background music track, two looping water
 * backgrounds, a stone-button tap sound, a sound layered on that tap for a correct answer, two
 * alternatives for a wrong answer, and nine numbered alternatives for the moment a star appears.
 */
package com.obmebex.ai.obteno.game.review.game254;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Every entry uses MUSIC, short effects included; appear, otter_idle and otter_fast have
        // an empty path and note, so they declare a key with no file behind it here.
        data = new JadeEffectInfo[]{
            new JadeEffectInfo("bgm_v1_166", "MUSIC", "/audio/bgm/bgm_v1_166.mp3", "游戏BGM"),
            new JadeEffectInfo("bg_idle_water_2", "MUSIC", "/audio/effect/bg_idle_water_2.mp3", "背景循环"),
            new JadeEffectInfo("bg_idle_water_9", "MUSIC", "/audio/effect/bg_idle_water_9.mp3", "背景循环"),
            new JadeEffectInfo("appear", "MUSIC", "", ""),
            new JadeEffectInfo("otter_idle", "MUSIC", "", ""),
            new JadeEffectInfo("touch_down_stone_3", "MUSIC", "/audio/effect/touch_down_stone_3.mp3", "点击石块选项"),
            new JadeEffectInfo("touch_down_stone_4", "MUSIC", "/audio/effect/touch_down_stone_4.mp3", "点击正确石块选项：和touch_down_stone_3叠加"),
            new JadeEffectInfo("wrong_answer_9", "MUSIC", "/audio/effect/wrong_answer_9.mp3", "点击错误石块选项：和touch_down_stone_3叠加：随机1"),
            new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", "点击错误石块选项：和touch_down_stone_3叠加：随机2"),
            new JadeEffectInfo("otter_fast", "MUSIC", "", ""),
            new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "星星出现瞬间：随机1"),
            new JadeEffectInfo("right_answer_18", "MUSIC", "/audio/effect/right_answer_18.mp3", "星星出现瞬间：随机2"),
            new JadeEffectInfo("right_answer_23", "MUSIC", "/audio/effect/right_answer_23.mp3", "星星出现瞬间：随机3"),
            new JadeEffectInfo("effect_1", "MUSIC", "/audio/effect/effect_1.mp3", "星星出现瞬间：随机4"),
            new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "星星出现瞬间：随机5"),
            new JadeEffectInfo("effect_6", "MUSIC", "/audio/effect/effect_6.mp3", "星星出现瞬间：随机6"),
            new JadeEffectInfo("vfx_great", "MUSIC", "/audio/effect/vfx_great.mp3", "星星出现瞬间：随机7"),
            new JadeEffectInfo("vfx_perfect_1", "MUSIC", "/audio/effect/vfx_perfect_1.mp3", "星星出现瞬间：随机8"),
            new JadeEffectInfo("right_answer_44", "MUSIC", "/audio/effect/right_answer_44.mp3", "星星出现瞬间：随机9"),
        };
    }

}
