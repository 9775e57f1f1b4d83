/*
 * Fills the inherited data array with this scene's two voice lines, each with a clip id, mixed
 * Chinese and English text, and a four-slot string array.
 */
package com.obmebex.ai.obteno.game.e.chapter3finish;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        // Entries run in the order of the numbers in the clip ids, _1_ then _2_, and only the
        // third array slot is set.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("e_chapter3finish_1_z", "", "我们找到E精灵啦，可是他们要先解决，Edinburgh的龙蛋危机，才能跟我们一块回去。They need our help.", "", "",new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("e_chapter3finish_2_yangyang", "", "嗯，我们来休息一会，Let's take a quick break，再一起去帮龙蛋恢复第一层蓝色能量吧。","", "",new String[]{"", "", "adam", ""}),
        };
    }
}
