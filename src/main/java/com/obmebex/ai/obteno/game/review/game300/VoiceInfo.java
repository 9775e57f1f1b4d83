/*
 * Builds the voice-line table for game300. The constructor stores one array of JadeVoiceInfo
 * entries in the inherited data field. Each entry is built from five strings and a five-string
 * array. Keys starting with t_game300_ carry spoken script text, while angle-bracket keys such as
 * <right_bingo> carry single praise words; the fifth string argument tags some entries hint, story
 * or response.
 */
package com.obmebex.ai.obteno.game.review.game300;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Extends JadeVoiceInfo, so the same type serves both as the container, through data, and as each
 * element in it.
 */
public class VoiceInfo extends JadeVoiceInfo {

	/**
	 * The whole table is built eagerly here with no other setup, so a new voice line is added as
	 * another element of this array.
	 */
	public VoiceInfo() {
		data = new JadeVoiceInfo[] {
			// 操作指令
			new JadeVoiceInfo( 
					"t_game300_0a_all", 
					"",
					"T, tiger, \u8001\u864E\u3002/ttt/ tiger", 
					"",
					"",
					new String[] { "0", "", "合音", "", "T" } 
			),
			new JadeVoiceInfo( 
					"t_game300_0b_yangyang", 
					"",
					"tiger 的第一个字母是 T", 
					"",
					"",
					new String[] { "0", "", "lena", "", "T" } ),
			
			new JadeVoiceInfo( 
					"t_game300_1_yangyang", 
					"", 
					"小老虎，tiger，要跟小动物们玩个打手的游戏，我们来帮他吧。Let’s play a game.", 
					"", 
					"",
					new String[] { "1", "", "lena", "", "T" } ),
			new JadeVoiceInfo( 
					"t_game300_2_yangyang", 
					"", 
					"tiger，准备好了，look！游戏开始。", 
					"", 
					"",
					new String[] { "1", "", "lena", "", "T" } ),
			new JadeVoiceInfo( 
					"t_game300_3_yangyang", 
					"", 
					"我们像这样，按两边的按钮，帮，tiger ，躲开，不要被打到，就能得分了。如果按得慢了，tiger 会被打到哦。加油加油！", 
					"", 
					"",
					new String[] { "1", "", "lena", "", "T" } ),
			new JadeVoiceInfo( 
					"t_game300_4_yangyang", 
					"[name]p1", 
					"____ 找准时机，按躲避的按钮，别让 tiger 被打到。Let’s help the tiger.", 
					"", 
					"hint",
					new String[] { "", "", "lena", "", "T" } ),
			new JadeVoiceInfo( 
					"t_game300_5_yangyang", 
					"", 
					"time's up！来看看你的分数吧。", 
					"", 
					"story",
					new String[] { "", "", "lena", "", "T" } ),
			
			new JadeVoiceInfo( 
					"<right_bingo>", 
					"", 
					"bingo",
					"", 
					"response", 
					new String[] { "", "躲掉了，先说 generic right，再说tiger",
							"合音", "", "T" } ),
			new JadeVoiceInfo( 
					"<right_excellent>", "", "excellent",
					"", 
					"response", 
					new String[] { "", "", "合音", "", "T" } ),
			new JadeVoiceInfo( 
					"<right_hooray>", "", "hooray",
					"", 
					"response", 
					new String[] { "", "", "合音", "", "T" } ),
			new JadeVoiceInfo( 
					"<right_yay>", "", "yay",
					"", 
					"response", 
					new String[] { "", "", "合音", "", "T" } ),
			new JadeVoiceInfo( 
					"<right_fantastic>", "", "fantastic",
					"", 
					"response", 
					new String[] { "", "", "合音", "", "T" } ),
			
			new JadeVoiceInfo( 
					"<tiger_en>", "", "tiger",
					"", 
					"response", 
					new String[] { "", "", "合音", "", "T" } ),
			
			new JadeVoiceInfo( 
					"t_game300_game1_wrong1", "", "ouch!",
					"", 
					"response", 
					new String[] { "", "被打中", "oscar", "", "T" } ),
			new JadeVoiceInfo( 
					"t_game300_game1_wrong2", "", "Oops!",
					"", 
					"response", 
					new String[] { "", "", "oscar", "", "T" } ),
	
			};
	}

}
