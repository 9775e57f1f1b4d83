/*
 * Supplies scene19a's five voice lines in the inherited data array. None of them is a game entry:
 * each has an empty category, a false flag and a group number in the first metadata slot. The
 * third slot alternates between two values.
 */
package com.obmebex.ai.obteno.game.b.scene19a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 该类提供配音信息
 *
 */
public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// Groups run 1,1,1,2,2: the first three lines share group 1 and the last two share group
		// 2.
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("b_scene19a_1_policesmallb", "", "Mr.bees，我们在事发现场的保险箱周围提取到了你们的脚印，而且根据小熊保安的供词推断，我们有理由怀疑是你们引诱，Mr.Bear，喝醉，然后偷取了宝箱的钥匙。你们还是老实交代吧。", "", "", false, new String[] { "1", "", "陈立", ""}),
				new JadeVoiceInfo("b_scene19a_2_bee", "", "冤枉啊，我们真的没有偷皇冠。有可能是当时太混乱了，在晕过去之前不小心走到了保险箱周围。", "", "", false, new String[] { "1", "", "林晓", ""}),
				new JadeVoiceInfo("b_scene19a_3_policesmallb", "", "那小熊保安的指控，你们怎么解释？", "", "", false, new String[] { "1", "", "陈立", ""}),
				new JadeVoiceInfo("b_scene19a_4_bee", "", "Mr.bear，一定在撒谎，它自己丢失了钥匙，不想承担责任，所以冤枉我们。", "", "", false, new String[] { "2", "", "林晓", ""}),
				new JadeVoiceInfo("b_scene19a_5_policesmallb", "", "你们放心，我们一定会查明真相的。", "", "", false, new String[] { "2", "", "陈立", ""})
		};
	}
}
