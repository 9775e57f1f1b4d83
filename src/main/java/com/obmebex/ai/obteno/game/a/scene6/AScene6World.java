/*
 * Builds a game scene from three spine scenes plus character entities, then runs a fixed chain of
 * stages: a title cutscene, a battery pairing game, a cover tap, a screwdriver drag game, two
 * rounds of letter block picking, a song cutscene and a final cutscene. onPrepare fetches
 * entities, assigns texture regions, sets z orders and collects the screw, screwdriver and battery
 * bone slots that the inner stages share, so it must run before start. start plays a looping
 * sound, resets the first cutscene and hands the stage list to startStages in order. Per-entity
 * data such as shadow slots, tweens and letter info travels on the entities under GameState keys.
 */
package com.obmebex.ai.obteno.game.a.scene6;

import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Linear;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.esotericsoftware.spine.Slot;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.touch.LongPressDragHandler;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.PlaceholderEntity;
import com.obmebex.gdx.media.ManagedMusic;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import app.config.FrameTiming;
import app.tween3.RotationWobble;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.List;

public class AScene6World extends BaseSceneWorld<AScene6Game, AScene6Asset> {

    /**
     * Spacing between the z orders given to content children in onPrepare.
     */
    private static final int Z_STEP = 10;
    private static final int BLOCK_STEP = 10;
    /**
     * Passed as the track index for the screwdriver animations in scene3.
     */
    private static final int EFFECT_DURATION = 20;

    /**
     * Together with COLUMN_COUNT this gives 4 x 8 = 32 blocks per BlockMatchStage round.
     */
    private static final int ROW_COUNT = 4;
    private static final int COLUMN_COUNT = 8;

    private SpineAnimationEntity3 scene1;
    private SpineAnimationEntity3 scene2;
    private SpineAnimationEntity3 scene3;

    private YangYangEntity yangYang;
    private SpineAnimationEntity3 bubble;
    private SpineAnimationEntity3 elf;
    private SpineAnimationEntity3 szFairy;

    /**
     * Collected from scene3 in onPrepare and shared by BatteryStage, which treats them as extra
     * drag entities, and ScrewdriverStage.
     */
    private BoneSlotEntity screwdriver;
    private List<BoneSlotEntity> screws;
    private List<BoneSlotEntity> batteries;

    public AScene6World(AScene6Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // scene 1
        scene1 = (SpineAnimationEntity3) getEntity("scene_1");
        scene1.setRegion("door_inside", asset.getTextureRegion("door_inside"));
        // Fills the five attachments att_wall1 to att_wall5 with the same region.
        for (int i = 0; i < 5; i++) {
            scene1.setRegion("att_wall" + (i + 1), asset.getTextureRegion("scene_1_wall"));
        }
        scene1.setSlotKeyword(1, "idle_1");

        // scene 2
        scene2 = (SpineAnimationEntity3) getEntity("scene_2");
        scene2.setRegion("att_bg", asset.getTextureRegion("scene_2_bg"));
        scene2.setRegion("frame_back", asset.getTextureRegion("frame_back"));
        scene2.setRegion("frame_back2", asset.getTextureRegion("frame_back2"));
        // scene2 and scene3 start hidden while scene1 is shown.
        scene2.hide();

        // scene 3
        scene3 = (SpineAnimationEntity3) getEntity("scene_3");
        scene3.setRegion("att_bg", asset.getTextureRegion("scene_2_bg"));
        scene3.hide();

        // stage fire
        SpineAnimationEntity3 stageFire = (SpineAnimationEntity3) getEntity("stage_fire");
        stageFire.setSlotKeyword(1, "idle_1");

        // bubble
        bubble = (SpineAnimationEntity3) getEntity("bubble");
        bubble.hide();

        // arrow
        getEntity("word_card_arrow").hide();

        // magic
        ((SpineAnimationEntity3) getEntity("magic2")).hide();

        // sz fairy
        szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairy.setSlotKeyword(0, "idle");
        szFairy.setSlotKeyword(1, "site_star");

        // yang yang
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);

        // elf
        elf = (SpineAnimationEntity3) getEntity("elf");
        elf.setSlotKeyword(1, "fire_frame_idle");

        // z order
        for (int i = getContent().getChildren().size() - 1; i >= 0; --i) {
            getContent().getChildren().get(i).setZOrder(i * Z_STEP);
        }

        // initialize game
        screws = scene3.findBoneSlots("screw$_control");
        screwdriver = scene3.getBoneSlot("screwdriver_control");
        batteries = scene3.findBoneSlots("battery$_control");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        createAudio("fire_idle_8");

        // Resets cutscene_1 before the stages start, so the first GameTitleStage, which is named
        // cutscene_1, begins from its start.
        resetAnimation("cutscene_1");

        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private void playCutscenes() {
        // Stages are listed in play order. BlockMatchStage takes its round number, and round 1 and
        // round 2 use different block columns and audio.
        startStages(
                new GameTitleStage().withName("cutscene_1"),
                new FluentSpineStage().withName("cutscene_1a"),
                new BatteryStage(),
                new CoverStage(),
                new ScrewdriverStage(),
                new FluentSpineStage().withName("cutscene_2"),
                new BlockMatchStage(1),
                new BlockMatchStage(2),
                new CutsceneSongStage().withName("cutscene_3"),
                new FluentSpineStage().withName("cutscene_4")
        );
    }

    /**
     * Shows the scene title when the spine event trigger_show_game_title fires and ends it on
     * trigger_dismiss_game_title.
     */
    private class GameTitleStage extends FluentSpineStage {
        @Override
        public void prepare() {
            putRunnable("trigger_show_game_title", false, this::showTitle);
            putRunnable("trigger_dismiss_game_title", true, this::hideTitle);
        }

        private void showTitle() {
            showTitleAndSpeak(ObtenoWordBank.humanitiesHistoryTitle);
        }

        private void hideTitle() {
            endTitle();
        }
    }

    /**
     * Drag and drop pairing game in which batteries from scene3 are dropped onto battery target
     * slots. Screws and the screwdriver can also be dragged but only lead to the wrong answer
     * feedback.
     */
    private class BatteryStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        @Override
        public void startLevel() {
            showTitleAndSpeak(ObtenoWordBank.lifeCommonSenseTitle);

            // The yangYang hint line plays only after the fairy line completes, because it is
            // chained through onComplete.
            playTalkAudio(szFairy, "a_scene6_9_z")
                    .onComplete(this::playBatteryHint);

            setPrimaryAction(this::nextRoundAction);

            List<BoneSlotEntity> targets = scene3.findBoneSlots("battery$_target");
            // Batteries are the pieces to pair, matched against the battery target slots through
            // an IndexedMatcher built from the targets.
            setEntities(batteries, new IndexedMatcher(targets));

            List<BoneSlotEntity> others = new ArrayList<>();
            others.addAll(screws);
            others.add(screwdriver);
            setExtraEntities(others);

            // Every draggable entity, both batteries and extras, needs a shadow slot, because
            // pickAction and hoverAction read it without a null check on the entity data.
            List<BoneSlotEntity> dragables = new ArrayList<>();
            dragables.addAll(batteries);
            dragables.addAll(others);

            dragables.stream().forEach(this::assignShadow);
            setPressAction(this::pickAction);
            setMatchAction(null);
            // Drag callbacks: press hides the shadow and lifts the piece, a pair plays the battery
            // match animation, pair finish plays the wrong feedback, pre drag hides the hint, and
            // leave restores the bone slots and the shadow.
            setPairAction(this::matchAction);
            setPairFinishAction(this::wrongAction);
            setPreDragAction(this::releaseAction);
            setLeaveAction(this::hoverAction);
        }

        private void playBatteryHint() {
            playTalkAudio(yangYang, "a_scene6_10_yangyang");
        }

        private Action nextRoundAction() {
            return playTalkAudio(yangYang, "a_scene6_11_yangyang");
        }

        private void assignShadow(BoneSlotEntity entity) {
            // Derives the shadow slot name from the slot name. For example, screw1_control becomes
            // screw1_shadow, and that Slot is stored under SHADOW_SLOT.
            entity.put(GameState.SHADOW_SLOT, scene3.findSlotByName(entity.getSlotName().replace("_control", "_shadow")));
        }

        private Action pickAction(BoneSlotEntity entity, Vector2 point) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_5");

                    entity.suspendBoneSlots();
                    // A z order of 1000 puts the dragged piece above children whose z order from
                    // onPrepare stays below that value.
                    entity.setZOrder(1000);
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(((Slot) entity.get(GameState.SHADOW_SLOT)), false);
                    if (batteries.contains(entity)) {
                        // Only batteries have hint path data. The setAlpha(1) here is paired with setAlpha(0) in
                        // releaseAction.
                        com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(getHintTween(entity), 1);
                        onBatteryPicked(entity);
                    }
                }
            };
        }

        /**
         * Plays animation battery<tag>_match on the track whose index is the battery tag. The bone
         * offset and scale are first set from the dragged position and radius, so the animation
         * starts where the piece was dropped. The action stops when that track animation
         * completes.
         */
        private Action matchAction(BoneSlotEntity picked, BoneSlotEntity drop) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    String name = "battery" + picked.getTag() + "_match";
                    scene3.applyBoneOffsetByName(name, picked.getBoneName(), 0, picked.getPosition());
                    scene3.applyBoneScaleByName(name, picked.getBoneName(), 0, picked.getRadius());

                    scene3.setTrackAnimation((int) picked.getTag(), name)
                            .setTask(this::finishWait);
                }

                private void finishWait() {
                    stop();
                }
            };
        }

        /**
         * Plays the wrong sound for any entity. The yangYang wrong line plays only when a battery
         * was dropped on a slot, so screws, the screwdriver or a drop on empty space only wobble.
         * The action ends when the wobble finishes.
         */
        private Action wrongAction(BoneSlotEntity entity, BoneSlotEntity slot) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_5");

                    if (batteries.contains(entity) && slot != null) {
                        playEffectNamed("a_scene6_game1_wrong$_yangyang");
                    }

                    RotationWobble.wobble(entity)
                            .setTask(this::finishWait);
                }

                private void finishWait() {
                    stop();
                }
            };
        }

        private Action releaseAction(BoneSlotEntity entity, Vector2 point) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (batteries.contains(entity)) {
                        com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(getHintTween(entity), 0);
                        onBatteryReleased(entity);
                    }
                }
            };
        }

        /**
         * Runs when a piece leaves a slot. It undoes the suspendBoneSlots and shadow hiding from
         * pickAction, so the spine bones drive the piece again.
         */
        private Action hoverAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    entity.resumeBoneSlots();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(((Slot) entity.get(GameState.SHADOW_SLOT)), true);
                }
            };
        }

        /**
         * Returns the slot named battery<tag>_hint. For tag 2, for example, this is battery2_hint.
         */
        Slot getHintTween(BoneSlotEntity entity) {
            return scene3.findSlotByName("battery" + entity.getTag() + "_hint");
        }

        /**
         * Scales the battery to 1.8 over 0.1 and keeps the tween under TOUCH_DOWN_TWEEN until it
         * finishes, when clearTouchTween removes it. onBatteryReleased relies on this to know
         * whether the grow tween is still running.
         */
        void onBatteryPicked(BoneSlotEntity entity) {
            Action tween = entity.tweenScale(1.8f, 0.1f);
            tween.addTask(() -> clearTouchTween(entity));
            entity.put(GameState.TOUCH_DOWN_TWEEN, tween);
        }

        /**
         * If the grow tween is still stored, the scale back to 1 over 0.5 waits until that tween
         * finishes, so the two scale tweens do not overlap. Otherwise it starts at once.
         */
        void onBatteryReleased(BoneSlotEntity entity) {
            Tween tween = entity.get(GameState.TOUCH_DOWN_TWEEN);
            if (tween != null) {
                tween.addTask(() -> resetBatteryScale(entity));
            } else {
                entity.tweenScale(1, 0.5f);
            }
        }

        private static void clearTouchTween(BoneSlotEntity entity) {
            entity.put(GameState.TOUCH_DOWN_TWEEN, null);
        }

        private static void resetBatteryScale(BoneSlotEntity entity) {
            entity.tweenScale(1, 0.5f);
        }
    }

    /**
     * Tap stage with one target, cover_control in scene3. Its success plays game2_start, and the
     * intro line is supplied as the idle action.
     */
    private class CoverStage extends BaseFindEntityStage<BoneSlotEntity> {

        @Override
        public void setupStage() {
            playEffectNamed("a_scene6_12_yangyang");
            setIdleActionSupplier(this::introAction);
            setSingleEntity(scene3.getBoneSlot("cover_control"));
            setSuccessAction(this::coverAction);
        }

        private Action introAction() {
            return playEffectNamed("a_scene6_13_yangyang");
        }

        /**
         * The action ends only when the game2_start animation completes, so the next stage waits
         * for the cover to open.
         */
        private Action coverAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    scene3.setAnimation("game2_start")
                            .setTask(this::finishWait);
                }

                private void finishWait() {
                    stop();
                }
            };
        }
    }

    /**
     * Drag stage in which the screwdriver is long pressed and dragged onto each screw target in
     * scene3. Each drop that puts the screwdriver check bone inside an enabled target counts as
     * one match. Once every target is matched, the screwdriver is placed and the stage completes.
     */
    private class ScrewdriverStage extends EntityStage<BoneSlotEntity> {

        /**
         * Screwdriver bone whose world position decides which screw target, if any, the tip is
         * over.
         */
        private Bone screwdriverBone;
        /**
         * Counts successful drops, and is compared with screwTargets.size() to detect the last
         * screw.
         */
        private int matchedCount;
        private List<BoneSlotEntity> screwTargets;

        @Override
        public void defineActions() {
            playTalkAudio(yangYang, "a_scene6_14_yangyang");

            setHintFactory(this::screwAction);
            setPreAction(this::introAction);

            screwdriverBone = scene3.findBone("bone_screwdriver_check");
            screwTargets = scene3.findBoneSlots("screw$_target");

            setEntity(screwdriver);
            setExtraHandler(new LongPressDragHandler<BoneSlotEntity>() {
                @Override
                public boolean isHoldActive(BoneSlotEntity entity) {
                    return screwTargets.stream()
                            .anyMatch(this::canHoldScrew);
                }

                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    super.onPress(entity, x, y);

                    createSoundNamed("touch_down_5");

                    entity.suspendBoneSlots();
                    entity.setZOrder(1000);

                    // Plays screwdriver_touch_down on track EFFECT_DURATION. The drop animations
                    // later use the same track.
                    scene3.setTrackAnimation(EFFECT_DURATION, "screwdriver_touch_down");
                }

                @Override
                public void onDragEnd(BoneSlotEntity entity,
                                      float prevX, float prevY,
                                      float initialX, float initialY,
                                      float finalX, float finalY) {
                    entity.disable();

                    // Takes the first enabled target that contains the check bone. Targets already
                    // matched are disabled in this branch, so each screw can match only once.
                    BoneSlotEntity hole = screwTargets.stream()
                            .filter(this::canMatchScrew)
                            .findFirst()
                            .orElse(null);

                    if (hole != null) {
                        entity.disable();
                        hole.disable();
                        entity.resumeBoneSlots();

                        ++matchedCount;
                        // Evaluated before the animation starts and captured for finishPlacement.
                        // With four targets, for example, the fourth match sets matched to true
                        // and the earlier three re-enable the screwdriver.
                        boolean matched = matchedCount == screwTargets.size();

                        String name = "screw" + hole.getTag() + "_match";
                        // Offsets the screw<tag>_match animation by the screwdriver's current
                        // position, so the animation starts from where it was dropped.
                        scene3.applyBoneOffsetByName(name, entity.getBoneName(), 0, entity.getPosition());
                        scene3.setTrackAnimation(EFFECT_DURATION, name)
                                .setTask(() -> finishPlacement(matched, entity));
                    } else {
                        createSoundNamed("wrong_answer_5");
                        playEffectNamed("a_scene6_game3_wrong$_yangyang");

                        // A drop outside every target wobbles the screwdriver, then animates it
                        // back through screwdriver_revert and re-enables it only after that
                        // animation ends. This blocks new drags while it returns.
                        RotationWobble.wobble(entity)
                                .setTask(() -> revertScrew(entity));
                    }
                }

                private boolean canHoldScrew(BoneSlotEntity screw) {
                    return screw.isEnabled() && screw.containsVector(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(screwdriverBone));
                }

                private boolean canMatchScrew(BoneSlotEntity screw) {
                    return screw.isEnabled() && screw.containsVector(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(screwdriverBone));
                }

                private void revertScrew(BoneSlotEntity screw) {
                    scene3.applyBoneOffsetByName("screwdriver_revert", screw.getBoneName(), 0, screw.getPosition());
                    scene3.setTrackAnimation(EFFECT_DURATION, "screwdriver_revert")
                            .setTask(() -> restoreScrew(screw));
                }

                // On the last match the screwdriver is handed to placeEntity, which the stage uses
                // to finish. Otherwise it becomes draggable again for the next screw.
                private void finishPlacement(boolean matched, BoneSlotEntity screw) {
                    if (matched) {
                        placeEntity(screw);
                    } else {
                        screw.enable();
                    }
                }

                private void restoreScrew(BoneSlotEntity screw) {
                    screw.enable();
                    screw.resumeBoneSlots();
                }
            });
            setCompleteAction(this::finishAction);
        }

        /**
         * The hint waits 2 before showing the drag toward the first screw target that is still
         * enabled.
         */
        private Action screwAction(BoneSlotEntity entity) {
            return delayRun(this::moveToFirstScrew, 2);
        }

        private Action introAction() {
            return playTalkAudio(yangYang, "a_scene6_15_yangyang");
        }

        private void moveToFirstScrew() {
            screwTargets.stream()
                    .filter(ScrewdriverStage::isScrewAvailable)
                    .findFirst()
                    .ifPresent(this::moveToScrew);
        }

        private static boolean isScrewAvailable(BoneSlotEntity screw) {
            return screw.isEnabled();
        }

        private void moveToScrew(BoneSlotEntity screw) {
            // Animates the hint from the screwdriver's position to the chosen screw target.
            hintEntity.playDrag(screwdriver.getPosition(), screw.getPosition());
        }

        private Action finishAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }

        @Override
        public void autoPlay() throws Exception {
            // wait until the hint hand is enabled
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!isFinished()) {
                if (!world3.isEnabled()) {
                    continue;
                }

                BoneSlotEntity screw = screwTargets.stream()
                        .filter(ScrewdriverStage::isScrewEnabled)
                        .findFirst()
                        .orElse(null);

                if (screw != null) {
                    Plugins.threadExecutor.post(this::pickUpScrewdriver);
                    Thread.sleep(200);

                    scene3.stopTweens();

                    // Moves the screwdriver so that its check bone lands on the screw. For
                    // example, screwdriver (100,100), bone (130,90) and screw (400,300) give the
                    // point (370,310).
                    Vector2 position = screwdriver.getPosition()
                            .sub(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(screwdriverBone))
                            .add(screw.getPosition());
                    PlaceholderEntity follower = new PlaceholderEntity(position.x, position.y, 1, 1);
                    Plugins.threadExecutor.post(() -> moveScrewdriver(follower, 0.15f));

                    // At a timeScale of 2, for example, the wait is 2500 ms.
                    Thread.sleep((long) (5000.0f / FrameTiming.timeScale));
                }
            }
        }

        private static boolean isScrewEnabled(BoneSlotEntity screw) {
            return screw.isEnabled();
        }

        private void pickUpScrewdriver() {
            world3.pressEntity(screwdriver);
        }

        private void moveScrewdriver(PlaceholderEntity tip, float offset) {
            world3.swipeEntitiesTimed(screwdriver, tip, offset);
        }
    }

    /**
     * Tap game on scene2 in which the player must find every block whose letter ends in a. The
     * other blocks are extra entities and trigger the fail action. Round 1 uses block columns 1 to
     * 8 and round 2 uses columns 9 to 16, with four rows each.
     */
    private class BlockMatchStage extends BaseFindEntityStage<BoneSlotEntity> {

        private final int round;

        /**
         * Size of the hit rectangle centred on each block.
         */
        private final float BLOCK_WIDTH = 108;
        private final float BLOCK_HEIGHT = 131;

        /**
         * Number of vowel blocks found this round. It is compared with vowelBlocks.size() for the
         * countdown cues.
         */
        private int matchCount;
        private List<BoneSlotEntity> vowelBlocks = new ArrayList<>();
        private List<BoneSlotEntity> consonantBlocks = new ArrayList<>();
        private List<BoneSlotEntity> allBlocks = new ArrayList<>();

        public BlockMatchStage(int round) {
            this.round = round;
        }

        @Override
        public void setupStage() {
            // Round 1 also shows a title and a guide line in the bubble, and follows the guide
            // with a yangYang line only if the guide audio completed.
            if (round == 1) {
                showTitleAndSpeak(ObtenoWordBank.recognizeLetterAaTitle);

                AudioGroup audio = playGuideAudio(null, bubble, "a_scene6_17_firefairy");
                audio.addTask(() -> onLetterAudioDone(audio));
                setIdleActionSupplier(this::playIntroYangYang);
            } else {
                playEffectNamed("a_scene6_19b_yangyang");
                setIdleActionSupplier(this::playHintYangYang);
            }

            allBlocks = new ArrayList<>();
            int start = round == 1 ? 1 : 9;
            for (int i = 1; i <= ROW_COUNT; i++) {
                for (int j = start; j < start + COLUMN_COUNT; j++) {
                    // Block names are block<row>_<column>, for example block3_10 in round 2. The
                    // row number doubles as the instrument id that picks the icon effect in
                    // matchAction.
                    BoneSlotEntity slot = scene2.getBoneSlot("block" + i + "_" + j);
                    slot.put(GameState.BLOCK_NAME, "block" + i + "_" + j);
                    slot.put(GameState.INSTRUMENT_ID, i);

                    float dx = BLOCK_WIDTH / 2;
                    float dy = BLOCK_HEIGHT / 2;
                    // Centres the rectangle on the slot position. A slot at (500,400), for
                    // example, gets a rectangle from (446,334.5) with size 108 by 131.
                    slot.setShape(new Rectangle(slot.getX() - dx, slot.getY() - dy, BLOCK_WIDTH, BLOCK_HEIGHT));

                    String attachmentName = scene2.getAttachment("letter_" + slot.get(GameState.BLOCK_NAME)).getName();
                    // Takes the last two characters of the attachment name as the letter. Any
                    // letter ending in a sends the block to vowelBlocks, and every other letter
                    // goes to consonantBlocks.
                    String letterName = attachmentName.substring(attachmentName.length() - 2);
                    slot.put(GameState.LETTER_INFO, letterName);

                    if (letterName.endsWith("a")) {
                        vowelBlocks.add(slot);
                    } else {
                        consonantBlocks.add(slot);
                    }

                    allBlocks.add(slot);
                }
            }

            // Vowel blocks are the targets and consonant blocks the wrong choices, so a round
            // finishes once all its vowel blocks are found.
            setEntities(vowelBlocks);
            setExtraEntities(consonantBlocks);
            setSuccessAction(this::matchAction);
            setFailAction(this::wrongAction);
            setCompleteActionSupplier(this::finishAction);
        }

        private void onLetterAudioDone(AudioGroup audio) {
            // The yangYang follow-up plays only when the guide audio finished rather than being
            // cut off.
            if (audio.isComplete()) {
                playEffectNamed("a_scene6_18_yangyang");
            }
        }

        private Action playIntroYangYang() {
            return playEffectNamed("a_scene6_19_yangyang");
        }

        private Action playHintYangYang() {
            return playEffectNamed("a_scene6_19c_yangyang");
        }

        private Action matchAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // Counts the match and captures the remaining count now. With 6 vowel blocks,
                    // for example, the first match gives remainCount 5.
                    ++matchCount;
                    createSoundNamed("touch_down_11");

                    int remainCount = vowelBlocks.size() - matchCount;
                    playEffectNamed("a_$")
                            .setTask(() -> playCountdown(remainCount));

                    String letter = (String) entity.get(GameState.LETTER_INFO);
                    String block = (String) entity.get(GameState.BLOCK_NAME);
                    int instrument = (int) entity.get(GameState.INSTRUMENT_ID);

                    // Plays the block's match animation and the effect for its row's icon on track
                    // 10 plus the instrument id, then tweens the block's right and letter_right
                    // slots to 1 over 0.2 seconds before waiting half a second.
                    scene2.playWithoutTrack(block + "_match");
                    scene2.setTrackAnimation(10 + instrument, "icon" + instrument + "_effect");

                    Slot right = scene2.findSlotByName("right_" + block);
                    Slot letterRight = scene2.findSlotByName("letter_right_" + letter + "_" + block);
                    Timeline.createParallel()
                            .push(Tween.to(right, 2, 0.2f).target(1))
                            .push(Tween.to(letterRight, 2, 0.2f).target(1))
                            .setTask(this::waitHalfSecond)
                            .start(getActionTarget());
                }

                private void playCountdown(int remainCount) {
                    // only speak when no other block was matched in the meantime
                    if (remainCount == vowelBlocks.size() - matchCount) {
                        // Only the remaining counts 5, 3, 2 and 1 have a cue, so a count of 4
                        // plays nothing.
                        if (remainCount == 5) {
                            playEffectNamed("a_scene6_game4_last5_yangyang");
                        } else if (remainCount == 3) {
                            playEffectNamed("a_scene6_game4_last3_yangyang");
                        } else if (remainCount == 2) {
                            playEffectNamed("a_scene6_game4_last2_yangyang");
                        } else if (remainCount == 1) {
                            playEffectNamed("a_scene6_game4_last1_yangyang");
                        }
                    }

                    setDelay(0.5f);
                }

                private void waitHalfSecond() {
                    setDelay(0.5f);
                }
            };
        }

        /**
         * Plays the wrong sound and line, then pulses the block's wrong slot through 1, 0.3, 1 and
         * 0 in four steps of one sixth of a second each, about 0.67 seconds in all, before the
         * action stops.
         */
        private Action wrongAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_10");
                    playEffectNamed("a_scene6_game4_wrong$_yangyang");

                    String block = (String) entity.get(GameState.BLOCK_NAME);
                    Slot wrong = scene2.findSlotByName("wrong_" + block);

                    Action.sequence()
                            .add(Tween.to(wrong, 2, 0.16666667f).target(1).ease(Linear.INOUT))
                            .add(Tween.to(wrong, 2, 0.16666667f).target(0.3f).ease(Linear.INOUT))
                            .add(Tween.to(wrong, 2, 0.16666667f).target(1).ease(Linear.INOUT))
                            .add(Tween.to(wrong, 2, 0.16666667f).target(0).ease(Linear.INOUT))
                            .setTask(this::finishWait)
                            .startIn(getActionTarget());
                }

                private void finishWait() {
                    stop();
                }
            };
        }

        /**
         * Fades every consonant block's letter slot to 0 over 0.5 seconds and, after a further
         * 0.3, ends the round. Round 1 starts both round1_finish and a fairy line, while round 2
         * ends the title and stops at once.
         */
        private Action finishAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("disappear");

                    Timeline timeline = Timeline.createParallel();
                    for (BoneSlotEntity entity : consonantBlocks) {
                        timeline.push(Tween.to(
                                scene2.findSlotByName("letter_" + entity.get(GameState.BLOCK_NAME)),
                                2,
                                0.5f
                        ).target(0));
                    }
                    timeline.setTask(this::delayCheckRound)
                            .start(getActionTarget());
                }

                private void delayCheckRound() {
                    delayRun(this::checkRound, 0.3f);
                }

                private void checkRound() {
                    if (round == 1) {
                        scene2.setAnimation("round1_finish")
                                .setTask(this::waitAfterRound1);

                        playTalkAudio(szFairy, "a_scene6_19a_z")
                                .setTask(this::waitAfterTalk);
                    } else if (round == 2) {
                        endTitle();
                        stop();
                    }
                }

                private void waitAfterRound1() {
                    setDelay(0.5f);
                }

                private void waitAfterTalk() {
                    setDelay(0.5f);
                }
            };
        }
    }

    /**
     * Loads the song during prepare so that it can start as soon as the spine event
     * trigger_song_start fires.
     */
    private class CutsceneSongStage extends FluentSpineStage {
        ManagedMusic song;

        @Override
        public void prepare() {
            song = asset.getMusic("song");
            song.runWhenReady();

            putAction("trigger_song_start", true, new InstantFunctionAction() {
                @Override
                public void execute() {
                    playMusic(song);
                }
            });
        }
    }

    /**
     * Keys for the data stored on entities with put and read back with get by the stages above.
     */
    enum GameState {
        LETTER_INFO, BLOCK_NAME, TOUCH_DOWN_TWEEN, INSTRUMENT_ID, SHADOW_SLOT, IS_MATCHED;
    }
}
