/*
 * Builds the p.island voice table as JadeVoiceInfo rows: twelve story lines voiced as mia, owen,
 * leo or leo&mia, eight game1 word responses and two game2 wrong-answer responses. PIslandWorld
 * plays rows by key, such as p_island_6_bigp, p_island_7_yangyang, p_island_9_bigp and
 * p_island_10_yangyang. A key renamed here must therefore be renamed in that class as well.
 */
package com.obmebex.ai.obteno.game.p.island;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Extends JadeVoiceInfo, and its data array holds rows of that same type.
 */
public class VoiceInfo extends JadeVoiceInfo {
	public VoiceInfo() {
		// Rows 6 and 9 are tagged game. The two hint rows, 7 and 10, are tagged hint, put [name]p1
		// in the second argument and begin their text with a run of underscores. Every word and
		// wrong-answer row is tagged response, and the remaining story lines leave the category
		// empty. Each game1 word row puts a /pp/ marker before the English word and a Chinese
		// gloss after it.
		data = new JadeVoiceInfo[] {
			new JadeVoiceInfo("p_island_1_z", "", "大P精灵，小岛上的购物广场，/ppp/plaza，已经被大魔王他们给破坏了。", "", "", new String[] {"", "", "mia", ""} ),
			new JadeVoiceInfo("p_island_2_bigp", "", "太糟糕了！这样村民们就没法买东西了。", "", "", new String[] {"", "", "owen", ""} ),
			new JadeVoiceInfo("p_island_3_yangyang", "", "嗯，大P精灵，你能帮忙把，plaza，修好吗？", "", "", new String[] {"", "", "leo", ""} ),
			new JadeVoiceInfo("p_island_4_bigp", "", "sure！", "", "", new String[] {"", "", "owen", ""} ),
			new JadeVoiceInfo("p_island_5_z", "", "这些是字母P的能量卡片。", "", "", new String[] {"", "", "mia", ""} ),
			new JadeVoiceInfo("p_island_6_bigp", "", "fabulous！你们来按一按亮起来的能量卡片，帮我吸收字母P的能量吧。Tap the energy cards for me.", "", "game", new String[] {"", "", "owen", ""} ),
			new JadeVoiceInfo("p_island_7_yangyang", "[name]p1", "_____ 来帮大P精灵按一按亮起来的能量卡片。let's tap the energy cards.", "", "hint", new String[] {"", "", "leo", ""} ),
			new JadeVoiceInfo("p_island_8_bigp", "", "excellent！I‘m ready！现在就开始修复购物广场，/ppp/plaza", "", "", new String[] {"", "", "owen", ""} ),
			new JadeVoiceInfo("p_island_9_bigp", "", "来按住，plaza，不要松手，把它修好吧。Let's repair the plaza now.", "", "game", new String[] {"", "", "owen", ""} ),
			new JadeVoiceInfo("p_island_10_yangyang", "[name]p1", "____ 按住 /ppp/plaza 不要松手，跟大P精灵一起把它修好。Help the big P fairy repair the plaza.", "", "hint", new String[] {"", "", "leo", ""} ),
			new JadeVoiceInfo("p_island_11_z", "", "wow！plaza，修好了！我要去买面包！", "", "", new String[] {"", "", "mia", ""} ),
			new JadeVoiceInfo("p_island_12_all", "", "let’s go！", "", "", new String[] {"", "", "leo&mia", ""} ),
		
			new JadeVoiceInfo("p_island_game1_portugal_all", "", "/pp/Portugal 葡萄牙", "", "response", new String[] {"", "", "合音", ""} ),
			new JadeVoiceInfo("p_island_game1_paddle_all", "", "/pp/paddle 船桨", "", "response", new String[] {"", "", "合音", ""} ),
			new JadeVoiceInfo("p_island_game1_potato_all", "", "/pp/potato 土豆", "", "response", new String[] {"", "", "合音", ""} ),
			new JadeVoiceInfo("p_island_game1_pizza_all", "", "/pp/pizza 披萨饼", "", "response", new String[] {"", "", "合音", ""} ),
			new JadeVoiceInfo("p_island_game1_popcorn_all", "", "/pp/popcorn 爆米花", "", "response", new String[] {"", "", "合音", ""} ),
			new JadeVoiceInfo("p_island_game1_penguin_all", "", "/pp/penguin 企鹅", "", "response", new String[] {"", "", "合音", ""} ),
			new JadeVoiceInfo("p_island_game1_piano_all", "", "/pp/piano 钢琴", "", "response", new String[] {"", "", "合音", ""} ),
			new JadeVoiceInfo("p_island_game1_panda_all", "", "/pp/panda 熊猫", "", "response", new String[] {"", "", "合音", ""} ),
			
			new JadeVoiceInfo("p_island_game2_wrong1_yangyang", "", "要按住，plaza，不能松手哦，keep trying.", "", "response", new String[] {"", "", "leo", ""} ),
			new JadeVoiceInfo("p_island_game2_wrong2_yangyang", "", "按住，plaza，别松手，来把它修好吧。", "", "response", new String[] {"", "", "leo", ""} )
		};
	}
}
