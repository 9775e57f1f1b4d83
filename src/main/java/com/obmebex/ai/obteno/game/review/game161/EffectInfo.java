/*
 * Lists the sound effects for this review game as JadeEffectInfo entries, each giving a key, a
 * type, an audio path and a note in Chinese on when the sound is used. The notes tie sounds to a
 * first game, with clicks and coin_3 as a letter reaches the basket, and to a second game built
 * around bottles and paper boxes, with its own click and wrong-answer shake sounds.
 */
package com.obmebex.ai.obteno.game.review.game161;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    /**
     * Fills the inherited data array at construction, so the list is ready as soon as an
     * EffectInfo exists.
     */
    public EffectInfo() {
        // Every entry uses type MUSIC, including short click and feedback effects; several entries
        // pass empty strings for both path and note, and the five notes after coin_3 mark
        // companions numbered as random choices one to five.
        data = new JadeEffectInfo[] {

                new JadeEffectInfo("bgm_v1_233", "MUSIC", "/audio/bgm/bgm_v1_233.mp3", "游戏BGM：游戏开始放，游戏结束渐隐"),
                new JadeEffectInfo("touch_down_20", "MUSIC", "/audio/effect/touch_down_20.mp3", "第一个游戏点击"),

                new JadeEffectInfo("bf_1_match", "MUSIC", "", ""),

                new JadeEffectInfo("bf_2_match", "MUSIC", "", ""),
                new JadeEffectInfo("bf_3_match", "MUSIC", "", ""),
                new JadeEffectInfo("sf_1_match", "MUSIC", "", ""),
                new JadeEffectInfo("sf_2_match", "MUSIC", "", ""),
                new JadeEffectInfo("sf_3_match", "MUSIC", "", ""),

                new JadeEffectInfo("box_in", "MUSIC", "", ""),
                new JadeEffectInfo("next", "MUSIC", "", ""),

                new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "错误摇一摇"),

                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("transition_out", "MUSIC", "", ""),

                new JadeEffectInfo("coin_3", "MUSIC", "/audio/effect/coin_3.mp3", "第一个游戏字母到篮子的瞬间"),
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "和coin_3同时播放：随机1"),
                new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "和coin_3同时播放：随机2"),
                new JadeEffectInfo("star_2", "MUSIC", "", "和coin_3同时播放：随机3"),
                new JadeEffectInfo("right_answer_32", "MUSIC", "/audio/effect/right_answer_32.mp3", "和coin_3同时播放：随机4"),
                new JadeEffectInfo("vfx_great", "MUSIC", "/audio/effect/vfx_great.mp3", "和coin_3同时播放：随机5"),

                new JadeEffectInfo("touch_down_metal_5", "MUSIC", "/audio/effect/touch_down_metal_5.mp3", "第二个游戏点击：瓶子"), // 第二个小游戏：瓶子
                new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3", "第二个游戏点击：除了瓶子"),// 第二个小游戏点击音效：除了瓶子

                new JadeEffectInfo("wrong_answer_13", "MUSIC", "/audio/effect/wrong_answer_13.mp3", "第二个游戏：瓶子错误摇一摇"),// 第二个小游戏：瓶子错误摇一摇
                new JadeEffectInfo("wrong_answer_14", "MUSIC", "/audio/effect/wrong_answer_14.mp3", "第二个游戏：纸盒错误摇一摇"),// 第二个小游戏：纸盒错误摇一摇

                new JadeEffectInfo("opining_hint", "MUSIC", "", ""),
        };
    }
}
