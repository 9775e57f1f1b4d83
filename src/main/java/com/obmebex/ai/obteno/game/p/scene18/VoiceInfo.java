/*
 * Dialogue table for scene 18: four lines with an empty category, each with "1" in the first array
 * slot.
 */
package com.obmebex.ai.obteno.game.p.scene18;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 声音信息
 */
public class VoiceInfo extends JadeVoiceInfo {

	/**
	 * Keys end with _z, _smallp or _bigp, and the third array slot names the speaker.
	 */
	public VoiceInfo() {
		data = new JadeVoiceInfo[]{
			new JadeVoiceInfo("p_scene18_1_z", "", "大家来吃烤鱼吧。Time to eat!", "", "", new String[]{"1", "", "mia", ""}),
			new JadeVoiceInfo("p_scene18_2_smallp", "", "太好吃了！This is heavenly!", "", "", new String[]{"1", "", "王小明", ""}),
			new JadeVoiceInfo("p_scene18_3_bigp", "", "果然还是要新鲜的食材才最好吃。", "", "", new String[]{"1", "", "oscar", ""}),
			new JadeVoiceInfo("p_scene18_4_bigp", "", "大伙儿都吃饱了，我们出发去基地吧！", "", "", new String[]{"1", "", "oscar", ""})
		};
	}
}
