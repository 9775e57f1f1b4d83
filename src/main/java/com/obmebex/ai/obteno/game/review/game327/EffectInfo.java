/*
 * Registers the game's sound cues as a table of MUSIC entries, each pairing a key with an mp3 path
 * under /audio/effect and a note on when it plays. The notes trace one round: the wedding photo
 * and the top prompt box enter, the left and right option boxes slide in, decorations are tapped,
 * correct ones drop into the wedding photo, wrong ones shake, stars appear, and the boxes and
 * photo leave.
 */
package com.obmebex.ai.obteno.game.review.game327;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    {
        // Holds 29 entries in round order rather than key order. Cues whose notes name the same
        // moment and end in a random-variant number form pools: four for tapping a decoration, six
        // for a correct placement, four for a wrong shake and eight for stars appearing. The
        // variant number comes from the note, not the key, so touch_down_31 is variant 1 and
        // touch_down_28 is variant 4.
        this.data = new JadeEffectInfo[]{

                new JadeEffectInfo("paper_in_9", "MUSIC", "/audio/effect/paper_in_9.mp3", "结婚照进入瞬间"),
                new JadeEffectInfo("select_in_21", "MUSIC", "/audio/effect/select_in_21.mp3", "上面的提示框进入瞬间"),
                new JadeEffectInfo("circle_light", "MUSIC", "", ""),
                new JadeEffectInfo("select_in_18", "MUSIC", "/audio/effect/select_in_18.mp3", "左右两边的选项框进来瞬间"),

                new JadeEffectInfo("touch_down_31", "MUSIC", "/audio/effect/touch_down_31.mp3", "点击左右两边的装饰品：随机1"),
                new JadeEffectInfo("touch_down_32", "MUSIC", "/audio/effect/touch_down_32.mp3", "点击左右两边的装饰品：随机2"),
                new JadeEffectInfo("touch_down_30", "MUSIC", "/audio/effect/touch_down_30.mp3", "点击左右两边的装饰品：随机3"),
                new JadeEffectInfo("touch_down_28", "MUSIC", "/audio/effect/touch_down_28.mp3", "点击左右两边的装饰品：随机4"),
                new JadeEffectInfo("right_answer_51", "MUSIC", "/audio/effect/right_answer_51.mp3", "装饰正确放进婚纱照瞬间：随机1"),
                new JadeEffectInfo("right_answer_16", "MUSIC", "/audio/effect/right_answer_16.mp3", "装饰正确放进婚纱照瞬间：随机2"),
                new JadeEffectInfo("right_answer_46", "MUSIC", "/audio/effect/right_answer_46.mp3", "装饰正确放进婚纱照瞬间：随机3"),
                new JadeEffectInfo("right_answer_53", "MUSIC", "/audio/effect/right_answer_53.mp3", "装饰正确放进婚纱照瞬间：随机4"),
                new JadeEffectInfo("right_answer_32", "MUSIC", "/audio/effect/right_answer_32.mp3", "装饰正确放进婚纱照瞬间：随机5"),
                new JadeEffectInfo("right_answer_2", "MUSIC", "/audio/effect/right_answer_2.mp3", "装饰正确放进婚纱照瞬间：随机6"),
                new JadeEffectInfo("select_out_8", "MUSIC", "/audio/effect/select_out_8.mp3", "左右两边的选项框出去瞬间"),
                new JadeEffectInfo("card_out", "MUSIC", "", "结婚照出去瞬间"),
                new JadeEffectInfo("out", "MUSIC", "", "上面的提示框出去瞬间"),
                new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "左右两边的装饰品错误摇一摇：随机1"),
                new JadeEffectInfo("wrong_answer_28", "MUSIC", "/audio/effect/wrong_answer_28.mp3", "左右两边的装饰品错误摇一摇：随机2"),
                new JadeEffectInfo("wrong_answer_23", "MUSIC", "/audio/effect/wrong_answer_23.mp3", "左右两边的装饰品错误摇一摇：随机3"),
                new JadeEffectInfo("wrong_answer_26", "MUSIC", "/audio/effect/wrong_answer_26.mp3", "左右两边的装饰品错误摇一摇：随机4"),

                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "星星出现瞬间：随机1"),
                new JadeEffectInfo("right_answer_18", "MUSIC", "/audio/effect/right_answer_18.mp3", "星星出现瞬间：随机2"),
                new JadeEffectInfo("right_answer_23", "MUSIC", "/audio/effect/right_answer_23.mp3", "星星出现瞬间：随机3"),
                new JadeEffectInfo("effect_1", "MUSIC", "/audio/effect/effect_1.mp3", "星星出现瞬间：随机4"),
                new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "星星出现瞬间：随机5"),
                new JadeEffectInfo("effect_6", "MUSIC", "/audio/effect/effect_6.mp3", "星星出现瞬间：随机6"),
                new JadeEffectInfo("star_2", "MUSIC", "/audio/effect/star_2.mp3", "星星出现瞬间：随机7"),
                new JadeEffectInfo("vfx_great", "MUSIC", "/audio/effect/vfx_great.mp3", "星星出现瞬间：随机8"),
        };
    }
}
