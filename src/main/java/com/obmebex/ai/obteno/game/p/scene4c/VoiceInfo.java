/*
 * Declares the scene's voice lines as JadeVoiceInfo entries: a game prompt and a hint, a
 * level-complete line, three wrong-answer responses and the spoken word paddle, each with text,
 * category and a four-slot string array.
 */
package com.obmebex.ai.obteno.game.p.scene4c;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        // startLevel speaks p_scene4c_17_yangyang and the hint action speaks
        // p_scene4c_18_yangyang; the wrong-answer action asks for p_scene4c_game1_wrong$_yangyang,
        // and the three wrong keys differ only at that $ position, with 1, 2 and 3.
        data = new JadeVoiceInfo[] {
                //游戏语音
                new JadeVoiceInfo("p_scene4c_17_yangyang", "[name]p1", "______我们来把，" +" paddles " + "，装到小船的两边吧。" +" Let‘s put the paddles on the boat","" ,
                        "game", new String[]{ "", "", "adam",""}),
                new JadeVoiceInfo("p_scene4c_18_yangyang", "[name]p1", "______把，" +" paddles，" +" 放在小船的两边," +" put the paddles on the boat","" ,
                        "hint", new String[]{ "", "", "adam",""}),

                //过关语音
                new JadeVoiceInfo("p_scene4c_19_z", "", "yay！我们出发吧!" , "",
                        "", new String[]{ "1", "", "joy",""}),


                //错误提示
                new JadeVoiceInfo("p_scene4c_game1_wrong1_yangyang", "", "不对哦，船桨 paddles 不能放在这里，" +"try another place" , "",
                        "responses", new String[]{ "", "", "adam",""}),

                new JadeVoiceInfo("p_scene4c_game1_wrong2_yangyang", "", "no no，船桨，paddles，要放在小船的两边用铁环固定住。Try again","" ,
                        "responses", new String[]{ "", "", "adam",""}),

                new JadeVoiceInfo("p_scene4c_game1_wrong3_yangyang", "", "nope，这里放不进去，要把船桨，paddles，放在小船的两边","",
                        "responses", new String[]{ "", "", "adam",""}),

                new JadeVoiceInfo("<paddle_en>", "", "paddle","","responses", new String[]{ "", "", "合音",""}),
        };
    }
}
