/*
 * Builds the fixed voice-line table for scene 20 and stores it in the inherited data array when
 * constructed. The table holds eighteen records. Five numbered scene lines come first, then five
 * wrong-answer phrases and eight letter-sound clips, whose keys are in angle brackets. Each record
 * passes a key, a second string, a spoken text, an empty string, a group string such as "story",
 * "game", "hint" or "response", and a four-element string array.
 */
package com.obmebex.ai.obteno.game.u.scene20;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();
        // Every entry passes this shared value as its second argument except the fourth and fifth,
        // which pass their own patterns around [name].
        String b = "";
        // This replaces the inherited data array as a whole. Entry order follows the numbering in
        // the keys for the scene lines, and the response clips follow them.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("u_scene20_1_uncleu",b,"我来开车，I will drive.  你们用字母炮弹，打掉路上出现的石头人哦。","","",new String[]{"1", "", "oliver", ""}),
                new JadeVoiceInfo("u_scene20_2_all",b,"okay！","","",new String[]{"1", "", "ethan&lily", ""}),
                new JadeVoiceInfo("u_scene20_3_z",b,"watch out，石头人！","","story",new String[]{"", "", "lily", ""}),
                new JadeVoiceInfo("u_scene20_4_yangyang","p1[name]p2","嗯，___ 找到跟石头人身上的字母一样的炮弹，装进大炮里，发射！find the right letters!","","game",new String[]{"", "", "ethan", ""}),
                new JadeVoiceInfo("u_scene20_5_yangyang","[name]p1","____ 把跟石头人身上一样字母的炮弹，装进大炮里！Find letter and load the cannon.","","hint",new String[]{"", "", "ethan", ""}),

                new JadeVoiceInfo("<wrong_no_no>",b,"no no","","response",new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_nope>",b,"nope","","response",new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_not_right>",b,"not right","","response",new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_try_again>",b,"try again","","response",new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_wrong_choice>",b,"wrong choice","","response",new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<ff_f>",b,"/ff/f","","response",new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<hh_h>",b,"/hh/h","","response",new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<cc_c>",b,"/cc/c","","response",new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<ee_e>",b,"/ee/e","","response",new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<uu_u>",b,"/uu/u","","response",new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<gg_g>",b,"/gg/g","","response",new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<bb_b>",b,"/bb/b","","response",new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<mm_m>",b,"/mm/m","","response",new String[]{"", "", "合音", ""}),
        };
    }

}
