/*
 * Holds the five voice lines that set up and run the t.scene24 ball game: two narrator lines
 * numbered 1, a "game" reply from two speakers, a "game" prompt and its "hint" repeat.
 */
package com.obmebex.ai.obteno.game.t.scene24;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// Both prompts start with a blank matched by the [name]p1 template. The second slot of
		// t_scene24_1_turtlepriest holds an animation note about a tapping hand.
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo(
						"t_scene24_0_turtlepriest",
						"",
						"这个盒子被一把特殊的锁锁住了，我们现在看到的，是锁的内部。",
						"",
						"",
						new String[] { "1", "", "老头", "" }),
				new JadeVoiceInfo(
						"t_scene24_1_turtlepriest",
						"",
						"这个小球是开锁的钥匙，点一点，小球就会往前移动，要注意让小球避开障碍物，等小球移到最后的小洞里，就可以打开了。",
						"",
						"",
						new String[] { "1", "动画出来一个手点一点，东西要动一动",
								"老头", "" }),
				new JadeVoiceInfo("t_scene24_2_all", "", "好！", "", "game",
						new String[] { "", "", "adam&joy", "" }),
				new JadeVoiceInfo(
						"t_scene24_3_yangyang",
						"[name]p1",
						"____点一点，让小球往前移动，避过障碍，移到最后的小洞吧。Tap tap! Move the ball forward.",
						"",
						"game",
						new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo(
						"t_scene24_4_yangyang",
						"[name]p1",
						"____点一点，让小球避开障碍物，移到最后的小洞。Move the ball into the hole!",
						"",
						"hint",
						new String[] { "", "", "adam", "" }), };
	}

}
