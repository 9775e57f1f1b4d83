/*
 * Builds the scene15 dialogue table in the same row shape as scene14: key, name pattern, text, an
 * empty string, a tag and a four-string array. Three opening story rows carry 1 and are followed
 * by four game lines, each with a hint right after it. Five closing story rows carry 2, and two
 * replies follow for a seed dropped outside the holes.
 */
package com.obmebex.ai.obteno.game.g.scene15;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Like the scene14 class, it stores plain JadeVoiceInfo rows in the inherited data field.
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Keys g_scene15_4_yangyang and g_scene15_20a_yangyang are named in the bgm_v1_186 description
     * in EffectInfo, so keep both in step when renaming. Only g_scene15_4 uses p1[name]p2, because
     * text comes before its blank; the four hint rows start with the blank and use [name]p1.
     */
    public VoiceInfo() {
        // Game rows 6, 8 and 17 have no blank and an empty pattern, even though they carry the
        // game tag. The key suffix fixes the third array slot: _gardener, _z and _yangyang each
        // keep one label, and _all lists two labels joined by an ampersand.
        this.data = new JadeVoiceInfo[] {
        		
                new JadeVoiceInfo( "g_scene15_1_gardener", "", "这里就是我的花圃，garden，我来教你们种花吧。 I'll teach you how to grow flowers.", "", "", new String[] { "1"	,"","王先生",	"" } ),
                new JadeVoiceInfo( "g_scene15_2_z", "", "好呀好呀！", "", "", new String[] { "1"	,"","lily",	"" } ),
                new JadeVoiceInfo( "g_scene15_3_gardener", "", "我已经挖好了一些土坑，你们先把花的种子撒进土坑里。", "", "", new String[] { "1"	,"","王先生",	"" } ),
                new JadeVoiceInfo( "g_scene15_4_yangyang", "p1[name]p2", "好的，____先把花的种子分别撒进土坑里, let's sow some seeds into the holes", "", "game", new String[] { "", "", "ben",	"" } ),
                new JadeVoiceInfo( "g_scene15_5_yangyang", "[name]p1", "_____来把花的种子撒进每个土坑里, put some seeds into the holes.", "", "hint", new String[] { "", "", "ben",	"" } ),
                new JadeVoiceInfo( "g_scene15_6_gardener", "", "再用铲子挖些土把种子盖上吧。Let's cover the seeds with some dirt.", "", "game", new String[] { "", "", "王先生",	"" } ),
                new JadeVoiceInfo( "g_scene15_7_yangyang", "[name]p1", "_____再用铲子挖土把种子盖上, use the shovel to cover the seeds with soil.", "", "hint", new String[] { "", "", "ben",	"" } ),
                new JadeVoiceInfo( "g_scene15_8_gardener", "", "干得不错，这些种子长大的过程中需要浇水，除草，还有除虫。我们来用合适的工具照料他们吧。", "", "game", new String[] { "", "","王先生",	"" } ),
                new JadeVoiceInfo( "g_scene15_13_yangyang", "[name]p1", "______来用对应的工具帮植物浇水，除草，或者除虫 Use the correct tools to water, weed, or deworm the seedlings.", "", "hint", new String[] { "", "", "ben",	"" } ),
                new JadeVoiceInfo( "g_scene15_17_gardener", "", "看！结出了太阳精华! 快把它收集起来吧。", "", "game", new String[] { "", "","王先生",	"" } ),
                new JadeVoiceInfo( "g_scene15_19_yangyang", "[name]p1", "______点一点太阳精华把它收起来, let's collect the sunlight essence.", "", "hint", new String[] { "", "", "ben",	"" } ),
                new JadeVoiceInfo( "g_scene15_20a_yangyang", "", "哇，这些花开得好漂亮呀！", "", "", new String[] { "2"	,"花都开了以后说","ben",	"" } ),
                new JadeVoiceInfo( "g_scene15_21_z", "", "嗯，现在，garden，里面，也变得更漂亮了。", "", "", new String[] { "2"	,"","lily",	"" } ),
                new JadeVoiceInfo( "g_scene15_22_gardener", "", "谢谢你们。", "", "", new String[] { "2"	,"","王先生",	"" } ),
                new JadeVoiceInfo( "g_scene15_23_gardener", "", "丰收女神已经回来了，你们快去找她吧。", "", "", new String[] { "2"	,"","王先生",	"" } ),
                new JadeVoiceInfo( "g_scene15_24_all", "", "yay！", "", "", new String[] { "2"	,"","ben&lily",	"" } ),

        
                new JadeVoiceInfo( "g_scene15_game1_wrong1_yangyang", "", "no no 要把种子撒进土坑里，try again", "", "responses", new String[] { "", "", "ben","" } ),
                new JadeVoiceInfo( "g_scene15_game1_wrong2_yangyang", "", "nope，种子不能放在这里，要撒进土坑里，look carefully", "", "responses", new String[] { "", "", "ben","" } ),

        
        
        };
    }
}
