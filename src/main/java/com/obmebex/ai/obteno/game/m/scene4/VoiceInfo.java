/*
 * Lists this scene's two story voice lines, each with its text and a four-item array whose third
 * item names the speaker.
 */
package com.obmebex.ai.obteno.game.m.scene4;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    {data = new JadeVoiceInfo[]{
			new JadeVoiceInfo("m_scene4_0_z", "", "yay！我们到金字塔顶了！", "", "", new String[]{"1","","mira",""}),
			new JadeVoiceInfo("m_scene4_1_yangyang", "", "门打开了，我们快点进去吧！Let's go!", "", "", new String[]{"1","","bruno",""}),
	};}

}
