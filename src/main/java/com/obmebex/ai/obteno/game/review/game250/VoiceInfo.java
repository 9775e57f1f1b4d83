/*
 * Lists the voice lines for this game. Each is given as a key, a second string, the spoken text,
 * an empty string, a category and a five-string array. The entries run in groups: two letter
 * lines, five story lines, one hint line, one closing line, six ingredient words, eight
 * wrong-answer lines and twenty-four completion lines. Categories are empty for the letter and
 * story lines and "hint" and "story" for the next two. They are "response" for every ingredient,
 * wrong-answer and completion line. The data array is filled once, on construction.
 */
package com.obmebex.ai.obteno.game.review.game250;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * In every array the last element is "O" and the third is one of four voice labels. The first
 * element is "0" for the two letter lines, "1" for the five story lines, and empty from the hint
 * line onward, so only the opening entries carry a value there. The second and fourth array
 * elements are empty in every entry.
 */
public class VoiceInfo extends JadeVoiceInfo {

	/**
	 * Keys of the eight wrong-answer lines are wrapped in angle brackets and lack the o_game250_
	 * prefix that every other key has. All eight are in the response category and share one voice
	 * label, and their texts mix English and Chinese phrasings of the same idea.
	 */
	public VoiceInfo() {
		// Completion keys run from complete1 to complete24 and repeat six phrases in the same
		// order four times. For example, complete1, complete7, complete13 and complete19 all say
		// thank you, and key n says the same as key n+6 while n+6 is at most 24. Only the two
		// lines whose text begins with a blank ____ carry "[name]p1" in the second field. All
		// others leave it empty.
		data = new JadeVoiceInfo[] {
			new JadeVoiceInfo( "o_game250_0a_all", "", "O, omelet, 蛋饼。/ooo/ omelet", "", "", new String[]{"0", "", "合音", "", "O"} ),
			new JadeVoiceInfo( "o_game250_0b_yangyang", "", "omelet 的第一个字母是 O", "", "", new String[]{"0", "", "adam", "", "O"} ),
			
			new JadeVoiceInfo( "o_game250_1_yangyang", "", "小z，我们今天去卖蛋饼，omelet，的餐厅帮忙吧。", "", "", new String[]{"1", "", "adam", "", "O"} ),
			new JadeVoiceInfo( "o_game250_2_z", "", "okay!", "", "", new String[]{"1", "", "joy", "", "O"} ),
			new JadeVoiceInfo( "o_game250_3_yangyang", "", "look，有顾客来了。先看看他想吃什么样的omelet.", "", "", new String[]{"1", "", "adam", "", "O"} ),
			new JadeVoiceInfo( "o_game250_4_yangyang", "", "开始制作！我们像这样，把他想吃的东西都放上来，就做好了！", "", "", new String[]{"1", "", "adam", "", "O"} ),
			
			new JadeVoiceInfo( "o_game250_5_yangyang", "[name]p1", "____ 准备好了吗？Omelet 小厨房，马上开业！", "", "", new String[]{"1", "", "adam", "", "O"} ),
			
			// hint
			new JadeVoiceInfo( "o_game250_6_yangyang", "[name]p1", "____ 把顾客想吃的东西放上去，做出好吃的，omelet。Let’s make a yummy omelet.", "", "hint", new String[]{"", "", "adam", "", "O"} ),
			
			// finish
			new JadeVoiceInfo( "o_game250_7_yangyang", "", "营业结束了，来看看今天卖掉的，omelet，赚了多少钱！", "", "story", new String[]{"", "", "adam", "", "O"} ),
			
			// 蘑菇
			new JadeVoiceInfo( "o_game250_game1_mushroom", "", "Mushroom 蘑菇", "","response", new String[]{"", "", "合音", "", "O"}),
			// Tomato 番茄
			new JadeVoiceInfo( "o_game250_game1_tomato", "", "Tomato 番茄", "","response", new String[]{"", "", "合音", "", "O"}),
			
			// Bacon 培根
			new JadeVoiceInfo( "o_game250_game1_bacon", "","Bacon 培根","","response", new String[]{"", "", "合音", "", "O"}),
			// Cheese 奶酪
			new JadeVoiceInfo( "o_game250_game1_cheese", "","Cheese 奶酪","","response", new String[]{"", "", "合音", "", "O"}),
			
			// Sausage 香肠
			new JadeVoiceInfo( "o_game250_game1_sausage", "", "Sausage 香肠","","response", new String[]{"", "", "合音", "", "O"}),
			
			// Lettuce 生菜
			new JadeVoiceInfo( "o_game250_game1_lettuce", "", "Lettuce 生菜","","response", new String[]{"", "", "合音", "", "O"}),
			
			// wrong
			new JadeVoiceInfo( "<wrong_sorry>", "", "sorry", "", "response", new String[]{"", "", "合音", "", "O"} ),
			new JadeVoiceInfo( "<wrong_zaogao>", "", "糟糕", "", "response", new String[]{"", "", "合音", "", "O"} ),
		    new JadeVoiceInfo( "<wrong_oops>", "", "oops", "", "response", new String[]{"", "", "合音", "", "O"} ),
			new JadeVoiceInfo( "<wrong_no_no>", "", "no no", "", "response", new String[]{"", "", "合音", "", "O"} ),
			new JadeVoiceInfo( "<wrong_nope>", "", "nope", "", "response", new String[]{"", "", "合音", "", "O"} ),
			new JadeVoiceInfo( "<wrong_not_right>", "", "not right", "", "response", new String[]{"", "", "合音", "", "O"} ),
			new JadeVoiceInfo( "<wrong_wrong_choice>", "", "wrong choice", "", "response", new String[]{"", "", "合音", "", "O"} ),
		    new JadeVoiceInfo( "<wrong_buduio>", "", "不对哦", "", "response", new String[]{"", "", "合音", "", "O"} ),
			
			// complete
			new JadeVoiceInfo( "o_game250_game1_complete1", "", "thank you", "", "response", new String[]{"", "", "others", "", "O"} ),
			new JadeVoiceInfo( "o_game250_game1_complete2", "", "thanks", "", "response", new String[]{"", "", "others", "", "O"} ),
			new JadeVoiceInfo( "o_game250_game1_complete3", "", "looks nice", "", "response", new String[]{"", "", "others", "", "O"} ),
			new JadeVoiceInfo( "o_game250_game1_complete4", "", "yummy", "", "response", new String[]{"", "", "others", "", "O"} ),
			new JadeVoiceInfo( "o_game250_game1_complete5", "", "see you", "", "response", new String[]{"", "", "others", "", "O"} ),
			new JadeVoiceInfo( "o_game250_game1_complete6", "", "bye", "", "response", new String[]{"", "", "others", "", "O"} ),
			
			new JadeVoiceInfo( "o_game250_game1_complete7", "", "thank you", "", "response", new String[]{"", "", "others", "", "O"} ),
			new JadeVoiceInfo( "o_game250_game1_complete8", "", "thanks", "", "response", new String[]{"", "", "others", "", "O"} ),
			new JadeVoiceInfo( "o_game250_game1_complete9", "", "looks nice", "", "response", new String[]{"", "", "others", "", "O"} ),
			new JadeVoiceInfo( "o_game250_game1_complete10", "", "yummy", "", "response", new String[]{"", "", "others", "", "O"} ),
			new JadeVoiceInfo( "o_game250_game1_complete11", "", "see you", "", "response", new String[]{"", "", "others", "", "O"} ),
			new JadeVoiceInfo( "o_game250_game1_complete12", "", "bye", "", "response", new String[]{"", "", "others", "", "O"} ),

			new JadeVoiceInfo( "o_game250_game1_complete13", "", "thank you", "", "response", new String[]{"", "", "others", "", "O"} ),
			new JadeVoiceInfo( "o_game250_game1_complete14", "", "thanks", "", "response", new String[]{"", "", "others", "", "O"} ),
			new JadeVoiceInfo( "o_game250_game1_complete15", "", "looks nice", "", "response", new String[]{"", "", "others", "", "O"} ),
			new JadeVoiceInfo( "o_game250_game1_complete16", "", "yummy", "", "response", new String[]{"", "", "others", "", "O"} ),
			new JadeVoiceInfo( "o_game250_game1_complete17", "", "see you", "", "response", new String[]{"", "", "others", "", "O"} ),
			new JadeVoiceInfo( "o_game250_game1_complete18", "", "bye", "", "response", new String[]{"", "", "others", "", "O"} ),
			
			new JadeVoiceInfo( "o_game250_game1_complete19", "", "thank you", "", "response", new String[]{"", "", "others", "", "O"} ),
			new JadeVoiceInfo( "o_game250_game1_complete20", "", "thanks", "", "response", new String[]{"", "", "others", "", "O"} ),
			new JadeVoiceInfo( "o_game250_game1_complete21", "", "looks nice", "", "response", new String[]{"", "", "others", "", "O"} ),
			new JadeVoiceInfo( "o_game250_game1_complete22", "", "yummy", "", "response", new String[]{"", "", "others", "", "O"} ),
			new JadeVoiceInfo( "o_game250_game1_complete23", "", "see you", "", "response", new String[]{"", "", "others", "", "O"} ),
			new JadeVoiceInfo( "o_game250_game1_complete24", "", "bye", "", "response", new String[]{"", "", "others", "", "O"} ),
		};
	}

}
