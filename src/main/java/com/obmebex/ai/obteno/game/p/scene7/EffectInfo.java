/*
 * Registers the scene 7 sounds as JadeEffectInfo entries keyed by their first argument, each typed
 * MUSIC with a path and a note. PScene7World.start uses the two background keys when it starts its
 * looping ambience through createAudio. Callers find a sound only by that key string, so a renamed
 * entry must be renamed at every call that plays it.
 */
package com.obmebex.ai.obteno.game.p.scene7;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();
        data = new JadeEffectInfo[]{
                // 背景
                new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_boat", "MUSIC", "/audio/effect/bg_idle_boat.mp3", "背景循环"),
                // 互动音效
                new JadeEffectInfo("action_4", "MUSIC", "/audio/effect/action_4.mp3", ""),
                new JadeEffectInfo("action_5", "MUSIC", "/audio/effect/action_5.mp3", ""),
                new JadeEffectInfo("door_open_13", "MUSIC", "/audio/effect/door_open_13.mp3", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "/audio/effect/put_down_photos.mp3", ""),
                new JadeEffectInfo("walk_in", "MUSIC", "", ""),
                new JadeEffectInfo("walk_out", "MUSIC", "", ""),
                new JadeEffectInfo("boat_finish", "MUSIC", "", ""),
                new JadeEffectInfo("zoom_19", "MUSIC", "/audio/effect/zoom_19.mp3", ""),
                // 效果音
                new JadeEffectInfo("1huilaila", "MUSIC", "", ""),
                new JadeEffectInfo("2taihaole", "MUSIC", "", ""),
        };
    }

}
