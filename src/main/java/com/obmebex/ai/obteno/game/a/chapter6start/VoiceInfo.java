/*
 * Holds the two voice lines that open chapter six, numbered 1 and 2 in their keys, with Chinese
 * and English text mixed.
 */
package com.obmebex.ai.obteno.game.a.chapter6start;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo(){
		super();
		// Only the yangyang line fills the second field, with [name]p1, and its text starts with a
		// run of underscores.
		data = new JadeVoiceInfo[]{
				new JadeVoiceInfo("a_chapter6start_1_yangyang", "[name]p1", "_____休息好了吗？Are you all set? 刚才苹果精灵告诉我们，可以去问问河里的蚌壳，alligator在哪里。 We are going to the clam next!", "", "", new String[] {"1", "", "adam", ""}),
				new JadeVoiceInfo("a_chapter6start_2_z", "", "嗯，Z雷达已启动，蚌壳蚌壳，我们来了！Ready, go!", "", "", new String[] {"1", "", "joy", ""}),
		};
    }

}
