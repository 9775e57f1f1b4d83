/*
 * Maps each m.scene0a voice name to its spoken line and a four-element string array, across twelve
 * entries. MScene0aWorld ties runnables to four of them: m_scene0a_1_yangyang,
 * m_scene0a_2a_yangyang, m_scene0a_4_paintseller and m_scene0a_7_z.
 */
package com.obmebex.ai.obteno.game.m.scene0a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// Each name is m_scene0a_ then a step and a speaker. In every array the first element is
		// 1, and the third follows the speaker: joy for z, adam for yangyang and shelly for
		// paintseller. Only m_scene0a_7_z has a non-empty second element. Renaming an entry breaks
		// the audio/ keys used by DialogueCutscene.
		data = new JadeVoiceInfo[]{
            new JadeVoiceInfo("m_scene0a_0_z", "", "哇！我们到了！", "", "", new String[]{"1", "", "joy", ""}),
            new JadeVoiceInfo("m_scene0a_1_yangyang", "", "这里就是墨西哥，Mexico 了吗？", "", "", new String[]{"1", "", "adam", ""}),
            new JadeVoiceInfo("m_scene0a_2_z", "", "是的！这里好热闹呀，好像是个集市！I think we are in a market.", "", "", new String[]{"1", "", "joy", ""}),
            new JadeVoiceInfo("m_scene0a_2a_yangyang", "", "嗯，里面有好多有，Mexico，特色的东西。", "", "", new String[]{"1", "", "adam", ""}),
            new JadeVoiceInfo("m_scene0a_3_z", "", "阳阳你看，这里有好多画，都好漂亮呀。Look at those colourful arts!", "", "", new String[]{"1", "", "joy", ""}),
            new JadeVoiceInfo("m_scene0a_4_paintseller", "", "这些都是墨西哥，Mexico，最著名的女画家，Frida Kahlo，的画作。", "", "", new String[]{"1", "", "shelly", ""}),
            new JadeVoiceInfo("m_scene0a_6_paintseller", "", "她的自画像很出名，其中有一幅，还被收藏在法国的卢浮宫里面展览，就是这一幅！", "", "", new String[]{"1", "", "shelly", ""}),
            new JadeVoiceInfo("m_scene0a_7_z", "", "好厉害呀！She sounds amazing!", "", "", new String[]{"1", "早点说", "joy", ""}),
            new JadeVoiceInfo("m_scene0a_8_yangyang", "", "嗯！", "", "", new String[]{"1", "", "adam", ""}),
            new JadeVoiceInfo("m_scene0a_9_paintseller", "", "今天可以体验一下，用印刷的方式，制作一幅，Frida Kahlo，的自画像，你们想不想来试试？", "", "", new String[]{"1", "", "shelly", ""}),
            new JadeVoiceInfo("m_scene0a_10_z", "", "好呀好呀！", "", "", new String[]{"1", "", "joy", ""}),
            new JadeVoiceInfo("m_scene0a_11_paintseller", "", "follow me！", "", "", new String[]{"1", "", "shelly", ""})
        };
	}

}
