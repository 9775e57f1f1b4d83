/*
 * Lists fourteen sound-effect keys for scene 19, all of kind MUSIC. Four entries (memory_2,
 * put_down_photos_1, action_4, zoom_14) give an explicit path, /audio/effect/ plus the key and
 * .mp3. The other ten leave the path empty, as every scene 18 entry does.
 */
package com.obmebex.ai.obteno.game.t.scene19;

import com.obmebex.gdx.jade.JadeEffectInfo;

/** 游戏音效配置. */
public class EffectInfo extends JadeEffectInfo {

    /**
     * 游戏音效配置.
     */
    public EffectInfo() {
        // The last string is empty in every entry.
        data = new JadeEffectInfo[]{

                new JadeEffectInfo("memory_2", "MUSIC", "/audio/effect/memory_2.mp3", ""),
                new JadeEffectInfo("turtle_in", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos_1", "MUSIC", "/audio/effect/put_down_photos_1.mp3", ""),
                new JadeEffectInfo("thief_in", "MUSIC", "", ""),
                new JadeEffectInfo("thief_effect_1", "MUSIC", "", ""),
                new JadeEffectInfo("light_finish", "MUSIC", "", ""),
                new JadeEffectInfo("action_4", "MUSIC", "/audio/effect/action_4.mp3", ""),
                new JadeEffectInfo("thief_effect_2", "MUSIC", "", ""),
                new JadeEffectInfo("thief_out", "MUSIC", "", ""),
                new JadeEffectInfo("turtle_shake", "MUSIC", "", ""),
                new JadeEffectInfo("zoom_14", "MUSIC", "/audio/effect/zoom_14.mp3", ""),
                new JadeEffectInfo("4huiyi", "MUSIC", "", ""),
                new JadeEffectInfo("5chuangru", "MUSIC", "", ""),
                new JadeEffectInfo("6ai", "MUSIC", "", "")
        };
    }

}
