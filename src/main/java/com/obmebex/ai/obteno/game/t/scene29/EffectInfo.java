/*
 * Lists the sound effects of scene 29 as MUSIC entries keyed by name; only put_down_photos and
 * zoom_4 give a path under /audio/effect, and every other entry leaves its path empty.
 */
package com.obmebex.ai.obteno.game.t.scene29;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo{
    public EffectInfo() {
        super();
        // Each row holds a key, a kind, a file path and a description, and the description is
        // empty in every row here.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("yy_up", "MUSIC", "", ""),
                new JadeEffectInfo("bubble", "MUSIC", "", ""),
                new JadeEffectInfo("clock_up", "MUSIC", "", ""),
                new JadeEffectInfo("clock_animation", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "/audio/effect/put_down_photos.mp3", ""),
                new JadeEffectInfo("zoom_4", "MUSIC", "/audio/effect/zoom_4.mp3", ""),
                new JadeEffectInfo("12meiyis", "MUSIC", "", ""),
                new JadeEffectInfo("13yixiaz", "MUSIC", "", ""),
                new JadeEffectInfo("14wokan", "MUSIC", "", ""),
                new JadeEffectInfo("15maybe", "MUSIC", "", ""),
                new JadeEffectInfo("16gg", "MUSIC", "", ""),
                new JadeEffectInfo("17yaod", "MUSIC", "", ""),
        };
    }
}
