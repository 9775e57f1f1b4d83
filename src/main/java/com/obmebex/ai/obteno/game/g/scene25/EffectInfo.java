/*
 * Lists the thirteen sound effects of scene 25 by id. Only touch_down_metal_2 and bg_idle_wind
 * carry a file path and a description.
 */
package com.obmebex.ai.obteno.game.g.scene25;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 资源配置
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();

        // GScene25World plays touch_down_metal_2 through createSoundNamed when a control slot is
        // pressed, and starts bg_idle_wind as the background loop in start.
        this.data = new JadeEffectInfo[] {
                new JadeEffectInfo("gold_appear", "MUSIC", "", ""),
                new JadeEffectInfo("mirror_effect", "MUSIC", "", ""),
                new JadeEffectInfo("mirror_effect_1", "MUSIC", "", ""),
                new JadeEffectInfo("mirror_effect_2", "MUSIC", "", ""),
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_metal_2", "MUSIC", "/audio/effect/touch_down_metal_2.mp3", "点击选择"),
                new JadeEffectInfo("1_fail", "MUSIC", "", ""),
                new JadeEffectInfo("1_match", "MUSIC", "", ""),
                new JadeEffectInfo("bg_idle_wind", "MUSIC", "/audio/effect/bg_idle_wind.mp3", "背景循环"),
                new JadeEffectInfo("1en", "MUSIC", "", ""),
                new JadeEffectInfo("2look", "MUSIC", "", ""),
                new JadeEffectInfo("3kids", "MUSIC", "", ""),
                new JadeEffectInfo("4ok", "MUSIC", "", ""),
        };
    }

}
