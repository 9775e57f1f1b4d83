/*
 * Lists scene 14's sound effects as MUSIC entries, each with a path and a Chinese note.
 * XScene14World plays bg_idle_forest_1 at start and draws the four touch_down_wood effects from a
 * shuffle bag, one per tap.
 */
package com.obmebex.ai.obteno.game.x.scene14;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[]{
            new JadeEffectInfo("touch_down_wood_7", "MUSIC", "/audio/effect/touch_down_wood_7.mp3", "点击数字：随机1"),
            new JadeEffectInfo("touch_down_wood_5", "MUSIC", "/audio/effect/touch_down_wood_5.mp3", "点击数字：随机2"),
            new JadeEffectInfo("touch_down_wood_1", "MUSIC", "/audio/effect/touch_down_wood_1.mp3", "点击数字：随机3"),
            new JadeEffectInfo("touch_down_wood_6", "MUSIC", "/audio/effect/touch_down_wood_6.mp3", "点击数字：随机4"),
            new JadeEffectInfo("game_finish", "MUSIC", "", ""),
            new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
            new JadeEffectInfo("climb_in", "MUSIC", "", ""),
            new JadeEffectInfo("climb_out", "MUSIC", "", ""),
        };
    }
}
