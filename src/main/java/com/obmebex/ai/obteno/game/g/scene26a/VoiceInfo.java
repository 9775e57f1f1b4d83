/*
 * Lists the eight voice lines of the scene 26a dialogue in order, each with a key, the spoken text
 * and a four-string array whose first item is always "1". The third item follows the speaker part
 * of the key: ivy for z, leo for yangyang, and one shared name for dog1 and dog2.
 */
package com.obmebex.ai.obteno.game.g.scene26a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
	
	public VoiceInfo() {
		// Keys take the form g_scene26a_<step>_<speaker>, and the step part runs 0, 1, 1a, 1b, 2,
		// 3, 4, 6.
		this.data = new JadeVoiceInfo[]{
			new JadeVoiceInfo("g_scene26a_0_z", "", "这里就是甜品店了！", "", "", new String[]{"1", "", "ivy", ""}),
			new JadeVoiceInfo("g_scene26a_1_yangyang", "", "小朋友，请问你们是守护地下世界入口的三头犬吗？", "", "", new String[]{"1", "", "leo", ""}),
			new JadeVoiceInfo("g_scene26a_1a_dog1", "", "是我们，that's us, 有什么事吗？", "", "", new String[]{"1", "", "王小明", ""}),
			new JadeVoiceInfo("g_scene26a_1b_z", "", "你们能快点跟我们回去吗？Please come back with us! 现在入口没人把守，一直在闪电！", "", "", new String[]{"1", "", "ivy", ""}),
			new JadeVoiceInfo("g_scene26a_2_dog1", "", "可是，这里的甜品太好吃了，我们还没吃够呢。", "", "", new String[]{"1", "", "王小明", ""}),
			new JadeVoiceInfo("g_scene26a_3_yangyang", "", "要不我给你们做好吃的冰激凌，你们吃完了，就跟我们回去好不好?", "", "", new String[]{"1", "", "leo", ""}),
			new JadeVoiceInfo("g_scene26a_4_dog2", "", "嗯… 要不你先做做看。", "", "", new String[]{"1", "", "王小明", ""}),
			new JadeVoiceInfo("g_scene26a_6_yangyang", "", "好，你们先在这里等一下！", "", "", new String[]{"1", "", "leo", ""}),
		};
	}
}
