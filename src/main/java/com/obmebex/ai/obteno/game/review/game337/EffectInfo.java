/*
 * Declares the sound effects and background music for game337 as a table in the inherited data
 * field. Each entry gives a key, the type MUSIC, a file path under /audio/bgm or /audio/effect,
 * and a note in Chinese on when it plays.
 */
package com.obmebex.ai.obteno.game.review.game337;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * Like the asset table, this class extends the entry type it stores and only fills data.
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // The notes group entries into sets. vfx_great through vfx_perfect_1 are marked as random
        // options one to five for a single moment. effect_1 through right_answer_44 are marked as
        // options one to six for another moment. Keys in a group are alternatives for the same
        // moment, and a new option should continue that numbering.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bgm_v1_291", "MUSIC", "/audio/bgm/bgm_v1_291.mp3",
                        "游戏BGM：游戏开始放，游戏结束渐隐消失"),
                new JadeEffectInfo("select_in_13", "MUSIC", "/audio/effect/select_in_13.mp3",
                        "题目出现"),
                new JadeEffectInfo("select_in_15", "MUSIC", "/audio/effect/select_in_15.mp3",
                        "时间表出现瞬间"),
                new JadeEffectInfo("select_out_3", "MUSIC", "/audio/effect/select_out_3.mp3", ""),
                new JadeEffectInfo("bomb_explode", "MUSIC", "", ""),
                new JadeEffectInfo("rotate_13", "MUSIC", "/audio/effect/rotate_13.mp3",
                        "点击选择卡片"),
                new JadeEffectInfo("vfx_great", "MUSIC", "/audio/effect/vfx_great.mp3",
                        "数字7出现瞬间：随机1"),
                new JadeEffectInfo("vfx_great_1", "MUSIC", "/audio/effect/vfx_great_1.mp3",
                        "数字7出现瞬间：随机2"),
                new JadeEffectInfo("vfx_great_2", "MUSIC", "/audio/effect/vfx_great_2.mp3",
                        "数字7出现瞬间：随机3"),
                new JadeEffectInfo("vfx_perfect", "MUSIC", "/audio/effect/vfx_perfect.mp3",
                        "数字7出现瞬间：随机4"),
                new JadeEffectInfo("vfx_perfect_1", "MUSIC", "/audio/effect/vfx_perfect_1.mp3",
                        "数字7出现瞬间：随机5"),

                new JadeEffectInfo("effect_1", "MUSIC", "/audio/effect/effect_1.mp3",
                        "星星出现瞬间：随机1"),
                new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3",
                        "星星出现瞬间：随机2"),
                new JadeEffectInfo("right_answer_41", "MUSIC", "/audio/effect/right_answer_41.mp3",
                        "星星出现瞬间：随机3"),
                new JadeEffectInfo("right_answer_42", "MUSIC", "/audio/effect/right_answer_42.mp3",
                        "星星出现瞬间：随机4"),
                new JadeEffectInfo("right_answer_43", "MUSIC", "/audio/effect/right_answer_43.mp3",
                        "星星出现瞬间：随机5"),
                new JadeEffectInfo("right_answer_44", "MUSIC", "/audio/effect/right_answer_44.mp3",
                        "星星出现瞬间：随机6"),

                new JadeEffectInfo("wrong_answer_18", "MUSIC", "/audio/effect/wrong_answer_18.mp3",
                        "选错摇一摇"),
        };
    }

}
