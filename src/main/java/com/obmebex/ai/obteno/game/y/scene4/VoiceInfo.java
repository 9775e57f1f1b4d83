/*
 * Defines twelve voice entries for scene 4. YScene4World plays y_scene4_2_yangyang when the
 * balloon game starts, y_scene4_3_yangyang as its hint, and either y_scene4_4_yangyang or
 * y_scene4_5_yangyang at random after a wrong tap once some progress was made. The fifth field
 * marks entries as game, hint or response, and the prompt and hint carry a second field with a
 * [name] placeholder.
 */
package com.obmebex.ai.obteno.game.y.scene4;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo () {
        this.data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("y_scene4_1_receptionist", "", "", "", "", new String[] {"1", "", "shelly", "", ""}),
				new JadeVoiceInfo("y_scene4_2_yangyang", "p1[name]p2", "Ok，_____ 点一点，按照，y-u-m-m-y yummy 的字母顺序，打破5个气球。Let's pop the 5 balloons that say 'y-u-m-m-y'.", "", "game", new String[] {"", "", "adam", "", ""}),
				new JadeVoiceInfo("y_scene4_3_yangyang", "[name]p1", "", "", "hint", new String[] {"", "", "adam", "", ""}),
				new JadeVoiceInfo("y_scene4_4_yangyang", "", "没关系，我们再来一次。Let's try again.", "", "game", new String[] {"", "", "adam", "", ""}),
				new JadeVoiceInfo("y_scene4_5_yangyang", "", "", "", "game", new String[] {"", "", "adam", "", ""}),
				new JadeVoiceInfo("y_scene4_6_z", "", "You win！", "", "", new String[] {"2", "", "", "", ""}),
				new JadeVoiceInfo("y_scene4_7_receptionist", "", "Well done！", "", "", new String[] {"2", "", "shelly", "", ""}),
				new JadeVoiceInfo("", "", "", "", "response", new String[] {"", "", "", "", ""}),
				new JadeVoiceInfo("", "", "", "", "response", new String[] {"", "", "", "", ""}),
				new JadeVoiceInfo("", "", "", "", "response", new String[] {"", "", "", "", ""}),
				new JadeVoiceInfo("<wrong_oops>", "", "oops", "", "response", new String[] {"", "", "", "", ""}),
				new JadeVoiceInfo("", "", "", "", "response", new String[] {"", "", "", "", ""})
        };
    }
}
