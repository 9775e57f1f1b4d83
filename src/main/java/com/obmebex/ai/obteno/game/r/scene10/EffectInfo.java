/*
 * Names the sound effects of the r.scene10 scene, each registered with the MUSIC type.
 */
package com.obmebex.ai.obteno.game.r.scene10;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        // All twelve entries leave the last two strings empty. In scene 11, entries use those
        // strings for a file path and a note.
        data = new JadeEffectInfo[]{
                // sound effects
                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),
                new JadeEffectInfo("bubble_1", "MUSIC", "", ""),
                new JadeEffectInfo("bubble_2", "MUSIC", "", ""),
                new JadeEffectInfo("paper_effect", "MUSIC", "", ""),
                new JadeEffectInfo("paper_in", "MUSIC", "", ""),
                new JadeEffectInfo("paper_out", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),

                new JadeEffectInfo("12thank","MUSIC","", ""),
                new JadeEffectInfo("13look","MUSIC","", ""),
                new JadeEffectInfo("14zhuan","MUSIC","", ""),
        };
    }
}
