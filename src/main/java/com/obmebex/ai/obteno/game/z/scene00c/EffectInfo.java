/*
 * Lists the three sound effects scene00c can play. Each entry gives a key, the MUSIC type, a file
 * path and a fourth text field.
 */
package com.obmebex.ai.obteno.game.z.scene00c;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo()
    {
        super();

        // <Asset>
		data = new JadeEffectInfo[] {
        new JadeEffectInfo("put_down_photos", "MUSIC", "/audio/effect/put_down_photos.mp3", ""),
        new JadeEffectInfo("walk_in", "MUSIC", "", ""),                
        new JadeEffectInfo("yy_jump", "MUSIC", "", "")
		};
		// </Asset>
    }
}
