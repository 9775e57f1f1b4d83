/*
 * Registers a single sound entry, "animation", with an empty path and label.
 */
package com.obmebex.ai.obteno.game.z.scene41;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
	
    {
        data = new JadeEffectInfo[] {
                
            new JadeEffectInfo("animation", "MUSIC", "", ""),
        };
    }
}
