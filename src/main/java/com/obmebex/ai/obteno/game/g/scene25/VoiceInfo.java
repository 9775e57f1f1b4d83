/*
 * Defines scene 25's voice lines by id. Each has subtitle text, a category string such as game,
 * hint or responses, and a four-string array whose third entry is adam for yangyang ids, joy for z
 * ids and a separate value for the _all lines. GScene25World plays 0c through the fairy, and 1 and
 * 2 as yangYang's intro and repeat hints. It plays the three wrong_ lines on a wrong pairing and
 * the three right_ lines through playEffectNamed on a correct one.
 */
package com.obmebex.ai.obteno.game.g.scene25;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 声音配置
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();
        // The wrong_ and right_ ids must stay identical to the strings GScene25World passes for
        // tag 1, tag 2 and all other tags, since lines are looked up by these ids.
        this.data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("g_scene25_0a_yangyang", "", "这就是月之镜，它的底座上有三个洞，正好可以把我们之前收集到的3个宝物放进去！", "", "", new String[] { "1", "", "adam", "" }),
                new JadeVoiceInfo("g_scene25_0b_z", "", "嗯！宝物在这里！", "", "", new String[] { "1", "", "joy", "" }),
                new JadeVoiceInfo("g_scene25_0c_z", "", "Let's put the golden objects into the sockets.", "", "game", new String[] { "", "", "joy", "" }),
                new JadeVoiceInfo("g_scene25_1_yangyang", "[name]p1", "______我们来把这3个宝物，放进月之镜底座上的洞里！ let's try to activate the mirror by putting the golden objects in the sockets on the bottom.", "", "game", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("g_scene25_2_yangyang", "[name]p1", "______来把这3个宝物，放进月之镜底座上的洞里 , can you put the golden objects into the sockets at the bottom of the mirror?", "", "hint", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("g_scene25_2a_z", "", "look，月之镜开启了!", "", "", new String[] { "2", "", "joy", "" }),
                new JadeVoiceInfo("g_scene25_2b_z", "", "里面好像是一家甜品店。", "", "", new String[] { "2", "", "joy", "" }),
                new JadeVoiceInfo("g_scene25_3_yangyang", "", "嗯，有三个小朋友正在开心地吃蛋糕。", "", "", new String[] { "2", "", "adam", "" }),
                new JadeVoiceInfo("g_scene25_6_z", "", "难道他们就是三头犬？Let's check it out！", "", "", new String[] { "2", "", "joy", "" }),
                new JadeVoiceInfo("g_scene25_7_yangyang", "", "好！", "", "", new String[] { "2", "", "adam", "" }),
                new JadeVoiceInfo("g_scene25_game1_wrong_grapes_yangyang", "", "不对哦，golden grapes不能放在这里，try again！", "", "responses", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("g_scene25_game1_wrong_egg_yangyang", "", "这不是放golden egg的地方， try another place", "", "responses", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("g_scene25_game1_wrong_apple_yangyang", "", "no no 要把golden apple放进形状对应的地方，look carefully", "", "responses", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("g_scene25_game1_right_grapes_all", "", "golden grapes", "", "responses", new String[] { "", "", "合音", "" }),
                new JadeVoiceInfo("g_scene25_game1_right_egg_all", "", "golden egg", "", "responses", new String[] { "", "", "合音", "" }),
                new JadeVoiceInfo("g_scene25_game1_right_apple_all", "", "golden apple", "", "responses", new String[] { "", "", "合音", "" }),
        };
    }
}
