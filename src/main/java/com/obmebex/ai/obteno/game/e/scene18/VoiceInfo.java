/*
 * Registers the five voice lines of scene 18, each with an id, text mixing Chinese and English,
 * and a voice name at index 2 of its string array. EScene18World plays only e_scene18_4_yangyang
 * by id, when MatchStage is set up. That entry alone fills the second field, with "p1[name]p2",
 * and has a ______ gap in its text.
 */
package com.obmebex.ai.obteno.game.e.scene18;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {

		data = new JadeVoiceInfo[] {
			new JadeVoiceInfo("e_scene18_1_z", "", "太好了, finally! 我们终于出发去寻找the enchanted bottle了", "", "", new String[] {"", "", "jared", ""}),

			new JadeVoiceInfo("e_scene18_2_yangyang", "", "这里是一个三岔路口，miss owl 我们应该走哪一条路呢？Do you know which path should we go?", "", "", new String[] {"", "", "adam", ""}),

			new JadeVoiceInfo("e_scene18_3_owl", "", "我感应到，应该走开着黄色小花的那条路, it should be the path with yellow flowers，可是我分不清颜色，你们能帮我找一找吗？can you find it for me?", "", "", new String[] {"", "", "elsa", ""}),

			new JadeVoiceInfo("e_scene18_4_yangyang", "p1[name]p2", "没问题，______我们来帮miss owl 找到开着黄色小花的路吧, let's help miss owl find the path with yellow flowers.", "", "", new String[] {"", "", "adam", ""}),

			new JadeVoiceInfo("e_scene18_5_z", "", "yay 找对了，我们快点走吧。let's go!", "", "", new String[] {"", "", "jared", ""}),

		};
	}
}
