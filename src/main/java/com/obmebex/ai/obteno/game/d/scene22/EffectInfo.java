/*
 * Registers the scene's sound effects by name, each with the type MUSIC, a file path and a label.
 * The world plays them by name, such as the looping bg_idle_water, touch_down_8 on each circle tap
 * and touch_down_stone when two circles swap.
 */
package com.obmebex.ai.obteno.game.d.scene22;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        // Only bg_idle_water, touch_down_8 and touch_down_stone give a path and label; the other
        // entries leave both empty.
        this.data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环"),
                new JadeEffectInfo("dog_action_2", "MUSIC", "", ""),
                new JadeEffectInfo("dog_action_3", "MUSIC", "", ""),
                new JadeEffectInfo("dog_action_4", "MUSIC", "", ""),
                new JadeEffectInfo("dog_action_5", "MUSIC", "", ""),
                new JadeEffectInfo("door_appear", "MUSIC", "", ""),
                new JadeEffectInfo("door_open", "MUSIC", "", ""),
                new JadeEffectInfo("fairy_action", "MUSIC", "", ""),
                new JadeEffectInfo("fairy_action_1", "MUSIC", "", ""),
                new JadeEffectInfo("game_2_start", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("yy_magic_3", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_8", "MUSIC", "/audio/effect/touch_down_8.mp3", "点击"),
                new JadeEffectInfo("touch_down_stone", "MUSIC", "/audio/effect/touch_down_stone.mp3", "交换位置瞬间"),
        };
    }
}
