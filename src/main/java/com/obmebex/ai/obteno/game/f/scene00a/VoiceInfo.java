/*
 * Lists this scene's two voice lines with subtitle text; the third array element changes with the
 * speaker suffix at the end of each id.
 */
package com.obmebex.ai.obteno.game.f.scene00a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
	public VoiceInfo(){
		data = new JadeVoiceInfo[]{
			new JadeVoiceInfo("f_scene00a_1_z", "", "We're here! 这里就是F精灵的家。", "", "", new String[]{"1", "", "joy", ""}), 
			new JadeVoiceInfo("f_scene00a_2_yangyang", "", "花园里种了好多花，flowers，好香啊。", "", "", new String[]{"1", "", "adam", ""})
		};
	}
}
