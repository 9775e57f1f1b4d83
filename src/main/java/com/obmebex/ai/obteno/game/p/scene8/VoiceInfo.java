/*
 * Lists scene 8's voice lines as JadeVoiceInfo entries with bilingual subtitles. The fifth
 * argument is game, hint or responses for the puzzle lines and empty for the rest.
 */
package com.obmebex.ai.obteno.game.p.scene8;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();
        // PScene8World plays p_scene8_2_bigp when the puzzle is set up and uses
        // p_scene8_3_yangyang as the replay hint. It draws the three wrong lines from a shuffle
        // bag on each failed drop, so changing a key here means changing those strings as well.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("p_scene8_1_bigp", "", "看！那边那个牌子，就是通往救助站的。That sign is where we are going!", "", "", new String[]{"1", "", "marlo", ""}),
                new JadeVoiceInfo("p_scene8_2_bigp", "", "你们能帮忙拖动小旗子，找到一条让船开到那里的路吗? Drag the flag to make the way! 要当心河里的 alligators 哦。", "", "game", new String[]{"", "", "marlo", ""}),
                new JadeVoiceInfo("p_scene8_3_yangyang", "[name]p1", "_____拖动小旗子，找到让船开往救助站的路。Drag the flag to find the path!", "", "hint", new String[]{"", "", "brent", ""}),
                new JadeVoiceInfo("p_scene8_4_z", "", "yay！找到了！found it!", "", "", new String[]{"2", "", "tessa", ""}),
                // game1 失败语音
                new JadeVoiceInfo("p_scene8_game1_wrong1_z", "", "不好！小旗子被鳄鱼，alligator，吃掉了！The alligator ate our flag!", "", "responses", new String[]{"", "", "tessa", ""}),
                new JadeVoiceInfo("p_scene8_game1_wrong2_z", "", "哎呀！鳄鱼，alligator，把我们的旗子吃掉了。Our flag was eaten by an alligator!", "", "responses", new String[]{"", "", "tessa", ""}),
                new JadeVoiceInfo("p_scene8_game1_wrong3_z", "", "别灰心，我们重新开始吧。Try again。", "", "responses", new String[]{"", "", "tessa", ""}),
        };
    }

}
