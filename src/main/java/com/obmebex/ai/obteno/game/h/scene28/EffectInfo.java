/*
 * Lists the sound effects of scene 28 as JadeEffectInfo records, each holding a key, a kind, a
 * path and a note, stored in the inherited data array when the constructor runs.
 */
package com.obmebex.ai.obteno.game.h.scene28;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo () {
        // Every entry here is of kind MUSIC with an empty note, and only zoom_5 and zoom_4 give a
        // path, both under /audio/effect/; scene 29 keeps its own table, which mixes the MUSIC and
        // SOUND kinds.
        data = new JadeEffectInfo[]{

				new JadeEffectInfo("zoom_5", "MUSIC", "/audio/effect/zoom_5.mp3",
						""),

                new JadeEffectInfo("transition_in", "MUSIC", "",
                        ""),

				new JadeEffectInfo("put_down_photos", "MUSIC", "",
						""),

				new JadeEffectInfo("action_4", "MUSIC", "",
						""),

				new JadeEffectInfo("action_5", "MUSIC", "",
						""),

				new JadeEffectInfo("hippo_action_1", "MUSIC", "",
						""),

				new JadeEffectInfo("hippo_action_2", "MUSIC", "",
						""),

				new JadeEffectInfo("paper_in", "MUSIC", "",
						""),

				new JadeEffectInfo("guard_action_1", "MUSIC", "",
						""),

				new JadeEffectInfo("guard_action_2", "MUSIC", "",
						""),

				new JadeEffectInfo("guard_action_3", "MUSIC", "",
						""),

				new JadeEffectInfo("guard_action_4", "MUSIC", "",
						""),

				new JadeEffectInfo("zoom_4", "MUSIC", "/audio/effect/zoom_4.mp3",
						""),

				new JadeEffectInfo("1look", "MUSIC", "",
						""),

				new JadeEffectInfo("2how", "MUSIC", "",
						""),

				new JadeEffectInfo("3haha", "MUSIC", "",
						""),

				new JadeEffectInfo("4close", "MUSIC", "",
						""),

				new JadeEffectInfo("5fight", "MUSIC", "",
						""),

				new JadeEffectInfo("walk_hippo", "MUSIC", "",
						""),

        };
    }
}
