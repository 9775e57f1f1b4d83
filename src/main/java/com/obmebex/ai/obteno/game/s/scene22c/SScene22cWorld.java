/*
 * Runs a scene where the player taps boxes to step each one through stages 1, 2, 3 and 0 until
 * every box reads 0, the seeds stage. onPrepare binds the Spine entities and draws a random
 * starting stage from 1 to 3 for each of four boxes. It writes that stage to the window controls
 * on scene_bg and to the seed controls on scene_2, and stores it under GameState.ATTACHMENT_ID.
 * start then hands startStages cutscene_1, two WindowGroupAction rounds of two seed controls each,
 * and cutscene_2, whose finish calls endTitle.
 */
package com.obmebex.ai.obteno.game.s.scene22c;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.List;

public class SScene22cWorld extends BaseSceneWorld<SScene22cGame, SScene22cAsset> {

    /**
     * Added to a window control's tag before it is stored as TRACK_INDEX, so tag 3 is stored as
     * 103.
     */
    private static final int TRACK_OFFSET = 100;

    /**
     * Keys for the per-control values set with put and read with get; ATTACHMENT_ID holds the
     * box's current stage, 0 to 3.
     */
    enum GameState {
        TRACK_INDEX,
        ATTACHMENT_ID
    }

    private SpineAnimationEntity3 sceneBg;
    private SpineAnimationEntity3 scene2;
    private SpineAnimationEntity3 szFairy;
    private YangYangEntity yangYang;
    private SpineAnimationEntity3 fairySs;
    private SpineAnimationEntity3 fairyBs;
    /**
     * Window controls on scene_bg matched by window_$_control; each tag is used as tag - 1 to
     * index the four-entry stage list, so tags must lie in 1 to 4.
     */
    private List<BoneSlotEntity> windowControls;
    /**
     * Seed controls on scene_2 matched by $_control; the two rounds take them two at a time, so at
     * least four are needed.
     */
    private List<BoneSlotEntity> seedControls;

    public SScene22cWorld(SScene22cAsset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        SpineAnimationEntity3 sceneBgEntity = (SpineAnimationEntity3) getEntity("scene_bg");
        sceneBgEntity.setRegion("bg", asset.getTextureRegion("scene_bg_bg"));

        sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
        sceneBg.setSlotKeyword(1, "idle_1");

        scene2 = (SpineAnimationEntity3) getEntity("scene_2");
        scene2.setRegion("bg1", asset.getTextureRegion("scene_2_bg1"));
        scene2.setRegion("bg2", asset.getTextureRegion("scene_2_bg2"));
        scene2.hide();

        szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairy.setSlotKeyword(0, "idle");
        szFairy.setSlotKeyword(1, "site_star");

        // The wrapper is built from the original yy entity, and only then does replaceEntity swap
        // it in for that same entity.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);

        fairySs = (SpineAnimationEntity3) getEntity("fairy_ss");
        fairySs.setSlotKeyword(0, "idle");

        fairyBs = (SpineAnimationEntity3) getEntity("fairy_bs");
        fairyBs.setSlotKeyword(0, "idle");

        getEntity("word_card_seeds").hide();

        windowControls = sceneBg.findBoneSlots("window_$_control");

        // Random starting stage (1-3) for each of the four boxes
        ShuffleBag<Integer> trackBag = new ShuffleBag<>(new Integer[] {1, 2, 3});
        // Four draws from the values 1 to 3 must repeat at least one value. Entry i is the
        // starting stage of the box tagged i+1, so [2,1,3,2] starts box 3 at stage 3.
        List<Integer> trackOrder = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            trackOrder.add(trackBag.next());
        }

        // Windows and seeds read the same list, so the window and the seed control that share a
        // tag start at the same stage.
        windowControls.stream().forEach(entity -> applyWindowAttachment(trackOrder, entity));

        seedControls = scene2.findBoneSlots("$_control");
        seedControls.stream().forEach(entity -> applySeedAttachment(trackOrder, entity));
    }

    private void applyWindowAttachment(List<Integer> order, BoneSlotEntity control) {
        int index = (int) control.getTag();
        control.put(GameState.TRACK_INDEX, index + TRACK_OFFSET);
        // With order [2,1,3,2], tag 2 gives trackId 1; a tag outside 1 to 4 makes ArrayList.get
        // throw IndexOutOfBoundsException.
        int trackId = order.get(index - 1);
        control.put(GameState.ATTACHMENT_ID, trackId);
        updateWindowSign(control, trackId);
    }

    private void applySeedAttachment(List<Integer> order, BoneSlotEntity control) {
        int slotIndex = (int) control.getTag();
        int trackId = order.get(slotIndex - 1);
        control.put(GameState.ATTACHMENT_ID, trackId);
        showAnswerFeedback(control, trackId);
    }

    private void showAnswerFeedback(BoneSlotEntity control, int trackId) {
        int slotIndex = (int) control.getTag();
        // Box 3 at stage 2 sets slot 3_img to wrong2, while stage 0 sets it to right.
        if (trackId > 0) {
            scene2.setAttachment(slotIndex + "_img", "wrong" + trackId);
        } else {
            scene2.setAttachment(slotIndex + "_img", "right");
        }
    }

    private void updateWindowSign(BoneSlotEntity control, int trackId) {
        int index = (int) control.getTag();
        // Boxes 1 and 4 use the yellow2 sign set, boxes 2 and 3 the yellow1 set.
        String yellow = index == 1 || index == 4 ? "screen1_square_yellow2_sign" : "screen1_square_yellow1_sign";
        // Stages run backwards in the sign names: stage 1 shows sign 3, stage 3 shows sign 1 and
        // stage 0 would show sign 4. Box 2 at stage 1 gets screen1_square_yellow1_sign3 plus its
        // _light twin.
        int trackNo = 4 - trackId;
        sceneBg.setAttachment("window_" + index + "_sign", yellow + trackNo);
        sceneBg.setAttachment("window_" + index + "_sign_light", yellow + trackNo + "_light");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Resets cutscene_1 first, then passes startStages four stages in this order: cutscene_1,
        // round 1, round 2, cutscene_2.
        resetAnimation("cutscene_1");
        playCutscenes();
    }

    private void playCutscenes() {
        startStages(
            new FluentSpineStage().withName("cutscene_1"),
            new WindowGroupAction(1),
            new WindowGroupAction(2),
            new EndCutscene().withName("cutscene_2")
        );
    }

    /**
     * Final cutscene stage whose finish calls endTitle in place of the inherited onFinish.
     */
    private class EndCutscene extends FluentSpineStage {
        @Override
        public void onFinish() {
            endTitle();
        }
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * One tapping round over two seed controls. Step 1 takes the first pair, adds the word-bank
     * guide sequence and plays the intro line as the task of its prompt sound. Step 2 takes the
     * second pair with its own prompt and hint line.
     */
    private class WindowGroupAction extends EntityStage<BoneSlotEntity> {
        List<BoneSlotEntity> entities5;
        int step;

        public WindowGroupAction(int step) {
            this.step = step;
        }

        @Override
        public void defineActions() {
            if (step == 1) {
                scheduleGuideSequence(ObtenoWordBank.seedsObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
                createSoundNamed("s_scene22c_45a_smalls").setTask(() -> playYangYangIntro());
                setPreAction(() -> playYangYangHint());
            } else {
                createSoundNamed("s_scene22c_47a_smalls");
                setPreAction(() -> playHintAction());
            }

            // step*2-2 to step*2 gives indices 0 and 1 for step 1 and indices 2 and 3 for step 2;
            // subList returns a view of seedControls, not a copy.
            entities5 = getSeedList(SScene22cWorld.this).subList(step * 2 - 2, step * 2);
            setEntityList(entities5);

            // When a hint is due, a click cue appears after 2 seconds on the first box of the pair
            // not yet at stage 0.
            setHintFactory(entity -> scheduleHighlight(entity));
            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity control, float x, float y) {
                    playEffectNamed("touch_down_11");
                    int targetIndex = (int) control.getTag();
                    // Each tap cycles the box through 1, 2, 3 and back to 0, the seeds stage
                    int trackId = (int) control.get(GameState.ATTACHMENT_ID) + 1;
                    // A box at 3 wraps to 0; from 2, four taps go 3, 0, 1 and back to 2.
                    if (trackId > 3) {
                        trackId = 0;
                    }
                    control.put(GameState.ATTACHMENT_ID, trackId);
                    showFeedback(SScene22cWorld.this, control, trackId);
                    // Reaching 0 plays the match animation on the track numbered by the tag, and
                    // stepping from 0 to 1 plays the reset animation. Stages 2 and 3 change only
                    // the image.
                    if (trackId == 0) {
                        playEffectNamed("correct_location_2");
                        createSoundNamed("seeds_en_$");
                        getScene2(SScene22cWorld.this).setTrackAnimation(targetIndex, targetIndex + "_match");
                    } else if (trackId == 1) {
                        getScene2(SScene22cWorld.this).setTrackAnimation(targetIndex, targetIndex + "_reset");
                    }
                }
            });

            // Once both controls hold 0, the trigger disables them and re-places them when idle;
            // the complete action then stops the stage.
            createTrigger(() -> allSlotsEmpty(), () -> finishRound());
            setCompleteAction(() -> createHintAction());
        }

        private void playYangYangIntro() {
            playTalkAudio(getYangYang(SScene22cWorld.this), "s_scene22c_46_yangyang");
        }

        private Action playYangYangHint() {
            return playTalkAudio(getYangYang(SScene22cWorld.this), "s_scene22c_47_yangyang");
        }

        private void finishRound() {
            // Disables both controls at once, then defers placeEntity on each of them to
            // runWhenIdle.
            entities5.stream().forEach(entity -> resetSlot(entity));
            runWhenIdle(() -> resetEntities());
        }

        // Shows the tap hint on the second box four times, then on the first, until the stage ends
        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms until world3 is enabled before taking the pair.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            BoneSlotEntity first = entities5.get(0);
            BoneSlotEntity second = entities5.get(1);
            // Each tap moves a box one stage, and four taps make a full cycle. Each pass therefore
            // leaves the second box where it began, passing it through 0 once, and moves the first
            // box on by one. Once the first box reads 0, that pass brings both to 0 together.
            // isFinished is checked only between passes, and each pass is 20 taps at 500 ms, or 10
            // seconds.
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    for (int i = 0; i < 4; i++) {
                        for (int j = 0; j < 4; j++) {
                            // Taps are posted to Plugins.threadExecutor and run there while this
                            // loop sleeps.
                            Plugins.threadExecutor.post(() -> playTouchHint(second));
                            Thread.sleep(500);
                        }
                        Plugins.threadExecutor.post(() -> playTouchHintAlt(first));
                        Thread.sleep(500);
                    }
                }
                Thread.sleep(50);
            }
        }

        private void resetEntities() {
            entities5.stream().forEach(entity -> refreshEntity(entity));
        }

        private void refreshEntity(BoneSlotEntity entity) {
            placeEntity(entity);
        }

        private void playTouchHint(BoneSlotEntity entity) {
            world3.tapEntity(entity);
        }

        private void playTouchHintAlt(BoneSlotEntity entity) {
            world3.tapEntity(entity);
        }

        private Action scheduleHighlight(BoneSlotEntity control) {
            return delayRun(() -> highlightSelected(control), 2f);
        }

        private void highlightSelected(BoneSlotEntity control) {
            // Picks the first control whose stage is not 0, and falls back to the control passed
            // in when both are at 0.
            BoneSlotEntity target = entities5.stream().filter(entity -> hasAttachment(entity)).findFirst().orElse(control);
            hintEntity.playClickOnEntity(target);
        }

        private Action createHintAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // The 0.4 s delay comes before the stage stops; round one also waits for
                    // scene_2's next animation to finish before stopping.
                    delayRun(() -> continueAfterDelay(), 0.4f);
                }

                private void continueAfterDelay() {
                    if (step == 1) {
                        getScene2(getOuterWorld()).setAnimation("next").setTask(() -> onNextFinished());
                    } else {
                        stop();
                    }
                }

                private void onNextFinished() {
                    stop();
                }
            };
        }

        private Action playHintAction() {
            return playTalkAudio(getYangYang(SScene22cWorld.this), "s_scene22c_47b_yangyang");
        }

        /**
         * Empty here means at stage 0, so this is true once every control in the round has been
         * set to the seeds stage.
         */
        private boolean allSlotsEmpty() {
            return entities5.stream().allMatch(entity -> isEmptySlot(entity));
        }

        private static boolean hasAttachment(BoneSlotEntity control) {
            return (int) control.get(GameState.ATTACHMENT_ID) != 0;
        }

        private static boolean isEmptySlot(BoneSlotEntity control) {
            return (int) control.get(GameState.ATTACHMENT_ID) == 0;
        }

        private static void resetSlot(BoneSlotEntity control) {
            control.disable();
        }

        final SScene22cWorld getOuterWorld() {
            return SScene22cWorld.this;
        }
    }

    /**
     * Static accessors that let the nested stage reach the world's private fields and
     * showAnswerFeedback through an explicit world argument.
     */
    static List getSeedList(SScene22cWorld w) {
        return w.seedControls;
    }

    static SpineAnimationEntity3 getScene2(SScene22cWorld w) {
        return w.scene2;
    }

    static YangYangEntity getYangYang(SScene22cWorld w) {
        return w.yangYang;
    }

    static void showFeedback(SScene22cWorld w, BoneSlotEntity c, int t) {
        w.showAnswerFeedback(c, t);
    }

}
