/*
 * Lists the four voice lines of scene 26a as JadeVoiceInfo entries, each with a key, an optional
 * name placeholder, the spoken text, two more strings, a boolean and a four-string array. The two
 * lines whose text starts with a blank for [name]p1 are the ones tagged game and hint, with the
 * flag true.
 */
package com.obmebex.ai.obteno.game.a.scene26a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo () {
		data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("a_scene26a_0_yangyang", "", "我们一起来划船吧，用左边的船桨划，小船就会向右边转，如果用右边的船桨划，小船就向左边转。", "", "", false, new String[]{"1", "加个泡泡", "oliver", ""}),
				new JadeVoiceInfo("a_scene26a_1_yangyang", "[name]p1", "_____来点一点船桨的按钮，控制小船，避开河里的石头和大鱼吧。tap the buttons to drive the boat!", "", "game", true, new String[]{"", "", "oliver", ""}),
				new JadeVoiceInfo("a_scene26a_2_yangyang", "[name]p1", "_____点一点船桨的按钮，帮小船避开石头和大鱼。drive the boat and try to avoid the obstacles.", "", "hint", true, new String[]{"", "", "oliver", ""}),
				new JadeVoiceInfo("a_scene26a_3_z", "", "great！我们到了鳄鱼岛了。We’re here!", "", "", false, new String[]{"2", "", "mia", ""})
		};
    }
}
