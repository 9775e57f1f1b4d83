/*
 * Sets up and runs the scene. onPrepare fetches the skeletons registered in AssetInfo and
 * configures them. start loops two background sounds from EffectInfo and launches two cutscene
 * stages. Each stage hooks one VoiceInfo line: the first shows a title through the world, and the
 * second ends it.
 */
package com.obmebex.ai.obteno.game.c.scene8;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class CScene8World extends BaseSceneWorld<CScene8Game, CScene8Asset> {

    private SpineAnimationEntity3 sceneBg;
    private SpineAnimationEntity3 sceneFg;
    private SpineAnimationEntity3 beaver, cat, fairy;
    private YangYangEntity yangYang;

    public CScene8World(CScene8Asset asset) {
        super(asset);
    }

    private void playCutscenes() {
        // These stage names match the animation reset in start and the cutscene_1 and cutscene_2
        // entries in EffectInfo.
        startStages(new CatCutscene().withName("cutscene_1"), new CScene8World.YangYangCutscene().withName("cutscene_2"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
        // scene_bg takes its "bg" region from the IMAGE asset with the same key.
        sceneBg.setRegion("bg", asset.getTextureRegion("bg"));
        sceneBg.setSlotKeyword(1, "idle_1");
        sceneBg.setSlotKeyword(2, "idle_2");
        sceneBg.setSlotKeyword(3, "idle_3");
        sceneBg.setSlotKeyword(4, "idle_4");
        sceneBg.setSlotKeyword(5, "idle_5");

        sceneFg = (SpineAnimationEntity3) getEntity("scene_fg");
        sceneFg.setSlotKeyword(1, "idle_1");

        beaver = (SpineAnimationEntity3) getEntity("beaver");
        beaver.setSlotKeyword(0, "idle");
        beaver.setSlotKeyword(1, "idle_cry");
        // Blends the beaver from idle into cutscene_2 over 0.25 seconds rather than switching
        // abruptly.
        beaver.setMixDuration("idle", "cutscene_2", .25f);

        cat = (SpineAnimationEntity3) getEntity("cat");
        cat.setSlotKeyword(0, "idle");

        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setSlotKeyword(0, "idle");
        fairy.setSlotKeyword(1, "site_star");

        // The wrapper is built from the original yy entity. The second getEntity call is evaluated
        // before the swap, so replaceEntity is given that original.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);

        // Two of the three bubble skeletons start hidden.
        getEntity("bubble1").hide();
        getEntity("bubble2").hide();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        resetAnimation("cutscene_1");
        // Both names are the only EffectInfo entries that carry a file path.
        createSoundNamed("bg_idle_bird_1").loop();
        createSoundNamed("bg_idle_water").loop();
        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private class CatCutscene extends FluentSpineStage {
        private void playCatAudio() {
            CScene8World.this.showTitleAndSpeak(app.garvivio.ObtenoWordBank.humanitiesHistoryTitle);
        }

        @Override
        public void prepare() {
            // Runs on c_scene8_5_cat, the last line of VoiceInfo group 1.
            putRunnable("audio/c_scene8_5_cat", false, this::playCatAudio);
        }
    }

    private class YangYangCutscene extends FluentSpineStage {

        private void playYangYangAudio() {
            CScene8World.this.endTitle();
        }

        @Override
        public void prepare() {
            // Runs on c_scene8_6_yangyang, the first line of group 2, and closes the title the cat
            // stage opened. This call passes true where the cat stage passes false.
            putRunnable("audio/c_scene8_6_yangyang", true, this::playYangYangAudio);
        }
    }

}
