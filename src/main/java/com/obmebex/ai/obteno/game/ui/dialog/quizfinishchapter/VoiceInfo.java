/*
 * Lists the voice lines for the quiz-finish dialog. Each entry has a key, an audio path, subtitle
 * text, two empty strings and a four-string array.
 */
package com.obmebex.ai.obteno.game.ui.dialog.quizfinishchapter;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// There are ten entries: three quiz_parent lines, two score lines keyed by 90 and 100, the
		// check, redo and home prompts, and two diamond lines. The diamond paths have no leading
		// slash, unlike the others. The other paths sit under the quizfinishfinal or quiz/base
		// folders, not one named for this package.
		this.data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("quiz_parent_1", "/ui/dialog/quizfinishfinal/quiz_parent_1.mp3", "快把你的分数拿给爸爸妈妈看看吧。", "", "", new String[] {"", "得分在90-100分，额外再有一句话", "adam", ""}), 
				new JadeVoiceInfo("quiz_parent_2", "/ui/dialog/quizfinishfinal/quiz_parent_2.mp3", "去给爸爸妈妈看看你的好成绩吧。", "", "", new String[] {"", "", "adam", ""}), 
				new JadeVoiceInfo("quiz_parent_3", "/ui/dialog/quizfinishfinal/quiz_parent_3.mp3", "给爸爸妈妈看看你的分数吧。", "", "", new String[] {"", "", "adam", ""}), 
				new JadeVoiceInfo("quiz_score_90", "/quiz/base/quiz_score_90.mp3", "awesome！你得了90分！", "", "", new String[] {"", "如果第二次点进去，根据分数，说这句。后面跟parent的话轮流说", "adam", ""}), 
				new JadeVoiceInfo("quiz_score_100", "/quiz/base/quiz_score_100.mp3", "fantastic！你得了100分！", "", "", new String[] {"", "", "adam", ""}), 
				new JadeVoiceInfo("quiz_check", "/ui/dialog/quizfinishfinal/quiz_check.mp3", "点一点这里，可以看一下做过的测试题。", "", "", new String[] {"", "A.chapter1 出来分数页面，配合一只手指一指", "adam", ""}), 
				new JadeVoiceInfo("quiz_redo", "/ui/dialog/quizfinishfinal/quiz_redo.mp3", "如果想要再做一遍，可以点一点这里哦。", "", "", new String[] {"", "", "adam", ""}), 
				new JadeVoiceInfo("quiz_home", "/ui/dialog/quizfinishfinal/quiz_home.mp3", "还可以点一点这里，去玩别的东西。", "", "", new String[] {"", "指在大叉上面", "adam", ""}), 
				new JadeVoiceInfo("quiz_diamond_1", "quiz_diamond_1.mp3", "yay！100分！你超棒的！点一点收好你的第一颗钻石。", "", "", new String[] {"", "得到钻石页面", "", ""}), 
				new JadeVoiceInfo("quiz_diamond_2", "quiz_diamond_2.mp3", "你在每一个小测验第一次得100分的时候，都会赢得钻石奖励哦！快去购买家具，装扮你的小屋吧！", "", "", new String[] {"", "", "", ""})
		};
	}
} //class
