/*
 * Supplies a fixed table of voice clips for the game336 package. The table is built once in the
 * constructor and stored in the inherited data field. Each entry pairs a clip key with the text it
 * speaks plus a few tag strings. The table holds introductory lines, a hint and a story line,
 * numbered start and thank responses, one completion line, and five generic wrong-answer lines.
 */
package com.obmebex.ai.obteno.game.review.game336;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Extends the same base type it stores, so one VoiceInfo instance acts as the container and its
 * entries are plain base-type records.
 */
public class VoiceInfo extends JadeVoiceInfo {

	/**
	 * Takes no arguments, and each call builds a fresh array with new entry objects.
	 */
	public VoiceInfo() {
		
		// In each entry the first string is the clip key, the third its spoken text, and the fifth
		// a category. The category is empty for the first five entries, "hint" and "story" for the
		// next two, and "response" for the rest. The second string is empty except on the hint
		// line, whose "[name]p1" sits beside the blank that opens its text. The tag array's first
		// element is "0" or "1" only on the first five entries, and its third is one of a few
		// recurring labels. Keys carry the x_game336_ prefix except the wrong-answer ones, which
		// are wrapped in angle brackets. The six start keys share one text and differ only in
		// their numeric suffix.
		data = new JadeVoiceInfo[] {

				//ALL
				new JadeVoiceInfo("x_game336_0a_all", "", "X, jinx, 倒霉。/xxx/ jinx", "", "", 
						new String[] { "0", "", "合音", "", "X" }	),
				new JadeVoiceInfo("x_game336_0b_yangyang", "", "jinx 的最后一个字母是 X", "", "", 
						new String[] { "0", "", "adam", "", "X" }	),
				new JadeVoiceInfo("x_game336_1_yangyang", "", "小朋友们被 jinx 了，变成了小动物。我们来做一些帮他们解除，jinx，的药水吧。Let’s make some magic potions to save them.", "", "", 
					new String[] { "1", "", "adam", "", "X" }	),
				new JadeVoiceInfo("x_game336_2_yangyang", "", "先来看看制作药水需要的材料。然后像这样，把一棵小草和圆形的魔法石，放进三角形的瓶子里，解除，jinx，的药水就做好了！", "", "", 
					new String[] { "1", "", "adam", "", "X" }	),
				new JadeVoiceInfo("x_game336_3_yangyang", "", "look！小青蛙变回了一个小女孩。Jinx，解除了！你也来试试吧！", "", "", 
					new String[] { "1", "", "adam", "", "X" }	),
				new JadeVoiceInfo("x_game336_4_yangyang", "[name]p1" ,"____ 来做出可以帮小朋友们解除，jinx，的药水吧。Let’s make some magic potions to lift the jinx.", "", "hint", 
								new String[] { "", "", "adam", "", "X" }	),
				new JadeVoiceInfo("x_game336_5_yangyang", "", "time’s up！来看看你帮了多少被 jinx 的小朋友。", "", "story", 
								new String[] { "", "", "adam", "", "X" }	),

				new JadeVoiceInfo("x_game336_game1_complete", "", "jinx 药水", "", "response", 
						new String[] { "", "", "合音", "", "X" }	),
				
				new JadeVoiceInfo("x_game336_game1_start1", "", "I'm jinxed", "", "response", 
						new String[] { "", "", "others", "", "X" }	),
				new JadeVoiceInfo("x_game336_game1_start2", "", "I'm jinxed", "", "response", 
						new String[] { "", "", "others", "", "X" }	),
				new JadeVoiceInfo("x_game336_game1_start3", "", "I'm jinxed", "", "response", 
						new String[] { "", "", "others", "", "X" }	),
				new JadeVoiceInfo("x_game336_game1_start4", "", "I'm jinxed", "", "response", 
						new String[] { "", "", "others", "", "X" }	),
				new JadeVoiceInfo("x_game336_game1_start5", "", "I'm jinxed", "", "response", 
						new String[] { "", "", "others", "", "X" }	),
				new JadeVoiceInfo("x_game336_game1_start6", "", "I'm jinxed", "", "response", 
						new String[] { "", "", "others", "", "X" }	),
				
				new JadeVoiceInfo("x_game336_game1_thank1", "", "thank you", "", "response", 
						new String[] { "", "", "others", "", "X" }	),
				new JadeVoiceInfo("x_game336_game1_thank2", "", "Thank you so much", "", "response", 
						new String[] { "", "", "others", "", "X" }	),
				new JadeVoiceInfo("x_game336_game1_thank3", "", "Yay", "", "response", 
						new String[] { "", "", "others", "", "X" }	),
				new JadeVoiceInfo("x_game336_game1_thank4", "", "I'm back", "", "response", 
						new String[] { "", "", "others", "", "X" }	),
				new JadeVoiceInfo("x_game336_game1_thank5", "", "Woohoo", "", "response", 
						new String[] { "", "", "others", "", "X" }	),
				new JadeVoiceInfo("x_game336_game1_thank6", "", "I feel great", "", "response", 
						new String[] { "", "", "others", "", "X" }	),
				new JadeVoiceInfo("x_game336_game1_thank7", "", "You are the best", "", "response", 
						new String[] { "", "", "others", "", "X" }	),
				new JadeVoiceInfo("x_game336_game1_thank8", "", "Thanks a lot", "", "response", 
						new String[] { "", "", "others", "", "X" }	),
				new JadeVoiceInfo("x_game336_game1_thank9", "", "thanks", "", "response", 
						new String[] { "", "", "others", "", "X" }	),
				
				new JadeVoiceInfo("<wrong_try_again>", "", "try again", "", "response", 
						new String[] { "", "", "合音", "", "X" }	),
				new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", 
						new String[] { "", "", "合音", "", "X" }	),
				new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", 
						new String[] { "", "", "合音", "", "X" }	),
				new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", 
						new String[] { "", "", "合音", "", "X" }	),
				new JadeVoiceInfo("<wrong_wrong_choice>", "", "wrong choice", "", "response", 
						new String[] { "", "", "合音", "", "X" }	),
						
		};

	}

}
