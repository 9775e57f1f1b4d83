/*
 * Builds the voice table for the family2 memory game: the constructor fills the inherited data
 * array with JadeVoiceInfo records, each pairing a key with the text spoken for it. The records
 * follow a fixed sequence. Eight intro lines come first, then one game prompt whose text has a
 * blank where the password word goes. Two response groups cover the same twelve words after that:
 * one keyed in angle brackets, one keyed with the e_family2 prefix. The angle-bracket group also
 * holds six wrong-answer lines. Only the constructor is declared, so the table is set once at
 * construction.
 */
package com.obmebex.ai.obteno.game.e.family2;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	/**
	 * Each record passes, in order, a key, an empty second field, the text, another empty field, a
	 * category that is empty, game or response, and a four-string array whose first item is 1 only
	 * on the eight intro lines and whose third item differs between groups.
	 */
	public VoiceInfo() {
		// Array position is the only ordering given. Index 8 is the game prompt with the blank,
		// index 9 is the first angle-bracket response, and the e_family2 word responses fill the
		// last twelve slots in the same word order as the angle-bracket words.
		this.data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("e_family2_1_yangyang", "", "来跟爸爸妈妈一起玩个记忆力对战吧。Let's play a game!", "", "", new String[] { "1", "", "leo", "" }),
				new JadeVoiceInfo("e_family2_2_yangyang", "", "look，这是两张卡片，要记住它们的图案和位置。Remember the pictures.", "", "",
						new String[] { "1", "", "leo", "" }),
				new JadeVoiceInfo("e_family2_3_yangyang", "", "等一下你会听到一个口令。Listen carefully.", "", "", new String[] { "1", "", "leo", "" }),
				new JadeVoiceInfo("e_family2_4_z", "", "口令是，fox", "", "", new String[] { "1", "", "mia", "" }),
				new JadeVoiceInfo("e_family2_5_yangyang", "", "听清楚了吗？要在进度条走完之前，", "", "", new String[] { "1", "", "leo", "" }),
				new JadeVoiceInfo("e_family2_6_yangyang", "", "把，fox，的卡片翻开。", "", "", new String[] { "1", "", "leo", "" }),
				new JadeVoiceInfo("e_family2_7_yangyang", "", "如果翻错了，就不能得分。之后卡片会越来越多的，加油吧！", "", "", new String[] { "1", "", "leo", "" }),
				new JadeVoiceInfo("e_family2_8_yangyang", "", "来跟爸爸妈妈比一比，看看谁的记忆力更好。Let’s begin!", "", "", new String[] { "1", "", "leo", "" }),
				new JadeVoiceInfo("e_family2_9_z", "", "口令是，_____", "", "game", new String[] { "", "", "mia", "" }),
				new JadeVoiceInfo("<e>", "", "e", "", "response", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<edinburgh_en>", "", "edinburgh", "", "response", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<door_en>", "", "door", "", "response", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<candle_en>", "", "candle", "", "response", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<egg_en>", "", "egg", "", "response", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<diamond_en>", "", "diamond", "", "response", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<camera_en>", "", "camera", "", "response", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<cat_en>", "", "cat", "", "response", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<bee_en>", "", "bee", "", "response", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<boat_en>", "", "boat", "", "response", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<duck_en>", "", "duck", "", "response", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<clock_en>", "", "clock", "", "response", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<wrong_sorry>", "", "sorry", "", "response", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<wrong_oops>", "", "oops", "", "response", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<wrong_wrong_choice>", "", "wrong choice", "", "response", new String[] { "", "", "合音", "" }),

				new JadeVoiceInfo("e_family2_e_z", "", "e", "", "response", new String[] { "", "", "mia", "" }),
				new JadeVoiceInfo("e_family2_edinburgh_z", "", "edinburgh", "", "response", new String[] { "", "", "mia", "" }),
				new JadeVoiceInfo("e_family2_door_z", "", "door", "", "response", new String[] { "", "", "mia", "" }),
				new JadeVoiceInfo("e_family2_candle_z", "", "candle", "", "response", new String[] { "", "", "mia", "" }),
				new JadeVoiceInfo("e_family2_egg_z", "", "egg", "", "response", new String[] { "", "", "mia", "" }),
				new JadeVoiceInfo("e_family2_diamond_z", "", "diamond", "", "response", new String[] { "", "", "mia", "" }),
				new JadeVoiceInfo("e_family2_camera_z", "", "camera", "", "response", new String[] { "", "", "mia", "" }),
				new JadeVoiceInfo("e_family2_cat_z", "", "cat", "", "response", new String[] { "", "", "mia", "" }),
				new JadeVoiceInfo("e_family2_bee_z", "", "bee", "", "response", new String[] { "", "", "mia", "" }),
				new JadeVoiceInfo("e_family2_boat_z", "", "boat", "", "response", new String[] { "", "", "mia", "" }),
				new JadeVoiceInfo("e_family2_duck_z", "", "duck", "", "response", new String[] { "", "", "mia", "" }),
				new JadeVoiceInfo("e_family2_clock_z", "", "clock", "", "response", new String[] { "", "", "mia", "" }),
		};
	}
}
