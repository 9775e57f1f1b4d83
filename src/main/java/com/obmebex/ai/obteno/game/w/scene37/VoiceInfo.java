/*
 * Fills the inherited data array with this scene's voice lines. Each line is a key, a name
 * template, the text, an empty field, a category and a four-element array. Lines with an empty
 * category carry a section number first in the array: 1, 2, 2a or 3. Game, hint and response lines
 * leave that number empty. The third element tags the speaker, every response entry uses 合音, and
 * the second element is blank throughout.
 */
package com.obmebex.ai.obteno.game.w.scene37;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
	public VoiceInfo() {
		data = new JadeVoiceInfo[] {
			new JadeVoiceInfo("w_scene37_1_bird", "", "用这个遥控器，可以控制我们那条，whale，去海里找 witch 小姐的 wand。We can use this remote control to find Ms. Witch's wand.", "", "", new String[]{"1", "", "跟班", ""}),
			new JadeVoiceInfo("w_scene37_2_bird", "", "witch 小姐的 wand，会在海里留下，W的记号，像这样，按方向按钮，跟着 W的记号，就能找到 wand!", "", "", new String[]{"1", "", "跟班", ""}),
			new JadeVoiceInfo("w_scene37_3_yangyang", "p1[name]p2", "好，_____ 来按方向按钮，控制，whale，找到 wand。Use the buttons to control the whale.", "", "game", new String[]{"", "", "adam", ""}),
			new JadeVoiceInfo("w_scene37_4_yangyang", "[name]p1", "_____ 按方向按钮，控制，whale，找到 wand。Let's go find the wand!", "", "hint", new String[]{"", "", "adam", ""}),
			new JadeVoiceInfo("w_scene37_5_bird", "", "找到啦！", "", "", new String[]{"2", "", "跟班", ""}),
			new JadeVoiceInfo("w_scene37_6_z", "", "哇，还有两张能量卡片。There are two energy cards.", "", "", new String[]{"2", "", "joy", ""}),
			new JadeVoiceInfo("w_scene37_7_yangyang", "", "嗯！是，/www/whale，鲸鱼，和，/www/ wing 翅膀，的能量卡片。", "", "", new String[]{"2", "", "adam", ""}),
			new JadeVoiceInfo("w_scene37_8_z", "", "Great!", "", "", new String[]{"2", "", "joy", ""}),
			new JadeVoiceInfo("w_scene37_8a_witch", "", "哼！wand 湿了，没用了！", "", "", new String[]{"2", "", "大小姐", ""}),
			new JadeVoiceInfo("w_scene37_8b_bird", "", "我有办法。我有办法。", "", "", new String[]{"2", "", "跟班", ""}),
			new JadeVoiceInfo("w_scene37_8c_bird", "", "小朋友，来找到带W的魔法木头扔进去，帮 witch 小姐的 wand 恢复法力。", "", "game", new String[]{"", "", "跟班", ""}),
			new JadeVoiceInfo("w_scene37_8d_bird", "", "找到带W的魔法木头扔进去，帮 wand 恢复法力。", "", "hint", new String[]{"", "", "跟班", ""}),
			new JadeVoiceInfo("w_scene37_8e_bird", "", "wonderful，再来跟我说出魔法咒语：wili wali wand.", "", "game", new String[]{"", "", "跟班", ""}),
			new JadeVoiceInfo("w_scene37_8f_bird", "", "look！ Witch 小姐的 wand 恢复了。", "", "", new String[]{"2a", "", "跟班", ""}),
			new JadeVoiceInfo("w_scene37_9_witch", "", "嘿！", "", "", new String[]{"2a", "", "大小姐", ""}),
			new JadeVoiceInfo("w_scene37_9a_bird", "", "小朋友，快来点一点这些光点，一起放烟花吧。", "", "game", new String[]{"", "", "跟班", ""}),
			new JadeVoiceInfo("w_scene37_9b_bird", "", "来点一点这些光点，放烟花吧。", "", "hint", new String[]{"", "", "跟班", ""}),
			new JadeVoiceInfo("w_scene37_10_z", "", "wow~~好漂亮呀！It's so amazing!", "", "", new String[]{"3", "", "joy", ""}),
			new JadeVoiceInfo("w_scene37_11_all", "", "哈哈哈~~~~", "", "", new String[]{"3", "", "children", ""}),
			new JadeVoiceInfo("w_scene37_12_witch", "", "我们走吧！Let's go!", "", "", new String[]{"3", "", "大小姐", ""}),
			new JadeVoiceInfo("w_scene37_13_bird", "", "witch 小姐让我把这张，/www/witch，女巫，的能量卡片送给你们。", "", "", new String[]{"3", "", "跟班", ""}),
			new JadeVoiceInfo("w_scene37_14_z", "", "太好了！thanks! witch，女巫", "", "", new String[]{"3", "", "joy", ""}),
			new JadeVoiceInfo("<ww_w>", "", "/ww/w", "", "response", new String[]{"", "", "合音", ""}),
			new JadeVoiceInfo("<wand_en>", "", "wand", "", "response", new String[]{"", "", "合音", ""}),
			new JadeVoiceInfo("<wrong_buduio>", "", "不对哦", "", "response", new String[]{"", "", "合音", ""}),
			new JadeVoiceInfo("<wrong_try_again>", "", "try again", "", "response", new String[]{"", "", "合音", ""}),
			new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[]{"", "", "合音", ""}),
			new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[]{"", "", "合音", ""}),
			new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[]{"", "", "合音", ""}),
		};
	}
}
