/*
 * Lists the sound effects for this scene, every one typed MUSIC with empty trailing fields.
 */
package com.obmebex.ai.obteno.game.g.scene00f;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo () {
        // The match and fail names follow the id + "_match" and id + "_fail" pattern that
        // GScene00fWorld builds for scene_2 track animations, so a slot tagged 2 gives 2_match.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("1_match", "MUSIC", "", ""),
                new JadeEffectInfo("2_match", "MUSIC", "", ""),
                new JadeEffectInfo("3_match", "MUSIC", "", ""),
                new JadeEffectInfo("4_fail", "MUSIC", "", ""),
                new JadeEffectInfo("hint", "MUSIC", "", ""),
                new JadeEffectInfo("2letter_1", "MUSIC", "", ""),
                new JadeEffectInfo("2letter_2", "MUSIC", "", ""),
                new JadeEffectInfo("2letter_3", "MUSIC", "", ""),
                new JadeEffectInfo("game_finish", "MUSIC", "", ""),
        };
    }
}
