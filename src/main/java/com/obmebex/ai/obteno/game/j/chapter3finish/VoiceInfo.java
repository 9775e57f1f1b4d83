/*
 * Fills the inherited data array from an instance initializer, so every new VoiceInfo carries the
 * same two JadeVoiceInfo entries in the order listed.
 */
package com.obmebex.ai.obteno.game.j.chapter3finish;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    {
        // Each entry passes a clip id, an empty string, the line text written with Unicode
        // escapes, two empty strings, and a four-slot array whose only set slot, the third, holds
        // a voice tag.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("j_chapter3finish_1_z","",
                    "frog \u7237\u7237\u7684\uff0cjump \u6311\u6218\u771f\u597d\u73a9\uff01\u6211\u4eec\u5df2\u7ecf\u5b8c\u6210\u4e86\u4e24\u5173\u3002We\u2018ve finished two challenges. \u6211\u4eec\u5feb\u70b9\u5b8c\u6210\u5269\u4e0b\u7684\u6311\u6218\uff0c\u5c31\u53ef\u4ee5\u53bb\u627e\u84dd\u9e1f\uff0cblue jay\uff0c\u53bb\u62ff\u90a3\u79cd\u7279\u6b8a\u7684\u8309\u8389\u82b1\u4e86\uff0cjasmine\u3002",
                    "","",new String[]{"","","joy",""}),
                new JadeVoiceInfo("j_chapter3finish_2_yangyang","",
                    "\u55ef\uff0c\u6211\u4eec\u5148\u4f11\u606f\u4e00\u4e0b\u5427\uff0cLet\u2018s take a break first. \u7b49\u4f11\u606f\u597d\u4e86\uff0c\u518d\u4e00\u8d77\u5b8c\u6210\u5269\u4e0b\u7684\u6311\u6218\u3002",
                    "","",new String[]{"","","adam",""})

        };
    }
}
