/*
 * Registers the w.scene24 sound effects in the inherited data array: a water track whose note
 * marks it as a background loop, and an animation entry with no path or note.
 */
package com.obmebex.ai.obteno.game.w.scene24;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[] { 
            new JadeEffectInfo("bg_idle_water_7", "MUSIC", "/audio/effect/bg_idle_water_7.mp3", "背景循环"),
            new JadeEffectInfo("animation", "MUSIC", "", "")
        };
    }
}
