package com.obmebex.ai.obteno.game.x.scene24;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/** 游戏语音信息 */
public class VoiceInfo extends JadeVoiceInfo {


	public VoiceInfo() {
		// Each entry has a key, the spoken text and a four-string array whose first element is "1"
		// and third is "joy" or "dora". The key suffix matches that third value: _z entries use
		// "joy", _smallx entries use "dora".
		data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("x_scene24_1_z", "","啊~终于出来了！We're finally out!","","",new String[]{"1","","joy",""}),
                new JadeVoiceInfo("x_scene24_2_smallx", "","我们快把这个盒子，/xx/box，打开看看。","","",new String[]{"1","","dora",""}),
                new JadeVoiceInfo("x_scene24_3_z", "","Oh no，这是什么？What's this?","","",new String[]{"1","","joy",""}),
                new JadeVoiceInfo("x_scene24_4_smallx", "","是 t-rex 霸王龙，快跑！Run！Run！","","",new String[]{"1","","dora",""}),

									
		};
	}

}
