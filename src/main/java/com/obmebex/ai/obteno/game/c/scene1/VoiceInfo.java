package com.obmebex.ai.obteno.game.c.scene1;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo () {
		// The third slot of each string array alternates between two voice names, one for the
		// yangyang lines and one for the z lines.
		data = new JadeVoiceInfo[] {
			new JadeVoiceInfo ( "c_scene1_1_yangyang" , "" , "yay！我们到了加拿大，/kkk/Canada。" , "" , "" , false , new String[] {"1" , "" , "adam" , ""} ),
			new JadeVoiceInfo ( "c_scene1_2_z" , "" , "这里的雪山好漂亮呀！Look at those mountains!" , "" , "" , false , new String[] {"1" , "" , "joy" , ""} ),
			new JadeVoiceInfo ( "c_scene1_3_yangyang" , "" , "嗯，这里是落基山，Rocky Mountains。是加拿大著名的滑雪胜地。" , "" , "" , false , new String[] {"1" , "" , "adam" , ""} ),
			new JadeVoiceInfo ( "c_scene1_4_z" , "" , "look! 那边的大屏幕上，好像在播放什么新闻。We should take a look!" , "" , "" , false , new String[] {"1" , "" , "joy" , ""} ),
		};
	}

}
