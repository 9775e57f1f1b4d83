/*
 * Defines this game's voice lines as one table in the constructor, each with an id, spoken text, a
 * category and a five-string array. Ids prefixed t_game299_ hold narration and completion or
 * wrong-answer replies. Ids in angle brackets hold short shared responses: letter names,
 * wrong-answer phrases and level announcements. Every entry carries "T" as the array's last
 * element.
 */
package com.obmebex.ai.obteno.game.review.game299;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Only a constructor is declared; all content lives in the inherited data array it assigns.
 */
public class VoiceInfo extends JadeVoiceInfo {
	
	/**
	 * super() runs first, and the assignment below then replaces whatever the parent left in data.
	 */
	public VoiceInfo() {
		super();
		// Entries 1 to 9 follow the session as their text tells it: introduction, spelling tent
		// with letter blocks, the built tent, placing sleeping bags, then the ending. Only 0a and
		// 0b put "0" in the array's first slot. The letter responses run t, e, n, t, so the id <t>
		// appears twice. Entries 3, 4 and 8 pair "[name]p1" in the second field with text starting
		// "____". Angle-bracket ids all name "合音" in the array's third slot, and the t_game299_
		// ids other than 0a_all name "adam".
		data = new JadeVoiceInfo[]{
				new JadeVoiceInfo("t_game299_0a_all", "", "T, tent, 帐篷。/ttt/ tent", "", "", new String[]{"0", "", "合音", "", "T"}),
				new JadeVoiceInfo("t_game299_0b_yangyang", "", "tent 的第一个字母是 T", "", "", new String[]{"0", "", "adam", "", "T"}),
				new JadeVoiceInfo("t_game299_1_yangyang", "", "我们来玩一个露营的小游戏吧。Let’s play a camping game.", "", "", new String[]{"", "", "adam", "", "T"}),
				new JadeVoiceInfo("t_game299_2_yangyang", "", "先来搭帐篷，tent。", "", "", new String[]{"", "", "adam", "", "T"}),
				new JadeVoiceInfo("t_game299_3_yangyang", "[name]p1", "____ 根据牌子上缺口的形状，用字母木块拼出 t-e-n-t tent 帐篷。", "", "game", new String[]{"", "", "adam", "", "T"}),
				new JadeVoiceInfo("t_game299_4_yangyang", "[name]p1", "____ 根据形状，用树干上的字母木块，拼出 t-e-n-t tent", "", "hint", new String[]{"", "", "adam", "", "T"}),
				new JadeVoiceInfo("t_game299_5_yangyang", "", "look！Tent 搭好了，it’s lovely！", "", "", new String[]{"", "", "adam", "", "T"}),
				new JadeVoiceInfo("t_game299_6_yangyang", "", "小动物们要进，tent，里面来睡觉了。我们像这样，按照，tent，里面有的空位，把睡袋摆好。长的睡袋，要放在长的这边。短的睡袋，可以放在短的这边。", "", "", new String[]{"", "", "adam", "", "T"}),
				new JadeVoiceInfo("t_game299_7_yangyang", "", "ta~da~ 现在小动物们可以安心睡觉了。", "", "", new String[]{"", "", "adam", "", "T"}),
				new JadeVoiceInfo("t_game299_8_yangyang", "[name]p1", "____ 按照，tent，里的空位，帮小动物把睡袋排好。Find the cozy spot in the tent.", "", "hint", new String[]{"", "", "adam", "", "T"}),
				new JadeVoiceInfo("t_game299_9_yangyang", "", "恭喜恭喜，你通关了！超棒哦！", "", "", new String[]{"", "", "adam", "", "T"}),
			
				//流程提示
				new JadeVoiceInfo("<t>", "", "t", "", "response", new String[]{"", "", "合音", "", "T"}),
				new JadeVoiceInfo("<e>", "", "e", "", "response", new String[]{"", "", "合音", "", "T"}),
				new JadeVoiceInfo("<n>", "", "n", "", "response", new String[]{"", "", "合音", "", "T"}),
				new JadeVoiceInfo("<t>", "", "t", "", "response", new String[]{"", "", "合音", "", "T"}),
				new JadeVoiceInfo("<wrong_try_again>", "", "try again", "", "response", new String[]{"", "game1放错了", "合音", "", "T"}),
				new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[]{"", "", "合音", "", "T"}),
				new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[]{"", "", "合音", "", "T"}),
				new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[]{"", "", "合音", "", "T"}),
				new JadeVoiceInfo("<wrong_wrong_choice>", "", "wrong choice", "", "response", new String[]{"", "", "合音", "", "T"}),
				
				new JadeVoiceInfo("t_game299_game1_complete1", "", "/t/ /en/ /t/  tent", "", "response", new String[]{"", "", "adam", "", "T"}),
				new JadeVoiceInfo("t_game299_game2_complete1", "", "great！the tent is ready.", "", "response", new String[]{"", "", "adam", "", "T"}),
				new JadeVoiceInfo("t_game299_game2_complete2", "", "wow~~ it's a cozy tent.", "", "response", new String[]{"", "", "adam", "", "T"}),
				new JadeVoiceInfo("t_game299_game2_complete3", "", "yay! The tent is perfect.", "", "response", new String[]{"", "", "adam", "", "T"}),
				new JadeVoiceInfo("t_game299_game2_complete4", "", "bingo, our tent is all set!", "", "response", new String[]{"", "", "adam", "", "T"}),
				new JadeVoiceInfo("t_game299_game2_complete5", "", "What a magical tent!", "", "response", new String[]{"", "", "adam", "", "T"}),
				
				new JadeVoiceInfo("<game1>", "", "level one", "", "response", new String[]{"", "每一关开始之前说", "合音", "", "T"}),
				new JadeVoiceInfo("<game2>", "", "level two", "", "response", new String[]{"", "", "合音", "", "T"}),
				new JadeVoiceInfo("<game3>", "", "level three", "", "response", new String[]{"", "", "合音", "", "T"}),
				new JadeVoiceInfo("<game4>", "", "level four", "", "response", new String[]{"", "", "合音", "", "T"}),
				new JadeVoiceInfo("<game5>", "", "level five", "", "response", new String[]{"", "", "合音", "", "T"}),
				
				new JadeVoiceInfo("t_game299_game2_wrong1", "", "这里放不进去", "", "response", new String[]{"", "", "adam", "", "T"}),
				new JadeVoiceInfo("t_game299_game2_wrong2", "", "try another place", "", "response", new String[]{"", "", "adam", "", "T"}),
				

		};
	}
}
