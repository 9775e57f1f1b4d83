/*
 * Registers six MUSIC effects for scene 26; only bg_idle_forest_1 names an audio file.
 */
package com.obmebex.ai.obteno.game.u.scene26;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("walk_in", "MUSIC", "", ""),
                new JadeEffectInfo("book_open", "MUSIC", "", ""),
                new JadeEffectInfo("bubble", "MUSIC", "", ""),

                new JadeEffectInfo("18lih", "MUSIC", "", ""),
                new JadeEffectInfo("19haodu", "MUSIC", "", ""),
        };
    }
}
