/*
 * Lists the voice lines for scene 26, each with a key, a text, and a four-field string array. Only
 * i_scene26_2_yangyang fills the second and fifth fields.
 */
package com.obmebex.ai.obteno.game.i.scene26;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// The third entry is the one DragonFireCutscene plays through playTalkAudio; its
		// "[name]p1" field goes with the "___" slot in its text.
		data = new JadeVoiceInfo[]{
				new JadeVoiceInfo("i_scene26_0a_bigi", "", "我们得快点进去阻止他们。We need to stop them!", "", "", new String[]{"1", "", "charlie", ""}),
				new JadeVoiceInfo("i_scene26_1a_yangyang", "", "有了！可以召唤Draco the dragon的龙之烈焰，来试试把门融化掉。", "", "", new String[]{"1", "", "adam", ""}),
				new JadeVoiceInfo("i_scene26_2_yangyang", "[name]p1", "___，跟我一起说：dragon fire", "", "game", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("i_scene26_3_bigi", "", "Wow, impressive!", "", "", new String[]{"2", "", "charlie", ""}),
				};
	}
}
