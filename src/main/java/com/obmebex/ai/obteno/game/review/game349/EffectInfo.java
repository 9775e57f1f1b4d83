/*
 * Registers this game's sounds by key, kind, path and a Chinese description of when each plays.
 * Blank lines group them into music, writing, speaker, block and round effects.
 */
package com.obmebex.ai.obteno.game.review.game349;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Every entry is "MUSIC", and box_in alone has neither a path nor a description. The two
        // music entries are described as the writing game and puzzle game backgrounds, and
        // magic_paint_1 as a writing loop that stops when the hand stops. Runs of entries that
        // share a description are numbered as random choices: three for the Y writing star, two
        // for the y star, two for block taps, six for a block landing in the right slot and six
        // for a wrong block shake. select_in_18 and select_out_8 mark a round coming in and going
        // out.
        this.data = new JadeEffectInfo[]{
                new JadeEffectInfo("bgm_v1_280", "MUSIC", "/audio/bgm/bgm_v1_280.mp3", "写字游戏：BGM"),
                new JadeEffectInfo("bgm_v1_42", "MUSIC", "/audio/bgm/bgm_v1_42.mp3", "拼板游戏：BGM"),

                new JadeEffectInfo("box_in", "MUSIC", "", ""),

                new JadeEffectInfo("touch_down_34", "MUSIC", "/audio/effect/touch_down_34.mp3", "写字：箭头出现瞬间"),
                new JadeEffectInfo("touch_down_31", "MUSIC", "/audio/effect/touch_down_31.mp3", "写字：点击箭头"),
                new JadeEffectInfo("magic_paint_1", "MUSIC", "/audio/effect/magic_paint_1.mp3", "写字：写字循环，手停就停"),
                new JadeEffectInfo("effect_1", "MUSIC", "/audio/effect/effect_1.mp3", "Y写字星星出现瞬间：随机1"),
                new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "Y写字星星出现瞬间：随机2"),
                new JadeEffectInfo("effect_6", "MUSIC", "/audio/effect/effect_6.mp3", "Y写字星星出现瞬间：随机3"),
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "y星星出现瞬间：随机1"),
                new JadeEffectInfo("star_2", "MUSIC", "/audio/effect/star_2.mp3", "y星星出现瞬间：随机2"),

                new JadeEffectInfo("touch_down_28", "MUSIC", "/audio/effect/touch_down_28.mp3", "点击喇叭"),

                new JadeEffectInfo("touch_down_36", "MUSIC", "/audio/effect/touch_down_36.mp3", "点击积木：随机1"),
                new JadeEffectInfo("touch_down_39", "MUSIC", "/audio/effect/touch_down_39.mp3", "点击积木：随机2"),

                new JadeEffectInfo("right_answer_2_stone", "MUSIC", "/audio/effect/right_answer_2_stone.mp3", "积木放到正确槽瞬间：随机1"),
                new JadeEffectInfo("right_answer_6_stone", "MUSIC", "/audio/effect/right_answer_6_stone.mp3", "积木放到正确槽瞬间：随机2"),
                new JadeEffectInfo("right_answer_17_stone", "MUSIC", "/audio/effect/right_answer_17_stone.mp3", "积木放到正确槽瞬间：随机3"),
                new JadeEffectInfo("right_answer_21_stone", "MUSIC", "/audio/effect/right_answer_21_stone.mp3", "积木放到正确槽瞬间：随机4"),
                new JadeEffectInfo("right_answer_40_stone", "MUSIC", "/audio/effect/right_answer_40_stone.mp3", "积木放到正确槽瞬间：随机5"),
                new JadeEffectInfo("right_answer_51_stone", "MUSIC", "/audio/effect/right_answer_51_stone.mp3", "积木放到正确槽瞬间：随机6"),

                new JadeEffectInfo("select_in_18", "MUSIC", "/audio/effect/select_in_18.mp3", "一轮游戏进来瞬间"),
                new JadeEffectInfo("select_out_8", "MUSIC", "/audio/effect/select_out_8.mp3", "一轮游戏出去瞬间"),

                new JadeEffectInfo("wrong_answer_28", "MUSIC", "/audio/effect/wrong_answer_28.mp3", "积木错误摇一摇：随机1"),
                new JadeEffectInfo("wrong_answer_27", "MUSIC", "/audio/effect/wrong_answer_27.mp3", "积木错误摇一摇：随机2"),
                new JadeEffectInfo("wrong_answer_26", "MUSIC", "/audio/effect/wrong_answer_26.mp3", "积木错误摇一摇：随机3"),
                new JadeEffectInfo("wrong_answer_25", "MUSIC", "/audio/effect/wrong_answer_25.mp3", "积木错误摇一摇：随机4"),
                new JadeEffectInfo("wrong_answer_20", "MUSIC", "/audio/effect/wrong_answer_20.mp3", "积木错误摇一摇：随机5"),
                new JadeEffectInfo("wrong_answer_11", "MUSIC", "/audio/effect/wrong_answer_11.mp3", "积木错误摇一摇：随机6"),

        };
    }
}
