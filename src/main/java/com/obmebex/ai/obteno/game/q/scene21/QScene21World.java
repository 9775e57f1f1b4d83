/*
 * Runs scene 21. onPrepare binds the Spine entities named in AssetInfo, fills their background
 * regions, sets their slot keywords, wraps "yy" in a YangYangEntity and hides the word card. start
 * resets to cutscene_1, starts the forest loop and queues three stages: cutscene_1, a
 * photo-finding game and cutscene_2. In the photo game the sixth photo slot is the one target and
 * the other slots are distractors. A tap builds a correct or wrong action, idling plays a spoken
 * hint, and completion disables every slot, fades out and ends with the title. The stage reads
 * scene1Entity through getScene1Entity, so onPrepare must have run first.
 */
package com.obmebex.ai.obteno.game.q.scene21;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import app.garvivio.ObtenoWordBank;
import app.tween3.RotationWobble;

import java.util.List;

public class QScene21World extends BaseSceneWorld<QScene21Game, QScene21Asset> {

    /**
     * These entity fields are assigned only in onPrepare and stay null until it runs.
     */
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 scene1Entity;
    private SpineAnimationEntity3 birdsEntity;
    private SpineAnimationEntity3 quailEntity;
    private SpineAnimationEntity3 fairyBqEntity;
    private SpineAnimationEntity3 fairySqEntity;
    private SpineAnimationEntity3 szFairyEntity;

    private YangYangEntity yangYangEntity;

    public QScene21World(QScene21Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        // Replaces the skeleton's "bg" region with the "scene_bg" image; scene_1 gets "scene_1_bg"
        // the same way below.
        sceneEntity.setRegion("bg", asset.getTextureRegion("scene_bg"));

        scene1Entity = (SpineAnimationEntity3) getEntity("scene_1");
        scene1Entity.setRegion("bg", asset.getTextureRegion("scene_1_bg"));

        birdsEntity = (SpineAnimationEntity3) getEntity("birds");
        birdsEntity.setSlotKeyword(1, "fly");

        quailEntity = (SpineAnimationEntity3) getEntity("quail");
        quailEntity.setSlotKeyword(0, "idle");

        fairyBqEntity = (SpineAnimationEntity3) getEntity("fairy_bq");
        fairyBqEntity.setSlotKeyword(0, "idle");

        fairySqEntity = (SpineAnimationEntity3) getEntity("fairy_sq");
        fairySqEntity.setSlotKeyword(0, "idle");

        szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairyEntity.setSlotKeyword(0, "idle");
        szFairyEntity.setSlotKeyword(1, "site_star");

        // The wrapper is built around the original "yy" entity and then swapped in for it through
        // replaceEntity.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);

        getEntity("word_card_quail").hide();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Puts the scene into cutscene_1 before playCutscenes starts the stage of the same name.
        resetAnimation("cutscene_1");

        createAudio("bg_idle_forest_1");

        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * 依次播放 cutscene_1、找照片游戏和 cutscene_2
     */
    private void playCutscenes(){
        startStages(
            new FluentSpineStage().withName("cutscene_1"),
            new PhotoFindStage(),

            new FluentSpineStage().withName("cutscene_2")
        );
    }

    /**
     * setupStage gives the base class one target slot, the remaining slots as extras, and
     * factories for the idle hint, the tap responses and the completion action.
     */
    private class PhotoFindStage extends BaseFindEntityStage<BoneSlotEntity> {

        /**
         * Plays the voice line that VoiceInfo marks as "hint"; setupStage uses this as the idle
         * action.
         */
        private Action createHintAction() {
            return QScene21World.this.playEffectNamed("q_scene21_9_yangyang");
        }

        /**
         * Plays the tap sound, then starts two things side by side: the slot's match animation and
         * the spoken answer. Each completion task sets a 0.5 delay. The slot tag is both the track
         * index and the animation prefix; for example, a tag of 6 plays "6_match" on track 6.
         */
        private Action createCorrectAction(BoneSlotEntity slot) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    QScene21World.this.createSoundNamed("touch_down_30");
                    // The tag must be an Integer; a null tag fails when it is unboxed and any
                    // other type fails the cast.
                    int tag = (Integer) slot.getTag();
                    TimedFunctionAction self = this;
                    QScene21World.getScene1Entity(QScene21World.this)
                        .setTrackAnimation(tag, tag + "_match")
                        .setTask(() -> onMatchAnimationComplete());

                    QScene21World.this.playEffectNamed("queen_en_$")
                        .setTask(() -> onQueenVoiceComplete());
                }

                private void onMatchAnimationComplete()
                {
                    setDelay(0.5F);
                }

                private void onQueenVoiceComplete()
                {
                    setDelay(0.5F);
                }
            };
        }

        /**
         * Each wrong tap picks one of four spoken responses and one of three sounds at random and
         * wobbles the tapped slot. The action stops when the wobble finishes, without waiting for
         * the voice or the sound.
         */
        private Action createWrongAction(BoneSlotEntity slot) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    QScene21World.this.playEffectNamed(RandomUtil.pickFrom(new String[]{
                        "wrong_buduio_$",
                        "wrong_try_again_$",
                        "wrong_no_no_$",
                        "wrong_nope_$"
                    }));

                    QScene21World.this.createSoundNamed(RandomUtil.pickFrom(new String[]{
                        "wrong_answer_17",
                        "wrong_answer_22",
                        "wrong_answer_23"
                    }));

                    RotationWobble.wobble(slot)
                        .setTask(() -> onWobbleComplete());
                }

                private void onWobbleComplete()
                {
                    stop();
                }
            };
        }

        /**
         * Runs in one step. It disables every photo slot, including the correct one, starts a 3.0F
         * fade-out and then shows the end title.
         */
        private Action createEndAction(List photoSlots) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {

                    QScene21World.this.disableEntities(photoSlots);
                    QScene21World.this.fadeOut(3.0F);
                    QScene21World.this.endTitle();
                }
            };
        }
        @Override
        public void setupStage() {
            QScene21World.this.playMusicNamed("bgm_v1_460");

            QScene21World.this.scheduleGuideSequence(ObtenoWordBank.queenObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
            // The quail line plays first, then the yangyang line; VoiceInfo marks both as "game"
            // lines.
            QScene21World.this.playEffectNames("q_scene21_7_quail", "q_scene21_8_yangyang");
            
            PhotoFindStage stage = this;
            // The idle supplier builds a fresh hint action each time the base class asks for one.
            setIdleActionSupplier(() -> stage.createHintAction());

            // At least six slots must match, because index 5 is read below; with fewer, get(5)
            // throws IndexOutOfBoundsException. The list order decides which photo is correct.
            List slotEntities = QScene21World.getScene1Entity(QScene21World.this).findBoneSlots("photo_$");
            // 第 6 张照片是正确答案
            setSingleEntity((BoneSlotEntity) slotEntities.get(5));
            // Every slot except index 5 becomes a distractor; for example, eight slots give seven
            // extras.
            setExtraEntities(ListUtils.without(slotEntities, (BoneSlotEntity) slotEntities.get(5)));

            // A new action is built for each tap, from the slot that was tapped.
            setSuccessAction(entity -> stage.createCorrectAction(entity));
            setFailAction(entity -> stage.createWrongAction(entity));

            // The supplier captures the full slot list, so the end action disables the correct
            // slot as well as the extras.
            setCompleteActionSupplier(() -> stage.createEndAction(slotEntities));
        }
    }

    /**
     * Lets PhotoFindStage read the outer world's scene1Entity; it returns null before onPrepare.
     */
    static SpineAnimationEntity3 getScene1Entity(QScene21World world)
    {
        return world.scene1Entity;
    }

    /**
     * Disables every entity of the list, so taps on them do nothing.
     */
    private void disableEntities(List<?> entities) {
        // Each element is cast to Entity, so a non-Entity element throws ClassCastException; an
        // empty list does nothing.
        for (Object entity : entities) {
            ((com.obmebex.gdx.entity.Entity) entity).disable();
        }
    }
}
