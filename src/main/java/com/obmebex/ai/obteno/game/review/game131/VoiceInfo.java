/*
 * Fills a table of voice lines for game131 when constructed, with one JadeVoiceInfo per line. Each
 * entry pairs a key such as c_game131_4_yangyang with a name pattern, the spoken text mixing
 * Chinese and English, an empty field, a category (game, hint, story, response or empty) and a
 * five-string array. The entries follow the order of their keys. They run from the opening lines
 * through the drawing and puzzle prompts, then give the game2 response lines for each map piece
 * and three wrong-placement lines.
 */
package com.obmebex.ai.obteno.game.review.game131;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Extends JadeVoiceInfo, so the table lives in the inherited data field while each row is itself a
 * JadeVoiceInfo built with the six-argument constructor.
 */
public class VoiceInfo extends JadeVoiceInfo {

	/**
	 * Builds the whole table eagerly, so each new instance allocates all twenty-six rows: nineteen
	 * script lines and seven game2 responses.
	 */
	public VoiceInfo() {
		// Prompts tagged game are each followed by a hint variant of the same step. Where the name
		// field is [name]p1, the text opens with a run of underscores. For p1[name]p2, the
		// underscores sit mid-sentence, so the pattern and the blank line up. The first array
		// element is 0, 1, 2 or empty, and the second sometimes holds a recording note in Chinese.
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("c_game131_0a_all", "", "C, Canada, 加拿大。/CCC/ Canada", "", "", new String[] { "0", "", "合音", "", "C" }),
				new JadeVoiceInfo("c_game131_0b_yangyang", "", "Canada 的第一个字母是 C", "", "", new String[] { "0", "", "sam", "", "C" }),
				new JadeVoiceInfo("c_game131_2_yangyang", "", "我们一起来画一面，Canada，的国旗吧。Let's draw a flag of Canada.", "", "", new String[] { "1", "画一面，读错了", "sam", "", "C" }),		
				new JadeVoiceInfo("c_game131_4_yangyang", "[name]p1", "____我们先跟着箭头画一个长方形。we will draw a rectangle first.", "", "game", new String[] { "", "", "sam", "", "C" }),
				new JadeVoiceInfo("c_game131_5_yangyang", "[name]p1", "____跟着箭头，画出一个长方形。Draw a rectangle.", "", "hint", new String[] { "", "", "sam", "", "C" }),
				new JadeVoiceInfo("c_game131_6_yangyang", "", "然后在中间画一条竖线 Then draw a vertical line in the middle.", "", "game", new String[] { "", "", "sam", "", "C" }),
				new JadeVoiceInfo("c_game131_7_yangyang", "[name]p1", "_____画一条竖线 Draw a vertical line in the middle.", "", "hint", new String[] { "", "", "sam", "", "C" }),
				new JadeVoiceInfo("c_game131_8_yangyang", "", "再画一条竖线 Draw another vertical line.", "", "game", new String[] { "", "", "sam", "", "C" }),
				new JadeVoiceInfo("c_game131_9_yangyang", "[name]p1", "_____再画一条竖线 Draw another vertical line.", "", "hint", new String[] { "", "", "sam", "", "C" }),																	
				new JadeVoiceInfo("c_game131_10_yangyang", "", "接下来，我们要在国旗的中间，画一片枫树叶，a maple leaf, 它是，Canada，的象征。", "", "game", new String[] { "", "", "sam", "", "C" }),
				new JadeVoiceInfo("c_game131_11_yangyang", "[name]p1", "____在中间画出一片枫树叶 next, we will draw a maple leaf in the middle.", "", "hint", new String[] { "", "", "sam", "", "C" }),			
				new JadeVoiceInfo("c_game131_12_z", "", "great！Canada，的国旗画好了！它有红色和白色两种颜色，中间是一片枫树叶，a maple leaf.", "", "", new String[] { "2", "", "lee", "", "C" }),
				new JadeVoiceInfo("c_game131_13_yangyang", "", "嘿！", "", "", new String[] { "2", "", "sam", "", "C" }),
				new JadeVoiceInfo("c_game131_14_z", "", "阳阳，你把它变成了什么呀？What is this?", "", "", new String[] { "2", "语气兴奋惊讶一点", "lee", "", "C" }),
				new JadeVoiceInfo("c_game131_15_yangyang", "", "是，Canada，的地图，Canada，是一个很大的国家，它的土地面积在全世界排第二名。", "", "", new String[] { "2", "", "sam", "", "C" }),
				new JadeVoiceInfo("c_game131_16_z", "", "wow，好厉害呀！", "", "", new String[] { "2", "", "lee", "", "C" }),
				new JadeVoiceInfo("c_game131_17_yangyang", "p1[name]p2", "但是这幅，Canada，的地图缺了4块，____我们来试试，把缺的地方按照形状拼回去吧。Let's try putting the puzzle pieces back together.", "", "game", new String[] { "", "", "sam", "", "C" }),
				new JadeVoiceInfo("c_game131_18_yangyang", "[name]p1", "_____按照形状，把地图上缺了的地方拼回去。Put the puzzle pieces back together.", "", "hint", new String[] { "", "", "sam", "", "C" }),						
				new JadeVoiceInfo("c_game131_19_z", "", "yay！Canada！", "", "story", new String[] { "", "", "lee", "", "C" }),
				
				new JadeVoiceInfo("c_game131_game2_british_all", "", "British Columbia 英属哥伦比亚", "", "response", new String[] { "", "拼地图", "sam", "", "C" }),
				new JadeVoiceInfo("c_game131_game2_northwest_all", "", "northwest territories 西北地区", "", "response", new String[] { "", "", "sam", "", "C" }),
				new JadeVoiceInfo("c_game131_game2_ontario_all", "", "Ontario 安大略", "", "response", new String[] { "", "", "sam", "", "C" }),
				new JadeVoiceInfo("c_game131_game2_quebec_all", "", "quebec 魁北克", "", "response", new String[] { "", "", "合音", "", "C" }),
				new JadeVoiceInfo("c_game131_game2_wrong1_yangyang", "", "no no，这里放不进去，try somewhere else", "", "response", new String[] { "", "", "合音", "", "C" }),
				new JadeVoiceInfo("c_game131_game2_wrong2_yangyang", "", "nope，这块拼板不能放在这里，look carefully", "", "response", new String[] { "", "", "合音", "", "C" }),
				new JadeVoiceInfo("c_game131_game2_wrong3_yangyang", "", "不对哦，再仔细看看拼板的形状，look again", "", "response", new String[] { "", "", "合音", "", "C" }),						

		};
	}

}
