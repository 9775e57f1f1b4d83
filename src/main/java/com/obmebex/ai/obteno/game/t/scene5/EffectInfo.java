/*
 * Lists the ten audio entries scene five can play, all typed MUSIC, each under a key with a path
 * and a trailing string.
 */
package com.obmebex.ai.obteno.game.t.scene5;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        // Keys are the names handed to createAudio, as TScene5World.start does with bg_idle_bird,
        // so a renamed key must be renamed at its callers too.
        data = new JadeEffectInfo[] {
            new JadeEffectInfo("bg_idle_bird", "MUSIC", "/audio/effect/bg_idle_bird.mp3", "背景循环"),
            new JadeEffectInfo("transition_in", "MUSIC", "", ""),
            new JadeEffectInfo("door_close", "MUSIC", "", ""),
            new JadeEffectInfo("walk_yy", "MUSIC", "", ""),
            new JadeEffectInfo("put_down_photos", "MUSIC", "/audio/effect/put_down_photos.mp3", ""),
            new JadeEffectInfo("1tamen", "MUSIC", "", ""),
            new JadeEffectInfo("2xiadao", "MUSIC", "", ""),
            new JadeEffectInfo("3haode", "MUSIC", "", ""),
            new JadeEffectInfo("4woqingk", "MUSIC", "", ""),
            new JadeEffectInfo("5yaode", "MUSIC", "", ""),};
    }
}
