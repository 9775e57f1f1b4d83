/*
 * Registers scene 28's two voice lines by key with their subtitle text. The third string of each
 * line's array is "跟班" for the bird key and "大小姐" for the witch key.
 */
package com.obmebex.ai.obteno.game.w.scene28;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        //@formatter:off
		data = new JadeVoiceInfo[]{
			new JadeVoiceInfo("w_scene28_1_bird","","Witch 小姐，魔力 wings 做好了！ The magic wings are ready!","","",new String[]{"1","","跟班",""}),
			new JadeVoiceInfo("w_scene28_2_witch","","嗯！","","",new String[]{"1","","大小姐",""})

		};
		//@formatter:on
    }
}
