/*
 * Effect table for scene 14: four keys point at "audio.cutscene_1" with the flag false.
 */
package com.obmebex.ai.obteno.game.b.scene14;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Only "cutscene_1" has the flag true and points at "cutscene_1", the animation name
        // BScene14World plays.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("action_4", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("animation", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("1back", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("cutscene_1", "MUSIC", "", true, new String[]{"cutscene_1", ""}),
        };
    }
}
