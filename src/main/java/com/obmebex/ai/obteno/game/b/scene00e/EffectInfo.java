/*
 * Declares scene 00e's three sound entries; bg_idle_bird_2 has a file path and is the one the
 * world loops, while fly_in and cutscene_1 have empty paths and name cutscene_1 entries.
 */
package com.obmebex.ai.obteno.game.b.scene00e;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_bird_2", "MUSIC", "/audio/effect/bg_idle_bird_2.mp3", true, new String[]{"", "背景循环"}),
                new JadeEffectInfo("fly_in", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("cutscene_1", "MUSIC", "", true, new String[]{"cutscene_1", ""}),

        };
    }

}
