/*
 * Declares the sound-effect table for scene 4a, one JadeEffectInfo per sound with name, type, path
 * and note. PScene4aWorld.start creates the three background loops by these names, so they must
 * stay here.
 */
package com.obmebex.ai.obteno.game.p.scene4a;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        //@formatter:off
        data = new JadeEffectInfo[] {
        		new JadeEffectInfo("bg_idle_water","MUSIC","/audio/effect/bg_idle_water.mp3","背景循环"),
				new JadeEffectInfo("bg_idle_rain","MUSIC","/audio/effect/bg_idle_rain.mp3","背景循环"),
				new JadeEffectInfo("bg_idle_boat_3","MUSIC","/audio/effect/bg_idle_boat_3.mp3","背景循环"),
				new JadeEffectInfo("transition_in","MUSIC","",""),
				new JadeEffectInfo("1zheshichuan","MUSIC","",""),
				new JadeEffectInfo("2shizhege","MUSIC","",""),
        };
        //@formatter:on
    }
}
