/*
 * Instance initializer fills the inherited data array with two JadeVoiceInfo lines, in the same
 * argument layout as the other VoiceInfo classes.
 */
package com.obmebex.ai.obteno.game.j.chapter4finish;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    {
        // Both entries leave the second field empty; only the third slot of the trailing array
        // differs, "joy" for the first and "adam" for the second.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("j_chapter4finish_1_z","",
                    "great\uff01\u90a3\u79cd\u7279\u6b8a\u7684\u8309\u8389\u82b1\uff0cjasmine\uff0c\u5df2\u7ecf\u62ff\u5230\u4e86\u3002\u6211\u4eec\u5feb\u53bb\u505a\u6f5c\u6c34\u7684\u679c\u51bb\u5427\u3002Let\u2019s go make the jelly\uff01",
                    "","",new String[]{"","","joy",""}),
                new JadeVoiceInfo("j_chapter4finish_2_yangyang","",
                    "\u4e0d\u7528\u7740\u6025\uff0c\u6211\u4eec\u6765\u4f11\u606f\u4e00\u4e0b\uff0clet\u2019s rest a little. \u518d\u548cMr. blue jay \u4e00\u8d77\u53bb\u505a\u6f5c\u6c34\u7684\uff0cjelly\u3002",
                    "","",new String[]{"","","adam",""})

        };
    }
}
