/*
 * Builds the game's voice table: the constructor fills the inherited data array with one entry per
 * spoken line, holding its key, an optional second field, the line's text, a category tag and a
 * four-slot array whose third slot names the speaker. WIslandWorld plays several of these entries
 * by key.
 */
package com.obmebex.ai.obteno.game.w.island;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// Keys follow w_island_<step>_<speaker>. Entries 6 and 9 are tagged game and open the two
		// play steps. Entries 7 and 10 are tagged hint, carry [name]p1 in the second field and
		// start their text with a run of underscores. Entries tagged response cover the nine game1
		// word calls and the two game2 retry prompts. The retry keys differ only in their digit,
		// so both match the w_island_game2_wrong$_yangyang pattern used in WIslandWorld.
		data = new JadeVoiceInfo[] {
			new JadeVoiceInfo("w_island_1_z", "","这一片是小岛上的瀑布，/www/waterfall。", "", "", new String[] { "", "", "lily", "" }),
			new JadeVoiceInfo("w_island_2_bigw", "","哎呀！这里怎么变成了这样，我记得，waterfall，以前很漂亮的。", "", "", new String[] { "", "", "林晓月", "" }),
			new JadeVoiceInfo("w_island_3_yangyang", "","嗯，都是因为与大魔王军团的那场大战，这里都被破坏了。", "", "", new String[] { "", "", "ben", "" }),
			new JadeVoiceInfo("w_island_4_bigw", "","别担心， 我来用字母W的力量，把，/www/waterfall，恢复成原来的样子。", "", "", new String[] { "", "", "林晓月", "" }),
			new JadeVoiceInfo("w_island_5_z", "","great！大W精灵，这些能量卡片可以给你增加力量。Here you are!", "", "", new String[] { "", "", "lily", "" }),
			new JadeVoiceInfo("w_island_6_bigw", "","thank you！你们来帮我按顺序，点一点亮起来的能量卡片吧。Tap the energy cards for me.", "", "game", new String[] { "", "", "林晓月", "" }),
			new JadeVoiceInfo("w_island_7_yangyang", "[name]p1","_____来点一点这张亮起来的能量卡片，tap the energy card.", "", "hint", new String[] { "", "", "ben", "" }),
			new JadeVoiceInfo("w_island_8_bigw", "","well done！W的能量足够了。", "", "", new String[] { "", "", "林晓月", "" }),
			new JadeVoiceInfo("w_island_9_bigw", "","试试按住，/www/waterfall，跟我一起来释放字母W的修复力量吧。 Let’s restore the waterfall.", "", "game", new String[] { "", "", "林晓月", "" }),
			new JadeVoiceInfo("w_island_10_yangyang", "[name]p1","____ 按住 /www/waterfall 不要松手，跟大W精灵一起把它复原。Help the big W fairy restore the waterfall.", "", "hint", new String[] { "", "", "ben", "" }),
			new JadeVoiceInfo("w_island_11_z", "","look！waterfall，复原了！跟以前一样漂亮！", "", "", new String[] { "", "", "lily", "" }),
			new JadeVoiceInfo("w_island_12_all", "","hooray！", "", "", new String[] { "", "", "ben&lily", "" }),
			new JadeVoiceInfo("w_island_game1_warsaw_all", "","/ww/Warsaw 华沙", "", "response", new String[] { "", "", "合音", "" }),
			new JadeVoiceInfo("w_island_game1_wheel_all", "","/ww/wheel 轮子", "", "response", new String[] { "", "", "合音", "" }),
			new JadeVoiceInfo("w_island_game1_watermelon_all", "","/ww/watermelon 西瓜", "", "response", new String[] { "", "", "合音", "" }),
			new JadeVoiceInfo("w_island_game1_wind_all", "","/ww/wind 风", "", "response", new String[] { "", "", "合音", "" }),
			new JadeVoiceInfo("w_island_game1_water_all", "","/ww/water 水", "", "response", new String[] { "", "", "合音", "" }),
			new JadeVoiceInfo("w_island_game1_wedding_all", "","/ww/wedding 婚礼", "", "response", new String[] { "", "", "合音", "" }),
			new JadeVoiceInfo("w_island_game1_whale_all", "","/ww/whale 鲸鱼", "", "response", new String[] { "", "", "合音", "" }),
			new JadeVoiceInfo("w_island_game1_witch_all", "","/ww/witch 女巫", "", "response", new String[] { "", "", "合音", "" }),
			new JadeVoiceInfo("w_island_game1_wing_all", "","/ww/wing 翅膀", "", "response", new String[] { "", "", "合音", "" }),
			new JadeVoiceInfo("w_island_game2_wrong1_yangyang", "","要按住，waterfall，不能松手哦，try try try!", "", "response", new String[] { "", "", "ben", "" }),
			new JadeVoiceInfo("w_island_game2_wrong2_yangyang", "","按住，waterfall，别松手，才能把它复原哦。", "", "response", new String[] { "", "", "ben", "" }),
		};
	}

}
