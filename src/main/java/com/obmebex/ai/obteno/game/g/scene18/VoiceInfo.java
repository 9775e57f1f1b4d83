/*
 * Supplies scene 18's voice-line table. The constructor fills the inherited data array with
 * JadeVoiceInfo rows. Each row gives a clip key, an optional second field, the subtitle text, an
 * empty field, a category and a four-string array. The categories used are empty, "game", "hint"
 * and "responses", and the third string of each array names the speaker.
 */
package com.obmebex.ai.obteno.game.g.scene18;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // There are ten rows in all: nine keys share the g_scene18_ prefix and the last is
        // <goat_en>. The two rows whose second field is "[name]p1" are the only ones whose text
        // opens with a run of underscores.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("g_scene18_1_z", "", "这里就是春之女神宫殿的入口了吧!", "", "", new String[] {
                		"1", "", "mia", ""
                }),
                new JadeVoiceInfo("g_scene18_2_yangyang", "", "嗯，你看门上有她最喜欢的山羊，/ggg/goat，的图案。", "", "", new String[] {
                		"1", "", "leo", ""
                }),
                new JadeVoiceInfo("g_scene18_2aa_yangyang", "", "咦？按住门上的图案会亮起来！These pictures light up when we press them!", "", "", new String[] {
                		"1", "", "leo", ""
                }),
                new JadeVoiceInfo("g_scene18_2b_z", "", "阳阳你看！门的最上面也有goat图案，他们之间还有箭头！", "", "", new String[] {
                		"1", "", "mia", ""
                }),
                new JadeVoiceInfo("g_scene18_2c_yangyang", "", "我猜这些小的goat可能代表了某种顺序。", "", "game", new String[] {
                		"", "", "leo", ""
                }),
                new JadeVoiceInfo("g_scene18_2d_yangyang", "[name]p1", "_____我们来试试，按照最上面小的，goat图案的顺序，来点亮门上大的，goat图案。let's try to connect the goats on the gate according to the order shown above.", "", "game", new String[] {
                		"", "", "leo", ""
                }),
                new JadeVoiceInfo("g_scene18_4_yangyang", "[name]p1", "______来用石门上箭头的顺序，划过下面大goat，的图案。can you connect the goats on the door in the order shown above?", "", "hint", new String[] {
                		"", "", "leo", ""
                }),
                new JadeVoiceInfo("g_scene18_5_z", "", "great！The door opened.", "", "", new String[] {
                		"2", "", "mia", ""
                }),
                new JadeVoiceInfo("g_scene18_6_yangyang", "", "let's keep going!", "", "", new String[] {
                		"2", "", "leo", ""
                }),
                new JadeVoiceInfo("<goat_en>", "", "goat", "", "responses", new String[] {
                		"", "", "合音", ""
                }),

        };
    }

}
