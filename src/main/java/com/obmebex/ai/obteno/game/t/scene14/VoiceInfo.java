/*
 * Defines scene 14's six voice lines. Each has an id, subtitle text (Chinese, English, or both)
 * and a four-slot string array.
 */
package com.obmebex.ai.obteno.game.t.scene14;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
	public VoiceInfo() {
		super();
		// Each array's third slot holds a role label such as joy, adam, 大T or 小t. The
		// t_scene14_7_all line joins two labels as adam&joy.
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("t_scene14_1_z", "", "Great！We made it!", "", "", new String[] { "1","","joy","" }),
                new JadeVoiceInfo("t_scene14_2_yangyang", "", "怎么越来越冷了，外面还下起了雪。Look, it's snowing outside!", "", "", new String[] { "1","","adam","" }),
                new JadeVoiceInfo("t_scene14_4_bigt", "", "嗯，可能是因为时间，time，的错乱，导致季节也错乱了，外面现在好像变成冬天了。The season changed to winter outside.", "", "", new String[] { "1","","大T","" }),
                new JadeVoiceInfo("t_scene14_5_smallt", "", "糟糕，前面的路上全是积雪。The snow is blocking our way!", "", "", new String[] { "1","","小t","" }),
                new JadeVoiceInfo("t_scene14_6_z", "", "我有一把魔法扫帚，可以用它把路上的积雪扫掉。We can use my magic broom to clear the path!", "", "", new String[] { "1","","joy","" }),
                new JadeVoiceInfo("t_scene14_7_all", "", "okay！", "", "", new String[] { "1","","adam&joy","" }),
        };
	}
}
