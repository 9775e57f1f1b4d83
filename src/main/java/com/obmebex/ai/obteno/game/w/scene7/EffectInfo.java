/*
 * Lists the scene 7 sound effects by key; WScene7World.start requests "bg_idle_forest_1" through
 * createAudio, so that key must stay in this table.
 */
package com.obmebex.ai.obteno.game.w.scene7;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();
        data = new JadeEffectInfo[] {
            new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
        
            new JadeEffectInfo("animation", "MUSIC", "", ""),
            
        };

    }
    
}
