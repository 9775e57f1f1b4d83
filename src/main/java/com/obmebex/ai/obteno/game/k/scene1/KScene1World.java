/*
 * Builds and runs the k.scene1 scene on the base world. initEntities looks up Spine entities by
 * AssetInfo keys, fills their named slots with image regions, starts the fairy's two tracks and
 * visits every content child. start then plays the background loop, resets cutscene_1 and
 * registers three stages in order; the first, a local subclass, ties a voice line to a title and
 * on finishing ends it and taps scene1.
 */
package com.obmebex.ai.obteno.game.k.scene1;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;

/**
 * k.scene1 的世界
 */
public class KScene1World extends BaseSceneWorld<KScene1Game, KScene1Asset> {

    /**
     * Kept as a field so stopOtherAnimations can skip it by identity and the cutscene's finish
     * action can tap it.
     */
    private SpineAnimationEntity3 scene1;
    private SpineAnimationEntity3 scene2;
    private SpineAnimationEntity3 scene3;
    private SpineAnimationEntity3 scene4;
    private SpineAnimationEntity3 scene5;
    private SpineAnimationEntity3 fairy;

    public KScene1World(KScene1Asset asset) {
        super(asset);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void initEntities() {
        // Base setup runs first, before entities are fetched by name below.
        super.initEntities();

        // Scene 1
        scene1 = (SpineAnimationEntity3) getEntity("scene_1");
        scene1.setRegion("bg", asset.getTextureRegion("bg1"));
        // i runs 0 to 6, so slots and images are cloud_seq_1 to cloud_seq_7, all seven clouds in
        // AssetInfo.
        for (int i = 0; i < 7; i++) {
            scene1.setRegion("cloud_seq_" + (i + 1), asset.getTextureRegion("cloud_seq_" + (i + 1)));
        }
        for (int i = 2; i <= 4; i++) {
            scene1.setRegion("ground_seq_" + i, asset.getTextureRegion("ground_seq_" + i));
        }
        scene1.setRegion("ground_seq_6", asset.getTextureRegion("ground_seq_6"));

        // Scene 2
        scene2 = (SpineAnimationEntity3) getEntity("scene_2");
        scene2.setRegion("sky_all", asset.getTextureRegion("sky_all"));

        // Scene 3
        scene3 = (SpineAnimationEntity3) getEntity("scene_3");
        // Ten slots share two images: bg_1 to bg_3 get bg1_4 and bg_4 to bg_10 get bg2_3.
        for (int i = 1; i <= 3; i++) {
            scene3.setRegion("bg_" + i, asset.getTextureRegion("bg1_4"));
        }
        for (int i = 4; i <= 10; i++) {
            scene3.setRegion("bg_" + i, asset.getTextureRegion("bg2_3"));
        }

        // Scene 4
        scene4 = (SpineAnimationEntity3) getEntity("scene_4");
        scene4.setRegion("bg", asset.getTextureRegion("bg4"));

        // Scene 5
        scene5 = (SpineAnimationEntity3) getEntity("scene_5");
        scene5.setRegion("bg", asset.getTextureRegion("bg5"));

        // Scene sky
        SpineAnimationEntity3 sceneSky = (SpineAnimationEntity3) getEntity("scene_sky");
        sceneSky.setRegion("bg", asset.getTextureRegion("bg_sky"));

        // Fairy
        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        // Track 0 gets idle and track 1 gets site_star, so the two play together on separate
        // tracks.
        fairy.setTrackAnimation(0, "idle");
        fairy.setTrackAnimation(1, "site_star");

        // Stop other spine animations besides scene_1
        getContent().getChildren().stream().forEach(this::stopOtherAnimations);
    }

    /**
     * Returns early for children that are not Spine entities and for scene1 itself; only the other
     * Spine entities reach the track call.
     */
    private void stopOtherAnimations(Entity entity) {
        if (!(entity instanceof SpineAnimationEntity3)) {
            return;
        }
        if (entity == scene1) {
            return;
        }
        ((SpineAnimationEntity3) entity).getTracks();
    }

    @Override
    public void start() {
        super.start();

        // Audio
        playMusicNamed("bg_idle_bird_1");

        // Start the first cutscene
        resetAnimation("cutscene_1");

        // Register the cutscene stages
        playCutscenes();
    }

    /**
     * Stages go in the order cutscene_1, cutscene_2, cutscene_3; start resets cutscene_1 just
     * before this call.
     */
    private void playCutscenes() {
        startStages(
                new YangyangCutscene()
                        .withName("cutscene_1"),
                new FluentSpineStage()
                        .withName("cutscene_2"),
                new FluentSpineStage()
                        .withName("cutscene_3")
        );
    }

    private class YangyangCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            // Binds playYangyangLine to k_scene1_2_yangyang, the second voice line in VoiceInfo.
            putRunnable("k_scene1_2_yangyang", false, this::playYangyangLine);
            setFinishActionSupplier(this::createFinishAction);
        }

        private void playYangyangLine() {
            KScene1World.this.showTitleOnly(app.garvivio.ObtenoWordBank.humanitiesHistoryTitle);
        }

        /**
         * Builds a new one-shot action each time the supplier asks; it ends the title shown by
         * playYangyangLine, then taps scene1, so initEntities must have set scene1 first.
         */
        private Action createFinishAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    KScene1World.this.endTitle();
                    KScene1World.this.tapEntity(scene1);
                }
            };
        }
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}
