/*
 * Fills the inherited data array with the eleven scene-32 voice lines as JadeVoiceInfo records.
 * Every entry has an empty category, an empty second string and an empty fourth string, and the
 * first array slot holds "1", "2" or "3" in contiguous runs.
 */
package com.obmebex.ai.obteno.game.h.scene32;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 语音信息
 */
public class VoiceInfo extends JadeVoiceInfo {
	
	public VoiceInfo() {
		// Array order differs from key numbering: 6 and 6a come before 5_bigh, followed by 6b.
		// Only h_scene32_5_bigh fills the second array slot. The trailing comma after the last
		// entry is legal Java.
		data = new JadeVoiceInfo[ ] {
				new JadeVoiceInfo("h_scene32_1_police", "", "Hippo 你涉嫌多起盗窃案。现在要带你回警察局，接受进一步的调查。跟我们走吧！",
						"", "", new String[] {"1", "", "marcus", ""}),
				new JadeVoiceInfo("h_scene32_1a_hippo", "", "哼！","", "", new String[] {"1", "", "钱志远", ""}),
				new JadeVoiceInfo("h_scene32_2_hedgehog", "",
						"谢谢你们，救了我和我儿子, thank you for saving us! 我之前偷了冠军马，对不起。", "", "",
						new String[] {"1", "", "林小月", ""}),
				new JadeVoiceInfo("h_scene32_3_smallh", "",
						"你要吸取这次的教训，以后遇事不要慌张，发生了问题可以先找我们商量。", "", "",
						new String[] {"2", "", "孙晓雪", ""}),
				new JadeVoiceInfo("h_scene32_4_hedgehog", "", "嗯，我一定会的！", "", "",
						new String[] {"2", "", "林小月", ""}),
				new JadeVoiceInfo("h_scene32_6_hedgehog", "",
						"对了，这里有一张我的名字 /hhh/hedgehog，刺猬，的能量卡片送给你们。", "", "",
						new String[] {"2", "", "林小月", ""}),
				new JadeVoiceInfo("h_scene32_6a_z", "", "太好了，thank you！hedgehog 刺猬。","", "", new String[] { "2", "", "grace", "" }),
				new JadeVoiceInfo("h_scene32_5_bigh", "", "饲养员，你把冠军马带回马场吧。", "", "",
						new String[] {"2", "把马牵走，不要传送门", "钱志远", ""}),
				new JadeVoiceInfo("h_scene32_6b_hedgehog", "", "好的！", "", "",
						new String[] {"2", "", "林小月", ""}),

				new JadeVoiceInfo("h_scene32_11_bigh", "",
						"现在事情圆满解决了，我们一起回魔法学院吧。", "", "",
						new String[] {"3", "", "钱志远", ""}),
				new JadeVoiceInfo("h_scene32_12_z", "", "yay，Let’s go！", "", "",
						new String[] {"3", "", "grace", ""}),
		};
	}
}
