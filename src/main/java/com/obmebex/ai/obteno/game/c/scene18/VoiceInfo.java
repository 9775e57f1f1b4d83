/*
 * Supplies the spoken lines for scene 18. The scene is a kitchen tidying game, followed by heating
 * maple sap in a pot until the thermometer reads 103 degrees. The constructor fills the inherited
 * data array with one entry per clip, in the order the scene's steps run: opening, tidying
 * instructions and hints, pouring the sap, turning the stove on and then off, and praise. A
 * closing group holds the item names for the tidying game and three replies for a wrong placement.
 */
package com.obmebex.ai.obteno.game.c.scene18;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 语音信息
 */
public class VoiceInfo extends JadeVoiceInfo {

	/**
	 * Each new instance builds its own array and assigns it to the inherited data field, so the
	 * table reached through that field is the one listed here.
	 */
	public VoiceInfo() {
		// Each entry gives, in order, a clip key, a marker string, the subtitle text, a fourth
		// argument that is empty in every entry, a category, and four extra strings whose third
		// item names the speaker. The category is empty, game, hint or responses. Where the marker
		// holds [name], as in [name]p1 or p1[name]p2, the text has an underscore blank at the
		// matching spot, at its start or after the opening word. The first extra string holds 1 to
		// 4 on exactly the entries with an empty category.
		data = new JadeVoiceInfo[] {
				// 第一段开场白
				new JadeVoiceInfo("c_scene18_1_book", "",
						"接下来，我们要开始加热了，we are going to heat it now! 在开始之前，我们先来整理一下。",
						"", "", new String[] { "1", "", "Amelia", "" }),
				//第二段指导语
				new JadeVoiceInfo("c_scene18_2_book", "",
						"你们来帮忙把右边的东西，放到厨房里合适的地方。Can you put everything on the right back to their correct places in the kitchen?", "", "game",
						new String[] { "", "", "Amelia", "" }),
				new JadeVoiceInfo("c_scene18_3_yangyang", "[name]p1",
						"______来把右边的东西，放到合适的地方。Let’s put the things on the right to the correct places.", "", "hint",
						new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("c_scene18_4_book", "",
						"great job！整洁的厨房真让人心情愉快。", "", "",
						new String[] { "2", "", "Amelia", "" }),
				new JadeVoiceInfo("c_scene18_4a_book", "",
						"小朋友们在家的时候，也可以帮助爸爸妈妈一块整理厨房哦。", "", "",
						new String[] { "2", "", "Amelia", "" }),
				
				new JadeVoiceInfo("c_scene18_5_book", "",
						"现在把枫树汁倒进锅里加热。Time to heat the maple sap!", "", "",
						new String[] { "2", "", "Amelia", "" }),
				
				new JadeVoiceInfo("c_scene18_6_yangyang", "p1[name]p2",
						"好的，______把大碗里的枫树汁倒进锅子里。Can you drag the bowl and pour all the maple sap into the pot?", "", "game",
						new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("c_scene18_7_yangyang", "[name]p1",
						"______拖动大碗，把枫树汁倒进锅子里。Pour the maple sap into the pot by dragging the bowl!", "", "hint",
						new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("c_scene18_8_yangyang", "[name]p1",
						"______接下来，打开炉子的开关，开火加热吧, now let’s turn on the stove and start heating it!", "", "game",
						new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("c_scene18_9_yangyang", "[name]p1",
						"______点一点开关，开火加热。Tap the switch to turn on the stove!", "", "hint",
						new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("c_scene18_10_book", "",
						"我在锅里放了一个温度计，要注意看哦，等温度到了103度的时候，就把火关掉。Let's switch off the stove as soon as the temperature turns to 103 Celsius.", "", "",
						new String[] { "3", "", "Amelia", "" }),
				
				new JadeVoiceInfo("c_scene18_11_book", "",
						"已经到了，快把火关掉。Switch off the stove!", "", "game",
						new String[] { "", "", "Amelia", "" }),
				
				
				new JadeVoiceInfo("c_scene18_12_yangyang", "[name]p1",
						"_____点一点开关，把火关掉。Tap the switch to turn off the stove!", "", "hint",
						new String[] { "", "", "adam", "" }),
				
				new JadeVoiceInfo("c_scene18_13_book", "",
						"well done！枫树糖浆熬好了！You did it!", "", "",
						new String[]{"4", "", "Amelia", ""}),
				
				// game1
				
				new JadeVoiceInfo("c_scene18_game1_pan_all", "","pan", "", "responses", new String[] { "",
					"", "合音", "" }),
				
				new JadeVoiceInfo("c_scene18_game1_pot_all", "","pot", "", "responses", new String[] { "",
				"", "合音", "" }),
				new JadeVoiceInfo("c_scene18_game1_ladle_all", "","ladle", "", "responses", new String[] { "",
				"", "合音", "" }),
				new JadeVoiceInfo("c_scene18_game1_cuttingboard_all", "","cutting board", "", "responses", new String[] { "",
				"", "合音", "" }),
				
				new JadeVoiceInfo("c_scene18_game1_wrong1_yangyang", "","no no，这里放不进去，try somewhere else", "", "responses", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("c_scene18_game1_wrong2_yangyang", "","nope，这个不能放在这里，look carefully", "", "responses", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("c_scene18_game1_wrong3_yangyang", "","不对哦，要找到合适的地方，try again", "", "responses", new String[] { "", "", "adam", "" }),
		};
	}
}
