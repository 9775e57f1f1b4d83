/*
 * Lists the sound entries for review game 344 in the data array from the base class. Each entry
 * has a key, the type tag "MUSIC", a path under /audio where one is given, and a Chinese note. The
 * set covers one background track, sounds tied to handling the bottles and the cart, and eleven
 * alternative sounds for the moment a star appears.
 */
package com.obmebex.ai.obteno.game.review.game344;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // All twenty-six entries use "MUSIC" as their type, short effects included, so the tag
        // alone does not mark the background track; its key and note do.
        data = new JadeEffectInfo[]{

        		new JadeEffectInfo("bgm_v1_280", "MUSIC", "/audio/bgm/bgm_v1_280.mp3", "游戏BGM"),
        		new JadeEffectInfo("bottle_in_4", "MUSIC", "/audio/effect/bottle_in_4.mp3", "左边出现三个瓶子瞬间"),
        		new JadeEffectInfo("milk_in_hint", "MUSIC", "", ""),
        		new JadeEffectInfo("touch_down_metal_5", "MUSIC", "/audio/effect/touch_down_metal_5.mp3", "点击瓶子"),
        		new JadeEffectInfo("bottle_in_6", "MUSIC", "/audio/effect/bottle_in_6.mp3", "在放到小推车上之前：拖动瓶子，松手瞬间播放"),
        		new JadeEffectInfo("powder_in_1", "MUSIC", "", ""),
        		new JadeEffectInfo("ferment_box_hint", "MUSIC", "", ""),
        		new JadeEffectInfo("cork_2", "MUSIC", "/audio/effect/cork_2.mp3", ""),
        		new JadeEffectInfo("bottle_fall_to", "MUSIC", "", "瓶子放到小推车瞬间播放"),
        		new JadeEffectInfo("progress_in_2", "MUSIC", "/audio/effect/progress_in_2.mp3", "时间表出现瞬间"),
        		new JadeEffectInfo("milk_in_1", "MUSIC", "", ""),
        		new JadeEffectInfo("ferment_start", "MUSIC", "", ""),
        		new JadeEffectInfo("ferment_progress", "MUSIC", "", ""),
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
        		new JadeEffectInfo("right_answer_48", "MUSIC", "/audio/effect/right_answer_48.mp3", "星星出现瞬间：随机11"),
        		new JadeEffectInfo("cart_1", "MUSIC", "", ""),
        		new JadeEffectInfo("cart_2", "MUSIC", "", "")
        };
    }
}
