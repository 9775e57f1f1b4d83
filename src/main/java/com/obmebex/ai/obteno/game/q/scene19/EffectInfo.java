/*
 * Lists the music and effect keys this scene can play, with a file path and a description for
 * each. The world starts "bg_idle_forest_1" by this key through createAudio.
 */
package com.obmebex.ai.obteno.game.q.scene19;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Only "bg_idle_forest_1" and "action_4" carry a file path. The other entries leave the
        // path and the description empty.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("walk_in", "MUSIC", "", ""),
                new JadeEffectInfo("action_4", "MUSIC", "/audio/effect/action_4.mp3", ""),
                new JadeEffectInfo("bubble", "MUSIC", "", ""),
                new JadeEffectInfo("6yaogansha", "MUSIC", "", ""),
                new JadeEffectInfo("7wenxia", "MUSIC", "", ""),
                new JadeEffectInfo("8wenhao", "MUSIC", "", ""),
                new JadeEffectInfo("9yinwei", "MUSIC", "", ""),
                new JadeEffectInfo("10soga", "MUSIC", "", ""),
                new JadeEffectInfo("11zaiqu", "MUSIC", "", ""),
        };
    }
}
