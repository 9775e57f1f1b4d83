/*
 * Lists scene28's background music and effect entries by key, each with an audio path and a note.
 */
package com.obmebex.ai.obteno.game.z.scene28;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 背景音乐与音效列表。
 */
public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        // ZScene28World.start plays "bg_idle_forest_1" by key through createAudio.
        this.data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC","/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("run_in", "MUSIC", "", ""),
                new JadeEffectInfo("camera_in", "MUSIC","/audio/effect/camera_in.mp3", ""),

        };
    }
}
