/*
 * Fills the inherited data array with this scene's voice lines about a stone door and jellyfish:
 * opening dialogue, instructions and hints for two rounds, a story line, the closing lines, and
 * responses-category clips. Each entry passes an id, a second string, the spoken text, an empty
 * string, a category, and a four-slot string array. The second string is empty, a pattern such as
 * [name]p1, or another entry's id in brackets. The category is empty, game, hint, story or
 * responses. The array's third slot holds a voice label such as joy, adam, Amelia or 合音.
 */
package com.obmebex.ai.obteno.game.j.scene20;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/** 配音记录文件 */
public class VoiceInfo extends JadeVoiceInfo {
	
	public VoiceInfo() {
		// The parent constructor runs first, so the assignment to data below replaces whatever it
		// stored there.
		super();

		// Where the second string is a bracketed id, the text repeats that entry's text word for
		// word. The game2 wrong and fail lines point at their game1 twins, and 8b points at 7, so
		// edit such pairs together. The number responses form a Chinese and English pair for each
		// of two to five, and the note on <2_zh> says English is spoken before Chinese. Only the
		// opening entries carry 1 in the array's first slot, and only the last two story entries
		// carry 2.
		data = new JadeVoiceInfo[] {
			// 开场白开始
			new JadeVoiceInfo("j_scene20_1_z", "", "怎么又是一扇门？Another door？", "", "", new String[] { "1", "说完这句话以后，出现光点变成图案", "joy", "" }),
			new JadeVoiceInfo("j_scene20_2_smallj", "", "看！门上出现了图案。", "", "", new String[] { "1", "说完以后出来jellyfish", "Amelia", "" }),
			new JadeVoiceInfo("j_scene20_3_z", "", "出来了好多，jellyfish", "", "", new String[] { "1", "", "joy", "" }),
			new JadeVoiceInfo("j_scene20_4_z", "", "有一只飞上去了。", "", "", new String[] { "1", "动画配合飞上去", "joy", "" }),
			new JadeVoiceInfo("j_scene20_5_yangyang", "", "这些，jellyfish，身上都有小圆点，要不我们按照数字顺序，把它们都放到石门上试试。", "", "game", new String[] { "", "", "adam", "" }),
			// 开场白结束
			
			// 通关游戏提示语开始
			new JadeVoiceInfo("j_scene20_6_yangyang", "[name]p1", "______把，jellyfish，按数字顺序放到石门上的空位里。Can you put the jellyfish according to their numbers on the door?", "", "game", new String[] { "", "", "adam", "" }),
			new JadeVoiceInfo("j_scene20_7_yangyang", "[name]p1", "______把，jellyfish，按顺序放到石门上。Put the jellyfish on the door.", "", "hint", new String[] { "", "", "adam", "" }),
			// 通关游戏提示语结束
			
			// 通关过程剧情开始
			new JadeVoiceInfo("j_scene20_8_z", "", "look! 又出现了一些，jellyfish。", "", "story", new String[] { "", "", "joy", "" }),
			new JadeVoiceInfo("j_scene20_8a_yangyang", "p1[name]p2", "嗯，我们再来一次，_____这次按照图形有几条边，把，jellyfish，按顺序放到石门上的空位里。Can you put the jellyfish on the door?", "", "game", new String[] { "", "", "adam", "" }),
			new JadeVoiceInfo("j_scene20_8b_yangyang", "[j_scene20_7_yangyang]", "______把，jellyfish，按顺序放到石门上。Put the jellyfish on the door.", "", "hint", new String[] { "", "", "adam", "" }),
			// 通关过程剧情结束
			
			// 过关剧情开始
			new JadeVoiceInfo("j_scene20_9_z", "", "Well done！门打开了！", "", "", new String[] { "2", "", "joy", "" }),
			new JadeVoiceInfo("j_scene20_10_yangyang", "", "let's go inside！", "", "", new String[] { "2", "", "adam", "" }),
			// 过关剧情结束
			
			// 游戏交互开始
			new JadeVoiceInfo("<2_zh>", "", "二", "", "responses", new String[] { "", "放对以后先说英文，再说中文", "合音", "" }),
			new JadeVoiceInfo("<3_zh>", "", "三", "", "responses", new String[] { "", "", "合音", "" }),
			new JadeVoiceInfo("<4_zh>", "", "四", "", "responses", new String[] { "", "", "合音", "" }),
			new JadeVoiceInfo("<5_zh>", "", "五", "", "responses", new String[] { "", "", "合音", "" }),
			new JadeVoiceInfo("<2_en2>", "", "two", "", "responses", new String[] { "", "", "合音", "" }),
			new JadeVoiceInfo("<3_en2>", "", "three", "", "responses", new String[] { "", "", "合音", "" }),
			new JadeVoiceInfo("<4_en2>", "", "four", "", "responses", new String[] { "", "", "合音", "" }),
			new JadeVoiceInfo("<5_en2>", "", "five", "", "responses", new String[] { "", "", "合音", "" }),
			
			// 第一次放错
			new JadeVoiceInfo("j_scene20_game1_wrong1_yangyang", "", "不对哦，这只，jellyfish，不能放在这里", "", "responses", new String[] { "", "", "adam", "" }),
			
			// 第二次放错
			new JadeVoiceInfo("j_scene20_game1_wrong2_yangyang", "", "nope，不是这只，jellyfish， try another one", "", "responses", new String[] { "", "", "adam", "" }),
			
			// 第一遍提示失败
			new JadeVoiceInfo("j_scene20_game1_fail1_yangyang", "", "no no  要把，jelly fish，放进圆圈里，look carefully", "", "responses", new String[] { "", "", "adam", "" }),
			
			// 第二遍提示失败
			new JadeVoiceInfo("j_scene20_game1_fail2_yangyang", "", "这里放不进去，try again", "", "responses", new String[] { "", "", "adam", "" }),
			
			// 第二关复用第一关
			// 第一次放错
			new JadeVoiceInfo("j_scene20_game2_wrong1_yangyang", "[j_scene20_game1_wrong1_yangyang]", "不对哦，这只，jellyfish，不能放在这里", "", "responses", new String[] { "", "", "adam", "" }),
			// 第二次放错
			new JadeVoiceInfo("j_scene20_game2_wrong2_yangyang", "[j_scene20_game1_wrong2_yangyang]", "nope，不是这只，jellyfish， try another one", "", "responses", new String[] { "", "", "adam", "" }),
			// 第一遍提示失败
			new JadeVoiceInfo("j_scene20_game2_fail1_yangyang", "[j_scene20_game1_fail1_yangyang]", "no no  要把，jelly fish，放进圆圈里，look carefully", "", "responses", new String[] { "", "", "adam", "" }),
			// 第二遍提示失败
			new JadeVoiceInfo("j_scene20_game2_fail2_yangyang", "[j_scene20_game1_fail2_yangyang]", "这里放不进去，try again", "", "responses", new String[] { "", "", "adam", "" }),
			
			// 第二关独有的
			// 各种形状的边数
			new JadeVoiceInfo("j_scene20_game2_square_all", "", "four 四条边", "", "responses", new String[] { "", "", "合音", "" }),
			new JadeVoiceInfo("j_scene20_game2_pentagon_all", "", "five 五条边", "", "responses", new String[] { "", "", "合音", "" }),
			new JadeVoiceInfo("j_scene20_game2_hexagon_all", "", "six 六条边", "", "responses", new String[] { "", "", "合音", "" }),
			new JadeVoiceInfo("j_scene20_game2_heptagon_all", "", "seven 七条边", "", "responses", new String[] { "", "", "合音", "" }),
		};
	}

}
