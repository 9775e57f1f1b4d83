/*
 * Declares the sound table for this review game: each entry gives an id, a kind, a file path and a
 * note in Chinese saying when it plays. The constructor fills the inherited data array with the
 * whole table in one array literal.
 */
package com.obmebex.ai.obteno.game.review.game129;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * Adds no methods of its own; it only fills the inherited data field.
 */
public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        // Every entry is MUSIC except rotate_2, noted as the tap that swaps positions, which is
        // SOUND. Many entries have an empty path, including all three cook_progress sounds and
        // star_2. touch_down_metal_4 points at the same file as touch_down_5. The two BGM notes
        // say each track starts with its game and fades out when it ends. The cook_progress notes
        // tie them to the roasting countdown. right_answer_1, right_answer_18, right_answer_32,
        // star_2 and effect_2 are noted as one random pick played together with stamp when a
        // correct answer is ticked.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bgm_v1_27", "MUSIC", "/audio/bgm/bgm_v1_27.mp3", "第一个游戏BGM：游戏开始放，游戏结束渐隐消失"),
                new JadeEffectInfo("bgm_v1_17", "MUSIC", "/audio/bgm/bgm_v1_17.mp3", "第二个游戏BGM：游戏开始放，游戏结束渐隐消失"),
                new JadeEffectInfo("effect_1", "MUSIC", "/audio/effect/effect_1.mp3", ""),
                new JadeEffectInfo("flag_appear", "MUSIC", "", ""),
                new JadeEffectInfo("game_appear", "MUSIC", "", ""),
                new JadeEffectInfo("yy_jump_1", "MUSIC", "", ""),
                new JadeEffectInfo("yy_jump_2", "MUSIC", "", ""),
                new JadeEffectInfo("rotate_2", "SOUND", "/audio/effect/rotate_2.mp3", "点击交换位置"),
                new JadeEffectInfo("button_in_1", "MUSIC", "/audio/effect/button_in_1.mp3", "点击按钮重置"),
                new JadeEffectInfo("wood_out", "MUSIC", "", ""),
                new JadeEffectInfo("dish_in", "MUSIC", "", ""),
                new JadeEffectInfo("prod_get_new1", "MUSIC", "", ""),
                new JadeEffectInfo("order_in", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3", "点击选择食材"),
                new JadeEffectInfo("prod_food", "MUSIC", "", ""),
                new JadeEffectInfo("cook_progress_1", "MUSIC", "", "烤的时候的倒计时开始就放，倒计时结束瞬间就停"),
                new JadeEffectInfo("cook_progress_2", "MUSIC", "", "烤的时候的倒计时开始就放，倒计时结束瞬间就停"),
                new JadeEffectInfo("cook_progress_3", "MUSIC", "", "烤的时候的倒计时开始就放，倒计时结束瞬间就停"),
                new JadeEffectInfo("idle_hint", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_metal_4", "MUSIC", "/audio/effect/touch_down_5.mp3", "点击选择烤串"),
                new JadeEffectInfo("prod_finish_1", "MUSIC", "", ""),
                new JadeEffectInfo("match_hint", "MUSIC", "", ""),
                new JadeEffectInfo("order_out", "MUSIC", "", ""),
                new JadeEffectInfo("prod_finish_2", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "错误摇一摇"),
                new JadeEffectInfo("stamp", "MUSIC", "/audio/effect/stamp.mp3", "正确打√瞬间"),
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "和stamp同时播放：随机1"),
                new JadeEffectInfo("right_answer_18", "MUSIC", "/audio/effect/right_answer_18.mp3", "和stamp同时播放：随机2"),
                new JadeEffectInfo("right_answer_32", "MUSIC", "/audio/effect/right_answer_32.mp3", "和stamp同时播放：随机3"),
                new JadeEffectInfo("star_2", "MUSIC", "", "和stamp同时播放：随机4"),
                new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "和stamp同时播放：随机5"),
                new JadeEffectInfo("effect_4", "MUSIC", "/audio/effect/effect_4.mp3", "烤东西的进度条，结束的瞬间"),
                new JadeEffectInfo("progress_in", "MUSIC", "/audio/effect/progress_in.mp3", "时间表出现"),
                new JadeEffectInfo("touch_down_8", "MUSIC", "/audio/effect/touch_down_8.mp3", "点击方块交换位置"),
                new JadeEffectInfo("paper_open_6", "MUSIC", "/audio/effect/paper_open_6.mp3", ""),
                new JadeEffectInfo("opining_hint", "MUSIC", "", ""),
        };
    }
}
