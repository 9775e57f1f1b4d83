/*
 * Builds the scene's voice table, an array of JadeVoiceInfo entries stored in the inherited data
 * field. Each entry is keyed by a clip name like those TScene23World passes to talk and
 * playTalkAudio.
 */
package com.obmebex.ai.obteno.game.t.scene23;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// A clip name in TScene23World must match a key here character for character. The fifth
		// argument is "game" for clips played when a round opens (t_scene23_3, 4, 5, 7 and 8). It
		// is "hint" for the idle clips t_scene23_6 and t_scene23_9, and "responses" for tap
		// feedback such as the wrong-tap lines. Entries whose fifth argument is empty carry "1" or
		// "2" as the first element of the trailing array.
		this.data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("t_scene23_1_turtlepriest", "", "key of time，就藏在这面墙里。", "", "", new String[] { "1", "", "老头", "" }),
				new JadeVoiceInfo("t_scene23_2_z", "", "哇！墙上有好多图案。Look at all the patterns.", "", "", new String[] { "1", "", "mia", "" }),
				new JadeVoiceInfo("t_scene23_3_turtlepriest", "", "是的，你们先在这些图案里，找到所有代表庙，/tt/temple，的图案。", "", "game", new String[] { "", "", "老头", "" }),
				new JadeVoiceInfo("t_scene23_4_yangyang", "", "好的，Let's give it a try!", "", "game", new String[] { "", "", "ben", "" }),
				new JadeVoiceInfo("t_scene23_5_yangyang", "[name]p1", "___来把墙上代表庙，temple，的图案都找出来。Find all the temple pictures on the wall!", "", "game", new String[] { "", "", "ben", "" }),
				new JadeVoiceInfo("t_scene23_6_yangyang", "[name]p1", "___把墙上代表庙，temple，的图案都找出来。Let’s find all the temple pictures!", "", "hint", new String[] { "", "", "ben", "" }),
				new JadeVoiceInfo("t_scene23_7_turtlepriest", "", "很好，接下来找到所有关于，时间，/tt/time，的图案。", "", "game", new String[] { "", "", "老头", "" }),
				new JadeVoiceInfo("t_scene23_8_yangyang", "p1[name]p2", "好，___来把墙上代表时间，time，的图案也找出来。Now, find all the pictures about time.", "", "game", new String[] { "", "", "ben", "" }),
				new JadeVoiceInfo("t_scene23_9_yangyang", "[name]p1", "___把墙上代表时间，time，的图案都找出来。Find all the pictures about time!", "", "hint", new String[] { "", "", "ben", "" }),
				new JadeVoiceInfo("t_scene23_10_z", "", "看！暗格打开了！We did it! 里面有个盒子。", "", "", new String[] { "2", "", "mia", "" }),
				new JadeVoiceInfo("t_scene23_11_turtlepriest", "", "嗯，key of time，就在这个盒子里。", "", "", new String[] { "2", "", "老头", "" }),
				new JadeVoiceInfo("<tt_temple>", "", "/tt/temple", "", "responses", new String[] { "", "点到正确的每次都报", "合音", "" }),
				new JadeVoiceInfo("t_scene23_game1_wrong1_z", "", "不对哦，这不是，temple，的图案，try another one", "", "responses", new String[] { "", "", "mia", "" }),
				new JadeVoiceInfo("t_scene23_game1_wrong2_z", "", "no no，不对，look carefully", "", "responses", new String[] { "", "", "mia", "" }),
				new JadeVoiceInfo("t_scene23_game1_wrong3_z", "", "nope，这是，time，的图案，try again", "", "responses", new String[] { "", "点到time的图案", "mia", "" }),
				new JadeVoiceInfo("<tt_time>", "", "/tt/time", "", "responses", new String[] { "", "点到正确的每次都报", "合音", "" }),
				new JadeVoiceInfo("t_scene23_game2_wrong1_yangyang", "", "不对哦，这不是代表，time，的图案", "", "responses", new String[] { "", "", "ben", "" }),
				new JadeVoiceInfo("t_scene23_game2_wrong2_yangyang", "", "no no，这个图案不对，try again", "", "responses", new String[] { "", "", "ben", "" }),
				new JadeVoiceInfo("t_scene23_game2_wrong3_yangyang", "", "nope，选的图案不对，look carefully", "", "responses", new String[] { "", "", "ben", "" })
		};
	}
}
