/*
 * Declares scene 3's sound effects, all of kind MUSIC. Only zoom_3 and bg_idle_bird carry a file
 * path under /audio/effect/, and the rest leave the path empty.
 */
package com.obmebex.ai.obteno.game.f.scene3;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();
        // bg_idle_bird, the last entry, is the one FScene3World.start plays by name. Its note
        // field marks it as the background loop.
        data = new JadeEffectInfo[]{
            //@formatter:off
            new JadeEffectInfo("animation", "MUSIC", "", ""),
            new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
            new JadeEffectInfo("walk_out", "MUSIC", "", ""),
                    new JadeEffectInfo("zoom_3", "MUSIC", "/audio/effect/zoom_3.mp3", ""),
                    new JadeEffectInfo("1see", "MUSIC", "", ""),
                    new JadeEffectInfo("2deaf", "MUSIC", "", ""),
                    new JadeEffectInfo("3how", "MUSIC", "", ""),
                    new JadeEffectInfo("4track", "MUSIC", "", ""),
                    new JadeEffectInfo("5go", "MUSIC", "", ""),
                    new JadeEffectInfo("bg_idle_bird", "MUSIC", "/audio/effect/bg_idle_bird.mp3", "背景循环"),
            //@formatter:on
        };
    }
}
