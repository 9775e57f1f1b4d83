/*
 * Voice table for chapter one finish with two entries, keyed c_chapter1finish_1_z and
 * c_chapter1finish_2_yangyang, each holding mixed Chinese and English text and an empty path.
 */
package com.obmebex.ai.obteno.game.c.chapter1finish;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("c_chapter1finish_1_z", "",  "找到C精灵了，We found the C fairies! 可是她们被冰封住了。阳阳，冰雪三姐妹真的能帮我们救她们吗？", "", "", new String[] {"", "", "joy", ""}),
                new JadeVoiceInfo("c_chapter1finish_2_yangyang", "",  "嗯，一定可以的。我们先休息一下，let's take a break first，再去请她们帮忙吧。", "", "", new String[] {"", "", "adam", ""}),
		};
	}
}
