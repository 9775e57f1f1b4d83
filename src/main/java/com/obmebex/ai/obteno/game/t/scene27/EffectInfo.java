/*
 * Sound table for scene 27: ten MUSIC entries, of which only bg_idle_forest_1 gives a file path
 * and description; that is also the key TScene27World.start passes to createAudio. The other nine
 * leave path and description empty.
 */
package com.obmebex.ai.obteno.game.t.scene27;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {

        // @formatter:off
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("bubble", "MUSIC", "", ""),
                new JadeEffectInfo("key_effect", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("1daol", "MUSIC", "", ""),
                new JadeEffectInfo("2soga", "MUSIC", "", ""),
                new JadeEffectInfo("3mof", "MUSIC", "", ""),
                new JadeEffectInfo("4nikan", "MUSIC", "", ""),
                new JadeEffectInfo("5jiuzai", "MUSIC", "", ""),
                // @formatter:on
        };
    }
}
