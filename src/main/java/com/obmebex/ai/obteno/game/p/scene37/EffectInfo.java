/*
 * Declares the sound effects and music for scene 37 as a constructor-built array of entries, each
 * with a key, a playback type, a path and a free-text note. Every entry here uses the MUSIC type,
 * and PScene37World.start plays bg_idle_snow by its key.
 */
package com.obmebex.ai.obteno.game.p.scene37;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Six entries give an mp3 path under /audio/effect/ and the rest pass an empty path
        // string; only bg_idle_snow has a note.
        data = new JadeEffectInfo[]{
                // AUTO-GEN-START

                // @formatter:off
                new JadeEffectInfo("bg_idle_snow", "MUSIC", "/audio/effect/bg_idle_snow.mp3", "背景循环"),
                new JadeEffectInfo("action_4", "MUSIC", "/audio/effect/action_4.mp3", ""),
                new JadeEffectInfo("action_5", "MUSIC", "/audio/effect/action_5.mp3", ""),
                new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),
                new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
                new JadeEffectInfo("penguin_action_1", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "/audio/effect/put_down_photos.mp3", ""),
                new JadeEffectInfo("walk_in", "MUSIC", "", ""),
                new JadeEffectInfo("yy_action", "MUSIC", "/audio/effect/yy_action.mp3", ""),
                new JadeEffectInfo("1shitamen", "MUSIC", "", ""),
                new JadeEffectInfo("2kapianchuxian", "MUSIC", "", ""),
                new JadeEffectInfo("3kapianxiaoshi", "MUSIC", "", ""),
                new JadeEffectInfo("4huanlezhuanchang", "MUSIC", "", ""),
                // @formatter:on

                // AUTO-GEN-END
        };
    }

}
