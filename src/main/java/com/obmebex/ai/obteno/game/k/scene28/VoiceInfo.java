/*
 * Lists scene 28's voice lines by filling the inherited data array in the constructor. Each entry
 * holds a key, a second string, the spoken text, two more strings and a four-element string array.
 * All keys ending in koala share one speaker value in the array's third slot, and so do all keys
 * ending in z and all keys ending in yangyang. EffectInfo's bgm_v1_245 note refers to two of these
 * keys.
 */
package com.obmebex.ai.obteno.game.k.scene28;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		super();

		// Set after super(), so it replaces any array the parent constructor stored. There are 25
		// entries: 16 story lines whose first array slot is 1, 2 or empty, one <k> entry with text
		// k and its own third-slot value, and eight hit reactions. The fifth argument is game,
		// hint, story, responses or empty. Only three entries have a non-empty second argument,
		// and each of them has a ____ gap in its text. The second argument of
		// k_scene28_8a_yangyang names k_scene28_6_yangyang, whose text it repeats word for word.
		this.data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("k_scene28_1_koala","","哼！你们进了我的基地，就别想出去了。","","",new String[] {"1","","olga",""}),
				new JadeVoiceInfo("k_scene28_2_z","","哎呀！出来了一堵墙，阳阳，我们现在怎么办？What should we do?","","",new String[] {"1","","nora",""}),
				new JadeVoiceInfo("k_scene28_3_yangyang","","嗯。。。这些砖块上都有字母，alphabets，这可能有特殊的作用。","","",new String[] {"1","","evan",""}),
				new JadeVoiceInfo("k_scene28_4_z","","咦？这块带字母K的，可以推动。","","",new String[] {"1","","nora",""}),
				new JadeVoiceInfo("k_scene28_5_yangyang","p1[name]p2","太好了，____我们可以试试用这个木棍，把字母K的砖块打掉。Let’s move all the bricks with the letter K on it!","","game",new String[] {"","","evan",""}),
				new JadeVoiceInfo("k_scene28_6_yangyang","[name]p1","____点一点木棍，把带字母K的砖块打掉。can you find all the letter K bricks?","","hint",new String[] {"","","evan",""}),
				new JadeVoiceInfo("k_scene28_7_z","","啊！有出现了新的砖块。","","story",new String[] {"","第二轮","nora",""}),
				new JadeVoiceInfo("k_scene28_8_yangyang","","嗯，我们继续加油！Let’s keep going!","","game",new String[] {"","","evan",""}),
				new JadeVoiceInfo("k_scene28_8a_yangyang","[k_scene28_6_yangyang]","____点一点木棍，把带字母K的砖块打掉。can you find all the letter K bricks?","","hint",new String[] {"","","evan",""}),
				new JadeVoiceInfo("k_scene28_8b_koala","","这下惨了！","","",new String[] {"2","被打晕","olga",""}),
				new JadeVoiceInfo("k_scene28_9_z","","哈哈，你跑不掉了！We got you!","","",new String[] {"2","打完以后","nora",""}),
				new JadeVoiceInfo("k_scene28_10_z","","嘿！","","",new String[] {"2","放个绑住的魔法","nora",""}),
				new JadeVoiceInfo("k_scene28_11_koala","","啊～","","",new String[] {"2","被绑住的时候","olga",""}),
				new JadeVoiceInfo("k_scene28_12_yangyang","","太好了！小z你看！Koala 身上掉出来一张有他名字，/kkk/ koala ，考拉，的能量卡片。","","",new String[] {"2","","evan",""}),
				new JadeVoiceInfo("k_scene28_13_z","","yay！koala ，考拉","","",new String[] {"2","","nora",""}),
				new JadeVoiceInfo("k_scene28_14_koala","","哼！","","",new String[] {"2","","olga",""}),

				new JadeVoiceInfo("<k>","","k","","responses",new String[] {"","打到k的砖块","合音",""}),

				new JadeVoiceInfo("k_scene28_game1_hit1_koala","","啊！","","responses",new String[] {"","被砖块砸到","olga",""}),
				new JadeVoiceInfo("k_scene28_game1_hit2_koala","","哎呀！","","responses",new String[] {"","","olga",""}),
				new JadeVoiceInfo("k_scene28_game1_hit3_koala","","嗯！","","responses",new String[] {"","","olga",""}),
				new JadeVoiceInfo("k_scene28_game1_hit4_koala","","好痛！","","responses",new String[] {"","","olga",""}),
				new JadeVoiceInfo("k_scene28_game1_hit1_yangyang","","好险！","","responses",new String[] {"","","evan",""}),
				new JadeVoiceInfo("k_scene28_game1_hit2_yangyang","","还好有护盾","","responses",new String[] {"","","evan",""}),
				new JadeVoiceInfo("k_scene28_game1_hit3_z","","哈哈！砸不到！","","responses",new String[] {"","","nora",""}),
				new JadeVoiceInfo("k_scene28_game1_hit4_z","","哼！","","responses",new String[] {"","","nora",""})
		};
	}
}
