/*
 * Builds the voice table for the shoe-trying dialogue. English story lines are paired with Chinese
 * translations under the same id plus an "a" suffix, and two game prompts ask the player to repeat
 * the sentence. Response entries follow the sentence word by word (may, i, try, these, shoes, on),
 * and a final entry carries the whole sentence with its translation and no audio path. The "on"
 * entry shows only the English word, and the "i" entry points to the same clip path as the "i"
 * entry in the toy-buying dialogue.
 */
package com.obmebex.ai.obteno.game.t.dialogue4;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// Fields run id, template or audio path, display text, an empty field, category (story,
		// game or response), and a four-element array in which only the third value is set. Both
		// game prompts carry ____ in their text and [name] in their template.
		this.data = new JadeVoiceInfo[]{
				new JadeVoiceInfo("t_dialogue4_1_yangyang", "", "May I try these shoes on?", "", "story", new String[]{"","","adam",""}),
				new JadeVoiceInfo("t_dialogue4_1a_yangyang", "", "我可以试穿这双鞋吗？", "", "story", new String[]{"","","adam",""}),
				new JadeVoiceInfo("t_dialogue4_2_yangyang", "p1[name]p2", "that's right! ____跟我说，May I try these shoes on?", "", "game", new String[]{"","","adam",""}),
				new JadeVoiceInfo("t_dialogue4_3_yangyang", "[name]p1", "____跟我说，May I try these shoes on?", "", "game", new String[]{"","","adam",""}),
				new JadeVoiceInfo("t_dialogue4_4_chicken", "", "Sure, try them on.", "", "story", new String[]{"","","dora",""}),
				new JadeVoiceInfo("t_dialogue4_4a_chicken", "", "当然，试穿一下吧。", "", "story", new String[]{"","","dora",""}),
				new JadeVoiceInfo("t_dialogue4_5_yangyang", "", "你学会了吗？当你想要试穿一下鞋子的时候，可以说：", "", "story", new String[]{"","","adam",""}),
				new JadeVoiceInfo("t_dialogue4_5a_yangyang", "", "May I try these shoes on? 我可以试穿这双鞋吗？", "", "story", new String[]{"","","adam",""}),

				new JadeVoiceInfo("t_dialogue4_game1_may", "/audio/voice/dialogue/may.mp3", "may 可以", "", "response", new String[]{"","","adam",""}),
				new JadeVoiceInfo("t_dialogue4_game1_i", "/audio/voice/dialogue/i.mp3", "i 我", "", "response", new String[]{"","","adam",""}),
				new JadeVoiceInfo("t_dialogue4_game1_try", "/audio/voice/dialogue/try.mp3", "try  尝试", "", "response", new String[]{"","","adam",""}),
				new JadeVoiceInfo("t_dialogue4_game1_these", "/audio/voice/dialogue/these.mp3", "these  这些", "", "response", new String[]{"","","adam",""}),
				new JadeVoiceInfo("t_dialogue4_game1_shoes", "/audio/voice/dialogue/shoes.mp3", "shoes 鞋子", "", "response", new String[]{"","","adam",""}),
				new JadeVoiceInfo("t_dialogue4_game1_on", "/audio/voice/dialogue/on.mp3", "on", "", "response", new String[]{"","","adam",""}),

				new JadeVoiceInfo("t_dialogue4_game1_sentence", "", "May I try these shoes on? 我可以试穿这双鞋吗？", "", "response", new String[]{"","","adam",""}),
		};
	}
}
