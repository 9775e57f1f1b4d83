/*
 * Lists the sound effects of scene q.scene00a, each as key, kind, file path and note.
 */
package com.obmebex.ai.obteno.game.q.scene00a;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音效
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // QScene00aWorld.start passes "light_idle" to createAudio, so that key must stay in this
        // table.
        data = new JadeEffectInfo[]{
                // 背景循环声
                new JadeEffectInfo("light_idle", "MUSIC", "/audio/effect/light_idle.mp3", "背景循环"),
                new JadeEffectInfo("put_down_photos_1", "MUSIC", "/audio/effect/put_down_photos_1.mp3", ""),
                new JadeEffectInfo("zoom_15", "MUSIC", "", ""),
                new JadeEffectInfo("1omo", "MUSIC", "", ""),
         };
    }

}
