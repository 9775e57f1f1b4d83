/*
 * Lists scene 23's sound effects; as in scene 22, bg_idle_water is the only entry with a file path
 * and label, and this scene adds card and walk-in effect keys.
 */
package com.obmebex.ai.obteno.game.r.scene23;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音效
 *
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // bg_idle_water is the key RScene23World.start hands to createAudio; the other nine keys
        // have blank path and label fields and are not referenced by name in RScene23World.
        data = new JadeEffectInfo[]{
                // 环境音效
                new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环"),

                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),
                new JadeEffectInfo("card_move_1", "MUSIC", "", ""),
                new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("walk_in", "MUSIC", "", ""),
                new JadeEffectInfo("1zhongyu", "MUSIC", "", ""),
                new JadeEffectInfo("2xinkap", "MUSIC", "", ""),
                new JadeEffectInfo("3kapshoux", "MUSIC", "", "")
        };

    }

}
