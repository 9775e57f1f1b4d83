/*
 * Registers the scene's sound cues by filling the inherited data array with JadeEffectInfo rows,
 * every one typed MUSIC. Rows with an mp3 path under /audio leave the first slot of their string
 * pair empty, while most rows with no path list comma-separated prefix.name entries there, using
 * the prefixes audio and scene_3, which are SPINE keys in AssetInfo. The second slot is a
 * free-text note; on the bgm_v1_6 row it names the VoiceInfo keys a_scene13_6_yangyang and
 * a_scene13_17_all.
 */
package com.obmebex.ai.obteno.game.a.scene13;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * Adds no fields or methods; its content is the array the constructor builds.
 */
public class EffectInfo extends JadeEffectInfo {

	/**
	 * Builds a new array on each construction, so each instance holds its own rows.
	 */
	public EffectInfo() {

		// The boolean is false on exactly the rows whose first slot points at audio.cutscene_
		// entries, and true on the rest. The scene_3 rows bundle entries with commas and no
		// spaces: five for puzzle1_match and two for instruction_1. ant_action mixes
		// audio.cutscene_1 and audio.cutscene_4. brush_4 leaves both path and first slot empty and
		// carries only a note. The closing cutscene_1 to cutscene_4 rows are fully empty and share
		// their keys with the suffixes used in the audio.cutscene_ references.
		this.data = new JadeEffectInfo[] {

				new JadeEffectInfo("bgm_v1_6", "MUSIC", "/audio/bgm/bgm_v1_6.mp3", true, new String[] { "",
						"a_scene13_6_yangyang中，人物名字开始时开始，a_scene13_17_all前结束" }),
				new JadeEffectInfo("ending", "MUSIC", "", false, new String[] { "audio.cutscene_4", "" }),
				new JadeEffectInfo("oops", "MUSIC", "", false, new String[] { "audio.cutscene_1", "" }),
				new JadeEffectInfo("sure", "MUSIC", "", false, new String[] { "audio.cutscene_1", "" }),
				new JadeEffectInfo("together", "MUSIC", "", false, new String[] { "audio.cutscene_1", "" }),
				new JadeEffectInfo("bubble", "MUSIC", "", false, new String[] { "audio.cutscene_1", "" }),
				new JadeEffectInfo("ant_action", "MUSIC", "", false, new String[] { "audio.cutscene_1,audio.cutscene_4", "" }),
				new JadeEffectInfo("wood_in", "MUSIC", "", false, new String[] { "audio.cutscene_1", "" }),
				new JadeEffectInfo("brush_in", "MUSIC", "", false, new String[] { "audio.cutscene_1", "" }),
				new JadeEffectInfo("brush_out", "MUSIC", "", false, new String[] { "audio.cutscene_2", "" }),
				new JadeEffectInfo("line", "MUSIC", "", false, new String[] { "audio.cutscene_2", "" }),
				new JadeEffectInfo("select_in", "MUSIC", "", false, new String[] { "audio.cutscene_2", "" }),
				new JadeEffectInfo("wood_finish", "MUSIC", "", false, new String[] { "audio.cutscene_4", "" }),
				new JadeEffectInfo("instruction_1", "MUSIC", "", true,
						new String[] { "scene_3.instruction_1,scene_3.instruction_2", "" }),
				new JadeEffectInfo("puzzle1_match", "MUSIC", "", true,
						new String[] { "scene_3.puzzle1_match,scene_3.puzzle2_match,scene_3.puzzle3_match,scene_3.puzzle4_match,scene_3.puzzle5_match",
						"" }),
				new JadeEffectInfo("puzzle_game_finish", "MUSIC", "", true, new String[] { "scene_3.puzzle_game_finish", "" }),
				new JadeEffectInfo("tool_1_match", "MUSIC", "", true, new String[] { "scene_3.tool_1_match", "" }),
				new JadeEffectInfo("tool_2_match", "MUSIC", "", true, new String[] { "scene_3.tool_2_match", "" }),
				new JadeEffectInfo("tool_in", "MUSIC", "", true, new String[] { "scene_3.tool_in", "" }),
				new JadeEffectInfo("tool_revert", "MUSIC", "", true, new String[] { "scene_3.tool_revert", "" }),

				new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3", true, new String[] { "", "点击电钻" }),
				new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", true, new String[] { "", "电钻错误摇一摇" }),

				new JadeEffectInfo("touch_down_wood_5", "MUSIC", "/audio/effect/touch_down_wood_5.mp3", true, new String[] { "",
						"点击刷子" }),
				new JadeEffectInfo("brush_4", "MUSIC", "", true, new String[] { "", "刷子：循环" }),
				new JadeEffectInfo("touch_down_wood_6", "MUSIC", "/audio/effect/touch_down_wood_6.mp3", true, new String[] { "",
						"点击木板" }),
				new JadeEffectInfo("wrong_answer_4", "MUSIC", "/audio/effect/wrong_answer_4.mp3", true, new String[] { "",
						"木板错误摇一摇" }),
				new JadeEffectInfo("right_answer_31", "MUSIC", "/audio/effect/right_answer_31.mp3", true, new String[] { "",
						"钻好一个洞的瞬间播放" }),

				new JadeEffectInfo("action_ba", "MUSIC", "", false, new String[] { "audio.cutscene_1", "" }),
				new JadeEffectInfo("put_down_photos", "MUSIC", "", false, new String[] { "audio.cutscene_1", "" }),
				new JadeEffectInfo("jump", "MUSIC", "", false, new String[] { "audio.cutscene_1", "" }),
				new JadeEffectInfo("jump_1", "MUSIC", "", false, new String[] { "audio.cutscene_1", "" }),
				new JadeEffectInfo("cutscene_1", "MUSIC", "", true, new String[] { "", "" }),
				new JadeEffectInfo("cutscene_2", "MUSIC", "", true, new String[] { "", "" }),
				new JadeEffectInfo("cutscene_3", "MUSIC", "", true, new String[] { "", "" }),
				new JadeEffectInfo("cutscene_4", "MUSIC", "", true, new String[] { "", "" })

		};
	}
}
