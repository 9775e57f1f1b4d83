/*
 * Lists the sound effects of scene 11 as JadeEffectInfo entries, each an id, the kind "MUSIC" and
 * two empty strings, stored in the inherited data array when the constructor runs.
 */
package com.obmebex.ai.obteno.game.e.scene11;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    /**
     * Every entry shares the kind "MUSIC" and the two empty strings, so the id is the only field
     * that sets entries apart.
     */
    public EffectInfo() {
        // @formatter:off
		data = new JadeEffectInfo[] {
				new JadeEffectInfo("transition_in", "MUSIC", "", ""),
				new JadeEffectInfo("egg_throw", "MUSIC", "", ""),
				new JadeEffectInfo("paper_in", "MUSIC", "", ""),
				new JadeEffectInfo("paper_out", "MUSIC", "", ""),
				new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),
                new JadeEffectInfo("bubble_1", "MUSIC", "", ""),
                new JadeEffectInfo("bubble_2", "MUSIC", "", ""),
                new JadeEffectInfo("bubble_3", "MUSIC", "", ""),
                new JadeEffectInfo("bubble_4", "MUSIC", "", ""),
                new JadeEffectInfo("welcome", "MUSIC", "", ""),
                new JadeEffectInfo("what", "MUSIC", "", ""),
                new JadeEffectInfo("but", "MUSIC", "", ""),
                new JadeEffectInfo("egglook", "MUSIC", "", ""),
                new JadeEffectInfo("wait", "MUSIC", "", ""),
                new JadeEffectInfo("letsgo", "MUSIC", "", ""),
		};
		// @formatter:on
    }
}
