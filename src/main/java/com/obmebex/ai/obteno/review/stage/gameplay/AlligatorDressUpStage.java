/*
 * A timed drag-and-drop dress-up game. Each round draws one target item index per part (clothes,
 * pants, wig, glasses), shows the targets on the scene's question board and spawns a new
 * alligator. The cabinet then offers the items for one part at a time. A drag that ends on the
 * item whose tag equals the target dresses the alligator and moves to the next part; a wrong item
 * plays a fail animation, and in HARD mode that ends the round instead of allowing a retry. The
 * countdown started by the play action calls endGame, whose gameEnded flag stops pending callbacks
 * from opening new steps or rounds, while autoPlay drives the same flow by tapping random
 * selectable items.
 */
package com.obmebex.ai.obteno.review.stage.gameplay;

import com.obmebex.gdx.animation.spine3.SpineSlots;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.esotericsoftware.spine.Slot;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.review.ReviewGameMode;
import com.obmebex.ai.obteno.review.widget.Scoreboard;
import com.obmebex.ai.obteno.review.widget.TimerBoard;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.jade.JadeVoiceInfo;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import sceneEntity.EffectSpawner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 鱷魚換裝
 */
public class AlligatorDressUpStage extends AutoPlayStage {

    /**
     * Read in handleDrop: HARD ends the round on a wrong drop, and any other mode sends the item
     * back for another try.
     */
    private final ReviewGameMode mode;

    public AlligatorDressUpStage(JadeWorld<?, ?> world, ReviewGameMode mode) {
        super();
        // world3 is inherited from AutoPlayStage. setupScene and buildActions read entities and
        // assets from it, so it has to be set here first.
        this.world3 = world;
        this.mode = mode;
    }

    private static final String CLOTHES_KEY = "clothes";
    private static final String PANTS_KEY = "pants";
    private static final String WIG_KEY = "wig";
    private static final String GLASSES_KEY = "glasses";

    /**
     * Passed to the TimerBoard; when the countdown runs out, endGame runs.
     */
    private static final int ROUND_TIME_SECONDS = 60;

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 cabinetEntity;
    private SpineAnimationEntity3 alligator;
    private SpineAnimationEntity3 fairyEntity;

    private YangYangEntity yangYang;

    private Scoreboard scoreboard;
    private TimerBoard timerBoard;
    /**
     * Incremented once per fully dressed alligator in onCorrectAnswer and passed to the scoreboard
     * as the total.
     */
    private int correctCount;

    /**
     * Cabinet items for each part, found in buildActions by the "<part>$_control" bone-slot
     * pattern. Each entity's tag is an item index that is compared with questionIndices.
     */
    private List<BoneSlotEntity> clothesSlots;
    private List<BoneSlotEntity> pantsSlots;
    private List<BoneSlotEntity> zipperSlotsUnused;
    private List<BoneSlotEntity> glassesSlots;
    /**
     * The items draggable in the current step. collectSlots fills the list, and advanceStep clears
     * it and strips its touch listeners at the start of every step.
     */
    private List<BoneSlotEntity> selectedSlots;

    /**
     * Set to 0 when a round starts, then 1..4 for clothes, pants, wig and glasses;
     * PART_KEYS[stepIndex - 1] is the current part.
     */
    private int stepIndex; // 0..4
    /**
     * Once true, startNewRound and advanceStep return at once.
     */
    private boolean gameEnded;

    /**
     * Part order within a round: index i goes with stepIndex i + 1 and with position i of
     * questionIndices.
     */
    private static final String[] PART_KEYS = new String[]{
            CLOTHES_KEY,
            PANTS_KEY,
            WIG_KEY,
            GLASSES_KEY
    };

    /**
     * Four target item indices for the round, in PART_KEYS order. For example, [3, 1, 6, 2] asks
     * for clothes 3, pants 1, wig 6 and glasses 2.
     */
    private List<Integer> questionIndices;

    private ShuffleBag<String> finishCues;

    private ShuffleBag<String> greatCues;
    private ShuffleBag<String> lateMatchCues;
    private ShuffleBag<String> earlyMatchCues;
    private ShuffleBag<String> wrongCues;

    private String currentPart;
    /**
     * Set when the cabinet's step animation ends, and used only to name the clothes animation, for
     * example "select_get_clothes_from_glasses".
     */
    private String previousPart;

    /**
     * Keyed by the voice effect name returned from nextVoiceInfo; the value is the word animation
     * played by vfx_word.
     */
    private Map<String, String> voiceWords;

    /**
     * Each bag is built from rangeInclusive(1, 6, ...), so every target index comes from 1..6.
     */
    private ShuffleBag<Integer> clothesOptions;
    private ShuffleBag<Integer> pantsOptions;
    private ShuffleBag<Integer> wigOptions;
    private ShuffleBag<Integer> glassesOptions;

    /**
     * Looks up the scene, cabinet, fairy and YangYang entities and builds the scoreboard and timer
     * board hidden. It must run before buildActions, which calls findBoneSlots on cabinetEntity.
     */
    public void setupScene() {
        this.sceneEntity = (SpineAnimationEntity3) this.world3.getEntity("scene_1");
        this.sceneEntity.setRegion("bg_all", this.world3.getAsset().getTextureRegion("bg_all"));
        this.cabinetEntity = (SpineAnimationEntity3) this.world3.getEntity("cabinet");

        this.fairyEntity = (SpineAnimationEntity3) this.world3.getEntity("sz_fairy");
        this.fairyEntity.setSlotKeyword(0, "idle");
        this.fairyEntity.setSlotKeyword(1, "site_star");

        // The YangYang wrapper replaces the original "yy" entity in the world, so the world holds
        // the wrapper from now on.
        this.yangYang = new YangYangEntity((SpineAnimationEntity3) this.world3.getEntity("yy"));
        this.world3.replaceEntity(this.world3.getEntity("yy"), this.yangYang);

        this.correctCount = 0;
        this.scoreboard = new Scoreboard(this.world3.getAsset().getSpine3("scoreboard"));
        // The scoreboard sits 100 units in from the right edge and 50 up. The timer board is
        // positioned relative to it below, so the scoreboard must be placed first.
        this.scoreboard.setX(this.world3.getWorldWidth() - 50 * 2.0f);
        this.scoreboard.setY(50);
        this.world3.addEntity(this.scoreboard);
        this.scoreboard.hide();

        this.timerBoard = new TimerBoard(this.world3.getAsset().getSpine3("timerboard"));
        // Puts the timer's right edge 20 units left of the scoreboard's left edge, and its y 10
        // units lower.
        this.timerBoard.setXAligned(this.scoreboard.getAlignedX(Entity.LEFT) - 20, Entity.RIGHT);
        this.timerBoard.setY(scoreboard.getY() - 10);
        this.timerBoard.setTotalSeconds(ROUND_TIME_SECONDS);
        this.world3.addEntity(this.timerBoard);
        this.timerBoard.hide();

        this.greatCues = new ShuffleBag<>(new String[]{
                "vfx_great_1",
                "vfx_great",
                "vfx_great_2",
                "vfx_perfect",
                "vfx_perfect_1"
        });

        // The late cues play on the final part (step 4) and the early cues on steps 1 to 3,
        // whether or not the drop matches.
        this.lateMatchCues = new ShuffleBag<>(new String[]{"match_5", "match_6", "match_7"});
        this.earlyMatchCues = new ShuffleBag<>(new String[]{"match_1", "match_2", "match_3", "match_4"});
        this.wrongCues = new ShuffleBag<>(new String[]{
                "wrong_no_no_$",
                "wrong_nope_$",
                "wrong_try_again_$",
                "wrong_not_right_$"
        });
    }

    @Override
    public void autoPlay() throws Exception {
        // The first loop waits for the world to be enabled once. After that, while enabled,
        // refreshSelectedBoard is posted to the worker about every 150 ms until hasFinished
        // reports true.
        while (!this.world3.isEnabled()) {
            Thread.sleep(50);
        }

        while (!this.hasFinished()) {
            if (this.world3.isEnabled()) {
                Plugins.threadExecutor.post(this::refreshSelectedBoard);
                Thread.sleep(100);
            }

            Thread.sleep(50);
        }
    }

    public int getCorrectCount() {
        return correctCount;
    }

    /**
     * Sets the exit and play actions, loads the cabinet slots and the shuffle bags, then opens the
     * first round at once. Showing the boards and starting the timer are left to the play action.
     */
    @Override
    public void buildActions() {
        this.setExitAction(this::createYangYangIntro);

        this.world3.playMusicNamed("bgm_v1_242");

        this.voiceWords = new HashMap<>();
        this.voiceWords.put("a_game205_game1_right1_alligator", "nice");
        this.voiceWords.put("a_game205_game1_right2_alligator", "wow");
        this.voiceWords.put("a_game205_game1_right3_alligator", "great_outfit");
        this.voiceWords.put("a_game205_game1_right4_alligator", "awesome");
        this.voiceWords.put("a_game205_game1_right5_alligator", "thank_you");

        this.clothesSlots = this.cabinetEntity.findBoneSlots("clothes$_control");
        this.pantsSlots = this.cabinetEntity.findBoneSlots("pants$_control");
        // This list holds the cabinet's wig slots; collectSlots adds them at step 3.
        this.zipperSlotsUnused = this.cabinetEntity.findBoneSlots("wig$_control");
        this.glassesSlots = this.cabinetEntity.findBoneSlots("glasses$_control");

        this.selectedSlots = new ArrayList<>();

        this.finishCues = new ShuffleBag<>(new String[]{"finish1", "finish2", "finish3"});

        this.clothesOptions = new ShuffleBag<>(ListUtils.rangeInclusive(1, 6, true));
        this.pantsOptions = new ShuffleBag<>(ListUtils.rangeInclusive(1, 6, true));
        this.wigOptions = new ShuffleBag<>(ListUtils.rangeInclusive(1, 6, true));
        this.glassesOptions = new ShuffleBag<>(ListUtils.rangeInclusive(1, 6, true));

        // 第一局從 clothes 開始時使用 from_glasses 動畫
        this.previousPart = GLASSES_KEY;

        this.setPlayAction(this::createProgressTransition);
        // Must come last, because startNewRound draws from the option bags and advanceStep fills
        // selectedSlots, both created above.
        this.startNewRound();
    }

    /**
     * Sets the displayed score to the given total rather than adding to it; onCorrectAnswer passes
     * the running correctCount.
     */
    private void addScore(int score) {
        this.scoreboard.setScore(score);
    }

    private Action createYangYangIntro() {
        return this.world3.playEffectNamed("a_game205_7_yangyang");
    }

    /**
     * Returns an instant action that slides the timer up from below its own height over 0.3 s. The
     * scoreboard follows 0.05 s later and the countdown starts at 0.5 s; when the countdown ends,
     * endGame runs.
     */
    private Action createProgressTransition() {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                world3.createSoundNamed("progress_in");
                timerBoard.show();
                timerBoard.tweenYFrom(-timerBoard.getHeight(), 0.3f);

                world3.delayRun(() -> slideInScoreboard(), 0.05f);
                world3.delayRun(() -> startTimer(), 0.5f);
            }

            private void slideInScoreboard() {
                scoreboard.show();
                scoreboard.tweenYFrom(-scoreboard.getHeight(), 0.3f);
            }

            private void startTimer() {
                timerBoard.startCountdown(() -> endRound());
            }

            private void endRound() {
                endGame();
            }
        };
    }

    /**
     * After endGame sets gameEnded, any finish cue still pending from the last round ends here
     * and never spawns another alligator.
     */
    private void startNewRound() {
        if (this.gameEnded) {
            return;
        }

        this.stepIndex = 0;

        // One draw per part bag, in PART_KEYS order, so position 0 is clothes and position 3 is
        // glasses.
        this.questionIndices = new ArrayList<>(Arrays.asList(
                this.clothesOptions.next(),
                this.pantsOptions.next(),
                this.wigOptions.next(),
                this.glassesOptions.next()
        ));

        // The new targets go into the "question2" attachments, which question_change shows. When
        // that animation ends, resetQuestionBoard copies them into the "question" attachments and
        // plays question_reset.
        updateQuestionImages("question2", this.questionIndices);
        this.sceneEntity.setAnimation("question_change").setTask(this::resetQuestionBoard);

        // Each round builds a fresh alligator. The previous one is removed in
        // removeAlligatorAndStartRound before this method runs.
        this.alligator = new SpineAnimationEntity3(new SpineSkeleton3(this.world3.getAsset().getSpine3("alligator"), true));
        this.alligator.setPosition(this.world3.getContent().getCenter());
        this.world3.addEntity(this.alligator);
        this.alligator.setAnimation("in").setTask(this::playIdleAnimation);

        // Moves stepIndex from 0 to 1 and opens the clothes step.
        this.advanceStep();
    }

    private void resetQuestionBoard() {
        updateQuestionImages("question", this.questionIndices);
        this.sceneEntity.setAnimation("question_reset");
    }

    /**
     * Indices are read by position, so with [3, 1, 6, 2] the clothes slot gets "question_clothes3"
     * and the glasses slot gets "question_glasses2".
     */
    private void updateQuestionImages(String prefix, List<Integer> indices) {
        this.sceneEntity.setAttachment(prefix + "_clothes", "question_clothes" + indices.get(0));
        this.sceneEntity.setAttachment(prefix + "_pants", "question_pants" + indices.get(1));
        this.sceneEntity.setAttachment(prefix + "_wig", "question_wig" + indices.get(2));
        this.sceneEntity.setAttachment(prefix + "_glasses", "question_glasses" + indices.get(3));
    }

    private void playIdleAnimation() {
        this.alligator.setDefaultSlotKeyword("idle");
    }

    /**
     * Makes the part's alligator slots opaque and swaps in the item's attachment. Clothes use
     * three slots, so index 2 sets "alligator_clothes2_1" through "alligator_clothes2_3".
     */
    private void updatePartImage(String partKey, int index) {
        if (partKey.equals(CLOTHES_KEY)) {
            SpineSlots.setAlpha(this.alligator.findSlotByName("alligator_clothes_1"), 1.0f);
            SpineSlots.setAlpha(this.alligator.findSlotByName("alligator_clothes_2"), 1.0f);
            SpineSlots.setAlpha(this.alligator.findSlotByName("alligator_clothes_3"), 1.0f);
            this.alligator.setAttachment("alligator_clothes_1", "alligator_clothes" + index + "_1");
            this.alligator.setAttachment("alligator_clothes_2", "alligator_clothes" + index + "_2");
            this.alligator.setAttachment("alligator_clothes_3", "alligator_clothes" + index + "_3");
        } else if (partKey.equals(PANTS_KEY)) {
            SpineSlots.setAlpha(this.alligator.findSlotByName("alligator_pants"), 1.0f);
            this.alligator.setAttachment("alligator_pants", "alligator_pants" + index);
        } else if (partKey.equals(WIG_KEY)) {
            SpineSlots.setAlpha(this.alligator.findSlotByName("alligator_wig"), 1.0f);
            this.alligator.setAttachment("alligator_wig", "alligator_wig" + index);
            // Wig 5 also shows two extra slots. hidePartShadows sets those back to alpha 0 for any
            // wig.
            if (index == 5) {
                SpineSlots.setAlpha(this.alligator.findSlotByName("alligator_wig5_2"), 1.0f);
                SpineSlots.setAlpha(this.alligator.findSlotByName("alligator_wig5_3"), 1.0f);
            }
        } else if (partKey.equals(GLASSES_KEY)) {
            SpineSlots.setAlpha(this.alligator.findSlotByName("alligator_glasses"), 1.0f);
            this.alligator.setAttachment("alligator_glasses", "alligator_glasses" + index);
        }
    }

    /**
     * First strips touch listeners from the previous step's items. Then it either opens the next
     * part (for example, stepIndex 0 becomes 1 and the part is clothes) or, once stepIndex has
     * reached 4, plays the finish cue.
     */
    private void advanceStep() {
        if (this.gameEnded) return;

        if (this.selectedSlots != null) {
            this.selectedSlots.stream().forEach(AlligatorDressUpStage::hidePart);
            this.selectedSlots.clear();
        }

        if (this.stepIndex < 4) {
            this.stepIndex++;
            this.currentPart = PART_KEYS[this.stepIndex - 1];

            // True only when both the current and previous parts are clothes. In that case
            // highlighting waits for finishMatchingClothes after the cabinet animation; otherwise
            // collectSlots highlights the items right away.
            if (this.currentPart.equals(this.previousPart) && this.currentPart.equals("clothes")) {
                this.collectSlots(false);
                // Clothes animations name the part they come from, as in
                // "select_get_clothes_from_glasses"; the other parts use "select_get_<part>", such
                // as "select_get_pants".
                String key = this.currentPart.equals("clothes") ? ("select_get_" + this.currentPart + "_from_" + this.previousPart) : ("select_get_" + this.currentPart);
                this.cabinetEntity.setAnimation(key).setTask(this::finishMatchingClothes);
            } else {
                this.collectSlots(true);
                String key = this.currentPart.equals("clothes") ? ("select_get_" + this.currentPart + "_from_" + this.previousPart) : ("select_get_" + this.currentPart);
                // The world is re-enabled only when this cabinet animation ends, so no drag starts
                // while the cabinet is moving.
                this.cabinetEntity.setAnimation(key).setTask(this::finishMatchingOther);
            }

        } else {
            this.playFinishCue();
        }
    }

    /**
     * Runs when the cabinet animation ends. It re-enables input, shows the collected items and
     * records the part for the next clothes animation name.
     */
    private void finishMatchingClothes() {
        this.world3.enable();
        this.selectedSlots.stream().forEach(this::highlightSelectedPart);
        this.previousPart = this.currentPart;
    }

    private void finishMatchingOther() {
        this.world3.enable();
        this.previousPart = this.currentPart;
    }

    /**
     * Chooses the list by stepIndex, and any value other than 1 to 3 falls through to glasses.
     * Every collected item gets a drag listener, whether or not it is highlighted.
     */
    private void collectSlots(boolean highlight) {
        if (this.stepIndex == 1) {
            this.selectedSlots.addAll(this.clothesSlots);
        } else if (this.stepIndex == 2) {
            this.selectedSlots.addAll(this.pantsSlots);
        } else if (this.stepIndex == 3) {
            this.selectedSlots.addAll(this.zipperSlotsUnused);
        } else {
            this.selectedSlots.addAll(this.glassesSlots);
        }

        if (highlight) {
            this.selectedSlots.stream().forEach(this::highlightPart);
        }

        this.selectedSlots.stream().forEach(this::setupDragListener);
    }

    /**
     * Only clears touch listeners; the item's visibility and alpha are left as they are.
     */
    private static void hidePart(BoneSlotEntity slot) {
        slot.clearTouchListeners();
    }

    private void setupDragListener(BoneSlotEntity part) {
        // On press, the item stops following its bones, is raised to z-order 1000, has its cabinet
        // shadow hidden and stores its start position under ORG_POSITION for returnPartToStart.
        part.addTouchListener(new SlideDragHandler<BoneSlotEntity>() {
            @Override
            public void onPress(BoneSlotEntity entity, float screenX, float screenY) {
                super.onPress(entity, screenX, screenY);
                part.suspendBoneSlots();
                part.setZOrder(1000);
                SpineSlots.setVisible(findShadow(part), false);
                part.put(ViewState.ORG_POSITION, part.getPosition());

                if (stepIndex == 1 || stepIndex == 2) {
                    world3.createSoundNamed("touch_down_cloth");
                } else {
                    world3.createSoundNamed("touch_down_5");
                }
            }

            @Override
            public void onDragEnd(BoneSlotEntity entity, float x, float y, float stageX, float stageY, float dx, float dy) {
                super.onDragEnd(entity, x, y, stageX, stageY, dx, dy);
                // Disabling the world blocks further drags and autoPlay taps until a later
                // animation re-enables it.
                world3.disable();

                int expectedIndex = questionIndices.get(stepIndex - 1);
                // Unboxes the tag as an Integer. A tag of any other type makes the cast throw
                // ClassCastException.
                int dropIndex = (int) entity.getTag();

                if (stepIndex == 4) {
                    world3.createSoundNamed(lateMatchCues.next());
                } else {
                    world3.createSoundNamed(earlyMatchCues.next());
                }

                if (expectedIndex == dropIndex) {
                    showMatchAnimation(entity);
                } else {
                    handleDrop(entity);
                }
            }
        });
    }

    /**
     * Captured now because onPartPlaced may already have advanced stepIndex by the time the
     * alligator's match animation runs its task.
     */
    private void showMatchAnimation(BoneSlotEntity entity) {
        // stepIndex == 4 表示最後一個部位，配對動畫結束後計分
        final boolean isFinalStep = stepIndex == 4;

        world3.playEffectNamed("alligator_en_$");
        // The item tweens to the world position of "bone_<part>" over 1/6 s while the alligator
        // plays "match_<part>".
        entity.tweenPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(alligator.findBone("bone_" + currentPart)), 1.0f / 6.0f)
                .setTask(() -> onPartPlaced(entity, isFinalStep));
        alligator.setAnimation("match_" + this.currentPart)
                .setTask(() -> onMatchComplete(isFinalStep));
    }

    /**
     * Hides the cabinet item, dresses the alligator with the item's tag and lets the item follow
     * its bones again. On steps 1 to 3 it then opens the next part.
     */
    private void onPartPlaced(BoneSlotEntity slot, boolean isFinalStep) {
        slot.setVisible(false);
        this.updatePartImage(this.currentPart, (int) slot.getTag());
        slot.resumeBoneSlots();

        if (!isFinalStep) {
            this.advanceStep();
        }
    }

    /**
     * Scores only on the final step, and defers the scoring with runWhenIdle.
     */
    private void onMatchComplete(boolean isFinalStep) {
        if (isFinalStep) {
            world3.runWhenIdle(() -> onCorrectAnswer());
        }
    }

    /**
     * For example, after the third fully dressed alligator, correctCount becomes 3 and the
     * scoreboard shows 3 after 0.7 s. The finish cue then removes this alligator and starts the
     * next round.
     */
    private void onCorrectAnswer() {
        this.correctCount++;
        // The returned voice name is the key into voiceWords for the word animation below.
        JadeVoiceInfo voiceInfo = world3.getAsset().nextVoiceInfo("a_game205_game1_right$_alligator");
        world3.playEffectNamed(voiceInfo.Name);
        world3.createSoundNamed(this.greatCues.next());

        SpineEffectFactory.createSpineEffect(this.getJadeWorld(), "vfx_word", world3.getContent().getCenter())
                .setAnimationName(this.voiceWords.get(voiceInfo.Name))
                .build();

        SpineEffectFactory.createSpineEffect(this.getJadeWorld(), "vfx_star", this.alligator.getPosition())
                .setAnimationName("effect_less")
                .setScale(0.6f)
                .build();

        EffectSpawner.spawn(this.getJadeWorld(), this.alligator.getPosition(), this.scoreboard.getPosition());
        // Copied into an effectively final local for the lambda, so the delayed call shows the
        // count as it is at this moment.
        int slideScore = this.correctCount;
        world3.delayRun(() -> this.addScore(slideScore), 0.7f);
        this.playFinishCue();
    }

    private void playFinishCue() {
        this.alligator.setAnimation(this.finishCues.next()).setTask(this::removeAlligatorAndStartRound);
    }

    /**
     * Removes the alligator before startNewRound runs. If gameEnded is set, the alligator is still
     * removed but no new round begins.
     */
    private void removeAlligatorAndStartRound() {
        this.world3.removeEntity(this.alligator);
        this.startNewRound();
    }

    /**
     * This covers every slot of the owner whose getBone() is the part's bone or reaches it through the
     * getParent() chain.
     */
    private void setPartOpacity(BoneSlotEntity slot, float alpha) {
        // Walks every slot of the owning skeleton and compares each slot's bone ancestry with the
        // item's bone.
        for (Slot slot2 : slot.getOwnerEntity().getSlotArray()) {
            if (this.isShadowOf(slot2, slot.getBone())) {
                SpineSlots.setAlpha(slot2, alpha);
            }
        }
    }

    /**
     * Sets the part's alligator slots to alpha 0, which undoes updatePartImage. For the wig, both
     * wig5 extras are cleared whatever the index was.
     */
    private void hidePartShadows(String partKey) {
        if (partKey.equals(CLOTHES_KEY)) {
            SpineSlots.setAlpha(this.alligator.findSlotByName("alligator_clothes_1"), 0.0f);
            SpineSlots.setAlpha(this.alligator.findSlotByName("alligator_clothes_2"), 0.0f);
            SpineSlots.setAlpha(this.alligator.findSlotByName("alligator_clothes_3"), 0.0f);
        } else if (partKey.equals(PANTS_KEY)) {
            SpineSlots.setAlpha(this.alligator.findSlotByName("alligator_pants"), 0.0f);
        } else if (partKey.equals(WIG_KEY)) {
            SpineSlots.setAlpha(this.alligator.findSlotByName("alligator_wig"), 0.0f);
            SpineSlots.setAlpha(this.alligator.findSlotByName("alligator_wig5_2"), 0.0f);
            SpineSlots.setAlpha(this.alligator.findSlotByName("alligator_wig5_3"), 0.0f);
        } else if (partKey.equals(GLASSES_KEY)) {
            SpineSlots.setAlpha(this.alligator.findSlotByName("alligator_glasses"), 0.0f);
        }
    }

    /**
     * Shows the cabinet item and makes every slot on its bone subtree fully opaque.
     */
    private void highlightSelectedPart(BoneSlotEntity slot) {
        slot.setVisible(true);
        this.setPartOpacity(slot, 1.0f);
    }

    private void highlightPart(BoneSlotEntity slot) {
        slot.setVisible(true);
        this.setPartOpacity(slot, 1.0f);
    }

    /**
     * The non-HARD path: after the fail animation, returnPartToStart takes the wrong item off the
     * alligator and sends it back to the cabinet.
     */
    private void onWrongDrop(BoneSlotEntity slot) {
        world3.playEffectNamed(wrongCues.next());
        world3.createSoundNamed("wrong_answer_5");
        alligator.setAnimation("fail").setTask(() -> returnPartToStart(slot));
    }

    /**
     * Puts the wrong item on the alligator for the duration of the fail animation. Bone slots stay
     * suspended here and are resumed in showShadow once the item is back.
     */
    private void resetDroppedPart(BoneSlotEntity slot) {
        slot.setVisible(false);
        this.updatePartImage(this.currentPart, (int) slot.getTag());
    }

    /**
     * The HARD path: after the fail animation, retryRound plays a finish cue, so the round ends
     * with the wrong part still worn and no score added.
     */
    private void playWrongThenRetry() {
        world3.playEffectNamed(wrongCues.next());
        world3.createSoundNamed("wrong_answer_5");
        alligator.setAnimation("fail").setTask(this::retryRound);
    }

    // HARD：放錯的部位也會穿上，失敗動畫後直接結束這一局
    private void resetCorrectPart(BoneSlotEntity slot) {
        // Unlike resetDroppedPart, this resumes bone following here, because the item is not
        // tweened back.
        slot.setVisible(false);
        this.updatePartImage(this.currentPart, (int) slot.getTag());
        slot.resumeBoneSlots();
    }

    /**
     * Shows the item again, keeps its shadow hidden while it moves, clears the part from the
     * alligator and tweens the item to ORG_POSITION over 0.35 s. showShadow then restores the
     * shadow and re-enables input so the same step can be tried again.
     */
    private void returnPartToStart(BoneSlotEntity slot) {
        slot.setVisible(true);
        SpineSlots.setVisible(findShadow(slot), false);
        this.hidePartShadows(this.currentPart);
        slot.tweenPosition((Vector2) slot.get(ViewState.ORG_POSITION), 0.35f)
                .setTask(() -> showShadow(slot));
    }

    private void showShadow(BoneSlotEntity slot) {
        slot.resumeBoneSlots();
        SpineSlots.setVisible(findShadow(slot), true);
        this.world3.enable();
    }

    /**
     * A slot named "X_control" maps to "X_shadow". String.replace changes every occurrence of
     * "control" in the name.
     */
    private Slot findShadow(BoneSlotEntity part) {
        return this.cabinetEntity.findSlotByName(part.getSlotName().replace("control", "shadow"));
    }

    /**
     * This recurses along getParent() until it hits other or a null.
     */
    private boolean isDescendantOf(Bone bone, Bone other) {
        // For a chain A → B → C, isDescendantOf(C, A) is true. A bone is not its own descendant,
        // and a root bone returns false.
        return bone.getParent() != null && (bone.getParent() == other || this.isDescendantOf(bone.getParent(), other));
    }

    /**
     * True for the bone itself or any bone below it.
     */
    private boolean isShadowOf(Slot slot, Bone other) {
        return slot.getBone() == other || this.isDescendantOf(slot.getBone(), other);
    }

    /**
     * Both modes tween the wrong item onto the alligator and play the match animation. They differ
     * only in the follow-up tasks: HARD keeps the item on and ends the round, while other modes
     * send it back.
     */
    private void handleDrop(BoneSlotEntity slot) {
        if (this.mode == ReviewGameMode.HARD) {
            slot.tweenPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(alligator.findBone("bone_" + currentPart)), 1.0f / 6.0f)
                    .setTask(() -> resetCorrectPart(slot));
            this.alligator.setAnimation("match_" + this.currentPart)
                    .setTask(this::playWrongThenRetry);
        } else {
            slot.tweenPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(alligator.findBone("bone_" + currentPart)), 1.0f / 6.0f)
                    .setTask(() -> resetDroppedPart(slot));
            alligator.setAnimation("match_" + this.currentPart)
                    .setTask(() -> onWrongDrop(slot));
        }
    }

    /**
     * Used by autoPlay to tap one random item from the current step's list.
     */
    private void refreshSelectedBoard() {
        this.world3.tapEntity(RandomUtil.pickFromList(this.selectedSlots));
    }

    /**
     * gameEnded is set first so that startNewRound and advanceStep do nothing from here on.
     * finish runs 0.5 s into the 3 s fade.
     */
    private void endGame() {
        this.gameEnded = true;
        this.world3.disable();
        // Listeners are removed so that no drag can start during the fade.
        this.selectedSlots.stream().forEach(AlligatorDressUpStage::disablePart);
        this.world3.fadeOut(3.0f);
        this.world3.delayRun(this::retryRoundLater, 0.5f);
    }

    /**
     * Behaves the same as hidePart: only the touch listeners are cleared.
     */
    private static void disablePart(BoneSlotEntity slot) {
        slot.clearTouchListeners();
    }

    /**
     * Calls AutoPlayStage's finish; endGame schedules this 0.5 s after the fade begins.
     */
    private void retryRoundLater() {
        this.finish();
    }

    /**
     * Reached only after a wrong drop in HARD mode. The finish cue removes the alligator and
     * starts the next round without scoring.
     */
    private void retryRound() {
        this.playFinishCue();
    }
}
