/*
 * Maps the effect names of scene 2 to music sources.
 */
package com.obmebex.ai.obteno.game.b.scene2;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Four entries point at audio.cutscene_1 with the flag false; only cutscene_1 sets the
        // flag true and names cutscene_1 directly.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("animation", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("1yi", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("2far", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("3down", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("cutscene_1", "MUSIC", "", true, new String[]{"cutscene_1", ""}),
        };
    }

}
