/*
 * Instance initializer fills the inherited data array with two JadeVoiceInfo lines, in the same
 * argument layout as the other VoiceInfo classes.
 */
package com.obmebex.ai.obteno.game.j.chapter4start;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    {
        // Each entry gives a clip id, an empty string, the escaped line text, two empty strings,
        // and a four-slot array whose third slot holds the voice tag.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("j_chapter4start_1_yangyang","",
                    "\u6b22\u8fce\u56de\u6765\uff0cWelcome back \uff0c\u6211\u4eec\u8fd8\u8981\u7ee7\u7eed\u5b8c\u6210\uff0cfrog \u7237\u7237\u7684 jump \u6311\u6218\uff0c\u5c31\u53ef\u4ee5\u53bb\u627e\u84dd\u9e1f\u4e86\uff0c\u542c\u8bf4\u90a3\u79cd\u7279\u6b8a\u7684\u8309\u8389\u82b1\uff0cjasmine\uff0c\u5c31\u79cd\u5728\u4ed6\u5bb6\u91cc\u3002 We're almost there.",
                    "","",new String[]{"","","adam",""}),
                new JadeVoiceInfo("j_chapter4start_2_z","",
                    "\u55ef\uff0cwe are ready\uff01Let\u2019s go\uff01",
                    "","",new String[]{"","","joy",""})
        };
    }
}
