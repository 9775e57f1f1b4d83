/*
 * Lists the scene's voice lines by id, each with text that mixes Chinese and English and a
 * four-string array. The first slot groups lines as 1, 2 or 3, and the third slot holds a speaker
 * tag, with one line joining two tags by "&". a_scene27_6_yangyang, the line AsrCutscene plays, is
 * the only one with "p1[name]p2" in its second field, "game" in its fifth, the flag set true and
 * an empty group slot. Some English words carry a "/aaa/" marker before them.
 */
package com.obmebex.ai.obteno.game.a.scene27;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 语音信息
 */
public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// Ids are not contiguous, as there is no 13 and 10a sits between 10 and 11, so code must
		// look lines up by exact id rather than by counting.
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("a_scene27_3_z","","怎么回事呀？What happened?","","",false,new String[]{"1","","joy",""}),
				new JadeVoiceInfo("a_scene27_4_guardbiga","","我也从来没见过，要不我们找这里的土地公公来问问吧。We should ask the guardian of this island.","","",false,new String[]{"1","","kelvin",""}),
				new JadeVoiceInfo("a_scene27_5_guardbiga","","我们只要一起喊出非洲的名字，/aaa/Africa，它就会出来！","","",false,new String[]{"1","","kelvin",""}),
				new JadeVoiceInfo("a_scene27_6_yangyang","p1[name]p2","好的，_____我们一起来说，/aaa/Africa！","","game",true,new String[]{"","","adam",""}),
				new JadeVoiceInfo("a_scene27_7_landprotector","","嘿嘿~我是这里的土地公公，你们叫我来有什么事吗？","","",false,new String[]{"2","","charlie",""}),
				new JadeVoiceInfo("a_scene27_8_yangyang","","土地公公，我们刚才一上岸就遇到很多小火团，这是怎么回事呀？what are those fireballs?","","",false,new String[]{"2","","adam",""}),
				new JadeVoiceInfo("a_scene27_9_landprotector","","唉~这都是鳄鱼，alligator，干的坏事。","","",false,new String[]{"2","","charlie",""}),
				new JadeVoiceInfo("a_scene27_10_landprotector","","这些本来都是岛上善良的小精灵。但有一天，鳄鱼，alligator，给它们施了邪恶的魔法。","","",false,new String[]{"2","","charlie",""}),
				new JadeVoiceInfo("a_scene27_10a_landprotector","","把它们都变得非常地愤怒，/aaa/ angry，有任何人靠近，它们就会攻击!","","",false,new String[]{"2","","charlie",""}),
				new JadeVoiceInfo("a_scene27_11_z","","哎呀，那可怎么办？Are there any ways to fix them? 我们还要去救我们的朋友呢。","","",false,new String[]{"3","","joy",""}),
				new JadeVoiceInfo("a_scene27_12_landprotector","","嗯，我倒是知道一些办法。","","",false,new String[]{"3","","charlie",""}),
				new JadeVoiceInfo("a_scene27_14_landprotector","","第一种方法是通过音乐, music。好听的音乐，有神奇的力量，可以让 /aaa/ angry 的人们平静下来。","","",false,new String[]{"3","","charlie",""}),
				new JadeVoiceInfo("a_scene27_15_landprotector","","这是一个非洲鼓，你们用它跟着节奏敲出音乐声，就可以消除一部分 /aaa/ angry 的小精灵的怒气。","","",false,new String[]{"3","","charlie",""}),
				new JadeVoiceInfo("a_scene27_16_all","","好！让我们来试试。","","",false,new String[]{"3","","adam&joy",""}),
		};
	}
}
