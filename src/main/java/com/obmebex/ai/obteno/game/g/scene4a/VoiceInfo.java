/*
 * Lists the scene-4a voice lines as JadeVoiceInfo entries. Each entry gives an id, an optional
 * name template, the spoken text, a category such as game, hint or responses, and a four-string
 * array whose third element holds a label such as adam, joy or 合音. In entries whose template is
 * [name]p1, the text opens with a _____ blank where the template puts the name.
 */
package com.obmebex.ai.obteno.game.g.scene4a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        // The two responses lines tagged c and b answer a flag dropped on the C or b place. The
        // <g> entry alone uses an angle-bracket id.
        data = new JadeVoiceInfo[] {
        new JadeVoiceInfo("g_scene4a_1_yangyang", "", "我们到了圣托里尼 Santorini", "", "", new String[] {"1","","adam",""}),
        new JadeVoiceInfo("g_scene4a_2_z", "", "这里的房子都是白色和蓝色的，好漂亮呀。", "", "", new String[] {"1","","joy",""}),
        new JadeVoiceInfo("g_scene4a_2a_yangyang", "", "大G精灵说，她的宫殿入口就在标了字母G的地方, her palace has letter G sign at the entrance.", "", "", new String[] {"1","","adam",""}),
        new JadeVoiceInfo("g_scene4a_4_yangyang", "[name]p1", "_____来试一试拖动小旗子，帮我们找到标了字母G的地方。Can you drag the flag and lead us to the place marked with upper and lowercase G?", "", "game", new String[] {"","","adam",""}),
        new JadeVoiceInfo("g_scene4a_5_yangyang", "[name]p1", "_____来拖动小旗子，找到标了字母大G和小g的地方, drag the flag to the place marked with letter G!", "", "hint", new String[] {"","","adam",""}),
        new JadeVoiceInfo("g_scene4a_6_z", "", "yay！found it! 我们走！", "", "", new String[] {"","","joy",""}),
           new JadeVoiceInfo("g_scene4a_game1_c_yangyang", "", "不对哦，这里是标了字母C的地方，原路返回再试试", "", "responses", new String[] {"","","adam",""}),
        new JadeVoiceInfo("g_scene4a_game1_b_yangyang", "", "no no 这是标了字母b的地方，look carefully", "", "responses", new String[] {"","","adam",""}),
        new JadeVoiceInfo("<g>","","g","","responses",new String[] {"","","合音",""}),

        };
    }
}
