/*
 * Lists scene 00a's sound effects as id, kind, path and note; WScene00aWorld.start plays
 * "bg_idle_forest_1" by its id.
 */
package com.obmebex.ai.obteno.game.w.scene00a;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 效果描述文件.
 */
public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        // "walk_out" has an empty path and note.
        data = new JadeEffectInfo[] {
            // MUSIC
            new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
            new JadeEffectInfo("walk_out", "MUSIC", "", ""),
            new JadeEffectInfo("zoom_21", "MUSIC", "/audio/effect/zoom_21.mp3", ""),
        };
    }
}
