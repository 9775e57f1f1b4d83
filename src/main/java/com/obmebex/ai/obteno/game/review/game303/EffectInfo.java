/*
 * Lists every sound cue the game can play by key, all typed MUSIC, through the data array set in
 * the constructor. Entries carry a path under /audio plus a Chinese note on when the cue fires,
 * such as the background music starting with the game and fading at its end, or the drawing sounds
 * looping only while the hand moves.
 */
package com.obmebex.ai.obteno.game.review.game303;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();
        // Of the twenty-two entries only eight give a file path; the rest keep an empty path. The
        // seven match_ entries are marked as random alternatives for a correct puzzle placement.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bgm_v1_166", "MUSIC", "/audio/bgm/bgm_v1_166.mp3", "游戏BGM：游戏开始放，游戏结束渐隐消失"),
                new JadeEffectInfo("line_appear", "MUSIC", "", ""),
                new JadeEffectInfo("paper_in", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_26", "MUSIC", "/audio/effect/touch_down_26.mp3", "箭头出现瞬间"),
                new JadeEffectInfo("magic_paint_4", "MUSIC", "/audio/effect/magic_paint_4.mp3", "描画国旗边缘：循环，手停就停"),
                new JadeEffectInfo("right_answer_32", "MUSIC", "/audio/effect/right_answer_32.mp3", ""),
                new JadeEffectInfo("path_2_prepare", "MUSIC", "", ""),
                new JadeEffectInfo("magic_paint_5", "MUSIC", "/audio/effect/magic_paint_5.mp3", "描画月牙形状：循环，手停就停"),
                new JadeEffectInfo("puzzle_in", "MUSIC", "", ""),
                new JadeEffectInfo("effect_5", "MUSIC", "/audio/effect/effect_5.mp3", ""),
                new JadeEffectInfo("wood_in", "MUSIC", "", "拼图游戏：木头从右边出现瞬间"),
                new JadeEffectInfo("wood_shake", "MUSIC", "", "拼图左右晃动一次播放一次：循环+和touch_down_27同时播放"),
                new JadeEffectInfo("touch_down_27", "MUSIC", "/audio/effect/touch_down_27.mp3", "点击拼图瞬间"),
                new JadeEffectInfo("wrong_answer_23", "MUSIC", "/audio/effect/wrong_answer_23.mp3", "拼图错误摇一摇瞬间"),
                new JadeEffectInfo("wood_out", "MUSIC", "", "拼图游戏：木头从左边出去瞬间"),
                new JadeEffectInfo("match_1", "MUSIC", "", "拼图游戏：正确的拼上去瞬间：随机1"),
                new JadeEffectInfo("match_2", "MUSIC", "", "拼图游戏：正确的拼上去瞬间：随机2"),
                new JadeEffectInfo("match_3", "MUSIC", "", "拼图游戏：正确的拼上去瞬间：随机3"),
                new JadeEffectInfo("match_4", "MUSIC", "", "拼图游戏：正确的拼上去瞬间：随机4"),
                new JadeEffectInfo("match_5", "MUSIC", "", "拼图游戏：正确的拼上去瞬间：随机5"),
                new JadeEffectInfo("match_6", "MUSIC", "", "拼图游戏：正确的拼上去瞬间：随机6"),
                new JadeEffectInfo("match_7", "MUSIC", "", "拼图游戏：正确的拼上去瞬间：随机7"),
        };
    }
}
