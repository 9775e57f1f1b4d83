/*
 * Declares two sound effects for the scene. walk_in has an empty path, while put_down_photos
 * points at an mp3 under /audio/effect.
 */
package com.obmebex.ai.obteno.game.x.scene8;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        this.data = new JadeEffectInfo[]{
                new JadeEffectInfo("walk_in", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "/audio/effect/put_down_photos.mp3", ""),
        };
    }
}
