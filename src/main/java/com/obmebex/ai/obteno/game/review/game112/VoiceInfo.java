/*
 * Fills the inherited data array with the voice entries for this game, one JadeVoiceInfo per clip.
 * Each entry gives a clip id, a text, a category string such as hint, story or response, and a
 * five-element string array. ReviewGame112World plays _6 as the hint, _7 on time-up and _8 after a
 * wrong tap.
 */
package com.obmebex.ai.obteno.game.review.game112;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		super();

		// The first six entries carry "0" or "1" as the first element of their string array; the
		// last four leave it empty.
		data = new JadeVoiceInfo[] { 
				new JadeVoiceInfo("e_game112_0a_all", "", "e, elf, 精灵。/eee/ elf", "", "", new String[] { "0", "", "合音", "", "E" }), 
				new JadeVoiceInfo("e_game112_0b_yangyang", "", "elf 的第一个字母是 e", "", "", new String[] { "0", "", "adam", "", "E" }), 
				new JadeVoiceInfo("e_game112_2_yangyang", "", "我们现在一起来玩个给，elf，拍照的游戏吧。Let's take some pictures of the elf.", "", "", new String[] { "1", "", "adam", "", "E" }), 
				new JadeVoiceInfo("e_game112_3_yangyang", "", "要快速点击，elf，下面的拍照按钮，给他拍照，拍得越多得分越高哦。", "", "", new String[] { "1", "", "adam", "", "E" }), 
				new JadeVoiceInfo("e_game112_4_yangyang", "", "要注意，不能给其他的小动物拍照。", "", "", new String[] { "1", "", "adam", "", "E" }), 
				new JadeVoiceInfo("e_game112_5_yangyang", "", "准备好了吗？", "", "", new String[] { "1", "", "adam", "", "E" }), 
				new JadeVoiceInfo("e_game112_6_yangyang", "[name]p1", "____ 快速点击，elf，下面的按钮，给他拍照。Tap the button to take pictures of the elf.", "", "hint", new String[] { "", "", "adam", "", "E" }), 
				new JadeVoiceInfo("e_game112_7_yangyang", "", "时间到了，time's up! 来看看你给，elf，拍了几张照片吧。", "", "story", new String[] { "", "时间到了结束", "adam", "", "E" }), 
				new JadeVoiceInfo("e_game112_8_yangyang", "", "game over！来看看你给，elf，拍了几张照片吧。", "", "story", new String[] { "", "时间没到，拍错了", "adam", "", "E" }), 
				new JadeVoiceInfo("<elf_en>", "", "elf", "", "response", new String[] { "", "", "合音", "", "E" }), 
		};
	}

}
