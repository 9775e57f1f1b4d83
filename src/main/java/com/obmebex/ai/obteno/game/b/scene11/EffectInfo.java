/*
 * Lists scene 11's sound effects in the five-argument entry form: key, kind, path, a flag and a
 * two-slot String array. Every entry is typed MUSIC. Entries with a file path, apart from
 * door_open_16, leave the first slot empty and put a note in the second. Entries without a path
 * instead name one or more comma-separated targets in the first slot, such as "audio.cutscene_2"
 * or "scene.card_1_match,scene.card_2_match". The prefixes of those targets match asset keys in
 * AssetInfo.
 */
package com.obmebex.ai.obteno.game.b.scene11;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * The flag follows the first slot in this list. Each entry that names an "audio." target has it
 * false. Every other entry has it true, including the plain cutscene_1 to cutscene_4 targets and
 * all "scene." targets.
 */
public class EffectInfo extends JadeEffectInfo {
	/**
	 * Some notes tie timing to voice ids in this package's VoiceInfo. 1can starts with the English
	 * in b_scene11_2_policebigb, 2found with b_scene11_7_policebigb, 3good with
	 * b_scene11_11_policesmallb, and 4here with the "over here" English in b_scene11_13_z. Each
	 * ends when its sound finishes. Renaming those voice ids leaves these notes pointing at
	 * nothing.
	 */
	public EffectInfo() {
		// Other notes give play points. The bgm starts at game start and fades out at game end.
		// wrong_answer_8 and wrong_answer_5 are random picks 1 and 2 for the shake after a wrong
		// choice. touch_down_8 is the tap on an item in the box, and touch_down_5 the tap that
		// drags the footprint lamp; light loops while the lamp is dragged. touch_down_paper and
		// wrong_answer_3 go with tapping a lifting sheet and with its wrong shake. Targets repeat
		// across entries, so audio.cutscene_3 is named by transition_in_4, jump, come_up, action_4
		// and 5goodjob.
		data = new JadeEffectInfo[] {
				new JadeEffectInfo(
						"bgm_v1_280",
						"MUSIC",
						"/audio/bgm/bgm_v1_280.mp3",
						true,
						new String[] {
								"",
								"游戏开始放，游戏结束渐隐消失",
						}
				),
				new JadeEffectInfo(
						"transition_in",
						"MUSIC",
						"",
						false,
						new String[] {
								"audio.cutscene_1",
								"",
						}
				),
				new JadeEffectInfo(
						"touch_down_8",
						"MUSIC",
						"/audio/effect/touch_down_8.mp3",
						true,
						new String[] {
								"",
								"点击选择箱子里的东西",
						}
				),
				new JadeEffectInfo(
						"wrong_answer_8",
						"MUSIC",
						"/audio/effect/wrong_answer_8.mp3",
						true,
						new String[] {
								"",
								"错误摇一摇：随机1",
						}
				),
				new JadeEffectInfo(
						"wrong_answer_5",
						"MUSIC",
						"/audio/effect/wrong_answer_5.mp3",
						true,
						new String[] {
								"",
								"错误摇一摇：随机2",
						}
				),
				new JadeEffectInfo(
						"touch_down_5",
						"MUSIC",
						"/audio/effect/touch_down_5.mp3",
						true,
						new String[] {
								"",
								"点击拖动足迹灯",
						}
				),
				new JadeEffectInfo(
						"transition_in_1",
						"MUSIC",
						"",
						false,
						new String[] {
								"audio.cutscene_2",
								"",
						}
				),
				new JadeEffectInfo(
						"tool_match_foot_2",
						"MUSIC",
						"",
						true,
						new String[] {
								"scene.tool_match_foot_1,scene.tool_match_foot_2",
								"",
						}
				),
				new JadeEffectInfo(
						"card_1_match",
						"MUSIC",
						"",
						true,
						new String[] {
								"scene.card_1_match,scene.card_2_match",
								"",
						}
				),
				new JadeEffectInfo(
						"transition_in_3",
						"MUSIC",
						"",
						false,
						new String[] {
								"audio.cutscene_4",
								"",
						}
				),
				new JadeEffectInfo(
						"card_1_bag",
						"MUSIC",
						"",
						true,
						new String[] {
								"scene.card_1_bag,scene.card_2_bag",
								"",
						}
				),
				new JadeEffectInfo(
						"card_1_in",
						"MUSIC",
						"",
						true,
						new String[] {
								"scene.card_1_in,scene.card_2_in",
								"",
						}
				),
				new JadeEffectInfo(
						"scanning",
						"MUSIC",
						"",
						false,
						new String[] {
								"audio.cutscene_2",
								"",
						}
				),
				new JadeEffectInfo(
						"down",
						"MUSIC",
						"",
						false,
						new String[] {
								"audio.cutscene_4",
								"",
						}
				),
				new JadeEffectInfo(
						"transition_in_4",
						"MUSIC",
						"",
						false,
						new String[] {
								"audio.cutscene_3",
								"",
						}
				),
				new JadeEffectInfo(
						"light",
						"MUSIC",
						"",
						true,
						new String[] {
								"",
								"拖住灯找脚印，循环",
						}
				),
				new JadeEffectInfo(
						"put_down_photos",
						"MUSIC",
						"",
						false,
						new String[] {
								"audio.cutscene_1,audio.cutscene_2",
								"",
						}
				),
				new JadeEffectInfo(
						"jump",
						"MUSIC",
						"",
						false,
						new String[] {
								"audio.cutscene_3",
								"",
						}
				),
				new JadeEffectInfo(
						"come_up",
						"MUSIC",
						"",
						false,
						new String[] {
								"audio.cutscene_3",
								"",
						}
				),
				new JadeEffectInfo(
						"door_open_16",
						"MUSIC",
						"/audio/effect/door_open_16.mp3",
						false,
						new String[] {
								"audio.cutscene_1",
								"",
						}
				),
				new JadeEffectInfo(
						"jump_1",
						"MUSIC",
						"",
						false,
						new String[] {
								"audio.cutscene_1,audio.cutscene_2,audio.cutscene_4",
								"",
						}
				),
				new JadeEffectInfo(
						"action_4",
						"MUSIC",
						"",
						false,
						new String[] {
								"audio.cutscene_1,audio.cutscene_2,audio.cutscene_3,audio.cutscene_4",
								"",
						}
				),
				new JadeEffectInfo(
						"touch_down_paper",
						"MUSIC",
						"/audio/effect/touch_down_paper.mp3",
						true,
						new String[] {
								"",
								"点击提取片",
						}
				),
				new JadeEffectInfo(
						"wrong_answer_3",
						"MUSIC",
						"/audio/effect/wrong_answer_3.mp3",
						true,
						new String[] {
								"",
								"提取片错误摇一摇",
						}
				),
				new JadeEffectInfo(
						"1can",
						"MUSIC",
						"",
						true,
						new String[] {
								"",
								"b_scene11_2_policebigb中，英文开始时开始，音效放完自动结束",
						}
				),
				new JadeEffectInfo(
						"2found",
						"MUSIC",
						"",
						true,
						new String[] {
								"",
								"b_scene11_7_policebigb开始时开始，音效放完自动结束",
						}
				),
				new JadeEffectInfo(
						"3good",
						"MUSIC",
						"",
						true,
						new String[] {
								"",
								"b_scene11_11_policesmallb开始时开始，音效放完自动结束",
						}
				),
				new JadeEffectInfo(
						"4here",
						"MUSIC",
						"",
						true,
						new String[] {
								"",
								"b_scene11_13_z中，英文（over here）开始时开始，音效放完自动结束",
						}
				),
				new JadeEffectInfo(
						"5goodjob",
						"MUSIC",
						"",
						false,
						new String[] {
								"audio.cutscene_3",
								"",
						}
				),
				new JadeEffectInfo(
						"cutscene_1",
						"MUSIC",
						"",
						true,
						new String[] {
								"cutscene_1",
								"",
						}
				),
				new JadeEffectInfo(
						"cutscene_2",
						"MUSIC",
						"",
						true,
						new String[] {
								"cutscene_2",
								"",
						}
				),
				new JadeEffectInfo(
						"cutscene_3",
						"MUSIC",
						"",
						true,
						new String[] {
								"cutscene_3",
								"",
						}
				),
				new JadeEffectInfo(
						"cutscene_4",
						"MUSIC",
						"",
						true,
						new String[] {
								"cutscene_4",
								"",
						}
				),
		};
	}
}
