/*
 * Declares the second dialogue's voice lines. Paired English and Chinese story lines come first,
 * then two "game" prompts, then four "response" entries for word practice. Every entry passes an
 * id, a second field, the shown text, an empty field, a category, and a four-string array with
 * only its third slot set. In the game prompts the second field holds a pattern with "[name]", and
 * their text carries a ____ blank.
 */
package com.obmebex.ai.obteno.game.o.dialogue2;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
	public VoiceInfo() {
		// Unlike the first dialogue, this one adds a sixth story line suggesting hand or leg in
		// place of throat. The last three story ids are the ones ODialogue2World sets as
		// finalAudios. The sentence response has no mp3 path, unlike my, throat and hurts.
		data = new JadeVoiceInfo[]{
				new JadeVoiceInfo("o_dialogue2_1_yangyang", "", "My throat hurts.", "", "story", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("o_dialogue2_1a_yangyang", "", "我喉咙痛。", "", "story", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("o_dialogue2_2_yangyang", "p1[name]p2", "right! ____跟我说，My throat hurts.", "", "game",new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("o_dialogue2_3_yangyang", "[name]p1", "____跟我说，My throat hurts.", "", "game",new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("o_dialogue2_4_chicken", "", "Say “ahh\" please.", "", "story", new String[]{"", "", "dora", ""}),
				new JadeVoiceInfo("o_dialogue2_4a_chicken", "", "请说“啊~~”", "", "story", new String[]{"", "", "dora", ""}),
				new JadeVoiceInfo("o_dialogue2_5_yangyang", "", "你学会了吗？当你觉得喉咙很痛的时候，可以说：", "", "story",new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("o_dialogue2_5a_yangyang", "", "My throat hurts. 我喉咙痛。", "", "story",new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("o_dialogue2_6_yangyang", "", "这里的，喉咙 throat， 还可以替换成，手 hand，或者，腿 leg，可以说：my hand hurts.", "", "story",new String[]{"", "", "adam", ""}),

				new JadeVoiceInfo("o_dialogue2_game1_my", "/audio/voice/dialogue/my.mp3", "my 我的", "", "response",new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("o_dialogue2_game1_throat", "/audio/voice/dialogue/throat.mp3", "throat  喉咙", "", "response",new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("o_dialogue2_game1_hurts", "/audio/voice/dialogue/hurts.mp3", "hurts  疼痛", "", "response",new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("o_dialogue2_game1_sentence", "", "My throat hurts. 我喉咙痛。", "", "response",new String[]{"", "", "adam", ""}),
		};
	}
}
