/*
 * Lists three scene32a voice lines, each with a key, subtitle text, a false flag, and "1" in the
 * trailing array's first slot.
 */
package com.obmebex.ai.obteno.game.b.scene32a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 声音配置信息 
 * 包含声音的名称，字幕等
 *
 */
public class VoiceInfo extends JadeVoiceInfo {

	{ // 声音配置字符串列表
		data = new JadeVoiceInfo[] { 
				new JadeVoiceInfo("b_scene32a_1_z", "", "这里的水路到头了。","","",false,new String[]{"1","","mia",""}),
				new JadeVoiceInfo("b_scene32a_2_yangyang", "", "咦，我们乘坐的小船，变成了一张，/bbb/boat，船，的能量卡片。", "", "", false,new String[]{"1","","leo",""}),
				new JadeVoiceInfo("b_scene32a_7_z", "", "hooray！boat 船", "", "", false,new String[]{"1","","mia",""}),
		};
	}
}
