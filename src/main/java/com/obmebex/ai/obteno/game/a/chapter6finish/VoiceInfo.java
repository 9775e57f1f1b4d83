/*
 * Holds the two voice lines of the chapter six finish scene, numbered 1 and 2 in their keys, with
 * Chinese and English text mixed.
 */
package com.obmebex.ai.obteno.game.a.chapter6finish;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo(){
		super();
		// The third string of each array is joy for the z line and adam for the yangyang line.
		data = new JadeVoiceInfo[]{
				new JadeVoiceInfo("a_chapter6finish_1_z", "", "岛上这些，angry的小精灵都恢复过来了！ The spirits are feeling better now! 它们是不是可以帮我们找到，alligator，藏在哪里？", "", "", new String[] {"1", "", "joy", ""}),
				new JadeVoiceInfo("a_chapter6finish_2_yangyang", "", "嗯，我们来休息一下，let's take a break, 再去找大坏蛋，Alligator。", "", "", new String[] {"1", "", "adam", ""}),
		};
    }

}
