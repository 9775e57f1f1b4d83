/*
 * Registers this game's sound clips as 24 JadeEffectInfo entries, each with a key, a kind, a path
 * and a Chinese description, most paths under /audio/effect and one under /audio/bgm. Every entry
 * uses the kind "MUSIC", one-shot effects included, and the constructor only fills the inherited
 * data array.
 */
package com.obmebex.ai.obteno.game.review.game249;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // The descriptions group the clips: two background loops and the game BGM;
        // bubble_explode_1 to 3 plus touch_down_24 as four variants for breaking a right bubble,
        // with touch_down_24 also used on a wrong tap; wrong_answer_1, 5, 9 and 11 as four
        // wrong-bubble flashes meant to layer over touch_down_24; and eight variants, numbered 1
        // to 8, for the moment a star appears.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_water_2", "MUSIC", "/audio/effect/bg_idle_water_2.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_water_9", "MUSIC", "/audio/effect/bg_idle_water_9.mp3", "背脊循环"),
                new JadeEffectInfo("bgm_v1_27", "MUSIC", "/audio/bgm/bgm_v1_27.mp3", "游戏BGM"),
                new JadeEffectInfo("octopus_bubble_start", "MUSIC", "", ""),
                new JadeEffectInfo("bubble_appear", "MUSIC", "", "泡泡题目出现"),
                new JadeEffectInfo("bubble_explode_1", "MUSIC", "/audio/effect/bubble_explode_1.mp3", "点击正确泡泡打破：随机1"),
                new JadeEffectInfo("bubble_explode_2", "MUSIC", "/audio/effect/bubble_explode_2.mp3", "点击正确泡泡打破：随机2"),
                new JadeEffectInfo("bubble_explode_3", "MUSIC", "/audio/effect/bubble_explode_3.mp3", "点击正确泡泡打破：随机3"),
                new JadeEffectInfo("touch_down_24", "MUSIC", "/audio/effect/touch_down_24.mp3", "点击正确泡泡打破：随机4；点击错误泡泡"),
                new JadeEffectInfo("wrong_answer_1", "MUSIC", "/audio/effect/wrong_answer_1.mp3", "点击错误泡泡闪一闪：随机1，和touch_down_24叠加"),
                new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "点击错误泡泡闪一闪：随机2，和touch_down_24叠加"),
                new JadeEffectInfo("wrong_answer_9", "MUSIC", "/audio/effect/wrong_answer_9.mp3", "点击错误泡泡闪一闪：随机3，和touch_down_24叠加"),
                new JadeEffectInfo("wrong_answer_11", "MUSIC", "/audio/effect/wrong_answer_11.mp3", "点击错误泡泡闪一闪：随机4，和touch_down_24叠加"),
                new JadeEffectInfo("octopus_ink", "MUSIC", "", ""),
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "星星出现瞬间：随机1"),
                new JadeEffectInfo("right_answer_18", "MUSIC", "/audio/effect/right_answer_18.mp3", "星星出现瞬间：随机2"),
                new JadeEffectInfo("right_answer_23", "MUSIC", "/audio/effect/right_answer_23.mp3", "星星出现瞬间：随机3"),
                new JadeEffectInfo("effect_1", "MUSIC", "/audio/effect/effect_1.mp3", "星星出现瞬间：随机4"),
                new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "星星出现瞬间：随机5"),
                new JadeEffectInfo("effect_6", "MUSIC", "/audio/effect/effect_6.mp3", "星星出现瞬间：随机6"),
                new JadeEffectInfo("vfx_great", "MUSIC", "/audio/effect/vfx_great.mp3", "星星出现瞬间：随机7"),
                new JadeEffectInfo("vfx_perfect_1", "MUSIC", "/audio/effect/vfx_perfect_1.mp3", "星星出现瞬间：随机8"),
                new JadeEffectInfo("yy_in", "MUSIC", "", ""),
                new JadeEffectInfo("select_out_6", "MUSIC", "/audio/effect/select_out_6.mp3", "")
        };
    }
}
