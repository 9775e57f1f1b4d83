/*
 * Builds the scene's voice-line table: the constructor fills the inherited data array with
 * JadeVoiceInfo entries, each holding a key, an optional template, the spoken text, an empty slot,
 * a type and a four-string array whose third slot names the speaker. Each entry has exactly one of
 * two markers: a type of "game", "hint" or "story", or a group number "1", "2" or "3" in the first
 * slot of that array.
 */
package com.obmebex.ai.obteno.game.n.scene25;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Subclasses the same JadeVoiceInfo type it stores, so the table object and its rows share one
 * class.
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Keys skip numbers, so an entry's index in data does not match the number in its key: index 2
     * is n_scene25_3_bign and index 3 is n_scene25_7_nurse. Every hint entry pairs the template
     * "[name]p1" with text that opens on an underscore blank. The one game entry with a template,
     * "p1[name]p2", has its blank after a leading word, so [name] sits where the blank falls. One
     * speaker slot joins two names with &.
     */
    @SuppressWarnings("unused")
    public VoiceInfo() {
        // @formatter:off
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("n_scene25_0_yangyang", "", "这就是刚才救上来的海盗。", "", "", new String[] { "1", "", "mason", "" }),
				new JadeVoiceInfo("n_scene25_1_z", "", "咦？ 他怎么没有脚，只有一条像蛇一样的尾巴。", "", "", new String[] { "1", "", "ivy", "" }),
				new JadeVoiceInfo("n_scene25_3_bign", "", "我们先叫护士, nurse，帮他处理一下伤口吧。", "", "", new String[] { "1", "", "nora", "" }),
				new JadeVoiceInfo("n_scene25_7_nurse", "", "他的伤口太深了，需要缝起来。", "", "", new String[] { "1", "", "Paige", "" }),
				new JadeVoiceInfo("n_scene25_8_nurse", "", "你们先用托盘里的麻醉针，帮我给他打上麻药。", "", "game", new String[] { "", "", "Paige", "" }),
				new JadeVoiceInfo("n_scene25_8a_yangyang", "p1[name]p2", "好的 _____ 用托盘里的麻醉针 ，给他打上麻药。 let’s give him the numbing medicine.", "", "game", new String[] { "", "", "mason", "" }),
				new JadeVoiceInfo("n_scene25_9_yangyang", "[name]p1", "_____ 用托盘里的麻醉针 ，给他打上麻药。give him the numbing medicine.", "", "hint",new String[] { "", "", "mason", "" }),
				new JadeVoiceInfo("n_scene25_10_nurse", "", "很好。", "", "story", new String[] { "", "", "Paige", "" }),
				new JadeVoiceInfo("n_scene25_11_nurse", "", "现在用这瓶盐水来给他冲洗一下伤口。Use the salt water to wash his wound.", "", "game", new String[] { "", "", "Paige", "" }),
				new JadeVoiceInfo("n_scene25_12_yangyang", "[name]p1", "______ 用盐水来冲洗 一下伤口。Let’s use the salt water on his wound.", "", "hint",new String[] { "", "", "mason", "" }),
				new JadeVoiceInfo("n_scene25_13_nurse", "", "接下来，用沾了药水的棉球，给伤口消毒。We'll clean his wound.", "", "game", new String[] { "", "", "Paige", "" }),
				new JadeVoiceInfo("n_scene25_14_yangyang", "[name]p1", "_____ 用沾了药水的棉球给伤口消毒。Let’s clean his wound with the cotton ball.", "", "hint",new String[] { "", "", "mason", "" }),
				new JadeVoiceInfo("n_scene25_15_nurse", "", "现在用这根针，/nnn/needle，来缝合伤口。Time to sew up the wound.", "", "game", new String[] { "", "", "Paige", "" }),
				new JadeVoiceInfo("n_scene25_16_yangyang", "", "好的，用这根针，/nnn/needle，缝合伤口，let's sew up the wound.", "", "game", new String[] { "", "", "mason", "" }),
				new JadeVoiceInfo("n_scene25_17_yangyang", "[name]p1", "______  用，needle，把伤口缝起来 , use the needle to sew up the wound.", "", "hint",new String[] { "", "", "mason", "" }),
				new JadeVoiceInfo("n_scene25_18_nurse", "", "最后用剪刀，把多余的线剪掉, finally, let's cut the thread.", "", "game", new String[] { "", "", "Paige", "" }),
				new JadeVoiceInfo("n_scene25_19_yangyang", "[name]p1", "______  用剪刀把多余的线剪掉, use the scissors to cut the thread.", "", "hint",new String[] { "", "", "mason", "" }),
				new JadeVoiceInfo("n_scene25_20_nurse", "", "well done！伤口已经都缝好了。", "", "story", new String[] { "", "", "Paige", "" }),
				new JadeVoiceInfo("n_scene25_21_nurse", "", "这是纱布，把它盖在伤口上可以防止感染。 Let's cover the wound.", "", "game",new String[] { "", "", "Paige", "" }),
				new JadeVoiceInfo("n_scene25_23_yangyang", "[name]p1", "_____把纱布盖在伤口上, put the pad on the wound.", "", "hint",new String[] { "", "", "mason", "" }),
				new JadeVoiceInfo("n_scene25_24_nurse", "", "好了，现在让他休息一下吧。", "", "", new String[] { "2", "", "Paige", "" }),
				new JadeVoiceInfo("n_scene25_25_nurse", "", "你们做的很棒，这张 /nnn/nurse，护士，的能量卡片是我送给你们的礼物。", "", "", new String[] { "2", "", "Paige", "" }),
				new JadeVoiceInfo("n_scene25_26_z", "", "thank you！nurse，护士","","", new String[] { "2", "", "ivy", "" }),
				new JadeVoiceInfo("n_scene25_30_smalln", "", "这块布是从海盗身上掉出来的。","", "", new String[] { "3", "", "owen", "" }),
				new JadeVoiceInfo("n_scene25_31a_smalln", "", "我们把破了的地方缝起来，看看上面是什么吧！", "", "", new String[] { "3", "", "owen", "" }),
				new JadeVoiceInfo("n_scene25_32_all", "", "okay！", "", "", new String[] { "3", "", "mason&ivy", "" }),
		};
		// @formatter:on
    }
}
