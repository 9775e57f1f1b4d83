/*
 * Lists the sound effects of the m.scene0a scene as twelve MUSIC entries, each with a name, a file
 * path and a note; only the first has a path and a note.
 */
package com.obmebex.ai.obteno.game.m.scene0a;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// bg_idle_people_2, whose note reads background loop, is the name MScene0aWorld.start
		// passes to createSoundNamed and then loops, so the two names must stay in step.
		data = new JadeEffectInfo[]{
            new JadeEffectInfo("bg_idle_people_2", "MUSIC", "/audio/effect/bg_idle_people_2.mp3", "背景循环"),
            new JadeEffectInfo("action_4", "MUSIC", "", ""),
            new JadeEffectInfo("action_5", "MUSIC", "", ""),
            new JadeEffectInfo("transition_in", "MUSIC", "", ""),
            new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
            new JadeEffectInfo("idle_action", "MUSIC", "", ""),
            new JadeEffectInfo("bubble_1", "MUSIC", "", ""),
            new JadeEffectInfo("bubble_2", "MUSIC", "", ""),
            new JadeEffectInfo("1arrive", "MUSIC", "", ""),
            new JadeEffectInfo("2look", "MUSIC", "", ""),
            new JadeEffectInfo("3fuluokaluo", "MUSIC", "", ""),
            new JadeEffectInfo("4this", "MUSIC", "", "")
        };
	}

}
