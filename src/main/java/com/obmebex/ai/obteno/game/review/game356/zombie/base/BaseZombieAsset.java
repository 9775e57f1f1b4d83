/*
 * Builds the full list of assets a zombie review game loads. It starts from the base class's
 * defaults and appends, in order: effect sounds, stage music, three zombie explosion sounds, the
 * shared HUD images, spines, positions and digit images, the fairy assets, the "hud" image, and
 * finally a bundle chosen by the game's stage name. The stage name is read from the game each time
 * the list is built, so it must be set on the game before assets are requested. Paths built from
 * getGamePath() carry a "//" prefix, while the shared HUD entries use the relative "/zombie/base"
 * form.
 */
package com.obmebex.ai.obteno.game.review.game356.zombie.base;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.AssetPathResolver;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeAssetInfoFactory;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.media.ManagedSound;

import java.util.Arrays;
import java.util.List;

public class BaseZombieAsset extends BaseReviewAsset {

    public final String zombiePath = getGamePath() +  "/zombie";
    /**
     * Directory for the fairy spines and sounds added near the end of getDefaultAssetInfos. These
     * initializers run after the super(game) call returns, so getGamePath() is evaluated once per
     * instance at that point.
     */
    public final String basePath = getGamePath() + "/zombie/base";
    /**
     * Directory for the named effect sounds, the stage music and the zombie explosion sounds, and
     * the base directory for loadEffect.
     */
    public final String effectPath2 = getGamePath() + "/zombie/effect";

    public BaseZombieAsset(JadeGame<?, ?> game) {
        super(game);
    }


    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // The cast requires the owning game to be a BaseZombieGame, or it throws
        // ClassCastException. The stage name feeds both the music file names and the stage bundle
        // choice below.
        String stageName = ((BaseZombieGame) getGame()).getStageName();
        // The add calls below change this list in place, so the base class must return a
        // modifiable list.
        List<JadeAssetInfo> assetInfoLst = super.getDefaultAssetInfos();

        // Names ending in ".wav" are used as the file name unchanged, and any other name gets
        // ".mp3" appended; the asset key stays the bare name. For example, "tap" maps to the file
        // tap.mp3 under effectPath2.
        for (String s : getSoundNames()) {
            if (s.endsWith(".wav")) {
                assetInfoLst.add(JadeAssetInfoFactory.newSoundWithName(s, "//" + effectPath2 + "/" + s));
            } else {
                assetInfoLst.add(JadeAssetInfoFactory.newSoundWithName(s, "//" + effectPath2 + "/" + s + ".mp3"));
            }
        }

        // The music file names embed the stage, so stage "pool" gives bgm_pool.mp3 here and
        // death_pool.mp3 on the next line.
        assetInfoLst.add(new JadeAssetInfo("game_bgm", "MUSIC", "//" + effectPath2 + "/bgm_" + stageName + ".mp3"));
        assetInfoLst.add(new JadeAssetInfo("music_death", "MUSIC", "//" + effectPath2 + "/death_" + stageName + ".mp3"));

        assetInfoLst.add(new JadeAssetInfo("explosion_zombie_1", "SOUND", "//" + effectPath2 + "/explosion_zombie_1.mp3"));
        assetInfoLst.add(new JadeAssetInfo("explosion_zombie_2", "SOUND", "//" + effectPath2 + "/explosion_zombie_2.mp3"));
        assetInfoLst.add(new JadeAssetInfo("explosion_zombie_3", "SOUND", "//" + effectPath2 + "/explosion_zombie_3.mp3"));

        // Other classes look several of these keys up by name: "heart" in LifeBar, the digit
        // images "0" to "9" in PointCharacterEntity via String.valueOf, and "explode1" to
        // "explode3" in LifeBar.loseLife. Renaming any of them breaks those lookups. POSITION
        // entries have an empty path and two coordinate strings whose "c" and "!" markers are
        // passed to JadeAssetInfo as written.
        assetInfoLst.addAll(
                Arrays.asList(
                        new JadeAssetInfo("card", "SPINE", "/zombie/base" + "/card_frame.skel"),
                        new JadeAssetInfo("ph_card", "IMAGE", "/zombie/base" + "/static.txt/card"),
                        new JadeAssetInfo("trap_idle", "IMAGE", "/zombie/base" + "/static.txt/trap_idle"),
                        new JadeAssetInfo("point", "IMAGE", "/zombie/base" + "/static.txt/point", "288c", "53c"),
                        new JadeAssetInfo("life_panel", "IMAGE", "/zombie/base" + "/static.txt/life_bar", "587c", "53c"),
                        new JadeAssetInfo("heart", "SPINE", "/zombie/base" + "/heart.skel"),
                        new JadeAssetInfo("life_empty", "IMAGE", "/zombie/base" + "/static.txt/life_empty"),
                        new JadeAssetInfo("life_filled", "IMAGE", "/zombie/base" + "/static.txt/life_filled"),
                        new JadeAssetInfo("progress_container", "IMAGE", "/zombie/base" + "/static.txt/progress_container"),
                        new JadeAssetInfo("progress_bar", "IMAGE", "/zombie/base" + "/static.txt/progress_bar"),
                        new JadeAssetInfo("progress_indicator", "SPINE", "/zombie/base" + "/progress_indicator.skel"),
                        new JadeAssetInfo("ph_indicator", "IMAGE", "/zombie/base" + "/static.txt/progress_indicator"),
                        new JadeAssetInfo("progress_flag", "IMAGE", "/zombie/base" + "/static.txt/progress_flag"),
                        new JadeAssetInfo("progress_pos", "POSITION", "", "914.5c", "53c"),
                        new JadeAssetInfo("card_origin", "POSITION", "", "3", "13"),
                        new JadeAssetInfo("card_rect", "POSITION", "", "!120", "!133"),
                        new JadeAssetInfo("card_margin", "POSITION", "", "!0", "!126"),
                        new JadeAssetInfo("0", "IMAGE", "/zombie/base" + "/static.txt/0"),
                        new JadeAssetInfo("1", "IMAGE", "/zombie/base" + "/static.txt/1"),
                        new JadeAssetInfo("2", "IMAGE", "/zombie/base" + "/static.txt/2"),
                        new JadeAssetInfo("3", "IMAGE", "/zombie/base" + "/static.txt/3"),
                        new JadeAssetInfo("4", "IMAGE", "/zombie/base" + "/static.txt/4"),
                        new JadeAssetInfo("5", "IMAGE", "/zombie/base" + "/static.txt/5"),
                        new JadeAssetInfo("6", "IMAGE", "/zombie/base" + "/static.txt/6"),
                        new JadeAssetInfo("7", "IMAGE", "/zombie/base" + "/static.txt/7"),
                        new JadeAssetInfo("8", "IMAGE", "/zombie/base" + "/static.txt/8"),
                        new JadeAssetInfo("9", "IMAGE", "/zombie/base" + "/static.txt/9"),
                        new JadeAssetInfo("fire", "SPINE", "/zombie/base" + "/fire.skel"),
                        new JadeAssetInfo("boom", "SOUND", "/zombie/base" + "/boom.mp3"),
                        new JadeAssetInfo("explode1", "SOUND", "/zombie/base" + "/explode1.mp3"),
                        new JadeAssetInfo("explode2", "SOUND", "/zombie/base" + "/explode2.mp3"),
                        new JadeAssetInfo("explode3", "SOUND", "/zombie/base" + "/explode3.mp3")
                )
        );

        // The fairy entries use basePath with the "//" prefix, unlike the relative "/zombie/base"
        // entries above, even though the directory suffix is the same.
        assetInfoLst.add(new JadeAssetInfo("fairy", "SPINE", "//" + basePath + "/fairy.skel"));
        assetInfoLst.add(new JadeAssetInfo("fairy_bullet", "SPINE", "//" + basePath + "/fairy_bullet.skel"));
        assetInfoLst.add(new JadeAssetInfo("fairy_in", "SOUND", "//" + basePath + "/fairy_in.mp3"));
        assetInfoLst.add(new JadeAssetInfo("fairy_shoot", "SOUND", "//" + basePath + "/fairy_shoot.mp3"));
        assetInfoLst.add(new JadeAssetInfo("fairy_bullet_fly", "SOUND", "//" + basePath + "/fairy_bullet_fly.mp3"));
        assetInfoLst.add(new JadeAssetInfo("fairy_action1", "SOUND", "//" + basePath + "/fairy_action_1.mp3"));
        assetInfoLst.add(new JadeAssetInfo("fairy_action2", "SOUND", "//" + basePath + "/fairy_action_2.mp3"));
        assetInfoLst.add(new JadeAssetInfo("fairy_action3", "SOUND", "//" + basePath + "/fairy_action_3.mp3"));

        assetInfoLst.add(new JadeAssetInfo("hud", "IMAGE", "/zombie/base" + "/static.txt/hud"));

        // Stage names are compared exactly and are case sensitive. A name that matches no branch
        // leaves assetInfo null, so no stage bundle is added. A null stage name throws a
        // NullPointerException at equals.
        JadeAssetInfo assetInfo = null;
        if (stageName.equals("yard")) {
            assetInfo = new AssetInfoYard();
        } else if (stageName.equals("pool")) {
            assetInfo = new AssetInfoPool();
        } else if (stageName.equals("desert")) {
            assetInfo = new AssetInfoDesert();
        } else if (stageName.equals("halloween")) {
            assetInfo = new AssetInfoHalloween();
        } else if (stageName.equals("forest")) {
            assetInfo = new AssetInfoForest();
        } else if (stageName.equals("ice")) {
            assetInfo = new AssetInfoIce();
        } else if (stageName.equals("volcano")) {
            assetInfo = new AssetInfoVolcano();
        }

        if (assetInfo != null) {
            // Each stage class exposes its entries through its data array, which is appended after
            // all the shared assets.
            assetInfoLst.addAll(Arrays.asList(assetInfo.data));
        }

        return assetInfoLst;
    }

    @Deprecated
    public ManagedSound loadEffect(String resourcePath) {
        return super.getSound(AssetPathResolver.joinAudioPath(resourcePath, effectPath2));
    }

    /**
     * Subclasses can override this to change the effect sound set. Each returned name becomes both
     * an asset key and a file under effectPath2, following the extension rule in
     * getDefaultAssetInfos.
     */
    protected String[] getSoundNames() {
        return new String[]{
                "appear_1",
                "laugh",
                "tap",
                "put",
                "score_1",
                "score_2",
                "trap_3"
        };
    }
}
