/*
 * Lists the four sound effects scene00d can play. Each entry gives a key, the MUSIC type, a file
 * path under /audio/effect where one is set, and a fourth text field.
 */
package com.obmebex.ai.obteno.game.z.scene00d;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo()
    {
        super();

        // <Asset>
		data = new JadeEffectInfo[] {
        new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", ""),
        new JadeEffectInfo("hint", "MUSIC", "", ""),        
        new JadeEffectInfo("paper_in_9", "MUSIC", "/audio/effect/paper_in_9.mp3", ""),
        new JadeEffectInfo("put_down_photos", "MUSIC", "/audio/effect/put_down_photos.mp3", "")
		};
		// </Asset>
    }
}
