/*
 * Lists the scene 42 sound effects. Only bg_idle_forest_1 has a file path, and its description
 * labels it as a background loop. VScene42World.start passes that key to createAudio.
 */
package com.obmebex.ai.obteno.game.v.scene42;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[] {
        		new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
            	new JadeEffectInfo("walk_in", "MUSIC", "",""),
            	new JadeEffectInfo("4first", "MUSIC", "",""),
            	new JadeEffectInfo("5yaod", "MUSIC", "",""),
        };
    }
}
