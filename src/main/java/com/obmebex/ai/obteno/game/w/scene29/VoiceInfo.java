package com.obmebex.ai.obteno.game.w.scene29;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
	public VoiceInfo () {

		// The first string of each array is "1" for the dialogue before the game and "2" for the
		// lines from 1h on, after the whale wakes. It is empty for the game, hint, story and
		// response lines. The third string is "跟班" on bird keys, "大小姐" on witch keys and "合音" on
		// the responses.
		data = new JadeVoiceInfo[]{
			new JadeVoiceInfo("w_scene29_1_bird","","Whale，来看看你的魔力 wings，Are they cool?","","",new String[]{"1","","跟班",""}),
			new JadeVoiceInfo("w_scene29_1a_bird","","Witch 小姐，whale 好像睡着了，叫不醒。I can't wake him up.","","",new String[]{"1","","跟班",""}),
			new JadeVoiceInfo("w_scene29_1b_witch","","Whale 能听到的声音和人不一样，要用特殊音波唤醒它。","","",new String[]{"1","","大小姐",""}),
			new JadeVoiceInfo("w_scene29_1c_bird","","Wow~witch 小姐，您懂得真多。","","",new String[]{"1","","跟班",""}),
			new JadeVoiceInfo("w_scene29_1d_witch","","就用这个机器。","","",new String[]{"1","","大小姐",""}),
			new JadeVoiceInfo("w_scene29_1e_bird","","Okay! 小朋友，按照机器上的音波长短，按下面的按键，来发射音波，叫醒 whale. Let's wake up the whale.","","game",new String[]{"","","跟班",""}),
			new JadeVoiceInfo("w_scene29_1f_bird","","按照音波长短来按顺序按机器上一样长度的按键。Press the buttons to wake up the whale.","","hint",new String[]{"","","跟班",""}),
			new JadeVoiceInfo("w_scene29_1g_bird","","Well done!","","story",new String[]{"","","跟班",""}),
			new JadeVoiceInfo("w_scene29_1h_bird","","Look! whale 醒了！It's awake!","","",new String[]{"2","","跟班",""}),
			new JadeVoiceInfo("w_scene29_2_bird","","啊！Witch小姐，您看多威风呀！","","",new String[]{"2","","跟班",""}),
			new JadeVoiceInfo("w_scene29_3_witch","","Let's go!","","",new String[]{"2","","大小姐",""}),
			
			new JadeVoiceInfo("<wrong_try_again>","","try again","","response",new String[]{"","","合音",""}),
			new JadeVoiceInfo("<wrong_no_no>","","no no","","response",new String[]{"","","合音",""}),
			new JadeVoiceInfo("<wrong_nope>","","nope","","response",new String[]{"","","合音",""}),
			new JadeVoiceInfo("<wrong_not_right>","","not right","","response",new String[]{"","","合音",""}),
			new JadeVoiceInfo("<right_bingo>","","bingo","","response",new String[]{"","","合音",""}),
			new JadeVoiceInfo("<right_well_done>","","well done","","response",new String[]{"","","合音",""}),
			new JadeVoiceInfo("<right_correct>","","correct","","response",new String[]{"","","合音",""}),
			new JadeVoiceInfo("<right_yay>","","yay","","response",new String[]{"","","合音",""}),
			new JadeVoiceInfo("<right_right>","","right","","response",new String[]{"","","合音",""})
		};
    }
}
