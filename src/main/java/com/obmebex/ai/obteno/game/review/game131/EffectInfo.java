/*
 * Maps sound keys to audio files, each with a note on when the world plays it. The world plays
 * these sounds by key through createSoundNamed, playMusicNamed and stopSoundNamed. Every entry is
 * typed MUSIC, including the short effects.
 */
package com.obmebex.ai.obteno.game.review.game131;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音效资源地址
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // The notes match the world's code: bgm_v1_38 starts with the first path stage, and
        // magic_paint_4 is created while a stroke moves and stopped when the drag ends.
        // right_answer_1 is skipped on the fourth stroke, and the right_answer and wrong_answer
        // groups are the pools that RandomUtil.pickFrom chooses from. The keys game_1_finish and
        // path_1_start share their names with scene animations that the world starts.
        data = new JadeEffectInfo[] {

                new JadeEffectInfo("bgm_v1_38", "MUSIC", "/audio/bgm/bgm_v1_38.mp3",
                        "游戏BGM：游戏开始放，结束渐隐停"),
                new JadeEffectInfo("touch_down_20", "MUSIC", "/audio/effect/touch_down_20.mp3",
                        "箭头出现"),
                new JadeEffectInfo("magic_paint_4", "MUSIC",   "/audio/effect/magic_paint_4.mp3",
                        "画：循环：手停下就停"),
                new JadeEffectInfo("touch_down_paper", "MUSIC", "/audio/effect/touch_down_paper.mp3",
                        "点击拼板"),

                new JadeEffectInfo("wrong_answer_3", "MUSIC", "/audio/effect/wrong_answer_3.mp3",
                        "拼板错误摇一摇：随机1"),
                new JadeEffectInfo("wrong_answer_18", "MUSIC", "/audio/effect/wrong_answer_18.mp3",
                        "拼板错误摇一摇：随机2"),
                new JadeEffectInfo("wrong_answer_23", "MUSIC", "/audio/effect/wrong_answer_23.mp3",
                        "拼板错误摇一摇：随机3"),


                new JadeEffectInfo("right_answer_8", "MUSIC", "/audio/effect/right_answer_8.mp3",
                        "拼板拼上去正确瞬间：随机1"),
                new JadeEffectInfo("right_answer_16", "MUSIC", "/audio/effect/right_answer_16.mp3",
                        "拼板拼上去正确瞬间：随机2"),
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3",
                        "画完一笔瞬间播放；最后一笔画完不放"),
                new JadeEffectInfo("game_1_finish", "MUSIC", "",
                        ""),
                new JadeEffectInfo("paper_open", "MUSIC", "",
                        ""),
                new JadeEffectInfo("path_1_start", "MUSIC", "",
                        ""),
                new JadeEffectInfo("yy_in", "MUSIC", "",
                        ""),
                new JadeEffectInfo("yy_magic", "MUSIC", "",
                        ""),
                new JadeEffectInfo("yy_out", "MUSIC", "",
                        ""),
                new JadeEffectInfo("select_in_6", "MUSIC", "/audio/effect/select_in_6.mp3",
                        ""),
                new JadeEffectInfo("paper_open_6", "MUSIC", "/audio/effect/paper_open_6.mp3",
                        ""),
                new JadeEffectInfo("intro_effect", "MUSIC", "",
                        ""),

        };

    }

}
