/*
 * Declares the sound table for this game: 24 JadeEffectInfo entries, each with a key, a playback
 * kind, an audio path and a note. The constructor replaces the inherited data array. The notes say
 * when clips play; for example, the background music starts with the game and fades out when it
 * ends.
 */
package com.obmebex.ai.obteno.game.review.game184;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * Follows the same pattern as the other info tables, where the class holds an array of its own
 * type.
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Only paper_rotate is a SOUND; all other rows are MUSIC. Several rows have an empty path,
        // and the rest sit under /audio/bgm or /audio/effect. According to the notes, a wrong
        // choice plays one of three clips picked at random together with stamp. A right choice
        // plays one of nine, numbered 1 to 9 in the notes, with star_2 as option 5.
        super.data = new JadeEffectInfo[] {
            new JadeEffectInfo("bgm_v1_5", "MUSIC", "/audio/bgm/bgm_v1_5.mp3", "游戏BGM：游戏开始放，游戏结束渐隐消失"),
            new JadeEffectInfo("hint_1", "MUSIC", "", ""),
            new JadeEffectInfo("hint_2", "MUSIC", "", ""),
            new JadeEffectInfo("paper_close", "MUSIC", "", ""),
            new JadeEffectInfo("paper_folding", "MUSIC", "", ""),
            new JadeEffectInfo("paper_in", "MUSIC", "", ""),
            new JadeEffectInfo("paper_open", "MUSIC", "", ""),
            new JadeEffectInfo("paper_rotate", "SOUND", "", "纸旋转方向"),
            new JadeEffectInfo("select_in", "MUSIC", "", ""),
            new JadeEffectInfo("stamp", "MUSIC", "", "点击选择选项"),
            new JadeEffectInfo("yy_out", "MUSIC", "", ""),
            new JadeEffectInfo("progress_in_4", "MUSIC", "/audio/effect/progress_in_4.mp3", "时间表下来"),
            new JadeEffectInfo("wrong_answer_12", "MUSIC", "/audio/effect/wrong_answer_12.mp3", "选择错误，和stamp同时放：随机1"),
            new JadeEffectInfo("wrong_answer_18", "MUSIC", "/audio/effect/wrong_answer_18.mp3", "选择错误，和stamp同时放：随机2"),
            new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", "选择错误，和stamp同时放：随机3"),
            new JadeEffectInfo("right_answer_30", "MUSIC", "/audio/effect/right_answer_30.mp3", "选择正确，和stamp同时放：随机1"),
            new JadeEffectInfo("effect_1", "MUSIC", "/audio/effect/effect_1.mp3", "选择正确，和stamp同时放：随机2"),
            new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "选择正确，和stamp同时放：随机3"),
            new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "选择正确，和stamp同时放：随机4"),
            new JadeEffectInfo("star_2", "MUSIC", "", "选择正确，和stamp同时放：随机5"),
            new JadeEffectInfo("right_answer_18", "MUSIC", "/audio/effect/right_answer_18.mp3", "选择正确，和stamp同时放：随机6"),
            new JadeEffectInfo("vfx_perfect", "MUSIC", "/audio/effect/vfx_perfect.mp3", "选择正确，和stamp同时放：随机7"),
            new JadeEffectInfo("vfx_great_2", "MUSIC", "/audio/effect/vfx_great_2.mp3", "选择正确，和stamp同时放：随机8"),
            new JadeEffectInfo("right_answer_32", "MUSIC", "/audio/effect/right_answer_32.mp3", "选择正确，和stamp同时放：随机9"),
        };
    }
}
