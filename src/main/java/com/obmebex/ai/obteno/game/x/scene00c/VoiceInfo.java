/*
 * Lists the two voice lines of this scene, each with an id, its spoken text and a four-element
 * string array of extra fields; both lines use the same array values.
 */
package com.obmebex.ai.obteno.game.x.scene00c;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();

        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("x_scene00c_1_z", "", "went to jinx town. Use the mailbox to find us.", "", "", new String[] { "1", "", "joy", ""}),
                new JadeVoiceInfo("x_scene00c_2_z", "", "哦，X 精灵去了倒霉小镇，/xx/jinx town，they went to jinx town.", "", "", new String[] { "1", "", "joy", ""}),
        };
    }
}
