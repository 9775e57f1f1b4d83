/*
 * Registers the scene's voice lines by key, each with Chinese text, often followed by English, and
 * a string array of extra fields. The d_scene9a_2_dog line, tagged game, plays when PaperSorter
 * prepares, and the d_scene9a_3_yangyang line, tagged hint, serves as its hint; that entry alone
 * has a [name]p1 field and a blank placeholder at the start of its text.
 */
package com.obmebex.ai.obteno.game.d.scene9a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo () {
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("d_scene9a_1_z", "", "啊！这两页书上的图案被弄乱了。", "", "", new String[]{"1", "", "vera", ""}),
                new JadeVoiceInfo("d_scene9a_2_dog", "", "是的，你们来试试移动这些图案方块，把它们重新排好吧。Can you rearrange the tiles into their correct order?", "", "game", new String[]{"", "", "boris", ""}),
                new JadeVoiceInfo("d_scene9a_3_yangyang", "[name]p1", "____移动图案方块，把它们重新排好。Move the tiles back to the correct order.", "", "hint", new String[]{"", "", "tobin", ""}),
                new JadeVoiceInfo("d_scene9a_4_z", "", "图案拼好了！咦？小美人鱼怎么和王子分开了？What's going on?", "", "", new String[]{"2", "", "vera", ""}),
                new JadeVoiceInfo("d_scene9a_5_dog", "", "嗯，因为小美人鱼不能说话，王子以为是另一位公主救了他，要和那位公主结婚。天亮以后，小美人鱼伤心地变成泡沫消失了。", "", "", new String[]{"2", "", "boris", ""}),
                new JadeVoiceInfo("d_scene9a_6_z", "", "唉！好可怜呀！", "", "", new String[]{"2", "", "vera", ""}),
        };
    }
}
