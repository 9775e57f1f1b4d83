/*
 * Builds the voice table for the juice-buying dialogue. It holds English story lines, each paired
 * with a Chinese translation under the same id plus an "a" suffix. Two prompts in the game
 * category ask the player to repeat the sentence. Response entries give one clip per word in
 * sentence order (do, you, sell, juice), and a final entry holds the full sentence with its
 * translation and no audio path.
 */
package com.obmebex.ai.obteno.game.t.dialogue3;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// Fields run id, template or audio path, display text, an empty field, category, and a
		// four-element array in which only the third value is set. Both game prompts hold ____ in
		// their text and [name] in their template.
		this.data = new JadeVoiceInfo[]{
				new JadeVoiceInfo("t_dialogue3_1_yangyang", "", "Do you sell juice?", "", "story", new String[]{"","","adam",""}),
				new JadeVoiceInfo("t_dialogue3_1a_yangyang", "", "你们卖果汁吗？", "", "story", new String[]{"","","adam",""}),
				new JadeVoiceInfo("t_dialogue3_2_yangyang", "p1[name]p2", "right! ____跟我说，Do you sell juice?", "", "game", new String[]{"","","adam",""}),
				new JadeVoiceInfo("t_dialogue3_3_yangyang", "[name]p1", "____跟我说，Do you sell juice?", "", "game", new String[]{"","","adam",""}),
				new JadeVoiceInfo("t_dialogue3_4_chicken", "", "Yes, we do.", "", "story", new String[]{"","","dora",""}),
				new JadeVoiceInfo("t_dialogue3_4a_chicken", "", "是的，我们卖。", "", "story", new String[]{"","","dora",""}),
				new JadeVoiceInfo("t_dialogue3_5_yangyang", "", "你学会了吗？当你想要买果汁的时候，可以问：", "", "story", new String[]{"","","adam",""}),
				new JadeVoiceInfo("t_dialogue3_5a_yangyang", "", "Do you sell juice? 你们卖果汁吗？", "", "story", new String[]{"","","adam",""}),

				new JadeVoiceInfo("t_dialogue3_game1_do", "/audio/voice/dialogue/do.mp3", "do 做", "", "response", new String[]{"","","adam",""}),
				new JadeVoiceInfo("t_dialogue3_game1_you", "/audio/voice/dialogue/you.mp3", "you 你", "", "response", new String[]{"","","adam",""}),
				new JadeVoiceInfo("t_dialogue3_game1_sell", "/audio/voice/dialogue/sell.mp3", "sell  卖", "", "response", new String[]{"","","adam",""}),
				new JadeVoiceInfo("t_dialogue3_game1_juice", "/audio/voice/dialogue/juice.mp3", "juice  果汁", "", "response", new String[]{"","","adam",""}),

				new JadeVoiceInfo("t_dialogue3_game1_sentence", "", "Do you sell juice? 你们卖果汁吗？", "", "response", new String[]{"","","adam",""}),
		};
	}
}
