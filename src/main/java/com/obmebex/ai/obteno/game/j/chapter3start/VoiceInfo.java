/*
 * Instance initializer fills the inherited data array with two JadeVoiceInfo lines, in the same
 * argument layout as the other VoiceInfo classes.
 */
package com.obmebex.ai.obteno.game.j.chapter3start;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    {
        // Only the first entry sets the second field, to "[name]p1", and its text opens with a run
        // of underscores; the rest use an empty string there.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("j_chapter3start_1_yangyang","[name]p1",
                    "_____\u4f60\u56de\u6765\u5566\uff0cWelcome back \u6211\u4eec\u5df2\u7ecf\u5230\u4e86\uff0cjasmine island\uff0c\u73b0\u5728\u5c31\u4e00\u8d77\u53bb\u627e\uff0c\u90a3\u79cd\u80fd\u8ba9\u4eba\u5728\u6c34\u91cc\u547c\u5438\u7684\u8309\u8389\u82b1\uff0cjasmine \u5427\u3002 Let's go find the jasmine flower.",
                    "","",new String[]{"","","adam",""}),
                new JadeVoiceInfo("j_chapter3start_2_z","",
                    "\u55ef\uff0c\u6211\u4eec\u73b0\u5728\u5c31\u51fa\u53d1\u3002Let\u2019s go\uff01",
                    "","",new String[]{"","","joy",""})

        };
    }
}
