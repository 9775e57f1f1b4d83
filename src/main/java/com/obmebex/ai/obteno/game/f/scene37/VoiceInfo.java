/*
 * Registers the eight voice lines of scene 37, each with an id, its Chinese text and a four-string
 * array. Down the list, the array's first entry runs 1, 1, 1, 2, 2, 2, 3, 3. Its third entry is
 * adam for every _yangyang id and joy for every _z id. FScene37World keys its cutscene runnables
 * on some of these ids, prefixed with audio/.
 */
package com.obmebex.ai.obteno.game.f.scene37;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 音频类型信息，与游戏代码相关联
 */
public class VoiceInfo extends com.obmebex.gdx.jade.JadeVoiceInfo {

	public VoiceInfo() {
		data = new JadeVoiceInfo[] {

		new JadeVoiceInfo("f_scene37_1_yangyang", "",
				"这里应该是bees 的育婴房，通常育婴房会在蜂巢的底层。bees的卵、幼虫都在这里生长。", "", "", new String[] { "1",
						"", "adam", "" }),

		new JadeVoiceInfo("f_scene37_1a_yangyang", "",
				"飞出来的这些都是工人蜜蜂，worker bees，蜜蜂宝宝们都是由它们来照顾的，不是蜜蜂妈妈哦。", "", "", new String[] { "1",
						"", "adam", "" }),

		new JadeVoiceInfo("f_scene37_2_z", "", "感应宝石没有反应，fox，不在这里。", "", "", new String[] { "1", "",
				"joy", "" }),

		new JadeVoiceInfo("f_scene37_2a_yangyang", "",
				"这里是蜜蜂皇后，queen bee，的房间，在一个蜂巢里只有一只，queen bee，它是蜂巢里所有，bees，的妈妈。", "",
				"", new String[] { "2", "", "adam", "" }),

		new JadeVoiceInfo("f_scene37_2aa_yangyang", "",
				"看，这只就是蜜蜂皇后，queen bee，它可以活4，5年呢，其他的工人蜜蜂一般只能活几十天。", "", "",
				new String[] { "2", "", "adam", "" }),

		new JadeVoiceInfo("f_scene37_2b_z", "", "感应宝石还是没动静。", "", "", new String[] { "2", "", "joy", "" }),

		new JadeVoiceInfo("f_scene37_3_yangyang", "",
				"这应该是，bees，的储藏室，他们用这些蜂房来储存食物，比如说蜂蜜和花粉。", "", "",
				new String[] { "3", "", "adam", "" }),

		new JadeVoiceInfo("f_scene37_4_z", "", "阳阳！感应宝石发光了，fox，应该就在这里！", "", "",
				new String[] { "3", "", "joy", "" }), };

	}
}
