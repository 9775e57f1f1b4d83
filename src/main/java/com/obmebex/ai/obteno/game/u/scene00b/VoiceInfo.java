/*
 * Lists the four voice lines of scene 00b, each with a key and its bilingual caption. The third
 * entry of each array is "joy" for the three _z lines and "adam" for the yangyang line.
 */
package com.obmebex.ai.obteno.game.u.scene00b;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        this.data = new JadeVoiceInfo[]{
        	new JadeVoiceInfo( "u_scene00b_1_z",	"",	"Look, a box! 这里有一个盒子。",	"",	"",new String[]{"","","joy",""}),
            new JadeVoiceInfo( "u_scene00b_2_z",	"",	"是 U 叔叔，uncle U，寄来的卡片。",	"",	"",new String[]{"","","joy",""}),
            new JadeVoiceInfo( "u_scene00b_3_z",	"",	"you’re always welcome to meet me at upside down town!",	"",	"",new String[]{"","","joy",""}),
            new JadeVoiceInfo( "u_scene00b_4_yangyang",	"",	"Aha,  我知道了！U精灵应该是去找 /uuu/uncle U 玩了。",	"",	"",new String[]{"","","adam",""})
        };
    }
}
