/*
 * Voice lines for scene 13's car game: a demonstration line, intro and hint lines whose second
 * argument holds a [name] template, and two responses for a car that cannot be moved. The fifth
 * argument tags each of the last four lines as game, hint or responses; the demonstration line
 * leaves it empty.
 */
package com.obmebex.ai.obteno.game.t.scene13;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("t_scene13_1_z", "", "像这样，可以移动车子。", "", "", new String[] { "1", "加个演示的手的动作", "joy", "" }),

				new JadeVoiceInfo("t_scene13_2_yangyang", "p1[name]p2", "好的，____来帮忙移动车子，疏通堵住的路口，让大家顺利通过吧。Let's move the cars and clear the road!", "", "game", new String[] { "", "", "adam", "" }),

				new JadeVoiceInfo("t_scene13_3_yangyang", "[name]p1", "____来移动车子，让大家顺利通过路口。Move the cars, clear the way!", "", "hint", new String[] { "", "",
						"adam", "" }),

				new JadeVoiceInfo("t_scene13_game1_wrong1_yangyang", "", "no no 这辆车不能移动，try another one", "", "responses", new String[] { "", "闪红灯的车",
						"adam", "" }),
				
				new JadeVoiceInfo("t_scene13_game1_wrong3_yangyang", "", "nope，这辆车被挡住了，先移动其他的车子吧。", "", "responses", new String[] { "", "被堵住的车",
						"adam", "" }),
		};
	}
}
