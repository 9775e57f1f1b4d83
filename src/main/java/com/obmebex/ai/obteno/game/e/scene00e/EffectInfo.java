/*
 * Registers the scene's sound effects by key, fifteen entries, all of kind MUSIC.
 */
package com.obmebex.ai.obteno.game.e.scene00e;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Only bg_idle_wind and bg_idle_bird_1 carry a file path, and EScene00eWorld.start loops
        // exactly those two; asr_in is the key the speech stage's prepare action creates, while
        // the other entries keep empty paths.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("aiya", "MUSIC", "", ""),
                new JadeEffectInfo("yes", "MUSIC", "", ""),
                new JadeEffectInfo("asr_in", "MUSIC", "", "asr上来瞬间播放"),
                new JadeEffectInfo("asr_end", "MUSIC", "", ""),
                new JadeEffectInfo("seeyou", "MUSIC", "", ""),
                new JadeEffectInfo("asr_finish", "MUSIC", "", ""),
                new JadeEffectInfo("bg_idle_wind", "MUSIC", "/audio/effect/bg_idle_wind.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环"),
                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("eagle_appear", "MUSIC", "", ""),
                new JadeEffectInfo("yy_jump", "MUSIC", "", ""),
                new JadeEffectInfo("eagle_disappear", "MUSIC", "", ""),
                new JadeEffectInfo("asr_finish_1", "MUSIC", "", ""),
        };
    }

}
