/*
 * Lists the seven narrated lines of scene m.scene00b. Each has a key, its text and a four-string
 * array whose third element is the speaker tag.
 */
package com.obmebex.ai.obteno.game.m.scene00b;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// Each key ends with a speaker role of z, yangyang, mouse or all. Lines ending in all use
		// a combined tag that joins two speaker tags with an ampersand.
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("m_scene00b_1_z", "", "只有一面镜子，mirror。", "",
						"", new String[] { "1", "", "lily", "" }),
				new JadeVoiceInfo("m_scene00b_2_yangyang", "", "嗯，这里好像很久都没人住了，镜子上也都是灰尘。", "",
						"", new String[] { "1", "", "tom", "" }),	
				new JadeVoiceInfo("m_scene00b_3_all", "", "woah~~~", "",
						"", new String[] { "1", "", "tom&lily", "" }),	
				new JadeVoiceInfo("m_scene00b_4_mouse", "", "你们是谁？Who are you?", "",
						"", new String[] { "1", "", "李明华", "" }),					
				new JadeVoiceInfo("m_scene00b_5_z", "", "我们是M精灵的朋友，小老鼠，little mouse，你知道他们在哪里吗？Do you know where the m fairies are?", "",
						"", new String[] { "1", "", "lily", "" }),				
				new JadeVoiceInfo("m_scene00b_6_mouse", "", "他们去了墨西哥，Mexico。要找他们的话，可以用这面镜子，mirror，传送过去。This mirror can send you to Mexico if you want.", "",
						"", new String[] { "1", "", "李明华", "" }),					
				new JadeVoiceInfo("m_scene00b_7_all", "", "太好了！", "",
						"", new String[] { "1", "", "tom&lily", "" }),
		};
	}

}
