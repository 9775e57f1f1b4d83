/*
 * Lists six sound effects for scene 39, each entry a key, the kind MUSIC and a path.
 * YScene39World.start plays bg_idle_forest_1 by this key, so the two names must stay in step.
 */
package com.obmebex.ai.obteno.game.y.scene39;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo () {
        this.data = new JadeEffectInfo[] {
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", ""),
                new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
                new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),
                new JadeEffectInfo("walk_out", "MUSIC", "", ""),
                new JadeEffectInfo("magic_appear_12", "MUSIC", "/audio/effect/magic_appear_12.mp3", ""),
                new JadeEffectInfo("magic_tp_1", "MUSIC", "/audio/effect/magic_tp_1.mp3", "")
        };
    }
}
