/*
 * Builds the voice table for the toy-buying dialogue: story lines, two repeat-after-me game
 * prompts, and per-word response clips. Each story line comes as a pair: the English sentence,
 * then its Chinese translation under the same id with an "a" suffix. The word entries follow the
 * target sentence in order (mommy, can, i, buy, a, toy), each pointing to a clip named after the
 * word. The last entry holds the whole sentence with its translation and no audio path.
 */
package com.obmebex.ai.obteno.game.t.dialogue2;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// Each entry gives an id, then a template or audio path, then the display text, an empty
		// field, and a category of story, game or response. It ends with a four-element array
		// whose only non-empty value is the third. Both game prompts carry ____ in their text and
		// a [name] token in their template.
		this.data = new JadeVoiceInfo[]{
				new JadeVoiceInfo("t_dialogue2_1_yangyang", "", "Mommy, can I buy a toy?", "", "story", new String[]{"","","adam",""}),
				new JadeVoiceInfo("t_dialogue2_1a_yangyang", "", "妈妈，我能买个玩具吗？", "", "story", new String[]{"","","adam",""}),
				new JadeVoiceInfo("t_dialogue2_2_yangyang", "p1[name]p2", "super! ____跟我说，Mommy, can I buy a toy?", "", "game", new String[]{"","","adam",""}),
				new JadeVoiceInfo("t_dialogue2_3_yangyang", "[name]p1", "____跟我说，Mommy, can I buy a toy?", "", "game", new String[]{"","","adam",""}),
				new JadeVoiceInfo("t_dialogue2_4_chicken", "", "Sure, pick one.", "", "story", new String[]{"","","dora",""}),
				new JadeVoiceInfo("t_dialogue2_4a_chicken", "", "当然，选一个吧。", "", "story", new String[]{"","","dora",""}),
				new JadeVoiceInfo("t_dialogue2_5_yangyang", "", "你学会了吗？如果你想让妈妈帮你买个玩具，可以说：", "", "story", new String[]{"","","adam",""}),
				new JadeVoiceInfo("t_dialogue2_5a_yangyang", "", "Mommy, can I buy a toy? 妈妈，我能买个玩具吗？", "", "story", new String[]{"","","adam",""}),
				
				new JadeVoiceInfo("t_dialogue2_game1_mommy", "/audio/voice/dialogue/mommy.mp3", "mommy  妈妈", "", "response", new String[]{"","","adam",""}),
				new JadeVoiceInfo("t_dialogue2_game1_can", "/audio/voice/dialogue/can.mp3", "can 能", "", "response", new String[]{"","","adam",""}),
				new JadeVoiceInfo("t_dialogue2_game1_i", "/audio/voice/dialogue/i.mp3", "i 我", "", "response", new String[]{"","","adam",""}),
				new JadeVoiceInfo("t_dialogue2_game1_buy", "/audio/voice/dialogue/buy.mp3", "buy  买", "", "response", new String[]{"","","adam",""}),
				new JadeVoiceInfo("t_dialogue2_game1_a", "/audio/voice/dialogue/a.mp3", "a 一", "", "response", new String[]{"","","adam",""}),
				new JadeVoiceInfo("t_dialogue2_game1_toy", "/audio/voice/dialogue/toy.mp3", "toy 玩具", "", "response", new String[]{"","","adam",""}),
				
				new JadeVoiceInfo("t_dialogue2_game1_sentence", "", "Mommy, can I buy a toy? 妈妈，我能买个玩具吗？", "", "response", new String[]{"","","adam",""}),
		};
	}
}
