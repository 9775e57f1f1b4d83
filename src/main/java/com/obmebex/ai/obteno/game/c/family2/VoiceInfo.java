/*
 * Supplies this game's voice-line table as data: an instance initializer fills the inherited data
 * field with JadeVoiceInfo entries, each holding an id, the spoken text, a category (empty, "game"
 * or "response") and a four-slot string array whose third slot names a voice. Eight scripted lines
 * come first, then six wrong-answer replies, then the same twelve words twice under two id styles
 * and voices. The intro text asks the player to pop every C bubble, and the word list holds six
 * words that start with c and six that do not.
 */
package com.obmebex.ai.obteno.game.c.family2;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Each entry is itself a JadeVoiceInfo; only the data array gives this subclass its content.
 */
public class VoiceInfo extends JadeVoiceInfo {

	{
		// Runs on every construction, after the superclass constructor. The first six lines use
		// voice adam with "1" in the first slot; the two "game" prompts use joy, leave that slot
		// empty and hold a blank in their text. The wrong replies and the second word set use
		// angle-bracket ids and the 合音 voice, while the first word set uses c_family2_*_z ids and
		// joy. For example, cat appears as both c_family2_cat_z and <cat_en>, both with the text
		// "cat".
		data = new JadeVoiceInfo[]{
				new JadeVoiceInfo("c_family2_1_yangyang", "", "来跟爸爸妈妈一起玩个对战游戏吧。Let’s play a game.", "", "", new String[]{"1", "", "adam", ""}),
				new JadeVoiceInfo("c_family2_2_yangyang", "", "你马上会听到一个口令，Pay attention！", "", "", new String[]{"1", "", "adam", ""}),
				new JadeVoiceInfo("c_family2_3_z", "", "口令是，c", "", "", new String[]{"1", "", "joy", ""}),
				new JadeVoiceInfo("c_family2_4_yangyang", "", "听清楚了吗？像这样点一点，帮我跳起来，打破所有，C，的泡泡。Tap to help me jump.", "", "", new String[]{"1", "", "adam", ""}),
				new JadeVoiceInfo("c_family2_5_yangyang", "", "如果跳的时机不对，撞破了别的泡泡，就不能得分。Don’t pop the wrong bubble.", "", "", new String[]{"1", "", "adam", ""}),
				new JadeVoiceInfo("c_family2_6_yangyang", "", "我们来比一比，看看谁是最高分。 Let’s see who can score the highest!", "", "", new String[]{"1", "", "adam", ""}),
				new JadeVoiceInfo("c_family2_7_z", "", "口令是_____", "", "game", new String[]{"", "", "joy", ""}),
				new JadeVoiceInfo("c_family2_8_z", "", "下一个口令是_____", "", "game", new String[]{"", "", "joy", ""}),

				new JadeVoiceInfo("<wrong_sorry>", "", "sorry", "", "response", new String[]{"", "", "合音", ""}),
				new JadeVoiceInfo("<wrong_oops>", "", "oops", "", "response", new String[]{"", "", "合音", ""}),
				new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[]{"", "", "合音", ""}),
				new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[]{"", "", "合音", ""}),
				new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[]{"", "", "合音", ""}),
				new JadeVoiceInfo("<wrong_wrong_choice>", "", "wrong choice", "", "response", new String[]{"", "", "合音", ""}),

				new JadeVoiceInfo("c_family2_canada_z", "", "canada", "", "response", new String[]{"", "", "joy", ""}),
				new JadeVoiceInfo("c_family2_cry_z", "", "cry", "", "response", new String[]{"", "", "joy", ""}),
				new JadeVoiceInfo("c_family2_cut_z", "", "cut", "", "response", new String[]{"", "", "joy", ""}),
				new JadeVoiceInfo("c_family2_ball_z", "", "ball", "", "response", new String[]{"", "", "joy", ""}),
				new JadeVoiceInfo("c_family2_cat_z", "", "cat", "", "response", new String[]{"", "", "joy", ""}),
				new JadeVoiceInfo("c_family2_cook_z", "", "cook", "", "response", new String[]{"", "", "joy", ""}),
				new JadeVoiceInfo("c_family2_c_z", "", "c", "", "response", new String[]{"", "", "joy", ""}),
				new JadeVoiceInfo("c_family2_bear_z", "", "bear", "", "response", new String[]{"", "", "joy", ""}),
				new JadeVoiceInfo("c_family2_alligator_z", "", "alligator", "", "response", new String[]{"", "", "joy", ""}),
				new JadeVoiceInfo("c_family2_axe_z", "", "axe", "", "response", new String[]{"", "", "joy", ""}),
				new JadeVoiceInfo("c_family2_ant_z", "", "ant", "", "response", new String[]{"", "", "joy", ""}),
				new JadeVoiceInfo("c_family2_angry_z", "", "angry", "", "response", new String[]{"", "", "joy", ""}),

				new JadeVoiceInfo("<canada_en>", "", "canada", "", "response", new String[]{"", "", "合音", ""}),
				new JadeVoiceInfo("<cry_en>", "", "cry", "", "response", new String[]{"", "", "合音", ""}),
				new JadeVoiceInfo("<cut_en>", "", "cut", "", "response", new String[]{"", "", "合音", ""}),
				new JadeVoiceInfo("<ball_en>", "", "ball", "", "response", new String[]{"", "", "合音", ""}),
				new JadeVoiceInfo("<cat_en>", "", "cat", "", "response", new String[]{"", "", "合音", ""}),
				new JadeVoiceInfo("<cook_en>", "", "cook", "", "response", new String[]{"", "", "合音", ""}),
				new JadeVoiceInfo("<c>", "", "c", "", "response", new String[]{"", "", "合音", ""}),
				new JadeVoiceInfo("<bear_en>", "", "bear", "", "response", new String[]{"", "", "合音", ""}),
				new JadeVoiceInfo("<alligator_en>", "", "alligator", "", "response", new String[]{"", "", "合音", ""}),
				new JadeVoiceInfo("<axe_en>", "", "axe", "", "response", new String[]{"", "", "合音", ""}),
				new JadeVoiceInfo("<ant_en>", "", "ant", "", "response", new String[]{"", "", "合音", ""}),
				new JadeVoiceInfo("<angry_en>", "", "angry", "", "response", new String[]{"", "", "合音", ""}),

		};
	}

}
