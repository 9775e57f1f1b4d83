/*
 * Lists the voice lines for this game. The constructor fills the inherited data array with
 * JadeVoiceInfo entries, each holding a key, an optional tag, the spoken text, a category and a
 * five-element string array. Narration lines come first. Angle-bracketed keys follow in three
 * groups: thank-you responses, wrong-answer responses and the spoken letters a to e.
 */
package com.obmebex.ai.obteno.game.review.game155;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	/**
	 * Only e_game155_6_yangyang has a non-empty second field, "[name]p1", and it is the only entry
	 * in the hint category. The trailing numeric comments restart at 0 for each response group, so
	 * <wrong_buduio> is 3 and <e> is 4.
	 */
	public VoiceInfo() {
		this.data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("e_game155_0a_all", "", "e, elevator, 电梯。/eee/ elevator", "", "", new String[] {"0","","合音","","E"}),
				new JadeVoiceInfo("e_game155_0b_yangyang", "", "elevator 的第一个字母是 e", "", "", new String[] {"0","","leo","","E"}),
				new JadeVoiceInfo("e_game155_2_yangyang", "", "我现在要坐，elevator，去送快递，小朋友，你也一起来吧。", "", "", new String[] {"1","","leo","","E"}),
				new JadeVoiceInfo("e_game155_3_yangyang", "", "elevator，会自动停在我们要去的楼层，来根据顾客的要求，按下面的字母按钮，把对应字母的包裹，拿给他。", "", "", new String[] {"1","","leo","","E"}),
				new JadeVoiceInfo("e_game155_4_yangyang", "", "有的顾客还需要我们一起送好几个包裹哦。", "", "", new String[] {"1","","leo","","E"}),
				new JadeVoiceInfo("e_game155_5_yangyang", "", "坐，elevator，送包裹，现在开始！Now let's start!", "", "", new String[] {"1","","leo","","E"}),
				new JadeVoiceInfo("e_game155_5a_all", "", "elevator elevator go!", "", "story", new String[] {"","","leo&mia","","E"}),
				new JadeVoiceInfo("e_game155_6_yangyang", "[name]p1", "_____按一按字母按钮，把顾客需要的包裹拿给他。tap the letters to help me deliver the package!", "", "hint", new String[] {"","","leo","","E"}),
				new JadeVoiceInfo("e_game155_7_yangyang", "", "time's up! 看看你用，elevator，送了几个包裹。", "", "story", new String[] {"","","leo","","E"}),
				
				// 回应
				new JadeVoiceInfo("<right_thanks>", "", "thanks", "", "response", new String[] {"","","合音","","E"}),//0
				new JadeVoiceInfo("<right_thank_you>", "", "thank you", "", "response", new String[] {"","","合音","","E"}),//1
				new JadeVoiceInfo("<right_thanks_a_lot>", "", "thanks a lot", "", "response", new String[] {"","","合音","","E"}),//2
				new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[] {"","","合音","","E"}),//0
				new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[] {"","","合音","","E"}),//1
				new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[] {"","","合音","","E"}),//2
				new JadeVoiceInfo("<wrong_buduio>", "", "不对哦", "", "response", new String[] {"","","合音","","E"}),//3
				
				// 回复选择答案
				new JadeVoiceInfo("<a>", "", "a", "", "responses", new String[] {"","","合音","","E"}),//0
				new JadeVoiceInfo("<b>", "", "b", "", "responses", new String[] {"","","合音","","E"}),//1
				new JadeVoiceInfo("<c>", "", "c", "", "responses", new String[] {"","","合音","","E"}),//2
				new JadeVoiceInfo("<d>", "", "d", "", "responses", new String[] {"","","合音","","E"}),//3
				new JadeVoiceInfo("<e>", "", "e", "", "responses", new String[] {"","","合音","","E"}),//4
						
		};
	}
}
