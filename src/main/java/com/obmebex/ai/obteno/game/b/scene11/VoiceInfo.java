/*
 * Lists scene 11's voice lines in the seven-argument entry form: id, a second field, spoken text,
 * an empty field, a kind, a flag and a four-slot String array whose third slot holds the speaker.
 * Numbered lines run from 1 to 18 and are followed by replies for game1, game3, game5 and game6,
 * each marked wrong, invalid or fail. The kinds used are empty, game, hint, story and responses.
 * Most texts mix Chinese with an English phrase.
 */
package com.obmebex.ai.obteno.game.b.scene11;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Only four entries have the flag false: ids 1, 4, 15 and 18. Each has an empty kind and one of
 * the numbers "1" to "4" in the first extra slot. Every other entry has the flag true and an empty
 * first slot.
 */
public class VoiceInfo extends JadeVoiceInfo {
	/**
	 * Every entry whose second field is "[name]p1" is a yangyang line whose text opens with a run
	 * of underscores. All of these are of kind hint except id 9, which is game. The game replies
	 * leave that field empty and share the kind "responses".
	 */
	public VoiceInfo() {
		// The notes in this package's effect list time the 1can, 2found, 3good and 4here sounds to
		// ids 2, 7, 11 and 13. Renaming any of these ids leaves those notes stale. Ids 11 and 13
		// carry speakers other than the one on the policebigb lines, and id 7 is the only entry of
		// kind story. Array order follows the id numbers, with the replies placed after id 18.
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo(
						"b_scene11_1_policebigb",
						"",
						"我带来了足迹灯，the footprint detector，",
						"",
						"",
						false,
						new String[] {
								"1",
								"",
								"morgan",
								""
						}
				),
				new JadeVoiceInfo(
						"b_scene11_2_policebigb",
						"",
						"它是方形的，小朋友，你能帮我在箱子里找一找吗？Can you find the footprint detector?",
						"",
						"game",
						true,
						new String[] {
								"",
								"",
								"morgan",
								""
						}
				),
				new JadeVoiceInfo(
						"b_scene11_3_yangyang",
						"[name]p1",
						"_______来找到方形足迹灯吧, find the footprint detector.",
						"",
						"hint",
						true,
						new String[] {
								"",
								"",
								"riley",
								""
						}
				),
				new JadeVoiceInfo(
						"b_scene11_4_policebigb",
						"",
						"well done！",
						"",
						"",
						false,
						new String[] {
								"2",
								"",
								"morgan",
								""
						}
				),
				new JadeVoiceInfo(
						"b_scene11_5_policebigb",
						"",
						"接下来我们试试移动足迹灯, move the detector around, 看看保险箱周围有没有可疑的脚印吧",
						"",
						"game",
						true,
						new String[] {
								"",
								"",
								"morgan",
								""
						}
				),
				new JadeVoiceInfo(
						"b_scene11_6_yangyang",
						"[name]p1",
						"_____试一试移动足迹灯，找到可疑的脚印, move the detector around and find some footprints.",
						"",
						"hint",
						true,
						new String[] {
								"",
								"",
								"riley",
								""
						}
				),
				new JadeVoiceInfo(
						"b_scene11_7_policebigb",
						"",
						"发现了一对脚印, footprints，我们来把它提取出来。",
						"",
						"story",
						true,
						new String[] {
								"",
								"",
								"morgan",
								""
						}
				),
				
				new JadeVoiceInfo(
						"b_scene11_9_yangyang",
						"[name]p1",
						"______你来试一试，把黑色的足迹提取片拖到脚印上面，印出脚印吧。Let's try lifting a footprint.",
						"",
						"game",
						true,
						new String[] {
								"",
								"",
								"riley",
								""
						}
				),
				new JadeVoiceInfo(
						"b_scene11_10_yangyang",
						"[name]p1",
						"______来把黑色的足迹提取片按在脚印上，印出脚印,  collect the footprint.",
						"",
						"hint",
						true,
						new String[] {
								"",
								"",
								"riley",
								""
						}
				),
				new JadeVoiceInfo(
						"b_scene11_11_policesmallb",
						"",
						"做的不错，再来照一照，看看还有没有其他可疑的脚印, let's see if there are any more footprints.",
						"",
						"game",
						true,
						new String[] {
								"",
								"",
								"林晓月",
								""
						}
				),
				
				new JadeVoiceInfo(
						"b_scene11_12_yangyang",
						"[name]p1",
						"_____试一试移动足迹灯，找到可疑的脚印, find the footprints.",
						"",
						"hint",
						true,
						new String[] {
								"",
								"",
								"riley",
								""
						}
				),
				
				new JadeVoiceInfo(
						"b_scene11_13_z",
						"",
						"这里这里，over here! 还有一对可疑脚印，快提取出来。",
						"",
						"game",
						true,
						new String[] {
								"",
								"",
								"casey",
								""
						}
				),
				
				new JadeVoiceInfo(
						"b_scene11_14_yangyang",
						"[name]p1",
						"______来用足迹提取片按在脚印上，提取脚印吧, let's lift this footprint.",
						"",
						"hint",
						true,
						new String[] {
								"",
								"",
								"riley",
								""
						}
				),
				
				new JadeVoiceInfo(
						"b_scene11_15_policebigb",
						"",
						"good job，thank you！",
						"",
						"",
						false,
						new String[] {
								"3",
								"",
								"morgan",
								""
						}
				),
				
				new JadeVoiceInfo(
						"b_scene11_16_policebigb",
						"",
						"来把脚印提取片，都放进证物袋里吧。 let's put them into the evidence bag.",
						"",
						"game",
						true,
						new String[] {
								"",
								"",
								"morgan",
								""
						}
				),
				
				new JadeVoiceInfo(
						"b_scene11_17_yangyang",
						"[name]p1",
						"______来把提取片放进证物袋里面, put the footprints into the evidence bag.",
						"",
						"hint",
						true,
						new String[] {
								"",
								"",
								"riley",
								""
						}
				),
				
				new JadeVoiceInfo(
						"b_scene11_18_policebigb",
						"",
						"脚印都收好了！",
						"",
						"",
						false,
						new String[] {
								"4",
								"",
								"morgan",
								""
						}
				),
				new JadeVoiceInfo(
						"b_scene11_game1_wrong1_yangyang",
						"",
						"no no 这不是足迹灯，look closer",
						"",
						"responses",
						true,
						new String[] {
								"",
								"",
								"riley",
								""
						}
				),
				new JadeVoiceInfo(
						"b_scene11_game1_wrong2_yangyang",
						"",
						"不对哦，要找到方形的足迹灯，try again",
						"",
						"responses",
						true,
						new String[] {
								"",
								"",
								"riley",
								""
						}
				),
				new JadeVoiceInfo(
						"b_scene11_game1_wrong3_yangyang",
						"",
						"nope，这可不是方形的足迹灯，再看看",
						"",
						"responses",
						true,
						new String[] {
								"",
								"",
								"riley",
								""
						}
				),
				new JadeVoiceInfo(
						"b_scene11_game3_invalid1_yangyang",
						"",
						"这不是足迹提取片，再找找，look closer",
						"",
						"responses",
						true,
						new String[] {
								"",
								"",
								"riley",
								""
						}
				),
				new JadeVoiceInfo(
						"b_scene11_game3_wrong1_yangyang",
						"",
						"要把足迹提取片拖到脚印上，再试试，try again",
						"",
						"responses",
						true,
						new String[] {
								"",
								"",
								"riley",
								""
						}
				),
				new JadeVoiceInfo(
						"b_scene11_game3_wrong2_yangyang",
						"",
						"no no 这里不是脚印，再看看，look carefully",
						"",
						"responses",
						true,
						new String[] {
								"",
								"",
								"riley",
								""
						}
				),
				new JadeVoiceInfo(
						"b_scene11_game5_invalid1_yangyang",
						"",
						"no no 这不是足迹提取片，look closer",
						"",
						"responses",
						true,
						new String[] {
								"",
								"",
								"riley",
								""
						}
				),
				new JadeVoiceInfo(
						"b_scene11_game5_wrong1_yangyang",
						"",
						"要把足迹提取片印到脚印上哦，try again",
						"",
						"responses",
						true,
						new String[] {
								"",
								"",
								"riley",
								""
						}
				),
				new JadeVoiceInfo(
						"b_scene11_game5_wrong2_yangyang",
						"",
						"no no 这里不是脚印，try somewhere else",
						"",
						"responses",
						true,
						new String[] {
								"",
								"",
								"riley",
								""
						}
				),
				new JadeVoiceInfo(
						"b_scene11_game6_invalid1_yangyang",
						"",
						"no no 这不是足迹提取片，look again",
						"",
						"responses",
						true,
						new String[] {
								"",
								"",
								"riley",
								""
						}
				),
				new JadeVoiceInfo(
						"b_scene11_game6_fail1_yangyang",
						"",
						"要把足迹提取片放进袋子里，try again",
						"",
						"responses",
						true,
						new String[] {
								"",
								"",
								"riley",
								""
						}
				),
				new JadeVoiceInfo(
						"b_scene11_game6_fail2_yangyang",
						"",
						"no no 这里不是装证据的袋子，look closer",
						"",
						"responses",
						true,
						new String[] {
								"",
								"",
								"riley",
								""
						}
				),
				
		};
	}
}
