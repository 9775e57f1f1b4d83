package com.obmebex.ai.obteno.game.j.scene2;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Voice table for scene 2, kept in the inherited data array of JadeVoiceInfo. Every entry takes
 * six arguments in the same order: name, substitute string list, text, background description,
 * notes, and a four-slot prefix list. The name suffix and the third prefix slot agree throughout.
 * The suffix _z goes with "joy", _yangyang with "adam", and _all with "adam&joy" or "合音". The
 * "<j>" entry is the only name outside the j_scene2_ pattern. When adding or renaming a line, keep
 * the suffix and the speaker slot matched, and keep each name different from every other name in
 * the array.
 */
public class VoiceInfo extends JadeVoiceInfo {
	/**
	 * Each construction builds a fresh array and assigns it to data, replacing whatever the
	 * superclass left there. Nothing else is set and this class has no later fill-in step, so
	 * every entry must be complete as written below.
	 */
	public VoiceInfo () {
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("j_scene2_1_z", //unique voice name
						"",                               //substitute string list
						"这块空地就挺合适的。",          //text
						"",         //background description
						"",                              //notes
						new String[]{"1", "", "joy", ""}					//prefix list
				),
				new JadeVoiceInfo("j_scene2_1a_yangyang", 		//unique voice name
						"",                               //substitute string list
						"好的，我们开始吧。第一步，我们需要一张代表J精灵的图片，把它贴在追踪蜡烛上。We'll need a picture that represents the J fairies first.",          //text
						"",         //background description
						"",                              //notes
						new String[]{"1", "", "adam", ""}					//prefix list
				),
				new JadeVoiceInfo("j_scene2_1b_z", 		//unique voice name
						"",                               //substitute string list
						"嗯，我带了一些精灵们送的贴纸。",          //text
						"",         //background description
						"",                              //notes
						new String[]{"1", "", "joy", ""}					//prefix list
				),
				new JadeVoiceInfo("j_scene2_2_yangyang", 		//unique voice name
						"p1[name]p2",                               //substitute string list
						"好的，_____我们来找找，这里面有没有J精灵的贴纸，把它贴在finder candle上。Can you find the letter J sticker and stick it on the finder candle?",          //text
						"",         //background description
						"game",                              //notes
						new String[]{"", "", "adam", ""}					//prefix list
				),
				new JadeVoiceInfo("j_scene2_3_yangyang", 		//unique voice name
						"[name]p1",                               //substitute string list
						"_____找到字母J 的贴纸，贴在finder candle上。Find the letter J sticker and stick it on the finder candle.",          //text
						"",         //background description
						"hint",                              //notes
						new String[]{"", "", "adam", ""}					//prefix list
				),
				new JadeVoiceInfo("j_scene2_4_z", 		//unique voice name
						"",                               //substitute string list
						"嗯，就是这张！You found it!",          //text
						"",         //background description
						"",                              //notes
						new String[]{"2", "", "joy", ""}					//prefix list
				),
				new JadeVoiceInfo("j_scene2_4aa_yangyang", 		//unique voice name
						"",                               //substitute string list
						"接下来我们需要一样跟J精灵有关的东西。Next, we need something related to the J fairies.",          //text
						"",         //background description
						"",                              //notes
						new String[]{"2", "", "adam", ""}					//prefix list
				),
				new JadeVoiceInfo("j_scene2_4a_z", 		//unique voice name
						"",                               //substitute string list
						"有了，大小J精灵做的果酱  /jjj/jam，就在我的行李箱里！",          //text
						"",         //background description
						"",                              //notes
						new String[]{"2", "", "joy", ""}					//prefix list
				),
				new JadeVoiceInfo("j_scene2_4b_yangyang", 		//unique voice name
						"",                               //substitute string list
						"太好了，That should work perfectly!",          //text
						"",         //background description
						"",                              //notes
						new String[]{"2", "", "adam", ""}					//prefix list
				),
				new JadeVoiceInfo("j_scene2_4c_z", 		//unique voice name
						"",                               //substitute string list
						"行李箱在这里，我把密码设成了大小J精灵的名字，大J，小j，和大J。",          //text
						"",         //background description
						"",                              //notes
						new String[]{"2", "", "joy", ""}					//prefix list
				),
				new JadeVoiceInfo("j_scene2_4d_yangyang", 		//unique voice name
						"",                               //substitute string list
						"好的，我们来把行李箱打开吧。Let's open the suitcase!",          //text
						"",         //background description
						"game",                              //notes
						new String[]{"", "", "adam", ""}					//prefix list
				),
				new JadeVoiceInfo("j_scene2_4e_yangyang", 		//unique voice name
						"[name]p1",                               //substitute string list
						"____行李箱的密码是大J，小j，和大J，能帮我们把它打开吗？Can you use the password to open the suitcase?",          //text
						"",         //background description
						"game",                              //notes
						new String[]{"", "", "adam", ""}					//prefix list
				),
				new JadeVoiceInfo("j_scene2_4f_yangyang", 		//unique voice name
						"[name]p1",                               //substitute string list
						"_____把密码拨到大J，小j，和大J，打开行李箱, enter the password and open the suitcase!",          //text
						"",         //background description
						"hint",                              //notes
						new String[]{"", "", "adam", ""}					//prefix list
				),
				new JadeVoiceInfo("j_scene2_4g_z", 		//unique voice name
						"",                               //substitute string list
						"行李箱打开了！",          //text
						"",         //background description
						"",                              //notes
						new String[]{"3", "", "joy", ""}					//prefix list
				),
				new JadeVoiceInfo("j_scene2_4h_yangyang", 		//unique voice name
						"p1[name]p2",                               //substitute string list
						"嗯，_____一起来看看那罐果酱，/jjj/jam在哪里？ can you find the jam in the suitcase?",          //text
						"",         //background description
						"game",                              //notes
						new String[]{"", "", "adam", ""}					//prefix list
				),
				new JadeVoiceInfo("j_scene2_4i_yangyang", 		//unique voice name
						"[name]p1",                               //substitute string list
						"_____在行李箱里找到果酱，/jjj/jam. Find the jam in the suitcase.",          //text
						"",         //background description
						"hint",                              //notes
						new String[]{"", "", "adam", ""}					//prefix list
				),
				new JadeVoiceInfo("j_scene2_4j_z", 		//unique voice name
						"",                               //substitute string list
						"great！",          //text
						"",         //background description
						"",                              //notes
						new String[]{"4", "", "joy", ""}					//prefix list
				),
				new JadeVoiceInfo("j_scene2_4k_yangyang", 		//unique voice name
						"",                               //substitute string list
						"看！这瓶，jam，还带了一张，/jjj/jam，果酱，的能量卡片, an energy card!",          //text
						"",         //background description
						"",                              //notes
						new String[]{"4", "", "adam", ""}					//prefix list
				),
				new JadeVoiceInfo("j_scene2_4l_z", 		//unique voice name
						"",                               //substitute string list
						"fantastic，jam 果酱！",          //text
						"",         //background description
						"",                              //notes
						new String[]{"4", "", "joy", ""}					//prefix list
				),
				new JadeVoiceInfo("j_scene2_5_yangyang", 		//unique voice name
						"[name]p1",                               //substitute string list
						"____我们来把， jam的盖子打开吧 now let’s open the jam jar.",          //text
						"",         //background description
						"game",                              //notes
						new String[]{"", "", "adam", ""}					//prefix list
				),
				new JadeVoiceInfo("j_scene2_6_yangyang", 		//unique voice name
						"[name]p1",                               //substitute string list
						"____点一点 jam，把它打开, tap the jar to open it.",          //text
						"",         //background description
						"hint",                              //notes
						new String[]{"", "", "adam", ""}					//prefix list
				),
				new JadeVoiceInfo("j_scene2_7_z", 		//unique voice name
						"",                               //substitute string list
						"嗯~~~~这罐 jam 闻起来好香呀！",          //text
						"",         //background description
						"",                              //notes
						new String[]{"5", "", "joy", ""}					//prefix list
				),
				new JadeVoiceInfo("j_scene2_14_yangyang", 		//unique voice name
						"p1[name]p2",                               //substitute string list
						"好了，______现在我们用勺子来挖一勺，jam, let's take out some jam with the spoon.",          //text
						"",         //background description
						"game",                              //notes
						new String[]{"", "", "adam", ""}					//prefix list
				),
				new JadeVoiceInfo("j_scene2_15_yangyang", 		//unique voice name
						"[name]p1",                               //substitute string list
						"______用勺子来挖一勺，jam, use the spoon to take out some jam.",          //text
						"",         //background description
						"hint",                              //notes
						new String[]{"", "", "adam", ""}					//prefix list
				),
				new JadeVoiceInfo("j_scene2_17_yangyang", 		//unique voice name
						"",                               //substitute string list
						"最后，把，jam，放到追踪蜡烛上烧一烧吧。Next, we can hold the spoon of jam above the finder candle.",          //text
						"",         //background description
						"game",                              //notes
						new String[]{"", "", "adam", ""}					//prefix list
				),
				new JadeVoiceInfo("j_scene2_18_yangyang", 		//unique voice name
						"[name]p1",                               //substitute string list
						"______把，jam，放到追踪蜡烛上, hold the spoon above the candle.",          //text
						"",         //background description
						"hint",                              //notes
						new String[]{"", "", "adam", ""}					//prefix list
				),
				new JadeVoiceInfo("j_scene2_18a_all", 		//unique voice name
						"",                               //substitute string list
						"wow~~~",          //text
						"",         //background description
						"",                              //notes
						new String[]{"6", "", "adam&joy", ""}					//prefix list
				),
				new JadeVoiceInfo("j_scene2_19_z", 		//unique voice name
						"",                               //substitute string list
						"追踪蜡烛烧出来的烟，聚成了一个小纸团。",          //text
						"",         //background description
						"",                              //notes
						new String[]{"6", "", "joy", ""}					//prefix list
				),
				new JadeVoiceInfo("j_scene2_19a_yangyang", 		//unique voice name
						"",                               //substitute string list
						"看！小纸团打开了，是一幅地图! It's a map!",          //text
						"",         //background description
						"",                              //notes
						new String[]{"6", "", "adam", ""}					//prefix list
				),
				new JadeVoiceInfo("j_scene2_20_z", 		//unique voice name
						"",                               //substitute string list
						"that's strange, 地图上怎么标了两个地点，一个在北海道，Hokkaido，另一个却在海上。",          //text
						"",         //background description
						"",                              //notes
						new String[]{"6", "", "joy", ""}					//prefix list
				),
				new JadeVoiceInfo("j_scene2_21_yangyang", 		//unique voice name
						"",                               //substitute string list
						"嗯。。。要不我们先去北海道看看吧, let's head for Hokkaido first.",          //text
						"",         //background description
						"",                              //notes
						new String[]{"6", "", "adam", ""}					//prefix list
				),
				new JadeVoiceInfo("j_scene2_22_z", 		//unique voice name
						"",                               //substitute string list
						"好，let's go！",          //text
						"",         //background description
						"",                              //notes
						new String[]{"6", "", "joy", ""}					//prefix list
				),
				new JadeVoiceInfo("j_scene2_23_yangyang", 		//unique voice name
						"",                               //substitute string list
						"咦？这是什么？What's this?",          //text
						"",         //background description
						"",                              //notes
						new String[]{"6", "", "adam", ""}					//prefix list
				),
				new JadeVoiceInfo("j_scene2_24_all", 		//unique voice name
						"",															//substitute string list
						"啊！",          //text
						"",         				//background description
						"",                              //notes
						new String[]{"6", "", "adam&joy", ""}					//prefix list
				),
				new JadeVoiceInfo("<j>", 		//unique voice name
						"",                                   //substitute string list
						"j",
						"",         //background description
						"responses",                              //notes
						new String[]{"", "", "合音", ""}					    //prefix list
				),
				new JadeVoiceInfo("j_scene2_game1_wrong1_yangyang", 		//unique voice name
						"",                               //substitute string list
						"不对哦，再看看！",          //text
						"",         //background description
						"responses",                              //notes
						new String[]{"", "", "adam", ""}					//prefix list
				),
				new JadeVoiceInfo("j_scene2_game1_wrong2_yangyang", 		//unique voice name
						"",                               //substitute string list
						"这不是字母J的贴纸， try another one",          //text
						"",         //background description
						"responses",                              //notes
						new String[]{"", "", "adam", ""}					//prefix list
				),
				new JadeVoiceInfo("j_scene2_game1_wrong3_yangyang", 		//unique voice name
						"",                               //substitute string list
						"no no 要找到字母J的贴纸，look carefully",          //text
						"",         //background description
						"responses",                              //notes
						new String[]{"", "", "adam", ""}					//prefix list
				),
				new JadeVoiceInfo("j_scene2_game3_right1_all", 		//unique voice name
						"",                               //substitute string list
						"jam 果酱",          //text
						"",         //background description
						"responses",                              //notes
						new String[]{"", "", "合音", ""}					//prefix list
				),
				new JadeVoiceInfo("j_scene2_game3_wrong1_yangyang", 		//unique voice name
						"",                               //substitute string list
						"no no，look carefully",          //text
						"",         //background description
						"responses",                              //notes
						new String[]{"", "", "adam", ""}					//prefix list
				),
				new JadeVoiceInfo("j_scene2_game3_wrong2_yangyang", 		//unique voice name
						"",                               //substitute string list
						"不对哦，这不是，jam，try another one",          //text
						"",         //background description
						"responses",                              //notes
						new String[]{"", "", "adam", ""}					//prefix list
				),
				new JadeVoiceInfo("j_scene2_game3_wrong3_yangyang", 		//unique voice name
						"",                               //substitute string list
						"nope，要找到，jam，try again",          //text
						"",         //background description
						"responses",                              //notes
						new String[]{"", "", "adam", ""}					//prefix list
				)
		};
	}
}
