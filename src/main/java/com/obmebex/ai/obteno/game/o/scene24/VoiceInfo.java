/*
 * Builds the voice table for scene 24 as an array of JadeVoiceInfo rows, which the constructor
 * stores in the inherited data field. Each row pairs a lookup key with its spoken text, an
 * optional category as the fifth argument, and a four-string array. In that array the third entry
 * names the voice and the first entry is "1", "2" or blank. The rows run from the numbered story
 * lines, through single-letter entries, to the octopus launch cries.
 */
package com.obmebex.ai.obteno.game.o.scene24;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Extends JadeVoiceInfo, so the same type both holds the table and serves as the row type that
 * fills it.
 */
public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// super() runs before data is assigned, so anything the base constructor may have put in
		// data is overwritten by the array below.
		super();
		// There are 35 rows. The first ten are story lines keyed o_scene24_1 to o_scene24_10, with
		// first-array value blank for rows 1 and 6, "1" for rows 2 to 5 and "2" for rows 7 to 10.
		// Next come fifteen rows keyed <a> to <o>, whose text is the bare letter and whose voice
		// is the same for all. The last ten are octopus cries keyed launch1 to launch10. The
		// letter and launch rows carry category "responses". Row 6 carries "hint" and the second
		// argument [name]p1.
		data = new JadeVoiceInfo[] {
			new JadeVoiceInfo("o_scene24_1_yangyang", "", "小章鱼，快把过山车停下！", "", "", new String[] { "", "", "adam", "" }),
			new JadeVoiceInfo("o_scene24_2_octopus", "", "你们是谁？快走开，别来抢我的过山车！Go Away！", "", "", new String[] { "1", "", "小章鱼", "" }),
			new JadeVoiceInfo("o_scene24_3_yangyang", "", "大家小心！Watch out!", "", "", new String[] { "1", "", "adam", "" }),
			new JadeVoiceInfo("o_scene24_4_z", "", "别怕，我有魔法大炮！", "", "", new String[] { "1", "", "joy", "" }),
			new JadeVoiceInfo("o_scene24_5_z", "", "像这样点一点，把大炮上的字母变成和octopus 泡泡上的字母一样，就能发射炮弹反击了。加油加油！", "", "", new String[] { "1", "动画演示", "joy", "" }),
			new JadeVoiceInfo("o_scene24_6_yangyang", "[name]p1", "_____ 点一点魔法大炮，把字母变成和octopus的泡泡上一样的，发射炮弹。tap the magic cannon to fire.", "", "hint", new String[] { "", "", "adam", "" }),
			new JadeVoiceInfo("o_scene24_7_z", "", "yay！Octopus 被我们打败了。", "", "", new String[] { "2", "", "joy", "" }),
			new JadeVoiceInfo("o_scene24_8_octopus", "", "Who are you! 为什么要抢我的过山车？", "", "", new String[] { "2", "", "小章鱼", "" }),
			new JadeVoiceInfo("o_scene24_9_bigo", "", "这明明是游乐场的过山车，是你把它偷走了, you have stolen the roller coaster!", "", "", new String[] { "2", "", "小女孩1", "" }),
			new JadeVoiceInfo("o_scene24_10_octopus", "", "我才不是偷，就想借来给小伙伴们玩一下。", "", "", new String[] { "2", "", "小章鱼", "" }),
			new JadeVoiceInfo("<a>", "", "a", "", "responses", new String[] { "", "", "合音", "" }),
			new JadeVoiceInfo("<b>", "", "b", "", "responses", new String[] { "", "", "合音", "" }),
			new JadeVoiceInfo("<c>", "", "c", "", "responses", new String[] { "", "", "合音", "" }),
			new JadeVoiceInfo("<d>", "", "d", "", "responses", new String[] { "", "", "合音", "" }),
			new JadeVoiceInfo("<e>", "", "e", "", "responses", new String[] { "", "", "合音", "" }),
			new JadeVoiceInfo("<f>", "", "f", "", "responses", new String[] { "", "", "合音", "" }),
			new JadeVoiceInfo("<g>", "", "g", "", "responses", new String[] { "", "", "合音", "" }),
			new JadeVoiceInfo("<h>", "", "h", "", "responses", new String[] { "", "", "合音", "" }),
			new JadeVoiceInfo("<i>", "", "i", "", "responses", new String[] { "", "", "合音", "" }),
			new JadeVoiceInfo("<j>", "", "j", "", "responses", new String[] { "", "", "合音", "" }),
			new JadeVoiceInfo("<k>", "", "k", "", "responses", new String[] { "", "", "合音", "" }),
			new JadeVoiceInfo("<l>", "", "l", "", "responses", new String[] { "", "", "合音", "" }),
			new JadeVoiceInfo("<m>", "", "m", "", "responses", new String[] { "", "", "合音", "" }),
			new JadeVoiceInfo("<n>", "", "n", "", "responses", new String[] { "", "", "合音", "" }),
			new JadeVoiceInfo("<o>", "", "o", "", "responses", new String[] { "", "", "合音", "" }),
			new JadeVoiceInfo("o_scene24_game1_launch1_octopus", "", "嘿", "", "responses", new String[] { "", "章鱼扔水球", "小章鱼", "" }),
			new JadeVoiceInfo("o_scene24_game1_launch2_octopus", "", "嘿", "", "responses", new String[] { "", "", "小章鱼", "" }),
			new JadeVoiceInfo("o_scene24_game1_launch3_octopus", "", "嘿", "", "responses", new String[] { "", "", "小章鱼", "" }),
			new JadeVoiceInfo("o_scene24_game1_launch4_octopus", "", "哈哈", "", "responses", new String[] { "", "", "小章鱼", "" }),
			new JadeVoiceInfo("o_scene24_game1_launch5_octopus", "", "哈哈", "", "responses", new String[] { "", "", "小章鱼", "" }),
			new JadeVoiceInfo("o_scene24_game1_launch6_octopus", "", "哈哈", "", "responses", new String[] { "", "", "小章鱼", "" }),
			new JadeVoiceInfo("o_scene24_game1_launch7_octopus", "", "吼", "", "responses", new String[] { "", "", "小章鱼", "" }),
			new JadeVoiceInfo("o_scene24_game1_launch8_octopus", "", "吼", "", "responses", new String[] { "", "", "小章鱼", "" }),
			new JadeVoiceInfo("o_scene24_game1_launch9_octopus", "", "哼", "", "responses", new String[] { "", "", "小章鱼", "" }),
			new JadeVoiceInfo("o_scene24_game1_launch10_octopus", "", "哼", "", "responses", new String[] { "", "", "小章鱼", "" })
		};
	}

}
