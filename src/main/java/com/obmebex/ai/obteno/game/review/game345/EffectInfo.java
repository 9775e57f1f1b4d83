/*
 * Lists nineteen sound entries for review game 345 in the data array from the base class. Each
 * entry has a key, the type tag "MUSIC", a path and a Chinese note. The set holds one background
 * track, a few interaction sounds and eleven star-moment sounds.
 */
package com.obmebex.ai.obteno.game.review.game345;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[]{

        		new JadeEffectInfo("bgm_v1_220", "MUSIC", "/audio/bgm/bgm_v1_220.mp3", "游戏BGM"),
        		new JadeEffectInfo("bottle_in_4", "MUSIC", "/audio/effect/bottle_in_4.mp3", ""),
        		new JadeEffectInfo("fall_to", "MUSIC", "", ""),
        		new JadeEffectInfo("touch_down_30", "MUSIC", "/audio/effect/touch_down_30.mp3", "点击移动圆盘"),
        		new JadeEffectInfo("circle_catch", "MUSIC", "", ""),
        		new JadeEffectInfo("egg_in", "MUSIC", "", ""),
        		new JadeEffectInfo("bottle_in_8", "MUSIC", "/audio/effect/bottle_in_8.mp3", ""),
        		new JadeEffectInfo("transition_1", "MUSIC", "/audio/effect/transition_1.mp3", ""),
        		
        		new JadeEffectInfo("effect_1", "MUSIC", "/audio/effect/effect_1.mp3", "星星出现瞬间：随机1"),
        		new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "星星出现瞬间：随机2"),
        		new JadeEffectInfo("effect_6", "MUSIC", "/audio/effect/effect_6.mp3", "星星出现瞬间：随机3"),
        		new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "星星出现瞬间：随机4"),
        		new JadeEffectInfo("right_answer_18", "MUSIC", "/audio/effect/right_answer_18.mp3", "星星出现瞬间：随机5"),
        		new JadeEffectInfo("right_answer_23", "MUSIC", "/audio/effect/right_answer_23.mp3", "星星出现瞬间：随机6"),
        		new JadeEffectInfo("right_answer_49", "MUSIC", "/audio/effect/right_answer_49.mp3", "星星出现瞬间：随机7"),
        		new JadeEffectInfo("star_2", "MUSIC", "/audio/effect/star_2.mp3", "星星出现瞬间：随机8"),
        		new JadeEffectInfo("vfx_great", "MUSIC", "/audio/effect/vfx_great.mp3", "星星出现瞬间：随机9"),
        		new JadeEffectInfo("vfx_perfect", "MUSIC", "/audio/effect/vfx_perfect.mp3", "星星出现瞬间：随机10"),
        		new JadeEffectInfo("right_answer_48", "MUSIC", "/audio/effect/right_answer_48.mp3", "星星出现瞬间：随机11")
        };
    }
}
