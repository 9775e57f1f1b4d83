/*
 * Holds the three voice lines of scene 24a, each giving a clip key, subtitle text mixing Chinese
 * and English, and a four-field array whose first field is "1" and whose third field is a
 * character name.
 */
package com.obmebex.ai.obteno.game.s.scene24a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		data = new JadeVoiceInfo[] {
            new JadeVoiceInfo("s_scene24a_1_z", "", "yay！我们出来了。We are in space!", "", "",
                new String[] { "1", "", "joy", "" }),

            new JadeVoiceInfo("s_scene24a_3_bigs", "", "这就是太阳能板，the solar panel.", "", "",
                new String[] { "1", "", "charlie", "" }),

            new JadeVoiceInfo("s_scene24a_4_smalls", "", "the solar panel，是靠吸收太阳光来发电的。太阳，/sss/Sun，每天都释放出巨大的能量，为地球上动物和植物的生长提供了光和热，小朋友们多晒晒太阳，对身体健康也有很多好处哦。Sunlight is very good for us!", "", "",
                new String[] { "1", "", "yolanda", "" })
		};
	}

}
