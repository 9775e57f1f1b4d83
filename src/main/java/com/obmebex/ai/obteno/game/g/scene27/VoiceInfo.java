/*
 * Lists scene 27's voice lines, each with a key used by talk-audio calls, its spoken text and a
 * four-string array of extra fields.
 */
package com.obmebex.ai.obteno.game.g.scene27;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo () {
		// Keys follow g_scene27_<step>_<suffix>; lettered steps such as 2a and 3a sit between
		// numbered ones, so the step part is not purely numeric.
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("g_scene27_1_yangyang", "","大小G精灵，我们把三头犬带回来了。Cerberus is here!", "","", new String[] { "1", "", "tom", "" }),
				new JadeVoiceInfo("g_scene27_2_bigg", "", "太好了！ Cerberus, 你们快点回去守好通道的入口，以后可不要再贪玩了。", "", "",new String[] { "1", "", "王芳", "" }),
				new JadeVoiceInfo("g_scene27_2a_yangyang", "", "look，石碑上三头犬的图案重新亮起来了。", "", "",new String[] { "1", "", "tom", "" }),
				new JadeVoiceInfo("g_scene27_3_bigg", "", "好了，我们现在可以一起回魔法学院去了。", "", "",new String[] { "1", "", "王芳", "" }),
				new JadeVoiceInfo("g_scene27_3a_all", "", "yay！", "", "",new String[] { "1", "", "tom&lily", "" }),
				new JadeVoiceInfo("g_scene27_4_all", "", "let’s go！", "", "",new String[] { "1", "", "tom&lily", "" }),
		};
	}
}
