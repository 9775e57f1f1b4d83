/*
 * Supplies the spoken lines for the game2 review game by filling the inherited data array on
 * construction. The lines run from an opening about opening a safe for a gem, through two
 * letter-dial steps with their completion lines, the gem, wrapping-paper and ribbon choices, to a
 * closing line, then two single-letter entries.
 */
package com.obmebex.ai.obteno.game.review.game2;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        super();
        // v_1 and v_2 carry bracketed slots, [letter1] and [letter2], in their second field,
        // matching the blank in their text.
        this.data = new JadeVoiceInfo[] {
            new JadeVoiceInfo("v_opening","","我们要去给朋友们送礼物，先打开保险柜拿一颗宝石吧","","",new String[]{}),

            new JadeVoiceInfo("v_1","p1[letter1]p2","转动保险柜的密码盘，把字母_____拼完整","","",new String[]{}),
            new JadeVoiceInfo("v_1_complete","","不错，保险柜的第一道锁打开了","","",new String[]{}),

            new JadeVoiceInfo("v_2","p1[letter2]","接下来，转动密码盘，拼出字母_____","","",new String[]{}),
            new JadeVoiceInfo("v_2_complete","","超棒的，保险柜打开了","","",new String[]{}),

            new JadeVoiceInfo("v_3","","现在根据盒子里的形状，选出合适的宝石","","用通用的response语音",new String[]{}),

            new JadeVoiceInfo("v_4","","我们再给盒子包装一下，来选一张你喜欢的包装纸","","",new String[]{}),

            new JadeVoiceInfo("v_5","","最后选一条丝带","","",new String[]{}),

            new JadeVoiceInfo("v_complete","","好漂亮的礼物呀，朋友们收到以后一定会很开心","","",new String[]{}),

            new JadeVoiceInfo("v_letter_upper_a","","大A","a","",new String[]{}),
            new JadeVoiceInfo("v_letter_lower_a","","小a","a","",new String[]{}),
        };
    }
}
