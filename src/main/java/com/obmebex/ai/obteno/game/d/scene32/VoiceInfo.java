/*
 * Script table for scene 32's voice clips, which DScene32World plays by key through talk and
 * playTalkAudio. Each entry holds a key, a bracketed or empty second field, bilingual text, a tag
 * and a five-element array. The array's third element follows the key's speaker suffix, and its
 * fifth is voice_9 throughout.
 */
package com.obmebex.ai.obteno.game.d.scene32;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	/**
	 * The two responses entries share the text "diamond 钻石", and the second one's bracketed field
	 * names the first one's key. GameStep plays only the game1 key, in both rounds.
	 */
	public VoiceInfo() {

		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("d_scene32_1_z", "", "这里有块大石头, 挡住了去路, there is a stone blocking our way!", "", "", new String[] { "1", "", "lily", "", "voice_9" }),
				new JadeVoiceInfo("d_scene32_2_dog", "", "石头上有个戒指的图案，中间好像缺了一块, the picture is missing a piece in the middle.", "", "", new String[] { "1", "", "oscar", "", "voice_9" }),
				
				new JadeVoiceInfo("d_scene32_3_yangyang", "", "嗯，缺少的那块好像是钻石，diamond，的图案。", "", "", new String[] { "1", "", "ethan", "", "voice_9" }),
				
				new JadeVoiceInfo("d_scene32_4_z", "", "看！水里又升起了几块小石头，上面就有钻石，diamond，的图案！", "", "game", new String[] { "", "", "lily", "", "voice_9" }),
				new JadeVoiceInfo("d_scene32_5_yangyang", "[name]p1", "_______来把小石头上钻石，diamond图案的石块，放到大石头上，把戒指的图案补完整吧。Can you complete the ring with the picture of diamond?", "", "game", new String[] { "", "", "ethan", "", "voice_9" }),
				new JadeVoiceInfo("d_scene32_6_yangyang", "[name]p1", "_______来用小石头上钻石，diamond图案的石块，把戒指的图案补完整。Use the diamond on the stone to complete the ring!", "", "hint", new String[] { "", "", "ethan", "", "voice_9" }),
				new JadeVoiceInfo("d_scene32_7_z", "", "看！大石头下沉了一点。", "", "", new String[] { "2", "", "lily", "", "voice_9" }),
				new JadeVoiceInfo("d_scene32_8_z", "", "石头上出现了新的图案，是一个皇冠", "", "", new String[] { "2", "", "lily", "", "voice_9" }),
				new JadeVoiceInfo("d_scene32_9_yangyang", "", "这个皇冠上面也缺少了一个钻石，diamond，的图案, this crown is missing a diamond too!", "", "game", new String[] { "", "", "ethan", "", "voice_9" }),

				new JadeVoiceInfo("d_scene32_10_yangyang", "[name]p1", "_______跟刚才一样，找一找钻石，diamond，图案的小石块，把大石头补完整吧。Can you complete the crown with another picture of diamond?", "", "game", new String[] { "", "", "ethan", "", "voice_9" }),
				new JadeVoiceInfo("d_scene32_11_yangyang", "[name]p1", "_______来用钻石，diamond，图案的小石块，把大石头补完整。Let's use the picture of diamond to complete the crown!", "", "hint", new String[] { "", "", "ethan", "", "voice_9" }),
				new JadeVoiceInfo("d_scene32_12_z", "", "大石头完全沉下去了 ，我们可以通过了。", "", "", new String[] { "3", "", "lily", "", "voice_9" }),
				new JadeVoiceInfo("d_scene32_game1_diamond_yangyang", "", "diamond 钻石", "", "responses", new String[] { "", "", "ethan", "", "voice_9" }),
				new JadeVoiceInfo("d_scene32_game2_diamond_yangyang", "[d_scene32_game1_diamond_yangyang]", "diamond 钻石", "", "responses", new String[] { "", "", "ethan", "", "voice_9" })

		};

	}
}
