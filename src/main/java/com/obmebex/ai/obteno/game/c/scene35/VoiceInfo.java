/*
 * Voice-line table for scene 35 with four dialogue rows, all in group "1". They are spoken in turn
 * by owen, Clara, Greta and the trio owen&lena&bruno, and each one mixes Chinese with English.
 */
package com.obmebex.ai.obteno.game.c.scene35;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
	public VoiceInfo() {
		data = new JadeVoiceInfo[] { 
				new JadeVoiceInfo("c_scene35_1_yangyang" ,"" ,"我们回来了。这是你要的，crystal。We got the crystal for you!" ,"" ,"" ,new String[] { "1" ,"" ,"owen" ,"" }), 
				new JadeVoiceInfo("c_scene35_2_icewitch2" ,"" ,"嗯。。这块，crystal，装在我的项链上，果然很美！我很满意！Thank you!" ,"" ,"" ,new String[] { "1" ,"" ,"Clara" ,"" }), 
				new JadeVoiceInfo("c_scene35_3_icewitch3" ,"" ,"最后轮到我了，我的葡萄酒喝完了，我想要一瓶加拿大，Canada，著名的冰酒，ice wine，如果是在尼亚加拉大瀑布，Niagara falls，那边的酒庄酿造的，就最好了。I’ll take a bottle of ice wine from vineyards near the Niagara falls!" ,"" ,"" ,new String[] { "1" ,"" ,"Greta" ,"" }), 
				new JadeVoiceInfo("c_scene35_4_all" ,"" ,"好的！" ,"" ,"" ,new String[] { "1" ,"" ,"owen&lena&bruno" ,"" }), };
	}
}
