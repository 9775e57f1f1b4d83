/*
 * Declares the scene's sound effects, each with a key, a MUSIC or SOUND kind, a file path and a
 * note.
 */
package com.obmebex.ai.obteno.game.x.scene21;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo{

    public EffectInfo() {
        // The transition_in entry has no path and no note, unlike the other three entries.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环"),
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("walk_idle", "SOUND", "walk_idle.wav", "走路，循环：动作停音效就停"),
                new JadeEffectInfo("celebrate_7", "MUSIC", "/audio/effect/celebrate_7.mp3", "到终点瞬间播放"),
        };

    }
}
