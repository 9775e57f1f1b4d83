/*
 * Declares the scene's sound effects. Only "bg_idle_bird_1" points to an MP3 file, and the world
 * creates that one in start. The others give no path, and three name "audio.cutscene_1", which
 * begins with the name of the "audio" Spine entry in AssetInfo.
 */
package com.obmebex.ai.obteno.game.a.scene00a;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        this.data = new JadeEffectInfo[] {
            // Sounds
            new JadeEffectInfo("bg_forest", "MUSIC", "", false, new String[] { "audio.cutscene_1", "" }),
            
            new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", true, new String[] { "", "背景循环" }),
            
            // Animation sound
            new JadeEffectInfo("transition_in", "MUSIC", "", false, new String[] { "audio.cutscene_1", "" }),
            new JadeEffectInfo("animal_action", "MUSIC", "", false, new String[] { "audio.cutscene_1", "" }),
            
            new JadeEffectInfo("cutscene_1", "MUSIC", "", true, new String[] { "", "" }),
        };
    }
}
