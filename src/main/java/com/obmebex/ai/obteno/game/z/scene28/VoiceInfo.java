/*
 * Lists the three scene28 voice lines, each with a key, mixed Chinese and English text, and a
 * string array of extra fields.
 */
package com.obmebex.ai.obteno.game.z.scene28;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 语音信息。
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Every array here starts with "1", and the third slot holds a character name; the last
        // entry joins two names with "&".
        this.data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("z_scene28_1_yangyang", "", "Look! 那伙强盗的 /zzz/zeppelin 在这里，但是人都不见了。No one is here!", "", "", new String[]{"1", "", "victor", "", ""}),
                new JadeVoiceInfo("z_scene28_2_bigz", "", "动物园的zebras，身上都有追踪器，现在可以用这个机器，来找到它。We can use this tracking machine to find the zebra.", "", "", new String[]{"1", "", "martha", "", ""}),
                new JadeVoiceInfo("z_scene28_3_all", "", "Okay!", "", "", new String[]{"1", "", "victor&irene", "", ""}),

        };
    }
}
