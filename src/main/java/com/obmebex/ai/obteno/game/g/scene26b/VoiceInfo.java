/*
 * Lists the scene 26b voice lines: an opening line, then five rounds, each with a "game" intro and
 * a "hint" reminder spoken by leo. The first four rounds also end with a "story" praise line from
 * ivy. After these come short "responses" lines voiced by 合音, four flavors for game 1 and four
 * syrups for game 2.
 */
package com.obmebex.ai.obteno.game.g.scene26b;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
	
	public VoiceInfo() {
		// Rounds run in this order: ice cream scoops (keys 7–9), syrup (10–12), sprinkles (13–15),
		// cream (16–18) and candies (19–20). Key 21 closes the set, and the background track in
		// EffectInfo runs from key 7 until just before it. The array's first item is "1" only on
		// key 6 and "2" only on key 21; every other line leaves it empty. Keys 7 and 8 are the
		// only lines whose second field is "[name]p1", and their text begins with a blank "_____".
		this.data = new JadeVoiceInfo[]{
			new JadeVoiceInfo("g_scene26b_6_yangyang", "", "let's make some delicious icecream!", "", "", new String[]{"1", "", "leo", ""}),
			new JadeVoiceInfo("g_scene26b_7_yangyang", "[name]p1", "_____先来选出三个冰激凌球，放在甜筒上。 first we need a scoop of icecream on each cone.", "", "game", new String[]{"", "", "leo", ""}),
			new JadeVoiceInfo("g_scene26b_8_yangyang", "[name]p1", "_____来把三个冰激凌球，放在甜筒上。 let's choose three scoops of icecream and put them on the cones.", "", "hint", new String[]{"", "", "leo", ""}),
			new JadeVoiceInfo("g_scene26b_9_z", "", "nice!", "", "story", new String[]{"", "", "ivy", ""}),
			new JadeVoiceInfo("g_scene26b_10_yangyang", "", "下面给冰激凌挤上不同口味的果酱, next, we can add different syrups onto each of them.", "", "game", new String[]{"", "", "leo", ""}),
			new JadeVoiceInfo("g_scene26b_11_yangyang", "", "来给冰激凌挤上果酱, let's drizzle some syrup onto the icecream", "", "hint", new String[]{"", "", "leo", ""}),
			new JadeVoiceInfo("g_scene26b_12_z", "", "wow", "", "story", new String[]{"", "", "ivy", ""}),
			new JadeVoiceInfo("g_scene26b_13_yangyang", "", "接下来给冰激凌加上不同的配料吧, it's time to add some sprinkles!", "", "game", new String[]{"", "", "leo", ""}),
			new JadeVoiceInfo("g_scene26b_14_yangyang", "", "来选出不同的配料，放在冰激凌上, choose different sprinkles for each cone.", "", "hint", new String[]{"", "", "leo", ""}),
			new JadeVoiceInfo("g_scene26b_15_z", "", "splendid！", "", "story", new String[]{"", "", "ivy", ""}),
			new JadeVoiceInfo("g_scene26b_16_yangyang", "", "还可以给冰激凌放上奶油，we can also add cream on top, 这样会更好吃的。", "", "game", new String[]{"", "", "leo", ""}),
			new JadeVoiceInfo("g_scene26b_17_yangyang", "", "来给冰激凌放上奶油吧, let's add some cream on top of each icecream", "", "hint", new String[]{"", "", "leo", ""}),
			new JadeVoiceInfo("g_scene26b_18_z", "", "they look great！", "", "story", new String[]{"", "", "ivy", ""}),
			new JadeVoiceInfo("g_scene26b_19_yangyang", "", "最后给冰激凌放上一些糖果吧. Finally! let's use some candies to top these off!", "", "game", new String[]{"", "", "leo", ""}),
			new JadeVoiceInfo("g_scene26b_20_yangyang", "", "来给冰激凌放上一些糖果, let's add different candies to each cone.", "", "hint", new String[]{"", "", "leo", ""}),
			new JadeVoiceInfo("g_scene26b_21_z", "", "the icecream is ready！", "", "", new String[]{"2", "", "ivy", ""}),
			new JadeVoiceInfo("g_scene26b_game1_green_all", "", "green tea icecream", "", "responses", new String[]{"", "", "合音", ""}),
			new JadeVoiceInfo("g_scene26b_game1_red_all", "", "strawberry icecream", "", "responses", new String[]{"", "", "合音", ""}),
			new JadeVoiceInfo("g_scene26b_game1_brown_all", "", "chocolate icecream", "", "responses", new String[]{"", "", "合音", ""}),
			new JadeVoiceInfo("g_scene26b_game1_purple_all", "", "grape icecream", "", "responses", new String[]{"", "", "合音", ""}),
			new JadeVoiceInfo("g_scene26b_game2_lemon_all", "", "lemon syrup", "", "responses", new String[]{"", "", "合音", ""}),
			new JadeVoiceInfo("g_scene26b_game2_strawberry_all", "", "strawberry syrup", "", "responses", new String[]{"", "", "合音", ""}),
			new JadeVoiceInfo("g_scene26b_game2_chocolate_all", "", "chocolate syrup", "", "responses", new String[]{"", "", "合音", ""}),
			new JadeVoiceInfo("g_scene26b_game2_grapes_all", "", "grape syrup", "", "responses", new String[]{"", "", "合音", ""}),
		};
	}
}
