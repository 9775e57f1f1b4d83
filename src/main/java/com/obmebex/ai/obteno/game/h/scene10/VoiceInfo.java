/*
 * Fills the inherited data array with the scene10 voice lines, one JadeVoiceInfo per clip, each
 * built from a clip key, a pattern, display text, an empty field, a category and a four-element
 * string array.
 */
package com.obmebex.ai.obteno.game.h.scene10;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// The category is empty for narration rows and is game, hint or responses for task rows.
		// Only rows whose text holds an underscore blank carry a [name] pattern in the second
		// field. The first array element is a number string on several narration rows, and the
		// third is a lower-case label. The three responses rows share the game2_wrong prefix and
		// are numbered 1 to 3.
		this.data = new JadeVoiceInfo[] {
				new JadeVoiceInfo ("h_scene10_1_bigh", "", "这里就是冠军马的马房了。", "", "", new String[] {"1", "", "mona", ""}),
				new JadeVoiceInfo ("h_scene10_3_yangyang", "p1[name]p2", "好，_____，我们一起来召唤魔法相机，跟我说 , /kkk/ camera。", "", "game", new String[] {"", "", "ben", ""}),
				new JadeVoiceInfo ("h_scene10_4_yangyang", "[name]p1", "____现在来点一点，camera，拍几张照片吧, can you tap the magic camera to take photos of the stall?", "", "game", new String[] {"", "", "ben", ""}),
				new JadeVoiceInfo ("h_scene10_5_yangyang", "[name]p1", "____来点一点，camera，拍照片, tap the camera to take photos.", "", "hint", new String[] {"", "", "ben", ""}),
				new JadeVoiceInfo ("h_scene10_5a_z", "", "look！We got four photos.", "", "", new String[] {"", "", "lily", ""}),
				new JadeVoiceInfo ("h_scene10_5b_yangyang", "p1[name]p2", "嗯，____来找一找，哪张照片上有，horse，的线索。Let's find the photo with clues of the champion horse.", "", "game", new String[] {"", "", "ben", ""}),
				new JadeVoiceInfo ("h_scene10_5c_yangyang", "[name]p1", "____找到跟，horse，有关的那张照片。Can you find the photo with clues of the champion horse？", "", "hint", new String[] {"", "", "ben", ""}),// 提示语音
				new JadeVoiceInfo ("h_scene10_6_z", "", "found it！这张照片拍到了/hhh/horse，马。", "", "", new String[] {"3", "", "lily", ""}),
				new JadeVoiceInfo ("h_scene10_6a_yangyang", "", "还有只刺猬，/hhh/hedgehog，牵着它。", "", "", new String[] {"3", "", "ben", ""}),
				new JadeVoiceInfo ("h_scene10_7_smallh", "", "是hedgehog饲养员!", "", "", new String[] {"3", "", "nina", ""}),
				new JadeVoiceInfo ("h_scene10_8_bigh", "", "我们现在就去问问它。", "", "", new String[] {"3", "", "mona", ""}),
				new JadeVoiceInfo ("h_scene10_game2_wrong1_yangyang" ,"" , "no no，这张照片不对，look again。","","responses",new String[]{"","","ben",""}),
				new JadeVoiceInfo ("h_scene10_game2_wrong2_yangyang" ,"" , "nope，这张照片没有，horse，的线索，look carefully","","responses",new String[]{"","","ben",""}),
				new JadeVoiceInfo ("h_scene10_game2_wrong3_yangyang" ,"" , "不对哦，这上面没有，horse，try another one","","responses",new String[]{"","","ben",""})
		};
	}

}
