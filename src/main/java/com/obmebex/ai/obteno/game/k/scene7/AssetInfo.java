/*
 * Scene 7 asset table: string constants name the resources, and the constructor lists each one
 * with a kind, a file name and two further values. KScene7Game reports TYPE as its asset type.
 * KScene7World looks up entities and the sky texture by these constant keys.
 */
package com.obmebex.ai.obteno.game.k.scene7;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 资源信息
 */
public class AssetInfo extends JadeAssetInfo {

    /** 类型 */
    public static String TYPE = "k.scene7";

    /** 背景天空 */
    public final static String SKY = "sky";

    /** 场景 */
    public final static String SCENE = "scene";

    /** 仙女 */
    public final static String FAIRY = "sz_fairy";

    /** 阳阳 */
    public final static String YANGYANG = "yy";

    /** 道具 */
    public final static String PROPS = "tp_props";

    /** 保安 */
    public final static String SECURITY_GUARD = "securityguard";

    /** 词卡 */
    public final static String WORD_CARD = "word_card_kindergarten";

    /** 气泡 1 */
    public final static String BUBBLE1 = "bubble1";

    /** 气泡 2 */
    public final static String BUBBLE2 = "bubble2";

    /** 音频 */
    public final static String AUDIO = "audio";

    /**
     * Only the sky is an IMAGE; every other record is a SPINE skeleton with the same 600c and 400c
     * values.
     */
    public AssetInfo() {
        // The koala record uses a literal key with no constant, so any code that wants it must
        // spell koala itself.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo(SKY, "IMAGE", "sky.jpg", "", ""),

                new JadeAssetInfo(SCENE, "SPINE", "scene.skel3", "600c", "400c"),

                new JadeAssetInfo(FAIRY, "SPINE", "sz_fairy_scene_7.skel3", "600c", "400c"),

                new JadeAssetInfo(YANGYANG, "SPINE", "yy_scene_7.skel3", "600c", "400c"),

                new JadeAssetInfo("koala", "SPINE", "koala.skel3", "600c", "400c"),

                new JadeAssetInfo(PROPS, "SPINE", "tp_props.skel3", "600c", "400c"),

                new JadeAssetInfo(SECURITY_GUARD, "SPINE", "securityguard.skel3", "600c", "400c"),

                new JadeAssetInfo(WORD_CARD, "SPINE", "word_card_kindergarten.skel3", "600c", "400c"),

                new JadeAssetInfo(BUBBLE1, "SPINE", "bubble1.skel3", "600c", "400c"),

                new JadeAssetInfo(BUBBLE2, "SPINE", "bubble2.skel3", "600c", "400c"),

                new JadeAssetInfo(AUDIO, "SPINE", "audio.skel3", "600c", "400c"),

        };
    }

}
