/*
 * Lists the sound effects for the w.scene00f scene, each with a key, a type tag, a file path and a
 * note.
 */
package com.obmebex.ai.obteno.game.w.scene00f;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        {
            // Only the two put_down_photos entries carry a file path under /audio/effect; the
            // first four leave both the path and the note empty.
            data = new JadeEffectInfo[] {
                new JadeEffectInfo("bag_get", "MUSIC", "", ""),
                new JadeEffectInfo("bag_give", "MUSIC", "", ""),
                new JadeEffectInfo("bag_z", "MUSIC", "", ""),
                new JadeEffectInfo("door_open", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "/audio/effect/put_down_photos.mp3", ""),
                new JadeEffectInfo("put_down_photos_1", "MUSIC", "/audio/effect/put_down_photos_1.mp3", "")
            };
        }
    }

}
