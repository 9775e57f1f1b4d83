/*
 * Declares the sound table of this game as JadeEffectInfo entries, each with a key, the type
 * MUSIC, a file path and a Chinese note on when the sound plays. The instance initializer sets the
 * inherited data array, so each new EffectInfo object gets its own copy of the same twenty-two
 * entries.
 */
package com.obmebex.ai.obteno.game.review.game146;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    {
        // Per the notes, bgm_v1_233 starts with the game and fades out at its end, rotate_1 and
        // rotate_11 go with the board flipping face up and back, button_match_6 is a button tap,
        // wrong_answer_8 marks a wrong button, and progress_in_4 plays when the scoreboard
        // appears. Ten entries, from right_answer_32 through star_2, are numbered random picks 1
        // to 10 for the star moment. button_in, yy_in, yy_out, button_out, star_2, intro_effect
        // and paper_open_6 are the only entries with an empty note or an empty path, and star_2 is
        // the one random pick among them without a path.
        data = new JadeEffectInfo[]{

                new JadeEffectInfo("bgm_v1_233", "MUSIC", "/audio/bgm/bgm_v1_233.mp3", "游戏BGM：游戏开始放，游戏结束渐隐消失"),
                new JadeEffectInfo("button_in", "MUSIC", "", ""),
                new JadeEffectInfo("yy_in", "MUSIC", "", ""),
                new JadeEffectInfo("yy_out", "MUSIC", "", ""),
                new JadeEffectInfo("rotate_1", "MUSIC", "/audio/effect/rotate_1.mp3", "题目翻过来"),
                new JadeEffectInfo("rotate_11", "MUSIC", "/audio/effect/rotate_11.mp3", "题目翻过去"),
                new JadeEffectInfo("button_match_6", "MUSIC", "/audio/effect/button_match_6.mp3", "点击按钮"),
                new JadeEffectInfo("button_out", "MUSIC", "", ""),
                new JadeEffectInfo("right_answer_32", "MUSIC", "/audio/effect/right_answer_32.mp3", "星星瞬间：随机1"),
                new JadeEffectInfo("right_answer_23", "MUSIC", "/audio/effect/right_answer_23.mp3", "星星瞬间：随机2"),
                new JadeEffectInfo("right_answer_28", "MUSIC", "/audio/effect/right_answer_28.mp3", "星星瞬间：随机3"),
                new JadeEffectInfo("effect_1", "MUSIC", "/audio/effect/effect_1.mp3", "星星瞬间：随机4"),
                new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "星星瞬间：随机5"),
                new JadeEffectInfo("effect_4", "MUSIC", "/audio/effect/effect_4.mp3", "星星瞬间：随机6"),
                new JadeEffectInfo("vfx_great_1", "MUSIC", "/audio/effect/vfx_great_1.mp3", "星星瞬间：随机7"),
                new JadeEffectInfo("vfx_great_2", "MUSIC", "/audio/effect/vfx_great_2.mp3", "星星瞬间：随机8"),
                new JadeEffectInfo("vfx_perfect_1", "MUSIC", "/audio/effect/vfx_perfect_1.mp3", "星星瞬间：随机9"),
                new JadeEffectInfo("star_2", "MUSIC", "", "星星瞬间：随机10"),
                new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", "点击错误按钮瞬间"),
                new JadeEffectInfo("progress_in_4", "MUSIC", "/audio/effect/progress_in_4.mp3", "计分板出现"),
                new JadeEffectInfo("intro_effect", "MUSIC", "", ""),
                new JadeEffectInfo("paper_open_6", "MUSIC", "/audio/effect/paper_open_6.mp3", ""),
        };
    }
}
