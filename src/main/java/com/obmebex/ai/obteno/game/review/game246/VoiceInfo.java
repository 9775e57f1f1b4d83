/*
 * Builds the voice-line table for review game 246 by filling the inherited data array with
 * JadeVoiceInfo entries. Each entry pairs a key with its spoken text, an optional category (hint,
 * story or response, or empty) and a five-slot String array whose third slot names a voice. The
 * voice follows the key's suffix: the all key uses 合音, yangyang keys use leo, the z key uses mia,
 * and the mouse and feedback keys use others. Entries run as letter intro, story setup, one hint,
 * a closing line, then sixteen feedback responses.
 */
package com.obmebex.ai.obteno.game.review.game246;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * One instance of the class acts as the container, and each element of its data array is a single
 * JadeVoiceInfo line.
 */
public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// The first array slot is 0 for the two intro lines, 1 for the story lines through
		// n_game246_9_yangyang, and empty from the hint onward. Only n_game246_10_yangyang carries
		// [name]p1 in the second field and the hint category. The sixteen feedback entries cycle
		// through four texts, so feedback_1, _5, _9 and _13 all read "Nurse, thanks a lot!" and
		// feedback_4, _8, _12 and _16 read "Nurse. Great job!". Every feedback entry has the
		// response category and 通用 in the second slot.
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("n_game246_0a_all", "", "N, nurse, 护士。/nnn/ nurse", "", "", new String[] {"0", "", "合音", "", "N"}),
				new JadeVoiceInfo("n_game246_0b_yangyang", "", "nurse 的第一个字母是 n", "", "", new String[] {"0", "", "leo", "", "N"}),
				new JadeVoiceInfo("n_game246_2_yangyang", "", "护士，nurse，要给病人量体温，挂吊瓶，喂药，打针等等，很忙碌。", "", "", new String[] {"1", "", "leo", "", "N"}),
				new JadeVoiceInfo("n_game246_4_yangyang", "", "小z，我们一起来学习，nurse，怎样照顾病人吧。", "", "", new String[] {"1", "", "leo", "", "N"}),
				new JadeVoiceInfo("n_game246_5_z", "", "Sounds fun!", "", "", new String[] {"1", "", "mia", "", "N"}),
				new JadeVoiceInfo("n_game246_6_yangyang", "", "look，这位老鼠先生，Mr. mouse，它头上的泡泡里有个体温计，这说明它需要量体温了。我们要像这样，把体温计拿给他。", "", "", new String[] {"1", "", "leo", "", "N"}),
				new JadeVoiceInfo("n_game246_8_mouse", "", "thank you！Nurse", "", "", new String[] {"1", "", "others", "", "N"}),
				new JadeVoiceInfo("n_game246_9_yangyang", "", "要怎么做会了吗？Let’s start now!", "", "", new String[] {"1", "", "leo", "", "N"}),
				new JadeVoiceInfo("n_game246_10_yangyang", "[name]p1", "_____ 根据病人头上泡泡里的提示，把需要的东西拿给他们。give the patients what they need.", "", "hint", new String[] {"", "", "leo", "", "N"}),
				new JadeVoiceInfo("n_game246_11_yangyang", "", "You did it! 来看看你的分数吧。", "", "story", new String[] {"", "", "leo", "", "N"}),
				new JadeVoiceInfo("n_game246_feedback_1", "", "Nurse, thanks a lot!", "", "response", new String[] {"", "通用", "others", "", "N"}),
				new JadeVoiceInfo("n_game246_feedback_2", "", "thank you！nurse", "", "response", new String[] {"", "通用", "others", "", "N"}),
				new JadeVoiceInfo("n_game246_feedback_3", "", "thanks! Nurse", "", "response", new String[] {"", "通用", "others", "", "N"}),
				new JadeVoiceInfo("n_game246_feedback_4", "", "Nurse. Great job!", "", "response", new String[] {"", "通用", "others", "", "N"}),
				new JadeVoiceInfo("n_game246_feedback_5", "", "Nurse, thanks a lot!", "", "response", new String[] {"", "通用", "others", "", "N"}),
				new JadeVoiceInfo("n_game246_feedback_6", "", "thank you！nurse", "", "response", new String[] {"", "通用", "others", "", "N"}),
				new JadeVoiceInfo("n_game246_feedback_7", "", "thanks! Nurse", "", "response", new String[] {"", "通用", "others", "", "N"}),
				new JadeVoiceInfo("n_game246_feedback_8", "", "Nurse. Great job!", "", "response", new String[] {"", "通用", "others", "", "N"}),
				new JadeVoiceInfo("n_game246_feedback_9", "", "Nurse, thanks a lot!", "", "response", new String[] {"", "通用", "others", "", "N"}),
				new JadeVoiceInfo("n_game246_feedback_10", "", "thank you！nurse", "", "response", new String[] {"", "通用", "others", "", "N"}),
				new JadeVoiceInfo("n_game246_feedback_11", "", "thanks! Nurse", "", "response", new String[] {"", "通用", "others", "", "N"}),
				new JadeVoiceInfo("n_game246_feedback_12", "", "Nurse. Great job!", "", "response", new String[] {"", "通用", "others", "", "N"}),
				new JadeVoiceInfo("n_game246_feedback_13", "", "Nurse, thanks a lot!", "", "response", new String[] {"", "通用", "others", "", "N"}),
				new JadeVoiceInfo("n_game246_feedback_14", "", "thank you！nurse", "", "response", new String[] {"", "通用", "others", "", "N"}),
				new JadeVoiceInfo("n_game246_feedback_15", "", "thanks! Nurse", "", "response", new String[] {"", "通用", "others", "", "N"}),
				new JadeVoiceInfo("n_game246_feedback_16", "", "Nurse. Great job!", "", "response", new String[] {"", "通用", "others", "", "N"}),
		};
	}
}
