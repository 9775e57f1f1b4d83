/*
 * Declares the sounds for the game315 review, each a MUSIC entry with a key, a file path and a
 * Chinese note on when it plays.
 */
package com.obmebex.ai.obteno.game.review.game315;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    {
        // Every entry uses the MUSIC kind, the background track included.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bgm_v1_166", "MUSIC", "/audio/bgm/bgm_v1_166.mp3", "游戏bgm：游戏开始放，游戏结束停"),
                new JadeEffectInfo("progress_in_4", "MUSIC", "/audio/effect/progress_in_4.mp3", "时间表出现瞬间"),
                new JadeEffectInfo("in", "MUSIC", "", ""),
                new JadeEffectInfo("out", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3", "点击选项：除了玻璃窗以外：随机1"),
                new JadeEffectInfo("touch_down_26", "MUSIC", "/audio/effect/touch_down_26.mp3", "点击选项：除了玻璃窗以外：随机2"),
                new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", "选项错误返回"),
                new JadeEffectInfo("touch_down_metal", "MUSIC", "/audio/effect/touch_down_metal.mp3", "点击选项：玻璃窗"),
                new JadeEffectInfo("bus_in", "MUSIC", "", "车开始进来"),
                new JadeEffectInfo("bus_out", "MUSIC", "", "车开始出去"),
                new JadeEffectInfo("door_fix", "MUSIC", "", ""),
                new JadeEffectInfo("dust_fix", "MUSIC", "", ""),
                new JadeEffectInfo("light_fix", "MUSIC", "", ""),
                new JadeEffectInfo("mirror_fix", "MUSIC", "", ""),
                new JadeEffectInfo("wheel_fix", "MUSIC", "", ""),
                new JadeEffectInfo("window_fix", "MUSIC", "", ""),
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "星星出现瞬间：随机1"),
                new JadeEffectInfo("right_answer_18", "MUSIC", "/audio/effect/right_answer_18.mp3", "星星出现瞬间：随机2"),
                new JadeEffectInfo("right_answer_23", "MUSIC", "/audio/effect/right_answer_23.mp3", "星星出现瞬间：随机3"),
                new JadeEffectInfo("star_2", "MUSIC", "/audio/effect/star_2.mp3", "星星出现瞬间：随机4"),
                new JadeEffectInfo("effect_1", "MUSIC", "/audio/effect/effect_1.mp3", "星星出现瞬间：随机5"),
                new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "星星出现瞬间：随机6"),
                new JadeEffectInfo("effect_6", "MUSIC", "/audio/effect/effect_6.mp3", "星星出现瞬间：随机7"),
                new JadeEffectInfo("vfx_great", "MUSIC", "/audio/effect/vfx_great.mp3", "星星出现瞬间：随机8"),
                new JadeEffectInfo("vfx_perfect", "MUSIC", "/audio/effect/vfx_perfect.mp3", "星星出现瞬间：随机9"),
                new JadeEffectInfo("bus_in_hint", "MUSIC", "", ""),
                new JadeEffectInfo("zoom_19", "MUSIC", "/audio/effect/zoom_19.mp3", "")
            };
    }

}
