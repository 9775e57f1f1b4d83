/*
 * Names the sound effects and music for the t.scene28 world, each with a MUSIC type, a resource
 * path and a free-text note.
 */
package com.obmebex.ai.obteno.game.t.scene28;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // TScene28World.start plays bg_idle_forest_1 by name through createAudio, so this key and
        // that call must change together. Several other entries leave the path empty.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("action_4", "MUSIC", "/audio/effect/action_4.mp3", ""),
                new JadeEffectInfo("bubble", "MUSIC", "",""),
                new JadeEffectInfo("key_effect", "MUSIC", "",""),
                new JadeEffectInfo("magic_tp", "MUSIC", "",""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "/audio/effect/put_down_photos.mp3",""),
                new JadeEffectInfo("transition_in", "MUSIC", "",""),
                new JadeEffectInfo("zoom_9", "MUSIC", "/audio/effect/zoom_9.mp3",""),
                new JadeEffectInfo("zoom_21", "MUSIC", "/audio/effect/zoom_21.mp3",""),
                new JadeEffectInfo("6jingy", "MUSIC", "",""),
                new JadeEffectInfo("7shide", "MUSIC", "",""),
                new JadeEffectInfo("8zal", "MUSIC", "",""),
                new JadeEffectInfo("9yiq", "MUSIC", "",""),
                new JadeEffectInfo("10enen", "MUSIC", "",""),
                new JadeEffectInfo("11omo", "MUSIC", "","")
        };
    }
}
