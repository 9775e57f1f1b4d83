/*
 * Voice-line table for the chapter-7 start game, with two entries. Each holds an id, a tag string
 * that is empty on the second entry, the spoken text, two empty strings and a four-element string
 * array.
 */
package com.obmebex.ai.obteno.game.l.chapter7start;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {

        data = new JadeVoiceInfo[]{

                new JadeVoiceInfo("l_chapter7start_1_yangyang", "[name]p1", "____你来了，You're back! 我们一起去龙虾，lobster的家里找他，阻止他继续制造更多湖底漩涡吧。Let's go stop the lobster.", "", "", new String[] { "", "", "adam", "" }),

                new JadeVoiceInfo("l_chapter7start_2_z", "", "嗯，现在就出发，let’s go！", "", "", new String[] { "", "", "joy", "" }),


        };
    }
}
