/*
 * Holds scene 0a's fourteen voice lines, listed in id order. Each is a JadeVoiceInfo with an id,
 * subtitle text that mixes Chinese and English, and a four-string array. The id suffix names the
 * speaker (z or yangyang), and the third string of the array changes along with that suffix.
 */
package com.obmebex.ai.obteno.game.p.scene0a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/** 素材管理 */
public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {

		// The first array string groups the lines into three blocks. It is 1 up to p_scene0a_3, 2
		// from p_scene0a_4 to p_scene0a_8, and 3 from p_scene0a_8a onward. A newly inserted line
		// should take the group number of its neighbours.
		data = new JadeVoiceInfo[] {

// ========== 语音 ==========

				new JadeVoiceInfo("p_scene0a_1_z", "", "yay！我们应该到了葡萄牙，/ppp/Portugal。这里的大海好漂亮呀！It’s beautiful!", "", "", new String[] {"1", "", "mia", ""}),
				new JadeVoiceInfo("p_scene0a_2_yangyang", "", "小z，你知道吗，葡萄牙，Portugal，这个名字，在拉丁语里就是港口的意思。这里出过很多著名的航海家，他们在500多年前开启了著名的大航海时代, the age of Exploration.", "", "", new String[] {"1", "", "tom", ""}),
				new JadeVoiceInfo("p_scene0a_3_z", "", "大航海时代？那是什么呀？", "", "", new String[] {"1", "", "mia", ""}),
				new JadeVoiceInfo("p_scene0a_4_yangyang", "", "大航海时代呢，就好像一场大大的探险游戏。", "", "", new String[] {"2", "", "tom", ""}),
				new JadeVoiceInfo("p_scene0a_5_yangyang", "", "在很久很久以前，人们都喜欢用美丽的丝绸来做衣服。", "", "", new String[] {"2", "", "tom", ""}),
				new JadeVoiceInfo("p_scene0a_5a_yangyang", "", "他们会把丝绸从遥远的中国运过来，这条运送丝绸的路，就被叫做丝绸之路。Silk Road", "", "", new String[] {"2", "", "tom", ""}),
				new JadeVoiceInfo("p_scene0a_6_yangyang", "", "但是有一天，这条路因为一些原因不能用了。于是人们想要在海洋上找到一条新的路。各地的航海家们踏上了一场又一场的航海冒险，希望能找到一条通向东方的新路。", "", "", new String[] {"2", "", "tom", ""}),
				new JadeVoiceInfo("p_scene0a_7_yangyang", "", "航海家们的探险非常成功，他们发现了新的海上的丝绸之路，还有新的土地，新的食物。我们现在吃的玉米、土豆、番茄、辣椒等等，都是那时候才开始有的。", "", "", new String[] {"2", "", "tom", ""}),
				new JadeVoiceInfo("p_scene0a_8_yangyang", "", "这就是人们常说的大航海时代。", "", "", new String[] {"2", "", "tom", ""}),
				new JadeVoiceInfo("p_scene0a_8a_z", "", "好厉害呀！That's incredible!", "", "", new String[] {"3", "", "mia", ""}),
				new JadeVoiceInfo("p_scene0a_9_yangyang", "", "我们下面的城市，里斯本，是葡萄牙，Portugal，的首都，也是当时探险家们的一个重要基地。", "", "", new String[] {"3", "", "tom", ""}),
				new JadeVoiceInfo("p_scene0a_11_z", "", "阳阳，P精灵的项链在动。", "", "", new String[] {"3", "", "mia", ""}),
				new JadeVoiceInfo("p_scene0a_12_yangyang", "", "他们应该就在附近，let’s go！", "", "", new String[] {"3", "", "tom", ""}),
				new JadeVoiceInfo("p_scene0a_13_z", "", "好！", "", "", new String[] {"3", "", "mia", ""}),

		};
	}

}
