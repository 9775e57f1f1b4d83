/*
 * Declares the music and sound effects for the game154 round as a table of JadeEffectInfo entries.
 * Each entry is a key, a kind ("MUSIC" or "SOUND"), a file path that may be empty, and a free-text
 * note. ReviewGame154World plays these effects by key: background music and ambience at start, and
 * click, basket, grow, wrong and star sounds during collecting.
 */
package com.obmebex.ai.obteno.game.review.game154;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        // The three wrong_answer keys and the eleven star keys, from effect_1 to right_answer_41,
        // are the exact strings that the world places in its two ShuffleBags. Renaming or removing
        // one here means editing those arrays too. Entries with an empty path, such as click,
        // wrong or star_2, are still registered under their key.
        data = new JadeEffectInfo[] {
                // BGM
                new JadeEffectInfo("bgm_v1_19", "MUSIC", "/audio/bgm/bgm_v1_19.mp3", "游戏BGM：游戏开始放，游戏结束渐隐消失"),
                new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环"),

                new JadeEffectInfo("click", "MUSIC", "", "点击"),
                new JadeEffectInfo("into_basket", "MUSIC", "", "果实进篮子瞬间播放"),
                new JadeEffectInfo("take_basket", "MUSIC", "", ""),
                new JadeEffectInfo("progress_in", "MUSIC", "/audio/effect/progress_in.mp3", "时间表出现"),
                new JadeEffectInfo("run_idle", "SOUND", "run_idle.wav", "跑步循环，动作停就停"),
                new JadeEffectInfo("grow", "SOUND", "", "植物生长结果"),

                // 错误音效
                new JadeEffectInfo("wrong", "MUSIC", "", "错误的果子到篮子瞬间飞出去"),
                new JadeEffectInfo("wrong_answer_11", "MUSIC", "/audio/effect/wrong_answer_11.mp3", "和wrong同时播放：随机1"),
                new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "和wrong同时播放：随机2"),
                new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", "和wrong同时播放：随机3"),
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", ""),

                // 星星闪烁
                new JadeEffectInfo("effect_1", "MUSIC", "/audio/effect/effect_1.mp3", "星星随机1"),
                new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "星星随机2"),
                new JadeEffectInfo("right_answer_18", "MUSIC", "/audio/effect/right_answer_18.mp3", "星星随机3"),
                new JadeEffectInfo("right_answer_32", "MUSIC", "/audio/effect/right_answer_32.mp3", "星星随机4"),
                new JadeEffectInfo("vfx_great", "MUSIC", "/audio/effect/vfx_great.mp3", "星星随机5"),
                new JadeEffectInfo("vfx_great_1", "MUSIC", "/audio/effect/vfx_great_1.mp3", "星星随机6"),
                new JadeEffectInfo("vfx_great_2", "MUSIC", "/audio/effect/vfx_great_2.mp3", "星星随机7"),
                new JadeEffectInfo("vfx_perfect", "MUSIC", "/audio/effect/vfx_perfect.mp3", "星星随机8"),
                new JadeEffectInfo("vfx_perfect_1", "MUSIC", "/audio/effect/vfx_perfect_1.mp3", "星星随机9"),
                new JadeEffectInfo("star_2", "MUSIC", "", "星星随机10"),
                new JadeEffectInfo("right_answer_41", "MUSIC", "/audio/effect/right_answer_41.mp3", "星星随机11"),
        };
    }
}
