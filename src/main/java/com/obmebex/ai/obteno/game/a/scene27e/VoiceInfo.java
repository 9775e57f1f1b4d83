/*
 * Lists scene 27e's twelve voice lines: an intro, a game prompt, a hint prompt, a story line, and
 * eight short responses. Each JadeVoiceInfo takes an id, a template, the spoken text, two more
 * strings, a flag and a four-string array. The fifth argument is game, hint, story or responses
 * where it is set. The flag is false only for the intro, and the third array item names the voice.
 */
package com.obmebex.ai.obteno.game.a.scene27e;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		super();
		// In the game and hint lines, the ______ in the text stands where [name] sits in the
		// template. In p1[name]p2 it follows the opening phrase, and in [name]p1 it comes first.
		// The responses run five right-answer lines, then angry, then the too-big and too-small
		// lines. The first right line and angry carry a note in their array.
		data = new JadeVoiceInfo[]{
				new JadeVoiceInfo("a_scene27e_2a_yangyang", "",
						"great！我们像这样，按住呼吸圈不要松手，就可以帮，Angry，的小精灵，吹泡泡，把泡泡吹到，跟呼吸圈一样大，就可以了。你准备好了吗？", "", "", false, new String[]{
						"1","动画演示","ethan",""}
				)
				,
				new JadeVoiceInfo("a_scene27e_3_yangyang", "p1[name]p2",
						"我们开始吧。_____按住呼吸圈不要松开，帮助生气， angry 的小精灵深呼吸，吹出一个跟呼吸圈一样大的泡泡。press the breathing circle to blow a bubble.", "", "game", true, new String[]{
						"","","ethan",""}
				)
				,
				new JadeVoiceInfo("a_scene27e_4_yangyang", "[name]p1",
						"_____按住呼吸圈不要松开，帮生气，angry 的小精灵，吹出一个大泡泡。let's press and hold the breathing circle to blow a bubble!", "", "hint", true, new String[]{
						"","","ethan",""}
				)
				,
				new JadeVoiceInfo("a_scene27e_5_yangyang", "", "fantastic！你真棒！", "", "story", true, new String[]{
						"","","ethan",""}
				)
				,
				new JadeVoiceInfo("a_scene27e_game1_right1_fairy", "", "thank you", "", "responses", true, new String[]{
					"","火精灵变成木头以后说","合音",""
				})
				,
				new JadeVoiceInfo("a_scene27e_game1_right2_fairy", "", "weee", "", "responses", true, new String[]{
					"","","合音",""
				})
				,
				new JadeVoiceInfo("a_scene27e_game1_right3_fairy", "", "yay", "", "responses", true, new String[]{
					"","","合音",""
				})
				,
				new JadeVoiceInfo("a_scene27e_game1_right4_fairy", "", "awesome", "", "responses", true, new String[]{
					"","","合音",""
				})
				,
				new JadeVoiceInfo("a_scene27e_game1_right5_fairy", "", "I'm free", "", "responses", true, new String[]{
					"","","合音",""
				})
				,
				new JadeVoiceInfo("<angry_en>", "", "angry", "", "responses", true, new String[]{
					"","没有成功的","合音",""
				})
				,
				new JadeVoiceInfo("a_scene27e_game1_wrongbig_z", "", "太大了", "", "responses", true, new String[]{
					"","","lily",""
				})
				,
				new JadeVoiceInfo("a_scene27e_game1_wrongsmall_z", "", "太小了", "", "responses", true, new String[]{
					"","","lily",""
				})
				,
		};
	}
}
