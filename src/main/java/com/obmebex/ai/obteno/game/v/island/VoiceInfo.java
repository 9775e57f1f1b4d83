/*
 * Defines the voice table for the v.island scene. The constructor runs the JadeVoiceInfo
 * constructor, then replaces the inherited data array with twenty-five rows. Each row holds an id,
 * a name field, a transcript, a blank, a category and a four-slot array whose third slot holds a
 * voice label. VIslandWorld plays four of these ids, v_island_6_bigv, v_island_7_yangyang,
 * v_island_9_bigv and v_island_10_yangyang, by their exact spelling.
 */
package com.obmebex.ai.obteno.game.v.island;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		super();

		// The rows run as thirteen narrated lines, v_island_1 to v_island_13, then ten game1 word
		// rows and two game2 wrong rows. Only rows 6 and 9 use category "game", and only rows 7
		// and 10 use "hint". Those two hint rows are also the only ones with "[name]p1" in the
		// second field and a run of underscores in their text. All game1 rows share the 合音 label
		// and category "response", and their text is a slash-marked word followed by its Chinese
		// gloss. Slash markers in the text are kept verbatim.
		this.data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("v_island_1_z", "", "我们回到小岛了。We are back！", "", "", new String[]{"","","lily",""}),
				new JadeVoiceInfo("v_island_2_bigv", "", "哎呀！这座火山，/vvv/volcano 怎么喷发了！", "", "", new String[]{"","","max",""}),
				new JadeVoiceInfo("v_island_3_z", "", "是因为大魔王军团用了火焰魔法，把这座 volcano 激活了。", "", "", new String[]{"","","lily",""}),
				new JadeVoiceInfo("v_island_4_bigv", "", "原来是这样，我可以用字母V的力量，让 /vvv/volcano 停止喷发，但是我还需要一些字母能量。I need more letter V energy！", "", "", new String[]{"","","max",""}),
				new JadeVoiceInfo("v_island_5_z", "", "我们有能量卡片！Here are some V energy card!", "", "", new String[]{"","","lily",""}),
				new JadeVoiceInfo("v_island_6_bigv", "", "很好！你们来按一按亮起来的能量卡片，帮我吸收字母能量吧。Tap the energy cards for me.", "", "game", new String[]{"","","max",""}),
				new JadeVoiceInfo("v_island_7_yangyang", "[name]p1", "_____ 来帮大V精灵按一按亮起来的能量卡片。let's tap the energy cards.", "", "hint", new String[]{"","","ben",""}),
				new JadeVoiceInfo("v_island_8_bigv", "", "wonderful！字母能量足够了，I‘m ready！", "", "", new String[]{"","","max",""}),
				new JadeVoiceInfo("v_island_9_bigv", "", "来按住，/vvv/volcano，不要松手，让它停止喷发。Let's make the volcano stop erupting!", "", "game", new String[]{"","","max",""}),
				new JadeVoiceInfo("v_island_10_yangyang", "[name]p1", "____ 按住 /vvv/volcano不要松手，跟大V精灵一起让它停止喷发。make the volcano stop erupting!", "", "hint", new String[]{"","","ben",""}),
				new JadeVoiceInfo("v_island_11_z", "", "look！volcano，不喷岩浆了。超级棒！", "", "", new String[]{"","","lily",""}),
				new JadeVoiceInfo("v_island_12_all", "", "thank you！", "", "", new String[]{"","","ben&lily",""}),
				new JadeVoiceInfo("v_island_13_bigv", "", "you’re welcome！", "", "", new String[]{"","","max",""}),
				
				new JadeVoiceInfo("v_island_game1_vietnam_all", "", "/vv/Vietnam 越南", "", "response", new String[]{"","","合音",""}),
				new JadeVoiceInfo("v_island_game1_vegetable_all", "", "/vv/vegetable 蔬菜", "", "response", new String[]{"","","合音",""}),
				new JadeVoiceInfo("v_island_game1_van_all", "", "/vv/van 面包车", "", "response", new String[]{"","","合音",""}),
				new JadeVoiceInfo("v_island_game1_village_all", "", "/vv/village 村庄", "", "response", new String[]{"","","合音",""}),
				new JadeVoiceInfo("v_island_game1_viper_all", "", "/vv/viper 毒蛇", "", "response", new String[]{"","","合音",""}),
				new JadeVoiceInfo("v_island_game1_virus_all", "", "/vv/virus 病毒", "", "response", new String[]{"","","合音",""}),
				new JadeVoiceInfo("v_island_game1_vine_all", "", "/vv/vine 藤蔓", "", "response", new String[]{"","","合音",""}),
				new JadeVoiceInfo("v_island_game1_vacuum_all", "", "/vv/vacuum 吸尘器", "", "response", new String[]{"","","合音",""}),
				new JadeVoiceInfo("v_island_game1_vaccine_all", "", "/vv/vaccine 疫苗", "", "response", new String[]{"","","合音",""}),
				new JadeVoiceInfo("v_island_game1_vet_all", "", "/vv/vet 兽医", "", "response", new String[]{"","","合音",""}),
				new JadeVoiceInfo("v_island_game2_wrong1_yangyang", "", "要按住，volcano，不能松手哦，try harder.", "", "response", new String[]{"","","ben",""}),
				new JadeVoiceInfo("v_island_game2_wrong2_yangyang", "", "按住，volcano，别松手，来让它停止喷发。", "", "response", new String[]{"","","ben",""}),
		};
	}

}
