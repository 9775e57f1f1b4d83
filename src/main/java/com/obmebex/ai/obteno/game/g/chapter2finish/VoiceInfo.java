/*
 * Voice table for the second chapter-finish scene. It holds two lines, each with a key, the spoken
 * text and a four-slot string array whose third slot is "joy" or "adam".
 */
package com.obmebex.ai.obteno.game.g.chapter2finish;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    {
        // Keys follow the pattern chapter name, line index, then a suffix.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("g_chapter2finish_1_z","","yay！找到酒神了！他说月之镜可以帮我们找到三头犬，但是开启它需要三件宝贝，It needs three treasures 金葡萄，golden grapes，金蛋，golden egg，还有金苹果，golden apple。","","",new String[]{"","","joy",""}),
                new JadeVoiceInfo("g_chapter2finish_2_yangyang","","嗯，golden grapes，就在他的酒杯里，我们现在休息一下，再去拿 golden grapes 吧。 We‘ll find the golden grapes after a break.","","",new String[]{"","","adam",""}),
        };
    }
}
