/*
 * Fills the inherited data array with the voice script of a game where the player presses
 * direction buttons to make a character jump onto window sills and put out fires while a fox
 * throws things down. Entries use the same key, name key, text, kind and five-item array layout as
 * the other voice tables.
 */
package com.obmebex.ai.obteno.game.review.game163;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// The first array item runs from 0 on the intro lines up to 2, and is empty on hint, story
		// and response lines. Among the responses are four hit cries under _yangyang keys and four
		// taunts under _fox keys. Notes in the second item say when some lines play, for example
		// the game-over line during the out animation and a fox taunt as it throws.
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("f_game163_0a_all", "", "f, fire, 火。/fff/ fire", "", "", new String[] { "0", "", "合音", "", "F" }), 
				new JadeVoiceInfo("f_game163_0b_yangyang", "", "fire 的第一个字母是 f", "", "", new String[] { "0", "", "adam", "", "F" }), 
				new JadeVoiceInfo("f_game163_4_yangyang", "", "look！fox，又在防火，我们一起来把，fire，扑灭，再去抓住它吧。", "", "", new String[] { "1", "", "adam", "", "F" }), 
				new JadeVoiceInfo("f_game163_5_yangyang", "", "可以像这样，按一按方向按钮，帮我跳到窗台上，就能开始扑灭，fire。要当心，fox，会扔东西下来，别被砸到了。", "", "", new String[] { "1", "", "adam", "", "F" }), 
				new JadeVoiceInfo("f_game163_6_yangyang", "[name]p1", "_____ 你会了吗？我们赶快开始吧。Let's start!", "", "", new String[] { "1", "", "adam", "", "F" }), 
				new JadeVoiceInfo("f_game163_7_yangyang", "[name]p1", "_____ 按方向键，帮我跳上窗台扑灭，fire. Can you help me put out the fire?", "", "hint", new String[] { "", "", "adam", "", "F" }), 
				new JadeVoiceInfo("f_game163_8_z", "", "yay！Fire，都被扑灭了。", "", "", new String[] { "2", "", "joy", "", "F" }), 
                new JadeVoiceInfo("f_game163_8a_yangyang", "", "game over 一起来看看你的成绩吧。", "", "story", new String[] { "", "在out的动画时播", "adam", "", "F" }), 
				new JadeVoiceInfo("f_game163_9_fox", "", "啊~", "", "", new String[] { "2", "", "王晓林", "", "F" }), 
				new JadeVoiceInfo("f_game163_10_yangyang", "", "great！来看看你的速度有多快吧！", "", "story", new String[] { "", "", "adam", "", "F" }), 
				new JadeVoiceInfo("<fire_en>", "", "fire", "", "response", new String[] { "", "", "合音", "", "F" }), 
				new JadeVoiceInfo("f_game163_game1_wrong1_yangyang", "", "哎呀", "", "response", new String[] { "", "阳阳被打到", "adam", "",  "F" }), 
				new JadeVoiceInfo("f_game163_game1_wrong2_yangyang", "", "啊！", "", "response", new String[] { "", "", "adam", "",  "F" }), 
				new JadeVoiceInfo("f_game163_game1_wrong3_yangyang", "", "oops！", "", "response", new String[] { "", "", "adam", "",  "F" }), 
				new JadeVoiceInfo("f_game163_game1_wrong4_yangyang", "", "好痛", "", "response", new String[] { "", "", "adam", "",  "F" }),
				new JadeVoiceInfo("f_game163_game1_wrong1_fox", "", "哈哈！", "", "response", new String[] { "", "狐狸扔东西的时候说", "王晓林", "",  "F" }), 
				new JadeVoiceInfo("f_game163_game1_wrong2_fox", "", "嘿！", "", "response", new String[] { "", "", "王晓林", "",  "F" }), 
				new JadeVoiceInfo("f_game163_game1_wrong3_fox", "", "看我的！", "", "response", new String[] { "", "", "王晓林", "",  "F" }),
				new JadeVoiceInfo("f_game163_game1_wrong4_fox", "", "嘻嘻！", "", "response", new String[] { "", "", "王晓林", "",  "F" }), 
		};
	}
}
