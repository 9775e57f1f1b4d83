/*
 * Voice table for the first chapter-finish scene. It holds two lines, each with a key, the spoken
 * text and a four-slot string array whose third slot is "joy" or "adam".
 */
package com.obmebex.ai.obteno.game.g.chapter1finish;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    {
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("g_chapter1finish_1_z","","我们在希腊，Greece，找到了G精灵，可是守护地下世界入口的三头犬不见了，她们要守住入口，才能保证不出危险。","","",new String[]{"","","joy",""}),
                new JadeVoiceInfo("g_chapter1finish_2_yangyang","","嗯，我们先休息一下，Let's take a break first 然后再帮G精灵去找不见了的三头犬。","","",new String[]{"","","adam",""}),
        };
    }
}
