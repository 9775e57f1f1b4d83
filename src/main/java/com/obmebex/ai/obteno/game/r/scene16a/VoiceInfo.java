/*
 * Lists the scene's voice lines as JadeVoiceInfo entries, each pairing an audio id with its spoken
 * text and further fields; the chase stage's idle hint plays r_scene16a_2_yangyang.
 */
package com.obmebex.ai.obteno.game.r.scene16a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/** 声音资源信息 */
public class VoiceInfo extends JadeVoiceInfo {
	/**
	 * The table is filled in the constructor, so every instance holds the same four entries in
	 * this order.
	 */
	public VoiceInfo () {
// @formatter:off
		data = new JadeVoiceInfo[] {
			new JadeVoiceInfo("r_scene16a_0_yangyang", "", "快来帮我抓住他们！别让他们跑了。", "", "", new String[] { "1", "", "adam", "" }),
			new JadeVoiceInfo("r_scene16a_1_yangyang", "", "像这样点一点，帮我跳过车顶上没有连着的地方和障碍物，追上那两个坏蛋。Let's catch the bad guys!", "", "", new String[] { "1", "", "adam", "" }),
			new JadeVoiceInfo("r_scene16a_2_yangyang", "[name]p1", "_____ 快点抓住逃跑的坏蛋！Get them!", "", "hint", new String[] { "", "", "adam", "" }),
			new JadeVoiceInfo("r_scene16a_3_yangyang", "", "Great! 抓住了！", "", "", new String[] { "2", "", "adam", "" }),
		};
// @formatter:on
	}
}
