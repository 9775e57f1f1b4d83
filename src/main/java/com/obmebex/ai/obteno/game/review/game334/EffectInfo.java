/*
 * Registers the game's sound files for the base effect loader: one background music track and a
 * set of short effects, each with a key, a type, a path under /audio and a Chinese description
 * saying when it plays. The descriptions group the effects into pools that game code chooses from
 * at random, but the selection code is not in this class.
 */
package com.obmebex.ai.obteno.game.review.game334;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo () {
        // Every entry, even a short click, has type "MUSIC". The descriptions label
        // touch_down_28/29 as the two random choices for a key press and touch_down_27 as the
        // sound when a key snaps into place. touch_down_37 and right_answer_51 are the two choices
        // for a correct fit, and wrong_answer 28, 27, 20, 8, 11 and 25 are the six for a wrong
        // fit; both pools play together with touch_down_27. The last eleven entries are random
        // choices for when a score star appears.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bgm_v1_18","MUSIC","/audio/bgm/bgm_v1_18.mp3","游戏BGM"),
                new JadeEffectInfo("select_in_18","MUSIC","/audio/effect/select_in_18.mp3",""),
                new JadeEffectInfo("select_out_4","MUSIC","/audio/effect/select_out_4.mp3",""),
                new JadeEffectInfo("touch_down_28","MUSIC","/audio/effect/touch_down_28.mp3","点击按键：随机1"),
                new JadeEffectInfo("touch_down_29","MUSIC","/audio/effect/touch_down_29.mp3","点击按键：随机2"),
                new JadeEffectInfo("touch_down_27","MUSIC","/audio/effect/touch_down_27.mp3","键位拼上去瞬间"),
                new JadeEffectInfo("wood_in_1","MUSIC","/audio/effect/wood_in_1.mp3",""),
                new JadeEffectInfo("wood_out_1","MUSIC","/audio/effect/wood_out_1.mp3",""),
                new JadeEffectInfo("progress_in_4", "MUSIC","/audio/effect/progress_in_4.mp3","时间表出现瞬间"),
                new JadeEffectInfo("touch_down_37", "MUSIC","/audio/effect/touch_down_37.mp3","键位拼正确瞬间：随机1，和touch_down_27同时播放"),
                new JadeEffectInfo("right_answer_51", "MUSIC","/audio/effect/right_answer_51.mp3","键位拼正确瞬间：随机2，和touch_down_27同时播放"),
                new JadeEffectInfo("wrong_answer_28", "MUSIC","/audio/effect/wrong_answer_28.mp3","键位拼错误瞬间：随机1，和touch_down_27同时播放"),
                new JadeEffectInfo("wrong_answer_27", "MUSIC","/audio/effect/wrong_answer_27.mp3","键位拼错误瞬间：随机2，和touch_down_27同时播放"),
                new JadeEffectInfo("wrong_answer_20", "MUSIC","/audio/effect/wrong_answer_20.mp3","键位拼错误瞬间：随机3，和touch_down_27同时播放"),
                new JadeEffectInfo("wrong_answer_8", "MUSIC","/audio/effect/wrong_answer_8.mp3","键位拼错误瞬间：随机4，和touch_down_27同时播放"),
                new JadeEffectInfo("wrong_answer_11", "MUSIC","/audio/effect/wrong_answer_11.mp3","键位拼错误瞬间：随机5，和touch_down_27同时播放"),
                new JadeEffectInfo("wrong_answer_25", "MUSIC","/audio/effect/wrong_answer_25.mp3","键位拼错误瞬间：随机6，和touch_down_27同时播放"),
                new JadeEffectInfo("effect_1", "MUSIC","/audio/effect/effect_1.mp3","得分星星出现瞬间：随机1"),
                new JadeEffectInfo("effect_2", "MUSIC","/audio/effect/effect_2.mp3","得分星星出现瞬间：随机2"),
                new JadeEffectInfo("effect_6", "MUSIC","/audio/effect/effect_6.mp3","得分星星出现瞬间：随机3"),
                new JadeEffectInfo("right_answer_1", "MUSIC","/audio/effect/right_answer_1.mp3","得分星星出现瞬间：随机4"),
                new JadeEffectInfo("right_answer_18", "MUSIC","/audio/effect/right_answer_18.mp3","得分星星出现瞬间：随机5"),
                new JadeEffectInfo("right_answer_23", "MUSIC","/audio/effect/right_answer_23.mp3","得分星星出现瞬间：随机6"),
                new JadeEffectInfo("right_answer_49", "MUSIC","/audio/effect/right_answer_49.mp3","得分星星出现瞬间：随机7"),
                new JadeEffectInfo("star_2", "MUSIC","/audio/effect/star_2.mp3","得分星星出现瞬间：随机8"),
                new JadeEffectInfo("vfx_great", "MUSIC","/audio/effect/vfx_great.mp3","得分星星出现瞬间：随机9"),
                new JadeEffectInfo("vfx_perfect", "MUSIC","/audio/effect/vfx_perfect.mp3","得分星星出现瞬间：随机10"),
                new JadeEffectInfo("right_answer_48", "MUSIC","/audio/effect/right_answer_48.mp3","得分星星出现瞬间：随机11")
        };
    }

}
