/*
 * Lists the sound effects of scene q.scene00b by key, kind, path and note; QScene00bWorld.start
 * requests "light_idle" by key.
 */
package com.obmebex.ai.obteno.game.q.scene00b;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音效
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[]{
                // 背景循环声
                new JadeEffectInfo("light_idle", "MUSIC", "/audio/effect/light_idle.mp3", "背景循环"),
                new JadeEffectInfo("walk_out", "MUSIC", "", ""),
                new JadeEffectInfo("2nikan", "MUSIC", "", ""),
        };
    }

}
