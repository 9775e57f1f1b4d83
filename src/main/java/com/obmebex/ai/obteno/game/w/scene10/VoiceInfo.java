/*
 * Holds the spoken lines of the w.scene10 scene, in which the characters arrive at a wedding venue
 * and join a band by tapping the letter W.
 */
package com.obmebex.ai.obteno.game.w.scene10;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        {
            // Most entries are plain lines whose array starts with "1", and entry 8 starts with
            // "2". Entry 7 differs: it has "[name]p1" second, a text beginning with a blank
            // "_____", the tag "hint" fifth, and an empty first array element. The last entry,
            // keyed "<w>", is the single letter w tagged "response".
            data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("w_scene10_1_bigw", "", "我们到 /www/wedding 的会场了。", "", "", new String[] { "1", "", "老太太", "" }),
                new JadeVoiceInfo("w_scene10_2_z", "", "wow~ 这里好漂亮呀。It's so beautiful here!", "", "", new String[] { "1", "", "joy", "" }),
                new JadeVoiceInfo("w_scene10_3_yangyang", "", "乐队演奏的曲子好好听呀！The music is lovely!", "", "", new String[] { "1", "", "adam", "" }),
                new JadeVoiceInfo("w_scene10_4_smallw", "", "Look! 那边有个音乐机器，我们也加入乐队一起来演奏吧。Let's join the band and play along!", "", "", new String[] { "1", "", "小女孩1", "" }),
                new JadeVoiceInfo("w_scene10_5_z", "", "Great! Sounds fun!", "", "", new String[] { "1", "", "joy", "" }),
                new JadeVoiceInfo("w_scene10_6_z", "", "Look! 这里有说明，我们要在机器上，点中代表，wedding的W，就能和乐队一起演奏庆祝 wedding 的曲子了。", "", "", new String[] { "1", "", "joy", "" }),
                new JadeVoiceInfo("w_scene10_7_yangyang", "[name]p1", "_____ 点中出现 W 的格子，跟乐队合奏一曲吧。Let's tap the letter 'W'.", "", "hint", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("w_scene10_8_all", "", "好好听呀！The music is nice!", "", "", new String[] { "2", "", "children", "" }),
                new JadeVoiceInfo("<w>", "", "w", "", "response", new String[] { "", "", "合音", "" })
            };
        }
    }

}
