/*
 * Registers scene 4's sound entries. Only the background loop has a file path; the other two
 * entries carry empty paths and labels.
 */
package com.obmebex.ai.obteno.game.z.scene4;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
	
    {
        // ZScene4World.start passes the first id here to createAudio.
        data = new JadeEffectInfo[] {
        		// music id                     asset type                      file name                   	sound cn
        		new JadeEffectInfo("bg_idle_forest_1", "MUSIC",				"/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
            	new JadeEffectInfo("game_in", "MUSIC",			           		"", ""),
            	new JadeEffectInfo("select_in", "MUSIC",			      		"", "")
        };
    }
}
