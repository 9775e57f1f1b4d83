/*
 * Declares the scene's voice lines by name, each with Chinese and English text. CScene30World
 * plays c_scene30_2 to 4 when the find stage is set up and uses c_scene30_5 as its idle hint. Its
 * wrong-answer effect name matches the three game1_wrong entries. Entries tagged game, hint or
 * responses have the flag set to true, while the rest leave the category empty, set the flag false
 * and carry 1 or 2 in the first array string.
 */
package com.obmebex.ai.obteno.game.c.scene30;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// Only c_scene30_4 and c_scene30_5 have [name]p1 as their second field, and only their
		// text has a ____ blank.
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("c_scene30_1_z", "", "great！拍到了好多极光的照片，我们来看看吧。Let’s look at the pictures we took!", "", "", false, new String[]{"1", "", "cora", ""}),
				new JadeVoiceInfo("c_scene30_2_cat", "", "你们看！我们拍到的照片里，有一张的极光里多了一束黄黄的光。One of these pictures has an extra beam of yellow light!", "", "game", true, new String[]{"", "", "dale", ""}),
				new JadeVoiceInfo("c_scene30_3_yangyang", "", "嗯，我也看到了。", "", "game", true, new String[]{"", "", "bram", ""}),
				new JadeVoiceInfo("c_scene30_4_yangyang", "[name]p1", "____来把上面带有黄黄的光的照片找出来吧。Did you see the picture with a beam of yellow light?", "", "game", true, new String[]{"", "", "bram", ""}),
				new JadeVoiceInfo("c_scene30_5_yangyang", "[name]p1", "____找到那张带黄黄的光的照片。Find the picture with a beam of yellow light!", "", "hint", true, new String[]{"", "", "bram", ""}),
				new JadeVoiceInfo("c_scene30_6_z", "", "找到了！Found it！", "", "", false, new String[]{"2", "", "cora", ""}),
				new JadeVoiceInfo("c_scene30_7_cat", "", "那束黄黄的光，好像是从一座城堡里射出来的。That yellow light seems to be coming out of a castle!", "", "", false, new String[]{"2", "", "dale", ""}),
				new JadeVoiceInfo("c_scene30_8_malefox", "", "嗯，那座城堡我知道，我带你们过去看看吧。I’ll take you to that castle", "", "", false, new String[]{"2", "", "ewan", ""}),
				new JadeVoiceInfo("c_scene30_9_all", "", "好！", "", "", false, new String[]{"2", "", "bram&cora&dale", ""}),
				new JadeVoiceInfo("c_scene30_game1_wrong1_yangyang", "", "no no，不是这张，look carefully", "", "responses", true, new String[]{"", "", "bram", ""}),
				new JadeVoiceInfo("c_scene30_game1_wrong2_yangyang", "", "不对哦，这张照片里没有黄色的光，look again", "", "responses", true, new String[]{"", "", "bram", ""}),
				new JadeVoiceInfo("c_scene30_game1_wrong3_yangyang", "", "nope，这张照片不对，要找那张带黄色的光的，try again", "", "responses", true, new String[]{"", "", "bram", ""}),
		};
	}
}
