/*
 * Builds the family game's voice table as a JadeVoiceInfo subclass whose constructor fills the
 * inherited data array. Six narrated rows, f_family_1 to f_family_6, share group 1 and an empty
 * category. Every other row has category response and one shared speaker label. Each of those rows
 * speaks a single word or short phrase: English and Chinese pairs for option words, the letter f,
 * and pools of praise and wrong-answer phrases.
 */
package com.obmebex.ai.obteno.game.f.family;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Word rows come in _en and _zh pairs under angle-bracket keys. Six pairs cover words starting
 * with f (fake, ferry, fire, five, fox, frog) and six cover other words (angry, apple, brazil,
 * canada, cry, egg). fish and fan also have en and zh rows, but under plain f_family_ keys without
 * brackets. <angry_en> is the only row with a note in the second slot.
 */
public class VoiceInfo extends JadeVoiceInfo {
	/**
	 * Runs the implicit superclass constructor and then assigns a freshly built array, so each
	 * instance gets its own rows.
	 */
	public VoiceInfo() {
		// The praise pool has ten <right_...> rows and the wrong-answer pool has seven <wrong_...>
		// rows, one of which speaks Chinese text rather than an English phrase. As an example of
		// the pairing, <fox_en> speaks fox and <fox_zh> speaks 狐狸. This matches f_family_2, which
		// names fox as its example, just as f_family_3 names ferry, which has its own <ferry_en>
		// and <ferry_zh> rows.
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("f_family_1_yangyang", "",
						"我们一起来把大F精灵救出来吧。Let's set the big F fairy free.",
						"", "", new String[] {"1", "", "adam", ""}),
				new JadeVoiceInfo("f_family_2_yangyang", "",
						"看，上面的圆圈里出现了图案，是，fox，现在我们要在两边，找到跟它有关的按钮，就是这个不一样的，fox。",
						"", "", new String[] {"1", "", "adam", ""}),
				new JadeVoiceInfo("f_family_3_yangyang", "",
						"圆圈里还会出现字母，这次我们要找的，是用这个字母打头的单词。是，ferry。",
						"", "", new String[] {"1", "", "adam", ""}),
				new JadeVoiceInfo("f_family_4_yangyang", "",
						"你每答对一题，圆圈就会亮起来一小段，等整个圆圈都亮了，大F精灵就能出来了。",
						"", "", new String[] {"1", "", "adam", ""}),
				new JadeVoiceInfo("f_family_5_yangyang", "",
						"我们来比一比，看看谁能让大F精灵先出来吧。",
						"", "", new String[] {"1", "", "adam", ""}),
				new JadeVoiceInfo("f_family_6_yangyang", "", "yay！大F精灵出来了！", "",
						"", new String[] {"1", "", "adam", ""}),

				new JadeVoiceInfo("<angry_en>", "", "angry", "",
						"response", new String[] {"", "备选项用在f里面", "合音", ""}),
				new JadeVoiceInfo("<apple_en>", "", "apple", "",
						"response", new String[] {"", "", "合音", ""}),
				new JadeVoiceInfo("<brazil_en>", "", "brazil", "",
						"response", new String[] {"", "", "合音", ""}),
				new JadeVoiceInfo("<canada_en>", "", "canada", "",
						"response", new String[] {"", "", "合音", ""}),
				new JadeVoiceInfo("<cry_en>", "", "cry", "",
						"response", new String[] {"", "", "合音", ""}),
				new JadeVoiceInfo("<egg_en>", "", "egg", "",
						"response", new String[] {"", "", "合音", ""}),

				new JadeVoiceInfo("<angry_zh>", "", "生气", "",
						"response", new String[] {"", "", "合音", ""}),
				new JadeVoiceInfo("<apple_zh>", "", "苹果", "",
						"response", new String[] {"", "", "合音", ""}),
				new JadeVoiceInfo("<brazil_zh>", "", "巴西", "",
						"response", new String[] {"", "", "合音", ""}),
				new JadeVoiceInfo("<canada_zh>", "", "加拿大", "",
						"response", new String[] {"", "", "合音", ""}),
				new JadeVoiceInfo("<cry_zh>", "", "哭", "",
						"response", new String[] {"", "", "合音", ""}),
				new JadeVoiceInfo("<egg_zh>", "", "鸡蛋", "",
						"response", new String[] {"", "", "合音", ""}),
				new JadeVoiceInfo("<f>", "", "f", "",
						"response", new String[] {"", "", "合音", ""}),

				new JadeVoiceInfo("<fake_en>", "", "fake", "",
						"response", new String[] {"", "", "合音", ""}),
				new JadeVoiceInfo("<ferry_en>", "", "ferry", "",
						"response", new String[] {"", "", "合音", ""}),
				new JadeVoiceInfo("<fire_en>", "", "fire", "",
						"response", new String[] {"", "", "合音", ""}),
				new JadeVoiceInfo("<five_en>", "", "five", "",
						"response", new String[] {"", "", "合音", ""}),
				new JadeVoiceInfo("<fox_en>", "", "fox", "",
						"response", new String[] {"", "", "合音", ""}),
				new JadeVoiceInfo("<frog_en>", "", "frog", "",
						"response", new String[] {"", "", "合音", ""}),

				new JadeVoiceInfo("<fake_zh>", "", "假的", "",
						"response", new String[] {"", "", "合音", ""}),
				new JadeVoiceInfo("<ferry_zh>", "", "渡轮", "",
						"response", new String[] {"", "", "合音", ""}),
				new JadeVoiceInfo("<fire_zh>", "", "火", "",
						"response", new String[] {"", "", "合音", ""}),
				new JadeVoiceInfo("<five_zh>", "", "五", "",
						"response", new String[] {"", "", "合音", ""}),
				new JadeVoiceInfo("<fox_zh>", "", "狐狸", "",
						"response", new String[] {"", "", "合音", ""}),
				new JadeVoiceInfo("<frog_zh>", "", "青蛙", "",
						"response", new String[] {"", "", "合音", ""}),

				new JadeVoiceInfo("f_family_fish_en", "", "fish", "",
						"response", new String[] {"", "", "合音", ""}),
				new JadeVoiceInfo("f_family_fan_en", "", "fan", "",
						"response", new String[] {"", "", "合音", ""}),
				new JadeVoiceInfo("f_family_fish_zh", "", "鱼", "",
						"response", new String[] {"", "", "合音", ""}),
				new JadeVoiceInfo("f_family_fan_zh", "", "风扇", "",
						"response", new String[] {"", "", "合音", ""}),

				new JadeVoiceInfo("<right_bingo>", "", "bingo", "",
						"response", new String[] {"", "", "合音", ""}),
				new JadeVoiceInfo("<right_excellent>", "", "excellent", "",
						"response", new String[] {"", "", "合音", ""}),
				new JadeVoiceInfo("<right_well_done>", "", "well done", "",
						"response", new String[] {"", "", "合音", ""}),
				new JadeVoiceInfo("<right_correct>", "", "correct", "",
						"response", new String[] {"", "", "合音", ""}),
				new JadeVoiceInfo("<right_great>", "", "great", "",
						"response", new String[] {"", "", "合音", ""}),
				new JadeVoiceInfo("<right_super>", "", "super", "",
						"response", new String[] {"", "", "合音", ""}),
				new JadeVoiceInfo("<right_thats_right>", "", "that's right", "",
						"response", new String[] {"", "", "合音", ""}),
				new JadeVoiceInfo("<right_hooray>", "", "hooray", "",
						"response", new String[] {"", "", "合音", ""}),
				new JadeVoiceInfo("<right_fantastic>", "", "fantastic", "",
						"response", new String[] {"", "", "合音", ""}),
				new JadeVoiceInfo("<right_perfect>", "", "perfect", "",
						"response", new String[] {"", "", "合音", ""}),

				new JadeVoiceInfo("<wrong_oops>", "", "oops", "",
						"response", new String[] {"", "", "合音", ""}),
				new JadeVoiceInfo("<wrong_no_no>", "", "no no", "",
						"response", new String[] {"", "", "合音", ""}),
				new JadeVoiceInfo("<wrong_nope>", "", "nope", "",
						"response", new String[] {"", "", "合音", ""}),
				new JadeVoiceInfo("<wrong_not_right>", "", "not right", "",
						"response", new String[] {"", "", "合音", ""}),
				new JadeVoiceInfo("<wrong_buduio>", "", "不对哦", "",
						"response", new String[] {"", "", "合音", ""}),
				new JadeVoiceInfo("<wrong_try_again>", "", "try again", "",
						"response", new String[] {"", "", "合音", ""}),
				new JadeVoiceInfo("<wrong_wrong_choice>", "", "wrong choice", "",
						"response", new String[] {"", "", "合音", ""}),

		};
	}
}
