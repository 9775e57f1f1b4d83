/*
 * Defines scene 22's four voice lines in order, each with an ID, its subtitle text and a
 * five-element string array starting with 1.
 */
package com.obmebex.ai.obteno.game.y.scene22;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Entries 1, 3 and 4 share the same third array element and IDs ending in host.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("y_scene22_1_host", "", "第二轮的比赛也顺利结束了，选手们都做出了非常美味的料理。请看选手们这一轮的得分。", "", "", new String[]{"1", "", "leo", "", ""}),
                new JadeVoiceInfo("y_scene22_2_z", "", "我们又得了9分，还是最高分！Yay!", "", "", new String[]{"1", "", "eve", "", ""}),
                new JadeVoiceInfo("y_scene22_3_host", "", "大小Y精灵小组获得了第二轮的第一名，请向他们致以热烈的掌声。The Y Fairies' team has won the second round.", "", "", new String[]{"1", "", "leo", "", ""}),
                new JadeVoiceInfo("y_scene22_4_host", "", "现在马上要进入第三轮，也是最后一轮的比拼了。Now we go to Round Three. 这一轮，选手们要用，蛋黄，yolk，和酸奶，yogurt，做出一道甜品。", "", "", new String[]{"1", "", "leo", "", ""}),
        };
    }
}
