/*
 * Lists the sounds for the same game by filling the inherited data array with JadeEffectInfo
 * records, each with a key, the kind MUSIC, an audio path and a Chinese label.
 */
package com.obmebex.ai.obteno.game.review.game243;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // There are 25 entries, and every one is of kind MUSIC, short effects included. The first
        // is the background track. The entries effect, necklace_in, box_in and necklace_out have
        // an empty path and label. The rest carry labels that number them as random choices within
        // one moment of play: four for tapping a gem, six for a gem placed correctly, two for a
        // wrong gem shaking, and eight for a star appearing. Keys follow the file names; for
        // example, right_answer_7 points to /audio/effect/right_answer_7.mp3.
        data = new JadeEffectInfo[]{
                // BGM
                new JadeEffectInfo("bgm_v1_27", "MUSIC", "/audio/bgm/bgm_v1_27.mp3", "游戏BGM"),
                new JadeEffectInfo("effect", "MUSIC", "", ""),
                new JadeEffectInfo("necklace_in", "MUSIC", "", ""),
                new JadeEffectInfo("box_in", "MUSIC", "", ""),
                new JadeEffectInfo("necklace_out", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_metal", "MUSIC", "/audio/effect/touch_down_metal.mp3", "点击宝石：随机1"),
                new JadeEffectInfo("touch_down_metal_1", "MUSIC", "/audio/effect/touch_down_metal_1.mp3", "点击宝石：随机2"),
                new JadeEffectInfo("touch_down_metal_2", "MUSIC", "/audio/effect/touch_down_metal_2.mp3", "点击宝石：随机3"),
                new JadeEffectInfo("touch_down_metal_5", "MUSIC", "/audio/effect/touch_down_metal_5.mp3", "点击宝石：随机4"),
                new JadeEffectInfo("right_answer_7", "MUSIC", "/audio/effect/right_answer_7.mp3", "宝石放正确瞬间：随机1"),
                new JadeEffectInfo("right_answer_10", "MUSIC", "/audio/effect/right_answer_10.mp3", "宝石放正确瞬间：随机2"),
                new JadeEffectInfo("right_answer_15", "MUSIC", "/audio/effect/right_answer_15.mp3", "宝石放正确瞬间：随机3"),
                new JadeEffectInfo("right_answer_29", "MUSIC", "/audio/effect/right_answer_29.mp3", "宝石放正确瞬间：随机4"),
                new JadeEffectInfo("right_answer_37", "MUSIC", "/audio/effect/right_answer_37.mp3", "宝石放正确瞬间：随机5"),
                new JadeEffectInfo("right_answer_45", "MUSIC", "/audio/effect/right_answer_45.mp3", "宝石放正确瞬间：随机6"),
                new JadeEffectInfo("wrong_answer_13", "MUSIC", "/audio/effect/wrong_answer_13.mp3", "宝石错误摇一摇：随机1"),
                new JadeEffectInfo("wrong_answer_16", "MUSIC", "/audio/effect/wrong_answer_16.mp3", "宝石错误摇一摇：随机2"),
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "星星出现瞬间：随机1"),
                new JadeEffectInfo("right_answer_18", "MUSIC", "/audio/effect/right_answer_18.mp3", "星星出现瞬间：随机2"),
                new JadeEffectInfo("right_answer_23", "MUSIC", "/audio/effect/right_answer_23.mp3", "星星出现瞬间：随机3"),
                new JadeEffectInfo("effect_1", "MUSIC", "/audio/effect/effect_1.mp3", "星星出现瞬间：随机4"),
                new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "星星出现瞬间：随机5"),
                new JadeEffectInfo("effect_6", "MUSIC", "/audio/effect/effect_6.mp3", "星星出现瞬间：随机6"),
                new JadeEffectInfo("vfx_great", "MUSIC", "/audio/effect/vfx_great.mp3", "星星出现瞬间：随机7"),
                new JadeEffectInfo("vfx_perfect_1", "MUSIC", "/audio/effect/vfx_perfect_1.mp3", "星星出现瞬间：随机8"),
        };
    }
}
