/*
 * Registers the sound effects of the bubble scene: one background loop, one cue for a bubble
 * rising from the ground, five clips for a correct tap and four for a wrong tap, each tagged MUSIC
 * with a Chinese note on when it plays.
 */
package com.obmebex.ai.obteno.game.z.scene45;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // The notes number the correct-tap clips 随机1 to 随机5 and the wrong-tap clips 随机1 to 随机4,
        // marking each group as alternatives for a random pick.
        data = new JadeEffectInfo[]{

                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3","背景循环"),

                new JadeEffectInfo("bubble_appear", "MUSIC", "","泡泡从地下出现瞬间"),

                new JadeEffectInfo("balloon_explosion_2", "MUSIC", "/audio/effect/balloon_explosion_2.mp3","点击正确泡泡瞬间：随机1"),
                new JadeEffectInfo("touch_down_35", "MUSIC", "/audio/effect/touch_down_35.mp3","点击正确泡泡瞬间：随机2"),
                new JadeEffectInfo("bubble_explode_1", "MUSIC", "/audio/effect/bubble_explode_1.mp3","点击正确泡泡瞬间：随机3"),
                new JadeEffectInfo("bubble_explode_2", "MUSIC", "/audio/effect/bubble_explode_2.mp3","点击正确泡泡瞬间：随机4"),
                new JadeEffectInfo("bubble_explode_3", "MUSIC", "/audio/effect/bubble_explode_3.mp3","点击正确泡泡瞬间：随机5"),

                new JadeEffectInfo("touch_down_31", "MUSIC", "/audio/effect/touch_down_31.mp3","点击错误泡泡瞬间：随机1"),
                new JadeEffectInfo("touch_down_32", "MUSIC", "/audio/effect/touch_down_32.mp3","点击错误泡泡瞬间：随机2"),
                new JadeEffectInfo("touch_down_30", "MUSIC", "/audio/effect/touch_down_30.mp3","点击错误泡泡瞬间：随机3"),
                new JadeEffectInfo("touch_down_28", "MUSIC", "/audio/effect/touch_down_28.mp3","点击错误泡泡瞬间：随机4"),


        };
    }
}
