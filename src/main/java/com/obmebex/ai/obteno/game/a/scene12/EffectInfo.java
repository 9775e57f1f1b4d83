/*
 * Lists the sound cues for this scene in the inherited data array. Most entries are short cues
 * tied by a tag to one or more cutscenes. The rest are a background effect with a file path and
 * three cutscene entries named like the stages that AScene12World starts.
 */
package com.obmebex.ai.obteno.game.a.scene12;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 游戏所需的音效资源。
 */
public class EffectInfo extends JadeEffectInfo {

	/**
	 * The cue entries are grouped by the cutscene named in their first tag, though later entries
	 * mix the groups.
	 */
	public EffectInfo() {
		// Each entry holds a key, the kind MUSIC, a file path, a flag and a two-element tag array.
		// The cue entries have an empty path, a false flag and a first tag of the form
		// audio.cutscene_N. The audio part matches the Spine asset key in AssetInfo. action_ba and
		// spin_3 put all three names in one comma-separated string. bg_idle_water_4 is the only
		// entry with a file path, and its second tag reads "background loop"; it is the key start
		// passes to createAudio. Its flag and the flags of the cutscene entries are true.
		data = new JadeEffectInfo[] {
				new JadeEffectInfo("ending", "MUSIC", "", false,
						new String[] { "audio.cutscene_3", "" }),
				new JadeEffectInfo("elder", "MUSIC", "", false,
						new String[] { "audio.cutscene_3", "" }),
				new JadeEffectInfo("guard", "MUSIC", "", false,
						new String[] { "audio.cutscene_3", "" }),
				new JadeEffectInfo("tired", "MUSIC", "", false,
						new String[] { "audio.cutscene_3", "" }),
				new JadeEffectInfo("ant", "MUSIC", "", false,
						new String[] { "audio.cutscene_3", "" }),

				new JadeEffectInfo("surprise", "MUSIC", "", false,
						new String[] { "audio.cutscene_2", "" }),
				new JadeEffectInfo("queen", "MUSIC", "", false,
						new String[] { "audio.cutscene_2", "" }),
				new JadeEffectInfo("look", "MUSIC", "", false,
						new String[] { "audio.cutscene_2", "" }),

				new JadeEffectInfo("sharp", "MUSIC", "", false,
						new String[] { "audio.cutscene_1", "" }),
				new JadeEffectInfo("wow", "MUSIC", "", false,
						new String[] { "audio.cutscene_1", "" }),

				new JadeEffectInfo("arrive", "MUSIC", "", false,
						new String[] { "audio.cutscene_1", "" }),
				new JadeEffectInfo("cart_in", "MUSIC", "", false,
						new String[] { "audio.cutscene_3", "" }),
				new JadeEffectInfo("walk_1", "MUSIC", "", false,
						new String[] { "audio.cutscene_2", "" }),
				new JadeEffectInfo("transition_out", "MUSIC", "", false,
						new String[] { "audio.cutscene_3", "" }),
				new JadeEffectInfo("walk_3", "MUSIC", "", false,
						new String[] { "audio.cutscene_3", "" }),
				new JadeEffectInfo("hint", "MUSIC", "", false,
						new String[] { "audio.cutscene_3", "" }),
				new JadeEffectInfo("walk_2", "MUSIC", "", false,
						new String[] { "audio.cutscene_3", "" }),
				new JadeEffectInfo("action_ba", "MUSIC", "", false,
						new String[] { "audio.cutscene_1,audio.cutscene_2,audio.cutscene_3", "" }),
				new JadeEffectInfo("spin_3", "MUSIC", "", false,
						new String[] { "audio.cutscene_1,audio.cutscene_2,audio.cutscene_3", "" }),
				new JadeEffectInfo("bubble", "MUSIC", "", false,
						new String[] { "audio.cutscene_1", "" }),
				new JadeEffectInfo("spin_14", "MUSIC", "", false,
						new String[] { "audio.cutscene_1", "" }),
				new JadeEffectInfo("transition_in", "MUSIC", "", false,
						new String[] { "audio.cutscene_1", "" }),

				/** 背景音效 **/
				new JadeEffectInfo("bg_idle_water_4", "MUSIC", "/audio/effect/bg_idle_water_4.mp3",
						true, new String[] { "", "背景循环" }),
				
				/** 剧情音效 **/
				new JadeEffectInfo("cutscene_1", "MUSIC", "",
						true, new String[] { "", "" }),
				new JadeEffectInfo("cutscene_2", "MUSIC", "",
						true, new String[] { "", "" }),
				new JadeEffectInfo("cutscene_3", "MUSIC", "",
						true, new String[] { "", "" })
				

		};

	}
}
