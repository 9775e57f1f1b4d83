/*
 * Lists the sound effects the scene can look up by name; only the first entry gives a file path
 * and label, while the other four leave both empty.
 */
package com.obmebex.ai.obteno.game.j.scene00a;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        data = new JadeEffectInfo[] { new JadeEffectInfo("bg_idle_forest_1", "MUSIC",
                "/audio/effect/bg_idle_forest_1.mp3", "背景循环"), new JadeEffectInfo("yy_run", "MUSIC", "", ""),
                new JadeEffectInfo("yy_out", "MUSIC", "", ""), new JadeEffectInfo("bird_idle", "MUSIC", "", ""),
                new JadeEffectInfo("1bgm", "MUSIC", "", ""), };
    }
}
