/*
 * Defines scene 22's voice lines by key, each with subtitle text mixing Chinese and English and a
 * four-element attribute array. The world calls c_scene22_4 in round 1, c_scene22_5 as the hint,
 * and the wrong-answer key. Cutscene lines carry "1" or "2" in the first attribute, while the
 * game, hint and responses lines leave it empty and share one speaker name.
 */
package com.obmebex.ai.obteno.game.c.scene22;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
	public VoiceInfo () {
		// The world's wrong-answer call uses the key c_scene22_game1_wrong$_yangyang, and the two
		// responses entries below differ only at that $ position, as wrong1 and wrong2.
		data = new JadeVoiceInfo[] {
			new JadeVoiceInfo("c_scene22_1_z", "", "hello hello，请问发生什么事了？Do you need any help?", "", "", 
					new String[] { "1", "", "mira", "" }),
			new JadeVoiceInfo("c_scene22_2_malefox", "","啊，你们好。我们的车子，/kkk/car，陷进了积雪里，开不动了。Our car is trapped in the snow.", "", "", 
					new String[] { "1", "", "tomas", "" }),
			new JadeVoiceInfo("c_scene22_3_yangyang", "", "别担心，我们来帮你吧。We can help with that!", "", "",
					new String[] { "1", "", "felix", "" }),
			new JadeVoiceInfo("c_scene22_4_yangyang", "[name]p1", "_____试一试用铲子，把小汽车，car，轮子旁边的雪铲掉。Let’s clear the snow around the car with a shovel.", "", "game",
					new String[] {                                            "", "", "felix", "" }),
			new JadeVoiceInfo("c_scene22_5_yangyang", "[name]p1", "_____用铲子把，car，轮子旁边的雪铲掉。Can you use the shovel to clear the snow?", "", "hint", 
					new String[] {                                            "", "", "felix", "" }),
			new JadeVoiceInfo("c_scene22_6_z", "", "well done！小汽车，/kkk/car，周围的雪都清理掉了！", "", "",
					new String[] { "2", "", "mira", "" }),
			new JadeVoiceInfo("c_scene22_7_malefox", "", "哎呀！这个轮子怎么瘪了, this tire is flat! 我不会换轮胎怎么办呀。", "", "",
					new String[] { "2", "", "tomas", "" }),
			new JadeVoiceInfo("c_scene22_8_yangyang", "", "没问题，don’t worry! 这难不倒我们。", "", "",
					new String[] { "2", "", "felix", "" }),
			
			// 重复语言
			new JadeVoiceInfo("c_scene22_game1_wrong1_yangyang", "","要把铲子拖到雪堆里铲雪，try again", "", "responses", 
					new String[] {                                "", "", "felix", "" }),
			
			new JadeVoiceInfo("c_scene22_game1_wrong2_yangyang", "","这里没有雪，try somewhere else", "", "responses", 
					new String[] {                                 "", "", "felix", "" }),
												
		};
	}
}
