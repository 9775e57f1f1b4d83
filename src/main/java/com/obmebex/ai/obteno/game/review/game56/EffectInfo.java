/*
 * Builds the sound effect table for this game, with one entry per effect id giving its kind, its
 * path under /audio and a note on when it plays. Every entry uses the kind MUSIC, short effects
 * included, and the order of entries carries no meaning.
 */
package com.obmebex.ai.obteno.game.review.game56;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        // Several ids, such as a_shake2 or match, have an empty path and note, and the rest point
        // to bgm or effect files. The notes say the bgm starts with the game and fades out at its
        // end. touch_down_20 plays on tapping a letter figure and touch_down_8 on tapping a number
        // circle. wrong_answer_6 and wrong_answer_5 are picked at random to shake a wrong letter
        // figure. wrong_answer_9, 11 and 12 are picked at random to flash a wrong line.
        // magic_paint_2 loops while a line is drawn and stops when the hand stops.
        this.data = new JadeEffectInfo[]{
                new JadeEffectInfo("bgm_v1_100", "MUSIC", "/audio/bgm/bgm_v1_100.mp3", "游戏BGM：游戏开始放，游戏结束渐隐消失"),

                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("a_shake2", "MUSIC", "", ""),
                new JadeEffectInfo("balloon_appear", "MUSIC", "", ""),
                new JadeEffectInfo("cloud_appear", "MUSIC", "", ""),
                new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", ""),
                new JadeEffectInfo("game_3_match_1", "MUSIC", "", ""),
                new JadeEffectInfo("game_3_match_2", "MUSIC", "", ""),
                new JadeEffectInfo("game_4_finish", "MUSIC", "", ""),
                new JadeEffectInfo("jump_out", "MUSIC", "", ""),
                new JadeEffectInfo("match", "MUSIC", "", ""),
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", ""),
                new JadeEffectInfo("right_answer_31", "MUSIC", "/audio/effect/right_answer_31.mp3", ""),
                new JadeEffectInfo("seesaw_animation", "MUSIC", "", ""),
                new JadeEffectInfo("seesaw_finish", "MUSIC", "", ""),
                new JadeEffectInfo("seesaw_in", "MUSIC", "", ""),
                new JadeEffectInfo("select_in", "MUSIC", "", ""),
                new JadeEffectInfo("select_in_11", "MUSIC", "/audio/effect/select_in_11.mp3", ""),
                new JadeEffectInfo("select_out", "MUSIC", "", ""),
                new JadeEffectInfo("star_2", "MUSIC", "", ""),
                new JadeEffectInfo("vfx_great", "MUSIC", "/audio/effect/vfx_great.mp3", ""),
                new JadeEffectInfo("touch_down_20", "MUSIC", "/audio/effect/touch_down_20.mp3", "点击字母小人"),
                new JadeEffectInfo("wrong_answer_6", "MUSIC", "/audio/effect/wrong_answer_6.mp3", "字母小人错误摇一摇：随机1"),
                new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "字母小人错误摇一摇：随机2；数字圆圈错误摇一摇"),
                new JadeEffectInfo("touch_down_8", "MUSIC", "/audio/effect/touch_down_8.mp3", "点击数字圆圈"),
                new JadeEffectInfo("wrong_answer_9", "MUSIC", "/audio/effect/wrong_answer_9.mp3", "连线错误闪一闪：随机1"),
                new JadeEffectInfo("wrong_answer_11", "MUSIC", "/audio/effect/wrong_answer_11.mp3", "连线错误闪一闪：随机2"),
                new JadeEffectInfo("wrong_answer_12", "MUSIC", "/audio/effect/wrong_answer_12.mp3", "连线错误闪一闪：随机3"),
                new JadeEffectInfo("magic_paint_2", "MUSIC", "/audio/effect/magic_paint_2.mp3", "连线：循环，手停就停"),
                new JadeEffectInfo("correct_location_1", "MUSIC", "", "连线一个正确"),

                new JadeEffectInfo("opining_hint", "MUSIC", "", ""),
        };
    }
}
