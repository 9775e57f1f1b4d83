/*
 * Lists this game's sound effects as JadeEffectInfo entries, each with a key, the type MUSIC, an
 * audio path and a Chinese note on when it plays.
 */
package com.obmebex.ai.obteno.game.review.game316;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {

        // Every entry carries the type MUSIC, short effects included; the first note says the
        // background track starts when the game begins and stops when it ends.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bgm_v1_101", "MUSIC", "/audio/bgm/bgm_v1_101.mp3", "游戏bgm：游戏开始放，游戏结束停"),
                new JadeEffectInfo("vegetable_appear", "MUSIC", "", "vegetable图片每出现一小块瞬间播放"),

                new JadeEffectInfo("progress_in_4", "MUSIC", "/audio/effect/progress_in_4.mp3", "时间表出现瞬间"),
                new JadeEffectInfo("select_in", "MUSIC", "", ""),
                new JadeEffectInfo("out", "MUSIC", "", ""),
                new JadeEffectInfo("stamp", "MUSIC", "/audio/effect/stamp.mp3", "点击选择卡片"),
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "星星出现瞬间：随机1"),
                new JadeEffectInfo("right_answer_18", "MUSIC", "/audio/effect/right_answer_18.mp3", "星星出现瞬间：随机2"),
                new JadeEffectInfo("right_answer_23", "MUSIC", "/audio/effect/right_answer_23.mp3", "星星出现瞬间：随机3"),
                new JadeEffectInfo("star_2", "MUSIC", "/audio/effect/star_2.mp3", "星星出现瞬间：随机4"),
                new JadeEffectInfo("effect_1", "MUSIC", "/audio/effect/effect_1.mp3", "星星出现瞬间：随机5"),
                new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "星星出现瞬间：随机6"),
                new JadeEffectInfo("effect_6", "MUSIC", "/audio/effect/effect_6.mp3", "星星出现瞬间：随机7"),
                new JadeEffectInfo("vfx_great", "MUSIC", "/audio/effect/vfx_great.mp3", "星星出现瞬间：随机8"),
                new JadeEffectInfo("vfx_perfect", "MUSIC", "/audio/effect/vfx_perfect.mp3", "星星出现瞬间：随机9"),
                new JadeEffectInfo("right_answer_48", "MUSIC", "/audio/effect/right_answer_48.mp3", "星星出现瞬间：随机10"),
                new JadeEffectInfo("right_answer_51", "MUSIC", "/audio/effect/right_answer_51.mp3", "星星出现瞬间：随机11"),

                new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", "错误X出现瞬间：和stamp同时播放：随机1"),
                new JadeEffectInfo("wrong_answer_11", "MUSIC", "/audio/effect/wrong_answer_11.mp3", "错误X出现瞬间：和stamp同时播放：随机2"),
                new JadeEffectInfo("wrong_answer_12", "MUSIC", "/audio/effect/wrong_answer_12.mp3", "错误X出现瞬间：和stamp同时播放：随机3"),
                new JadeEffectInfo("wrong_answer_20", "MUSIC", "/audio/effect/wrong_answer_20.mp3", "错误X出现瞬间：和stamp同时播放：随机4"),
                new JadeEffectInfo("wrong_answer_24", "MUSIC", "/audio/effect/wrong_answer_24.mp3", "错误X出现瞬间：和stamp同时播放：随机5")

        };
    }

}
