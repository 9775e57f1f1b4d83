/*
 * Lists game22's voice lines as a key, a template field, the spoken text, a letter field and an
 * empty string array.
 */
package com.obmebex.ai.obteno.game.review.game22;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 语音资源描述 <br>
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Only v_2 fills the template field, with p1[letter1]p2[letter2]p3, and its text has two
        // blanks for letters. Both letter voices give a as their fourth field.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("v_opening", "", "我被关在山洞里了，你能来解救我吗？" ,"", "", new String[]{}),
                new JadeVoiceInfo("v_1", "", "先一步先要打开宝箱，开箱密码里面还缺了一个图案，找到对应的图案把它补完整吧" ,"", "", new String[]{}),
                new JadeVoiceInfo("v_1_complete", "", "好棒，第一步完成了", "", "", new String[]{}),
                new JadeVoiceInfo("v_2", "p1[letter1]p2[letter2]p3", "接下来，点一点石门上面的字母标志，互换位置，把字母_____和字母_____按顺序排好。", "", "", new String[]{}),
                new JadeVoiceInfo("v_complete", "", "yay，机关打开了，谢谢你解救了我", "", "", new String[]{}),
                new JadeVoiceInfo("v_letter_upper_a", "", "大A", "a", "", new String[]{}),
                new JadeVoiceInfo("v_letter_lower_a", "", "小a", "a", "", new String[]{}),

        };
    }

}
