/*
 * Holds the scene's voice lines as one table of forty-five JadeVoiceInfo entries, which the
 * constructor stores in the inherited data field. Nineteen numbered entries, e_scene14_2 through
 * e_scene14_14 with lettered inserts, are tagged story, game or hint. The other twenty-six are
 * tagged responses and come in round groups game1 to game5. Rounds 1 to 4 each have one right1
 * line and four eggplant wrong lines, while round 5 has three _all lines and three wrong lines.
 * Some trailing arrays hold names such as start and 1_match, which also appear in EffectInfo.
 */
package com.obmebex.ai.obteno.game.e.scene14;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * The second field is empty, "[name]p1", or a bracketed entry name. For example,
 * e_scene14_8b_yangyang names e_scene14_4_yangyang, and each wrong line of rounds 2 to 4 names the
 * matching round 1 line, such as game3_wrong2 naming e_scene14_game1_wrong2_eggplant. Each of
 * these entries still repeats the referenced text in full, so editing a round 1 line's text does
 * not change its copies. Every "[name]p1" entry has text that opens with a run of underscores.
 */
public class VoiceInfo extends JadeVoiceInfo {
	/**
	 * All five hint entries (4, 7, 8b, 11, 13) are _yangyang lines. The three game5 _all entries
	 * hold path-like strings such as /ee/elf in the text field instead of spoken text.
	 */
	public VoiceInfo() {
		// In each trailing four-string array, the first and last slots are always empty. The third
		// slot is a speaker label shared by every entry with the same name suffix: all _elf lines
		// share one, as do all _yangyang, _eggplant, _z and _all lines. The second slot is empty
		// except for start on entries 3, 6 and 9, a numbered _match name on entries 5, 8 and 14,
		// and a Chinese note on the four right1 lines.
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("e_scene14_2_elf", "", "欢迎来到我的游乐场! Welcome!", "", "story", new String[]{"","","雨桐",""}),
				new JadeVoiceInfo("e_scene14_3_elf", "", "你们看到我了吗？等小窗关起来以后，再把我找出来吧。", "", "story", new String[]{"","start","雨桐",""}),
				new JadeVoiceInfo("e_scene14_3a_yangyang", "[name]p1", "_______来把Mr. elf找出来, let‘s find Mr. elf!", "", "game", new String[]{"","","ben",""}),
				new JadeVoiceInfo("e_scene14_4_yangyang", "[name]p1", "_______来把Mr. elf找出来, find Mr. elf!", "", "hint", new String[]{"","","ben",""}),
				new JadeVoiceInfo("e_scene14_5_elf", "", "嗯，记性不错嘛", "", "story", new String[]{"","1_match","雨桐",""}),
				new JadeVoiceInfo("e_scene14_6_elf", "", "再来一次", "", "game", new String[]{"","start","雨桐",""}),
				new JadeVoiceInfo("e_scene14_7_yangyang", "[name]p1", "_____来把Mr. elf找出来, let's find Mr. elf again!", "", "hint", new String[]{"","","ben",""}),
				new JadeVoiceInfo("e_scene14_8_elf", "", "又找到我了！You found me again!", "", "story", new String[]{"","2_match","雨桐",""}),
				new JadeVoiceInfo("e_scene14_8a_elf", "", "One more time!", "", "game", new String[]{"","","雨桐",""}),
				new JadeVoiceInfo("e_scene14_8b_yangyang", "[e_scene14_4_yangyang]", "_______来把Mr. elf找出来, find Mr. elf!", "", "hint", new String[]{"","","ben",""}),
				new JadeVoiceInfo("e_scene14_8c_elf", "", "厉害厉害！", "", "story", new String[]{"","","雨桐",""}),
				new JadeVoiceInfo("e_scene14_9_elf", "", "最后一次", "", "story", new String[]{"","start","雨桐",""}),
				new JadeVoiceInfo("e_scene14_10_elf", "", "这次找到我以后，还要解开密码，才能打开门。This time you'll need to solve a puzzle when you open the door!", "", "game", new String[]{"","","雨桐",""}),
				new JadeVoiceInfo("e_scene14_11_yangyang", "[name]p1", "_____来找到Mr. elf在哪扇门后面, which door is Mr.elf behind?", "", "hint", new String[]{"","","ben",""}),
				new JadeVoiceInfo("e_scene14_12_elf", "", "找对了，接下来要解开密码。", "", "story", new String[]{"","","雨桐",""}),
				new JadeVoiceInfo("e_scene14_12a_elf", "", "来把密码小方块放到格子里正确的位置，确保每一行和每一列的图案不会重复。Put the blocks onto the board, remember, the same picture cannot be in a row or a column, good luck!", "", "game", new String[]{"","","雨桐",""}),
				new JadeVoiceInfo("e_scene14_13_yangyang", "[name]p1", "______来把密码小方块放到格子里正确的位置，确保每一行和每一列的图案不会重复。Place the blocks onto the board, the same picture cannot be in a row or a column.", "", "hint", new String[]{"","","ben",""}),
				new JadeVoiceInfo("e_scene14_13a_elf", "", "密码解开了!", "", "story", new String[]{"","","雨桐",""}),
				new JadeVoiceInfo("e_scene14_14_elf", "", "你们还蛮厉害的，现在第二个挑战来了。", "", "story", new String[]{"","3_match","雨桐",""}),
				new JadeVoiceInfo("e_scene14_game1_right1_yangyang", "", "找到了 elf!", "", "responses", new String[]{"","加elf单词泡泡","ben",""}),
				new JadeVoiceInfo("e_scene14_game1_wrong1_eggplant", "", "哈哈，你们要找的不是我", "", "responses", new String[]{"","","周伟",""}),
				new JadeVoiceInfo("e_scene14_game1_wrong2_eggplant", "", "不对哦，再试试", "", "responses", new String[]{"","","周伟",""}),
				new JadeVoiceInfo("e_scene14_game1_wrong3_eggplant", "", "找错了，我是茄子守卫。", "", "responses", new String[]{"","","周伟",""}),
				new JadeVoiceInfo("e_scene14_game1_wrong4_eggplant", "", "我不是小精灵，再仔细看看", "", "responses", new String[]{"","","周伟",""}),
				new JadeVoiceInfo("e_scene14_game2_right1_z", "", "elf 在这里！", "", "responses", new String[]{"","加elf单词泡泡","lucy",""}),
				new JadeVoiceInfo("e_scene14_game2_wrong1_eggplant", "[e_scene14_game1_wrong1_eggplant]", "哈哈，你们要找的不是我", "", "responses", new String[]{"","","周伟",""}),
				new JadeVoiceInfo("e_scene14_game2_wrong2_eggplant", "[e_scene14_game1_wrong2_eggplant]", "不对哦，再试试", "", "responses", new String[]{"","","周伟",""}),
				new JadeVoiceInfo("e_scene14_game2_wrong3_eggplant", "[e_scene14_game1_wrong3_eggplant]", "找错了，我是茄子守卫。", "", "responses", new String[]{"","","周伟",""}),
				new JadeVoiceInfo("e_scene14_game2_wrong4_eggplant", "[e_scene14_game1_wrong4_eggplant]", "我不是小精灵，再仔细看看", "", "responses", new String[]{"","","周伟",""}),
				new JadeVoiceInfo("e_scene14_game3_right1_z", "", "小精灵 elf 找到了", "", "responses", new String[]{"","加elf单词泡泡","lucy",""}),
				new JadeVoiceInfo("e_scene14_game3_wrong1_eggplant", "[e_scene14_game1_wrong1_eggplant]", "哈哈，你们要找的不是我", "", "responses", new String[]{"","","周伟",""}),
				new JadeVoiceInfo("e_scene14_game3_wrong2_eggplant", "[e_scene14_game1_wrong2_eggplant]", "不对哦，再试试", "", "responses", new String[]{"","","周伟",""}),
				new JadeVoiceInfo("e_scene14_game3_wrong3_eggplant", "[e_scene14_game1_wrong3_eggplant]", "找错了，我是茄子守卫。", "", "responses", new String[]{"","","周伟",""}),
				new JadeVoiceInfo("e_scene14_game3_wrong4_eggplant", "[e_scene14_game1_wrong4_eggplant]", "我不是小精灵，再仔细看看", "", "responses", new String[]{"","","周伟",""}),
				new JadeVoiceInfo("e_scene14_game4_right1_yangyang", "", "yay！Elf！", "", "responses", new String[]{"","加elf单词泡泡","ben",""}),
				new JadeVoiceInfo("e_scene14_game4_wrong1_eggplant", "[e_scene14_game1_wrong1_eggplant]", "哈哈，你们要找的不是我", "", "responses", new String[]{"","","周伟",""}),
				new JadeVoiceInfo("e_scene14_game4_wrong2_eggplant", "[e_scene14_game1_wrong2_eggplant]", "不对哦，再试试", "", "responses", new String[]{"","","周伟",""}),
				new JadeVoiceInfo("e_scene14_game4_wrong3_eggplant", "[e_scene14_game1_wrong3_eggplant]", "找错了，我是茄子守卫。", "", "responses", new String[]{"","","周伟",""}),
				new JadeVoiceInfo("e_scene14_game4_wrong4_eggplant", "[e_scene14_game1_wrong4_eggplant]", "我不是小精灵，再仔细看看", "", "responses", new String[]{"","","周伟",""}),
				new JadeVoiceInfo("e_scene14_game5_elf_all", "", "/ee/elf", "", "responses", new String[]{"","","合音",""}),
				new JadeVoiceInfo("e_scene14_game5_eggplant_all", "", "/ee/eggplant", "", "responses", new String[]{"","","合音",""}),
				new JadeVoiceInfo("e_scene14_game5_e_all", "", "/ee/e", "", "responses", new String[]{"","","合音",""}),
				new JadeVoiceInfo("e_scene14_game5_wrong1_yangyang", "", "不对哦，图案重复了，try again", "", "responses", new String[]{"","","ben",""}),
				new JadeVoiceInfo("e_scene14_game5_wrong2_yangyang", "", "no no，这张图片不能放在这里，try somewhere else", "", "responses", new String[]{"","","ben",""}),
				new JadeVoiceInfo("e_scene14_game5_wrong3_yangyang", "", "nope，这里放不进去，换一张不重复的图片吧。", "", "responses", new String[]{"","","ben",""}),
		};
	}
}
