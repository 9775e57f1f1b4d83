/*
 * A table of voice lines keyed by the names that BScene22World passes to playTalkAudio and
 * playEffectNamed. Each entry holds a key, an optional "[name]" marker, the spoken text, an empty
 * field, a category ("game", "hint", "responses" or empty), a boolean, and four strings. The first
 * of those four is a number on some entries and empty on the others.
 */
package com.obmebex.ai.obteno.game.b.scene22;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/** 语音配置 */
public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// Of these keys, "b_scene22_4_policebigb" opens the match stage, and "5" and "6" serve as
		// the sort prompt and the idle hint. onWrongMatch picks "wrong1" for tags 4 to 6 and
		// "wrong2" for tags 7 to 9. The three "blue" entries differ only in their number.
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("b_scene22_1_policesmallb", "", "其他调查员从博物馆的档案室里，拿来了很多名贵宝石的信息。", "", "", false, new String[] { "1", "", "李华", "" }),
				new JadeVoiceInfo("b_scene22_3_policebigb", "", "这么多档案，小魔法师，你能帮我们一起来找吗？Will you help me find it?", "", "", false, new String[] { "1", "", "mark", "" }),
				new JadeVoiceInfo("b_scene22_4_policebigb", "", "丢失的宝石是蓝色的，我们要找标着蓝色，/bbb/blue，的档案袋。", "", "game", true, new String[] { "", "", "mark", "" }),
				new JadeVoiceInfo("b_scene22_5_yangyang", "[name]p1", "_____我们来帮警察叔叔把所有标着，字母B开头的，/bbb/blue，的档案袋都拿过来放进箱子里吧", "", "game", true, new String[] { "", "", "peter", "" }),
				new JadeVoiceInfo("b_scene22_6_yangyang", "[name]p1", "_____把标着，字母B开头的，/bbb/blue，的档案袋都放进箱子里吧, find all the blue files.", "", "hint", true, new String[] { "", "", "peter", "" }),
				new JadeVoiceInfo("b_scene22_7_policebigb", "", "都找到了，good work!", "", "", false, new String[] { "2", "", "mark", "" }),
				new JadeVoiceInfo("b_scene22_game1_wrong1_yangyang", "", "nope 这是标着绿色的袋子，look closer", "", "responses", true, new String[] { "", "", "peter", "" }),
				new JadeVoiceInfo("b_scene22_game1_wrong2_yangyang", "", "no no 这是标着红色的袋子，try again", "", "responses", true, new String[] { "", "", "peter", "" }),
				new JadeVoiceInfo("b_scene22_blue1_all", "", "blue", "", "responses", true, new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("b_scene22_blue2_all", "", "blue", "", "responses", true, new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("b_scene22_blue3_all", "", "blue", "", "responses", true, new String[] { "", "", "合音", "" }),
				};
	}
}
