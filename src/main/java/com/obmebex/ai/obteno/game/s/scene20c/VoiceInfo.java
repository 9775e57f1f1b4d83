/*
 * Fills the scene20c voice table with fifteen entries that follow the toothbrushing steps in
 * order: squeeze water, wet the brush, squeeze toothpaste, load the brush, brush, and rinse. Most
 * steps pair a "game" entry with a "hint" entry that asks for the same action again. The second
 * argument is a template that lines up with the "____" blank in the text. With "[name]p1" the
 * blank comes first, as in the _39 entry. With "p1[name]p2", as in the _48 entry, a lead-in comes
 * before the blank. The _50 entry is tagged "story". The _53 entry has no tag, and its array's
 * first slot is set to "2".
 */
package com.obmebex.ai.obteno.game.s.scene20c;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 语音信息描述文件
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Keys run from _38 to _53 in the order of the steps. The trailing number comments match
        // each key's suffix.
        data = new JadeVoiceInfo[] {
            new JadeVoiceInfo("s_scene20c_38_smalls", "", "先从水瓶里挤出一点水。First, squeeze a little water out.", "", "game", new String[] { "", "", "yolanda", "" }), // 38
            new JadeVoiceInfo("s_scene20c_39_yangyang", "[name]p1", "____帮我从水瓶里挤出一点水。Let’s squeeze a little water out.", "", "hint", new String[] { "", "", "adam", "" }), // 39
            new JadeVoiceInfo("s_scene20c_41_smalls", "", "然后把牙刷移到水珠处，用水打湿。move the toothbrush to the water droplet.", "", "game", new String[] { "", "", "yolanda", "" }), // 41
            new JadeVoiceInfo("s_scene20c_42_yangyang", "[name]p1", "____把牙刷移到水珠处，用水打湿。Can you move the toothbrush to the water droplet?", "", "hint", new String[] { "", "", "adam", "" }), // 42
            new JadeVoiceInfo("s_scene20c_43_smalls", "", "接下来，挤出一点牙膏。Next, squeeze out a little toothpaste.", "", "game", new String[] { "", "", "yolanda", "" }), // 43
            new JadeVoiceInfo("s_scene20c_44_yangyang", "[name]p1", "____挤出一点牙膏。Can you squeeze out a little toothpaste?", "", "hint", new String[] { "", "", "adam", "" }), // 44
            new JadeVoiceInfo("s_scene20c_45_smalls", "", "再把牙刷拿过来沾上牙膏, now move the toothbrush over to get the toothpaste!", "", "game", new String[] { "", "", "yolanda", "" }), // 45
            new JadeVoiceInfo("s_scene20c_46_yangyang", "[name]p1", "____把牙刷拿过来粘上牙膏, move the toothbrush over to get the toothpaste.", "", "hint", new String[] { "", "", "adam", "" }), // 46
            new JadeVoiceInfo("s_scene20c_47_bigs", "", "现在开始刷牙吧。Time to start brushing!", "", "game", new String[] { "", "", "charlie", "" }), // 47
            new JadeVoiceInfo("s_scene20c_48_yangyang", "p1[name]p2", "嗯，____来用牙刷帮我刷牙吧。let's start brushing my teeth.", "", "game", new String[] { "", "", "adam", "" }), // 48
            new JadeVoiceInfo("s_scene20c_49_yangyang", "[name]p1", "____来用牙刷帮我刷牙。Brush my teeth with the toothbrush!", "", "hint", new String[] { "", "", "adam", "" }),
            new JadeVoiceInfo("s_scene20c_50_yangyang", "", "刷好了，牙膏也被我咽下去了。I've swallowed the toothpaste!", "", "story", new String[] { "", "", "adam", "" }),
            new JadeVoiceInfo("s_scene20c_51_bigs", "", "最后，再来喝一口水，在嘴巴里洗一洗牙刷吧。", "", "game", new String[] { "", "", "charlie", "" }),
            new JadeVoiceInfo("s_scene20c_52_yangyang", "[name]p1", "____再给我喝一口水，把牙刷洗一洗, let’s take a sip of water to rinse the toothbrush inside my mouth.", "", "hint", new String[] { "", "", "adam", "" }),
            new JadeVoiceInfo("s_scene20c_53_yangyang", "", "牙刷也洗干净了。The toothbrush is clean now.", "", "", new String[] { "2", "", "adam", "" }),

        };
    }
}
