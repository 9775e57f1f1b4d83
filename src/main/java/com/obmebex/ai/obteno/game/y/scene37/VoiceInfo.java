/*
 * Declares the voice lines for the scene, each with a key, speaker tag, spoken text, role and
 * extra fields. The control stage plays y_scene37_1_yangyang when it starts and uses
 * y_scene37_2_yangyang as its hint pre-action.
 */
package com.obmebex.ai.obteno.game.y.scene37;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    
    public VoiceInfo () {
        super();

        data = new JadeVoiceInfo[] {
			new JadeVoiceInfo("y_scene37_1_yangyang", "[name]p1", "_____ 来按左右按钮，改变方向，让 yacht 躲开挡路的东西。Press the buttons to move the yacht.", "", "game", new String[] { "", "", "adam", "", "" }),
			new JadeVoiceInfo("y_scene37_2_yangyang", "[name]p1", "_____ 按左右按钮，让 yacht 躲开挡路的东西。Keep the yacht away from the obstacles!", "", "hint", new String[] { "", "", "adam", "", "" }),
			new JadeVoiceInfo("y_scene37_3_z", "", "Watch out! 这里有只大章鱼，octopus.", "", "", new String[] { "2", "", "joy", "", "" }),
			new JadeVoiceInfo("<yacht_en>", "", "yacht", "", "response", new String[] { "", "", "合音", "", "" }),
		};
		
    }
    
}
