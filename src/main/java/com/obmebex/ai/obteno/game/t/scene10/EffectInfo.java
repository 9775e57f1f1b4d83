/*
 * Registers four MUSIC effects for the scene; bg_idle_night is the one TScene10World.start plays
 * through createAudio.
 */
package com.obmebex.ai.obteno.game.t.scene10;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        data = new JadeEffectInfo[] {
            new JadeEffectInfo("bg_idle_night", "MUSIC", "/audio/effect/bg_idle_night.mp3", "背景循环"),
            new JadeEffectInfo("door_open", "MUSIC", "", ""),
            new JadeEffectInfo("put_down_photos", "MUSIC", "/audio/effect/put_down_photos.mp3", ""),
            new JadeEffectInfo("19liul", "MUSIC", "", ""),
            };
    }
}
