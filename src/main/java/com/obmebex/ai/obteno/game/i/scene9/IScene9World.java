/*
 * Runs scene 9. onPrepare binds the Spine entities from the asset table, puts the images into the
 * regions of scene_1 and collects the control bone slots. start loops the bird sound, resets
 * cutscene_1 and starts the idle loops. Once the game is marked started, the stages run: a
 * cutscene, the inn-finding task, then two more cutscenes. In SpotInnStage the slot at index 2 of
 * boneSlots is the right answer and the other slots are distractors. A wrong tap plays a spoken
 * reply and that slot's fail animation.
 */
package com.obmebex.ai.obteno.game.i.scene9;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;

import java.util.List;

public class IScene9World extends BaseSceneWorld<IScene9Game, IScene9Asset> {
    /**
     * Each slot's idle loop sits on track tag + 60 and its fail animation on track tag + 80. A
     * slot tagged 3 uses tracks 63 and 83. The two animations stay on separate tracks only while
     * tags are below 20.
     */
    private static final int IDLE_OFFSET = 60;
    private static final int FAIL_OFFSET = 80;

    private SpineAnimationEntity3 sceneSpine;
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 szFairy;
    private YangYangEntity yangYang;
    private SpineAnimationEntity3 fairyBi;
    private SpineAnimationEntity3 fairySi;
    /**
     * Filled from scene_1 in onPrepare. Every tag is read as an Integer, and SpotInnStage calls
     * get(2), so the list needs at least three slots.
     */
    private List<BoneSlotEntity> boneSlots;

    public IScene9World(IScene9Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Each getEntity result is cast to SpineAnimationEntity3, so an asset of another type
        // fails here with ClassCastException. The slot att_bg takes the image keyed bg.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene_1");
        sceneEntity.setRegion("att_bg", asset.getTextureRegion("bg"));
        sceneEntity.setRegion("ground", asset.getTextureRegion("ground"));
        sceneEntity.setRegion("news_inside_fix", asset.getTextureRegion("news_inside_fix"));
        sceneEntity.setRegion("house2_p1", asset.getTextureRegion("house2_p1"));
        sceneEntity.setRegion("house3_p1", asset.getTextureRegion("house3_p1"));
        sceneEntity.setSlotKeyword(1, "idle_birds");
        sceneEntity.setSlotKeyword(2, "idle_cloud");
        sceneEntity.setSlotKeyword(3, "idle_plant");

        szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairy.setSlotKeyword(0, "idle");
        szFairy.setSlotKeyword(1, "site_star");

        SpineAnimationEntity3 sceneFg = (SpineAnimationEntity3) getEntity("scene_fg");
        sceneFg.setSlotKeyword(1, "idle_plant");

        // Both getEntity("yy") calls run before replaceEntity. The YangYangEntity wrapper then
        // takes the Spine entity's place, and playTalkAudio later addresses yangYang.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);

        fairyBi = (SpineAnimationEntity3) getEntity("fairy_bi");
        fairyBi.setSlotKeyword(0, "idle");

        fairySi = (SpineAnimationEntity3) getEntity("fairy_si");
        fairySi.setSlotKeyword(0, "idle");

        // This needs sceneEntity, so it must stay after the scene_1 lookup above.
        boneSlots = sceneEntity.collectBoneSlots("$_control", 1);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        createSoundNamed("bg_idle_bird_1").loop();

        // The idle loops must start after this reset, so that resetAnimation does not override
        // them.
        resetAnimation("cutscene_1");

        boneSlots.stream().forEach(boneSlot -> {
            playIdleAnimation(boneSlot);
        });
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        // The cutscenes and the task start only here, not in start, so the scene idles until the
        // game is marked started.
        playCutscenes();
    }

    private void playIdleAnimation(BoneSlotEntity boneSlot) {
        // The tag is joined as text: tag 2 looks up "2_idle" and, if scene_1 has it, loops it on
        // track 62. A slot with no such animation simply stays still.
        String animationName = boneSlot.getTag() + "_idle";
        if (sceneEntity.findAnimation(animationName) != null) {
            sceneEntity.setTrackAnimation((Integer)boneSlot.getTag() + IDLE_OFFSET, animationName).loop();
        }
    }

    private void playCutscenes() {
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new SpotInnStage(),
                new FluentSpineStage().withName("cutscene_2"),
                new FluentSpineStage().withName("cutscene_3")
        );
    }

    /**
     * Inn-finding task. It plays the prompt, replays a hint when the player is idle, routes wrong
     * taps to spoken feedback and ends the title once the right slot is found.
     */
    private class SpotInnStage extends BaseFindEntityStage<BoneSlotEntity> {

        @Override
        public void setupStage() {
            IScene9World.this.scheduleGuideSequence(app.garvivio.ObtenoWordBank.innObtenoWord, app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);

            IScene9World.this.playTalkAudio(fairySi,"i_scene9_2_smalli");
            // The idle supplier builds a fresh hint action each time it is called.
            setIdleActionSupplier(() -> {
                return createFindInnAction();
            });

            // The bag is a raw type, so next() needs a cast to String below.
            ShuffleBag wrongFeedbackBag = new ShuffleBag<>(new String[]{
                    "i_scene9_game1_wrong1_yangyang",
                    "i_scene9_game1_wrong2_yangyang"
            });
            // The right answer is chosen by list position, not by tag. The sample asks for size()
            // - 1 slots and excludes the right one, so with five slots it asks for four.
            BoneSlotEntity rightAnswerBoneSlot = boneSlots.get(2);
            List<BoneSlotEntity> wrongAnswerBoneSlots = ListUtils.sampleExcludingArray(boneSlots, boneSlots.size() - 1, new BoneSlotEntity[]{rightAnswerBoneSlot});

            setSingleEntity(rightAnswerBoneSlot);
            setExtraEntities(wrongAnswerBoneSlots);
            setFailAction(boneSlot -> createWrongAnswerAction(wrongFeedbackBag, boneSlot));

            setCompleteActionSupplier(() -> {
                return createSceneEndAction();
            });
        }

        private Action createFindInnAction() {
            return IScene9World.this.playTalkAudio(yangYang,"i_scene9_3_yangyang");
        }

        private Action createWrongAnswerAction(ShuffleBag wrongFeedbackBag, BoneSlotEntity wrongBoneSlot) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Tags differ from list positions. This branch runs only for wrong slots, and
                    // a wrong slot tagged 2 gets the bakery line instead of a line from the bag.
                    if ((Integer)wrongBoneSlot.getTag() == 2) {
                        IScene9World.this.playTalkAudio(yangYang,"i_scene9_game1_bakery_yangyang");
                    }
                    else {
                        IScene9World.this.playTalkAudio(yangYang, (String)wrongFeedbackBag.next());
                    }
                    // Tag 4 plays "4_fail" on track 84. The action stops only when that
                    // animation's task fires, so a fail takes as long as its animation.
                    sceneEntity.setTrackAnimation((Integer)wrongBoneSlot.getTag() + FAIL_OFFSET, wrongBoneSlot.getTag() + "_fail").setTask(() -> finish());
                }

                private void finish() {
                    stop();
                }
            };
        }

        private Action createSceneEndAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // The complete action ends the title, so cutscene_2 and cutscene_3 depend on
                    // what endTitle does.
                    IScene9World.this.endTitle();
                }
            };
        }
    }
}
