/*
 * Supplies the voice lines for review game 191, the jump game, as a fixed table set in the
 * constructor. Each JadeVoiceInfo gives a clip id, an optional name tag, the spoken text, an empty
 * fourth string, a category and a five-string array ending in J. Story clips use j_game191 ids,
 * while the shared chorus replies use bracketed keys.
 */
package com.obmebex.ai.obteno.game.review.game191;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		String o = "";
		// Clips 1 to 3 have no category and a leading 1 in the array. Only the hint clip 4 carries
		// the [name]p1 tag. Only the closing story clip 5 fills the second array slot, with a note
		// asking for a happier tone. The chorus block gives one jump word and six praise words,
		// all marked response.
		data = new JadeVoiceInfo[] {

		new JadeVoiceInfo("j_game191_1_yangyang", o, "我们再来玩一个，jump，的游戏吧。Let's play a jump game.", o, o, new String[] { "1", o, "adam", o, "J" } ),
				
		new JadeVoiceInfo("j_game191_2_yangyang", o, "像这样，按左边的方向按钮，帮我，jump，到旁边的格子上，注意哦，如果我站在蓝色的格子上，下一次只能，jump，到黄的格子。如果我站在黄色的格子上，那下一次就只能，jump，到蓝色的格子。我们的最终目标要，jump，到这块白色的格子上。", o, o, new String[] { "1", o, "adam", o, "J" } ),
		
		new JadeVoiceInfo("j_game191_3_yangyang", o, "一起来试试吧！Let's have a try!", o, o, new String[] { "1", o, "adam", o, "J" } ), 
					
		new JadeVoiceInfo("j_game191_4_yangyang", "[name]p1", "_____按左边的方向按钮，帮我跳到白色的格子上。Use the buttons to help me jump.", o, "hint", new String[] { o, o, "adam", o, "J" } ),
		
		new JadeVoiceInfo("j_game191_5_yangyang", o, "fantastic，你通关了。真厉害！", o, "story", new String[] { o, "语气开心一点", "adam", o, "J" } ),
		
		
		new JadeVoiceInfo("<jump_en>", o, "jump", o, "response", new String[] { o, o, "合音", o, "J" } ),
		new JadeVoiceInfo("<right_bingo>", o, "bingo", o, "response", new String[] { o, o, "合音", o, "J" } ),
		new JadeVoiceInfo("<right_excellent>", o, "excellent", o, "response", new String[] { o, o, "合音", o, "J" } ),
		new JadeVoiceInfo("<right_well_done>", o, "well done", o, "response", new String[] { o, o, "合音", o, "J" } ),
		new JadeVoiceInfo("<right_great>", o, "great", o, "response", new String[] { o, o, "合音", o, "J" } ),
		new JadeVoiceInfo("<right_yay>", o, "yay", o, "response", new String[] { o, o, "合音", o, "J" } ),
		new JadeVoiceInfo("<right_hooray>", o, "hooray", o, "response", new String[] { o, o, "合音", o, "J" } ),

		//错误记录语音1-3
		new JadeVoiceInfo("j_game191_game1_wrong1_yangyang", o, "不能往这个方向，jump，try another direction", o, "response", new String[] {o, o, "adam", o, "J" } ),
		new JadeVoiceInfo("j_game191_game1_wrong2_yangyang", o, "no no，只能往不同颜色的格子，jump，try again", o, "response", new String[] {o, o, "adam", o, "J" } ),
		new JadeVoiceInfo("j_game191_game1_wrong3_yangyang", o, "nope，格子的颜色不对，换个方向再，jump", o, "response", new String[] {o, o, "adam", o, "J" } ),
		};
	}
}
