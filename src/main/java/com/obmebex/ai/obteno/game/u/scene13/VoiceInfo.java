/*
 * Declares the seven voice lines of this scene, with id suffixes numbered 1 to 7. The captions mix
 * Chinese and English, and some keep a /uuu/ marker before a word as written. In every entry the
 * first element of the four-element extra array is "1".
 */
package com.obmebex.ai.obteno.game.u.scene13;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		JadeVoiceInfo[] voices = {

				new JadeVoiceInfo("u_scene13_1_z", "", "哇，underground 城市，好漂亮！好多发光的宝石！The underground city is pretty!", "", "", new String[]{"1","","lily",""}),

				new JadeVoiceInfo("u_scene13_2_uncleu", "", "这些不是真的宝石，these are not real，是特制的宝石灯。", "", "", new String[]{"1","","tom",""}),

				new JadeVoiceInfo("u_scene13_3_uncleu", "", "这里是地底下，/uuu/underground，没有太阳和月亮，所以家家户户都用这些宝石灯，来照明。", "", "", new String[]{"1","","tom",""}),

				new JadeVoiceInfo("u_scene13_4_uncleu", "", "宝石灯到了晚上会慢慢暗下来，/uuu/underground 城市，就天黑了。", "", "", new String[]{"1","","tom",""}),

				new JadeVoiceInfo("u_scene13_5_z", "", "哇，好聪明呀！This is brilliant!", "", "", new String[]{"1","","lily",""}),

				new JadeVoiceInfo("u_scene13_6_yangyang", "", "look！出来了一张，/uuu/underground，地底下，的能量卡片。", "", "", new String[]{"1","","mark",""}),

				new JadeVoiceInfo("u_scene13_7_z", "", "great！Underground，地底下", "", "", new String[]{"1","","lily",""}),

		};
		this.data = voices;
	}
}
