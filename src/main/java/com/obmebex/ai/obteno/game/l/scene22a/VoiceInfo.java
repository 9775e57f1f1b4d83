/*
 * Builds the voice-line table for the l.scene22a race: the constructor fills the inherited data
 * array with one JadeVoiceInfo per line, each keyed by an id. The ids follow the stage in order:
 * the fairy's intro and the ready line, then the game, hint and round lines, then the podium and
 * closing lines. The fall and result reactions come last, under responses. The notes on
 * EffectInfo's bgm entries name several of these ids.
 */
package com.obmebex.ai.obteno.game.l.scene22a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo () {
		// Twenty-four slots, indices 0 to 23; each new line needs a larger size here.
		this.data = new JadeVoiceInfo[24];
		this.data[0] = new JadeVoiceInfo("l_scene22a_1_fairy", "", "现在是最后一关的挑战了, the last one!", "", "", new String[] { "1", "", "amelia", "" });
		this.data[1] = new JadeVoiceInfo("l_scene22a_1a_fairy", "", "最后一关的挑战是赛跑，比拼速度的时候到了。", "", "", new String[] { "1", "", "amelia", "" });
		// The second element of the string array holds a note, here asking for a demo; index 3
		// notes that the race starts after that line, and the fall entries note that they play on
		// a fall.
		this.data[2] = new JadeVoiceInfo("l_scene22a_1b_fairy", "", "要交替按动左右脚的按键，就能帮阳阳跑起来，按得越快，阳阳就会跑得越快哦。但是连按两次相同的按键，会跌倒哦。准备好了吗?", "", "", new String[] { "1", "加个演示", "amelia", "" });
		this.data[3] = new JadeVoiceInfo("l_scene22a_1c_yangyang", "", "准备好了，we are ready！", "", "", new String[] { "1", "说完这句话以后再开始", "adam", "" });
		this.data[4] = new JadeVoiceInfo("l_scene22a_1d_all", "", "ready！Go！", "", "", new String[] { "", "", "adam&joy", "" });
		// As in scene22, the [name]p1 second argument pairs with the _____ blank in the text, and
		// a hint entry with nearly the same text follows.
		this.data[5] = new JadeVoiceInfo("l_scene22a_2_yangyang", "[name]p1", "_____来交替按左右脚的按键，帮我跑起来。Let's race", "", "game", new String[] { "", "", "adam", "" });
		this.data[6] = new JadeVoiceInfo("l_scene22a_3_yangyang", "[name]p1", "_____交替按左右脚的按键，帮我跑起来。Let's race", "", "hint", new String[] { "", "", "adam", "" });
		this.data[7] = new JadeVoiceInfo("l_scene22a_3a_fairy", "", "可真是一场激烈的比赛，现在进入复赛了。", "", "game", new String[] { "", "", "amelia", "" });
		this.data[8] = new JadeVoiceInfo("l_scene22a_3b_fairy", "", "最后一场是决赛，加油加油。", "", "game", new String[] { "", "", "amelia", "" });
		this.data[9] = new JadeVoiceInfo("l_scene22a_3d_yangyang", "", "yay！我们都上了领奖台，podium", "", "", new String[] { "2", "", "adam", "" });
		this.data[10] = new JadeVoiceInfo("l_scene22a_4_fairy", "", "fantastic! 所有的左右挑战都完成了，我现在就带你们去拿记忆石吧。Follow me!", "", "", new String[] { "2", "", "amelia", "" });
		this.data[11] = new JadeVoiceInfo("l_scene22a_5_all", "", "super！", "", "", new String[] { "2", "", "adam&joy", "" });
		// All three fall lines carry the game1 prefix; no game2 or game3 fall lines exist.
		this.data[12] = new JadeVoiceInfo("l_scene22a_game1_fall1_yangyang", "", "哎呀!", "", "responses", new String[] { "", "跌倒的时候", "adam", "" });
		this.data[13] = new JadeVoiceInfo("l_scene22a_game1_fall2_yangyang", "", "糟糕！", "", "responses", new String[] { "", "跌倒的时候", "adam", "" });
		this.data[14] = new JadeVoiceInfo("l_scene22a_game1_fall3_yangyang", "", "啊！", "", "responses", new String[] { "", "跌倒的时候", "adam", "" });
		// Result lines form a three-by-three grid, game1 to game3 for the round and first to third
		// for the place, giving nine entries at indices 15 to 23.
		this.data[15] = new JadeVoiceInfo("l_scene22a_game1_first_yangyang", "", "我们赢了！we won！", "", "responses", new String[] { "", "", "adam", "" });
		this.data[16] = new JadeVoiceInfo("l_scene22a_game1_second_yangyang", "", "得了第二名，还不错哦！", "", "responses", new String[] { "", "", "adam", "" });
		this.data[17] = new JadeVoiceInfo("l_scene22a_game1_third_yangyang", "", "第三名也没关系，下次我们会跑得更快！加油吧！", "", "responses", new String[] { "", "", "adam", "" });
		this.data[18] = new JadeVoiceInfo("l_scene22a_game2_first_yangyang", "", "我们得了第一名！we won！", "", "responses", new String[] { "", "", "adam", "" });
		this.data[19] = new JadeVoiceInfo("l_scene22a_game2_second_yangyang", "", "我们这次是第二名！", "", "responses", new String[] { "", "", "adam", "" });
		this.data[20] = new JadeVoiceInfo("l_scene22a_game2_third_yangyang", "", "得了第三，别灰心，下次继续加油哦。", "", "responses", new String[] { "", "", "adam", "" });
		this.data[21] = new JadeVoiceInfo("l_scene22a_game3_first_yangyang", "", "我们是冠军！We are the champion！", "", "responses", new String[] { "", "", "adam", "" });
		this.data[22] = new JadeVoiceInfo("l_scene22a_game3_second_yangyang", "", "我们跑了第二！", "", "responses", new String[] { "", "", "adam", "" });
		this.data[23] = new JadeVoiceInfo("l_scene22a_game3_third_yangyang", "", "决赛得了第三名！", "", "responses", new String[] { "", "", "adam", "" });
	}
}
