/*
 * Declares the sound effects for scene n.scene10a by key, path and label. NScene10aWorld starts
 * the first three as loops in start(), and MastPullCutscene plays touch_down_wood_3 by name from
 * its press action.
 */
package com.obmebex.ai.obteno.game.n.scene10a;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        data = new JadeEffectInfo[] {
                // 背景循环
                new JadeEffectInfo("bg_idle_boat_2", "MUSIC", "/audio/effect/bg_idle_boat_2.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_water_7", "MUSIC", "/audio/effect/bg_idle_water_7.mp3", "背景循环"),
                new JadeEffectInfo("action_5", "MUSIC", "/audio/effect/action_5.mp3", ""),

                new JadeEffectInfo("iron_sheet_in", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_wood_3", "MUSIC", "/audio/effect/touch_down_wood_3.mp3", "点击木头"),
                new JadeEffectInfo("match", "MUSIC", "", ""),

        };
    }
}
