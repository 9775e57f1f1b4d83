/*
 * Registers five sound effects for scene 21, all of type MUSIC and keyed by name.
 */
package com.obmebex.ai.obteno.game.y.scene21;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Only put_down_photos supplies a file path; the three walk entries and bottle_get leave
        // it blank.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("walk_1", "MUSIC", "", ""),
                new JadeEffectInfo("walk_2", "MUSIC", "", ""),
                new JadeEffectInfo("walk_3", "MUSIC", "", ""),
                new JadeEffectInfo("bottle_get", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "/audio/effect/put_down_photos.mp3", ""),

        };
    }

}
