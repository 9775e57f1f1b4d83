/*
 * Lists the spoken lines of this scene as keyed entries. The text mixes Chinese with English
 * words. The keys follow the pattern a_scene12_N_speaker, and AScene12World waits on one of them,
 * with an audio/ prefix, before it shows the title.
 */
package com.obmebex.ai.obteno.game.a.scene12;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 游戏所需的对白资源。
 */
public class VoiceInfo extends JadeVoiceInfo {

	/**
	 * In each entry, the first tag is 1, 2 or 3 and never falls as the key number rises, so the
	 * lines form three ordered groups. The third tag is the same for every line that shares a key
	 * suffix, such as guardbiga or z. Every entry passes false and leaves the other string fields
	 * empty.
	 */
	public VoiceInfo() {
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("a_scene12_2_yangyang", "", "咦？这里的墙上有图案。Look！Paintings！", "", "", false,
						new String[] { "1", "", "ben", "" }),
				new JadeVoiceInfo("a_scene12_3_guardbiga", "", "嗯，这上面画的，就是蚂蚁洞里面的样子。", "", "", false,
						new String[] { "1", "", "leo", "" }),
				new JadeVoiceInfo("a_scene12_4_z", "", "哇，它看起来好复杂啊！", "", "", false,
						new String[] { "1", "", "amy", "" }),
				new JadeVoiceInfo("a_scene12_5_guardbiga", "",
						"是的，蚂蚁，ants， 是很厉害的建筑师，他们在地下挖的洞，四通八达，就像我们人类的城市一样。Anthills work just like our cities!", "",
						"", false, new String[] { "1", "", "leo", "" }),
				new JadeVoiceInfo("a_scene12_6_yangyang", "", "ants，好厉害呀。", "", "", false,
						new String[] { "1", "", "ben", "" }),
				new JadeVoiceInfo("a_scene12_7_z", "", "Look！这只，ant，好特别！A special ant!",
						"", "", false, new String[] { "2", "", "amy", "" }),
				new JadeVoiceInfo("a_scene12_8_guardbiga", "",
						"这是蚂蚁皇后，the queen ant，它是一个蚁群里所有，ants，的妈妈。它的一生只做一件事情，就是不停地生宝宝，来壮大整个蚂蚁大家庭。",
						"", "", false, new String[] { "2", "", "leo", "" }),
				new JadeVoiceInfo("a_scene12_9_z", "", "wow，ant 皇后，好辛苦呀。",
						"", "", false, new String[] { "2", "", "amy", "" }),
				new JadeVoiceInfo("a_scene12_10_guardsmalla", "",
						"这2种是工人蚂蚁，worker ants，和士兵蚂蚁，soldier ants。工人蚂蚁，worker ants， 是最多的，它们工作很忙，要寻找食物，打扫卫生，还要照顾 ant 皇后和 ant 宝宝们。士兵蚂蚁 solider ants 的工作是保护大家，如果有坏人闯进来，他们会毫不犹豫地把它们打跑。",
						"", "", false, new String[] { "3", "", "李明", "" }),
				new JadeVoiceInfo("a_scene12_12_guardbiga", "",
						"我们进去吧。", "", "",
						false, new String[] { "3", "", "leo", "" }),
				new JadeVoiceInfo("a_scene12_13_all", "",
						"Let’s go！", "", "",
						false, new String[] { "3", "", "ben&amy", "" }),
		};
	}
}
