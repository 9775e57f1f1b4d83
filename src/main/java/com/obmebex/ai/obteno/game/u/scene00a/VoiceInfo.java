/*
 * Lists the three voice lines of scene 00a, each with a key and its bilingual caption. The third
 * entry of each line's string array is "joy" for the two _z lines and "adam" for the yangyang
 * line.
 */
package com.obmebex.ai.obteno.game.u.scene00a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        this.data = new JadeVoiceInfo[]{
        	new JadeVoiceInfo( "u_scene00a_1_z",	"",	"我们到海底了。It’s so amazing!",	"",	"",new String[]{"","","joy",""}),
            new JadeVoiceInfo( "u_scene00a_2_z",	"",	"阳阳 Check it out! 这个像大海螺的房子，就是U 精灵的家。that's U Fairy's home!",	"",	"",new String[]{"","","joy",""}),
            new JadeVoiceInfo( "u_scene00a_3_yangyang",	"",	"wow，How cool!",	"",	"",new String[]{"","","adam",""})
        };
    }

}
