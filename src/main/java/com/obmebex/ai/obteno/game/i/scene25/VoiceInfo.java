/*
 * Holds the four voice lines of scene 25. Each key is i_scene25_ followed by a line number and a
 * speaker, and the third constructor argument holds the subtitle text.
 */
package com.obmebex.ai.obteno.game.i.scene25;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo () {
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("i_scene25_1_inventor", "", "啊，你们看，桌子上的那个就是我的昆虫生成器。", "", "", new String[] { "1", "", "周明", "" }),
				new JadeVoiceInfo("i_scene25_2_yangyang", "", "旁边的那个人是不是之前想买机器的昆虫学家？", "", "", new String[] { "1", "", "sam", "" }),
				new JadeVoiceInfo("i_scene25_3_inventor", "", "没错，就是他。", "", "", new String[] { "1", "", "周明", "" }),
				new JadeVoiceInfo("i_scene25_5_z", "", "啊！他们好像在说，要制造出一支昆虫军团，征服世界！I think they are trying to take over the world with an insects army!", "", "", new String[] { "1", "", "lily", "" }),
		};
	}

}
