/*
 * Holds two voice lines, each with a clip id, its spoken text and a four-entry string array whose
 * third slot is the only non-empty one.
 */
package com.obmebex.ai.obteno.game.m.chapter7start;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		this.data = new JadeVoiceInfo[] {
			new JadeVoiceInfo("m_chapter7start_1_yangyang", "[name]p1", "____休息好了吗？Are you ready? 我们快跟，mushroom精灵一起，找到，monkeys，住的地方吧。", "", "", new String[] {"", "", "adam", ""}),
			new JadeVoiceInfo("m_chapter7start_2_z", "", "嗯，我们赶快出发吧。Let’s go！", "", "", new String[] {"", "", "joy", ""}),
    };
	}
}
