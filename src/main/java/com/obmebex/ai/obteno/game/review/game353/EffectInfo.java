/*
 * Lists nineteen sound entries for the review.game353 game: the constructor fills the inherited
 * data array with JadeEffectInfo entries, each holding an id, the MUSIC type, a file path and a
 * Chinese note.
 */
package com.obmebex.ai.obteno.game.review.game353;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    /**
     * By their notes, bgm_v1_155 is the game music and the seven touch_down entries are random
     * choices 1 to 7 for a tap selection. zoom_15 marks the blackout when a round ends. The nine
     * entries from effect_1 to right_answer_48 are random choices 1 to 9 for the moment stars
     * appear. The numbers in the ids do not follow the order of those labels.
     */
    public EffectInfo() {
        //@formatter:off
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bgm_v1_155", "MUSIC", "/audio/bgm/bgm_v1_155.mp3", "游戏BGM"),
                new JadeEffectInfo("touch_down_34", "MUSIC", "/audio/effect/touch_down_34.mp3", "点击选择：随机1"),
                new JadeEffectInfo("touch_down_27", "MUSIC", "/audio/effect/touch_down_27.mp3", "点击选择：随机2"),
                new JadeEffectInfo("touch_down_28", "MUSIC", "/audio/effect/touch_down_28.mp3", "点击选择：随机3"),
                new JadeEffectInfo("touch_down_30", "MUSIC", "/audio/effect/touch_down_30.mp3", "点击选择：随机4"),
                new JadeEffectInfo("touch_down_31", "MUSIC", "/audio/effect/touch_down_31.mp3", "点击选择：随机5"),
                new JadeEffectInfo("touch_down_32", "MUSIC", "/audio/effect/touch_down_32.mp3", "点击选择：随机6"),
                new JadeEffectInfo("touch_down_33", "MUSIC", "/audio/effect/touch_down_33.mp3", "点击选择：随机7"),
                new JadeEffectInfo("zoom_15", "MUSIC", "/audio/effect/zoom_15.mp3", "一轮结束黑屏瞬间"),


                new JadeEffectInfo("effect_1", "MUSIC", "/audio/effect/effect_1.mp3", "星星出现瞬间：随机1"),
                new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "星星出现瞬间：随机2"),
                new JadeEffectInfo("effect_6", "MUSIC", "/audio/effect/effect_6.mp3", "星星出现瞬间：随机3"),
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "星星出现瞬间：随机4"),
                new JadeEffectInfo("right_answer_18", "MUSIC", "/audio/effect/right_answer_18.mp3", "星星出现瞬间：随机5"),
                new JadeEffectInfo("right_answer_49", "MUSIC", "/audio/effect/right_answer_49.mp3", "星星出现瞬间：随机6"),
                new JadeEffectInfo("star_2", "MUSIC", "/audio/effect/star_2.mp3", "星星出现瞬间：随机7"),
                new JadeEffectInfo("vfx_great", "MUSIC", "/audio/effect/vfx_great.mp3", "星星出现瞬间：随机8"),
                new JadeEffectInfo("right_answer_48", "MUSIC", "/audio/effect/right_answer_48.mp3", "星星出现瞬间：随机9"),

                new JadeEffectInfo("right", "MUSIC", "", "")
        };
        //@formatter:on
    }
}
