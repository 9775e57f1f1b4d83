/*
 * Registers the sound keys of game198 as JadeEffectInfo entries of kind MUSIC, each with a key, a
 * file path and a note; of the seventeen entries only four give a path.
 */
package com.obmebex.ai.obteno.game.review.game198;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // The world plays bgm_v1_75 in start, click on a press, wrong_answer_21 and false_click on
        // wrong answers and right_click on the correct flag; the Chinese note on bgm_v1_75 says it
        // starts with the game and fades out at its end.
        data = new JadeEffectInfo[]{
            // Music
            new JadeEffectInfo("bgm_v1_75", "MUSIC", "/audio/bgm/bgm_v1_75.mp3", "游戏BGM：游戏开始放，游戏结束渐隐消失"),
            new JadeEffectInfo("select_out_5", "MUSIC", "/audio/effect/select_out_5.mp3", ""),
            new JadeEffectInfo("game_begin", "MUSIC", "", ""),
            new JadeEffectInfo("map_appear", "MUSIC", "", ""),
            new JadeEffectInfo("map_close", "MUSIC", "", ""),
            new JadeEffectInfo("map_open", "MUSIC", "", ""),
            new JadeEffectInfo("click", "MUSIC", "", "点击国旗元素"),
            new JadeEffectInfo("correct_layout_1", "MUSIC", "", ""),
            new JadeEffectInfo("correct_layout_2", "MUSIC", "", ""),
            new JadeEffectInfo("correct_layout_3", "MUSIC", "", ""),
            new JadeEffectInfo("wrong_answer_21", "MUSIC", "/audio/effect/wrong_answer_21.mp3", "国旗元素错误摇一摇"),
            new JadeEffectInfo("bubble", "MUSIC", "", ""),
            new JadeEffectInfo("map_out", "MUSIC", "", ""),
            new JadeEffectInfo("flag_card", "MUSIC", "", ""),
            new JadeEffectInfo("false_click", "MUSIC", "", "点击错误的国旗"),
            new JadeEffectInfo("right_click", "MUSIC", "", "点击正确的国旗"),
            new JadeEffectInfo("rotate_12", "MUSIC", "/audio/effect/rotate_12.mp3", "")
        };
    }
}
