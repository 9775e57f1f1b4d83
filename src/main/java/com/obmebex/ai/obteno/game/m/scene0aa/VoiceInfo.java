/*
 * Builds a fixed table of voice-line records for one scene: the constructor assigns the inherited
 * data field an array of JadeVoiceInfo objects, so the whole table is in place as soon as an
 * instance is constructed. Entries run as scripted opening lines, then three find-and-print rounds
 * in red, blue and yellow order, then closing lines, and finally the response lines for each game.
 * Each round pairs a line tagged game with the line tagged hint that follows it. Nothing in this
 * class reads the table back.
 */
package com.obmebex.ai.obteno.game.m.scene0aa;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Extends JadeVoiceInfo only to fill its data field and adds no fields or methods of its own.
 * Every key in the array is distinct and starts with m_scene0aa_. Where a second argument holds a
 * key in brackets, that key appears earlier in the same array, and its display text is identical
 * to the text of the entry that refers to it.
 */
public class VoiceInfo extends JadeVoiceInfo {
	
	/**
	 * Each record passes, in order, a key, a second argument that is empty, [name]p1 or a
	 * bracketed key, the display text, an always-empty fourth argument, a category that is empty,
	 * game, hint or responses, and a four-slot array. In that array the first slot is 1 for the
	 * opening lines, 2 for the closing lines and empty everywhere else; the second slot holds a
	 * staging note on only two entries; the third names the speaker; the fourth is always empty.
	 * Hint entries carry [name]p1 and text that opens with a run of underscores.
	 */
	public VoiceInfo() {
		// Within each colour response group, the entry ending in _all takes a different speaker
		// value from the single-speaker lines, and its colour matches the round it follows: game3
		// has red, game5 blue and game7 yellow, the same order as rounds 2 to 4. For example,
		// m_scene0aa_game7_red_yangyang points to m_scene0aa_game5_red_yangyang, which has no
		// bracket because its text, that's red, first appears in game5, since game3 has red only
		// as its _all line. The wrong-screen groups game4 and game6 repeat both game2 lines by
		// reference.
		data = new JadeVoiceInfo[]{
				
				//1
				new JadeVoiceInfo("m_scene0aa_1_paintseller", "", "这里是我的工作室，这一幅，Frida Kahlo，的自画像，我刚做好一半，我们来一起把它完成吧！Let's make a portrait of Frida Kahlo together!", "", "", new String[]{"1", "先只出来一幅", "shelly", ""}),
				new JadeVoiceInfo("m_scene0aa_2_all", "", "好！", "", "", new String[]{"1", "", "adam&joy", ""}),
				new JadeVoiceInfo("m_scene0aa_2a_z", "", "我们要怎么做呢？", "", "", new String[]{"1", "", "joy", ""}),
				new JadeVoiceInfo("m_scene0aa_3_paintseller", "", "先来看看这幅完整的自画像。", "", "", new String[]{"1", "这时候另一幅再被店主拿出来或者推出来", "shelly", ""}),
				//2
				new JadeVoiceInfo("m_scene0aa_5_paintseller", "", "你们来把它上面红色，red的地方找出来。Can you find the red colour on the completed self-portrait？","","game",new String[]{"","","shelly",""}),
				new JadeVoiceInfo("m_scene0aa_5a_yangyang", "[name]p1", "____在完整的自画像上，找到红色，red的地方。Find the red colour on the completed self-portrait.","","hint",new String[]{"","","adam",""}),
				new JadeVoiceInfo("m_scene0aa_5b_paintseller", "", "很好，接下来找到跟红色，red的部分，花纹一样的镂空板。Can you find the screen with hollow parts matching all the red spots?","","game",new String[]{"","","shelly",""}),
				new JadeVoiceInfo("m_scene0aa_6_yangyang", "[name]p1", "____来找到能跟自画像上红色，red的部分对起来的镂空板。Find the screen with hollow parts matching all the red spots!","","hint",new String[]{"","","adam",""}),
				new JadeVoiceInfo("m_scene0aa_7_paintseller", "", "You found it! 现在来找到，red，的颜料。Let's print this to our portrait with red ink!","","game",new String[]{"","","shelly",""}),
				new JadeVoiceInfo("m_scene0aa_8_yangyang", "[name]p1", "____在上面找到，red，的颜料，can you find the red ink and print the screen?","","hint",new String[]{"","","adam",""}),
				//3
				new JadeVoiceInfo("m_scene0aa_13_paintseller", "", "红色部分印好了，接下来，找一找和蓝色，blue的部分对起来的镂空板。This time find the screen used with blue ink!","","game",new String[]{"","","shelly",""}),
				new JadeVoiceInfo("m_scene0aa_14_yangyang", "[name]p1", "____找到与蓝色，blue的部分对应的镂空版。Can you find the screen with hollow parts matching all the blue spots?","","hint",new String[]{"","","adam",""}),
				new JadeVoiceInfo("m_scene0aa_15_paintseller", "", "great！现在来找到，blue，的颜料。We can print this one with blue ink!","","game",new String[]{"","","shelly",""}),
				new JadeVoiceInfo("m_scene0aa_16_yangyang", "[name]p1", "____找到，blue，的颜料, find the blue ink and print the screen!","","hint",new String[]{"","","adam",""}),
				//4
				new JadeVoiceInfo("m_scene0aa_17_paintseller", "", "最后一个颜色是黄色，yellow，找到对应的镂空版。Next up is yellow! Can you find the screen it matches?","","game",new String[]{"","","shelly",""}),
				new JadeVoiceInfo("m_scene0aa_18_yangyang", "[name]p1", "____找到与黄色，yellow的部分对应的镂空版。Find the screen with hollow parts matching all the yellow spots!","","hint",new String[]{"","","adam",""}),
				new JadeVoiceInfo("m_scene0aa_19_paintseller", "", "good！最后找到，yellow，的颜料。Let's print this with yellow ink!","","game",new String[]{"","","shelly",""}),
				new JadeVoiceInfo("m_scene0aa_20_yangyang", "[name]p1", "____找到，yellow，的颜料, find the yellow ink to print this screen!","","hint",new String[]{"","","adam",""}),
				//5
				new JadeVoiceInfo("m_scene0aa_25_paintseller", "", "作品完成了！We are finished!", "", "", new String[]{"2", "", "shelly", ""}),
				new JadeVoiceInfo("m_scene0aa_26_z", "", "哇！真好看呀！This looks great!", "", "", new String[]{"2", "", "joy", ""}),
				new JadeVoiceInfo("m_scene0aa_26a_paintseller", "", "这种制作的方法现在很常见。每一块镂空板，可以印上一种颜色，叠加几层不同的颜色以后，就印刷好了。", "", "", new String[]{"2", "", "shelly", ""}),
				new JadeVoiceInfo("m_scene0aa_27_paintseller", "", "这幅，Mexico，著名画家，Frida Kahlo，的自画像，就送给你们留念吧。Here you go, you can have this Frida Kahlo's portrait.", "", "", new String[]{"2", "", "shelly", ""}),
				new JadeVoiceInfo("m_scene0aa_28_all", "", "太好了！Thank you!", "", "", new String[]{"2", "", "adam&joy", ""}),
				
				//游戏2
				new JadeVoiceInfo("m_scene0aa_game2_wrong1_yangyang", "", "no no，这块镂空板不对，look carefully", "", "responses", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("m_scene0aa_game2_wrong2_yangyang", "", "nope，不是这块镂空板，try again", "","responses",new String[]{"","","adam",""}),
				
				//游戏3
				new JadeVoiceInfo("m_scene0aa_game3_red_all", "", "red 红色", "", "responses", new String[]{"", "", "合音", ""}),
				new JadeVoiceInfo("m_scene0aa_game3_yellow_yangyang", "", "这是，yellow 黄色", "", "responses", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("m_scene0aa_game3_blue_yangyang", "", "that's blue 这是蓝色", "", "responses", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("m_scene0aa_game3_green_yangyang", "", "this is green，绿色", "", "responses", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("m_scene0aa_game3_pink_yangyang", "", "no no，你找到的是粉色，pink", "", "responses", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("m_scene0aa_game3_black_yangyang", "", "nope，这是黑色，black", "", "responses", new String[]{"", "", "adam", ""}),
				
				//游戏4
				new JadeVoiceInfo("m_scene0aa_game4_wrong1_yangyang", "[m_scene0aa_game2_wrong1_yangyang]", "no no，这块镂空板不对，look carefully", "", "responses", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("m_scene0aa_game4_wrong2_yangyang", "[m_scene0aa_game2_wrong2_yangyang]", "nope，不是这块镂空板，try again", "","responses",new String[]{"","","adam",""}),
				
				//游戏5
				new JadeVoiceInfo("m_scene0aa_game5_blue_all", "", "blue 蓝色", "", "responses", new String[]{"", "", "合音", ""}),
				new JadeVoiceInfo("m_scene0aa_game5_yellow_yangyang", "[m_scene0aa_game3_yellow_yangyang]", "这是，yellow 黄色", "", "responses", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("m_scene0aa_game5_red_yangyang", "", "that's red 这是红色", "", "responses", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("m_scene0aa_game5_green_yangyang", "[m_scene0aa_game3_green_yangyang]", "this is green，绿色", "", "responses", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("m_scene0aa_game5_pink_yangyang", "[m_scene0aa_game3_pink_yangyang]", "no no，你找到的是粉色，pink", "", "responses", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("m_scene0aa_game5_black_yangyang", "[m_scene0aa_game3_black_yangyang]", "nope，这是黑色，black", "", "responses", new String[]{"", "", "adam", ""}),
				
				//游戏6
				new JadeVoiceInfo("m_scene0aa_game6_wrong1_yangyang", "[m_scene0aa_game2_wrong1_yangyang]", "no no，这块镂空板不对，look carefully", "", "responses", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("m_scene0aa_game6_wrong2_yangyang", "[m_scene0aa_game2_wrong2_yangyang]", "nope，不是这块镂空板，try again", "","responses",new String[]{"","","adam",""}),
				
				//游戏7
				new JadeVoiceInfo("m_scene0aa_game7_yellow_all", "", "yellow 黄色", "", "responses", new String[]{"", "", "合音", ""}),
				new JadeVoiceInfo("m_scene0aa_game7_blue_yangyang", "[m_scene0aa_game3_blue_yangyang]", "that's blue 这是蓝色", "", "responses", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("m_scene0aa_game7_red_yangyang", "[m_scene0aa_game5_red_yangyang]", "that's red 这是红色", "", "responses", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("m_scene0aa_game7_green_yangyang", "[m_scene0aa_game3_green_yangyang]", "this is green，绿色", "", "responses", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("m_scene0aa_game7_pink_yangyang", "[m_scene0aa_game3_pink_yangyang]", "no no，你找到的是粉色，pink", "", "responses", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("m_scene0aa_game7_black_yangyang", "[m_scene0aa_game3_black_yangyang]", "nope，这是黑色，black", "","responses",new String[]{"","","adam",""}),
		};
	}
}
