/*
 * Builds a scene out of a chain of cutscenes and play stages around a set of lettered gems, a
 * group of small spirits and a door. onPrepare wires up the loaded entities and gives each scene1
 * gem a right or wrong letter. It then makes a draggable copy of every answer gem and maps each
 * copy to a door slot in scene2. start resets cutscene_1 and runs the stages listed in
 * queueCutscenes. The stages share the world's gem lists, the spirits list and the sound bags, and
 * pass data through GemState keys: SpiritDragGameplay reads both the SPIRIT_INDEX written by
 * GemMatchGameplay and the AREA set by linkDoorGems, so initGemLetters, createSpirits and
 * linkDoorGems must run in that order.
 */
package com.obmebex.ai.obteno.game.a.scene6a;

import app.config.FrameTiming;
import app.garvivio.ObtenoWordBank;
import app.tween3.RotationWobble;
import app.tween3.ScaleOnTouchHelper;
import com.obmebex.gdx.tween.Tween;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Shape2D;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.esotericsoftware.spine.Slot;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.SpineAnimationEntity;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.PlaceholderEntity;
import com.obmebex.gdx.media.ManagedMusic;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.EntityTouchListener;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.transform.DepthMaskTransform;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.gdx.widget.Layer;
import com.obmebex.lib.gdx.core.stage.entity.ScratchEntity;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;
import render.StencilStep;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

public class AScene6aWorld extends BaseSceneWorld<AScene6aGame, AScene6aAsset> {

    /** 场景一 */
    private SpineAnimationEntity3 scene1;

    /** 场景二（门） */
    private SpineAnimationEntity3 scene2;

    /** 仙子 */
    private SpineAnimationEntity3 fairy;

    /** 羊羊 */
    private YangYangEntity yangyang;

    /** 小人 */
    private SpineAnimationEntity3 sootSpirits;

    /** 公用层深 */
    private static final int DEFAULT_DEPTH = 1000;

    /** 场景一的宝石 */
    private List<BoneSlotEntity> scene1Gems;

    /** 可拖动的答案宝石 */
    private List<SpineAnimationEntity3> spirits;

    /** 小人身上放宝石的位置 */
    private List<BoneSlotEntity> sootGems;

    /** 门上的宝石位置 */
    private List<BoneSlotEntity> scene2Gems;

    /** 表扬声  */
    private ShuffleBag<String> rightPraiseSounds;

    /** 拖拽音效 */
    private ShuffleBag<String> touchSounds;

    /** 答错音效 */
    private ShuffleBag<String> wrongSounds;

    /** 宝石层深，比场景一多1 */
    private int baseDepth;

    public AScene6aWorld(AScene6aAsset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        scene1 = (SpineAnimationEntity3) getEntity("scene_1");
        scene1.setRegion("bg", asset.getTextureRegion("scene_1_bg"));
        scene2 = (SpineAnimationEntity3) getEntity("scene_2");
        scene2.setRegion("bg", asset.getTextureRegion("scene_2_bg"));
        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setSlotKeyword(0, "idle");
        fairy.setSlotKeyword(1, "site_star");
        // The raw spine entity is wrapped and the wrapper takes its place in the scene, so the
        // stages address the wrapper held in yangyang.
        yangyang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangyang);
        sootSpirits = (SpineAnimationEntity3) getEntity("soot_spirits");
        sootSpirits.hide();
        // 按子节点顺序重设层深
        IntStream.iterate(getContent().getChildren().size() - 1, n -> n - 1).limit(getContent().getChildren().size())
                .forEach(n -> getContent().getChildren().get(n).setZOrder(n * 10));
        // The loop above re-ranks the content children by list position, giving child n the z
        // order n*10; five children get 0, 10, 20, 30 and 40, and the gaps of ten leave room for
        // baseDepth. scene1's slots are then split at layer_gem into two ranges, so entities given
        // baseDepth can draw between its lower and upper slots.
        scene1.setZOrderRanges(
                new AnimationTrack(0, 0, scene1.indexOfSlotByName("layer_gem")),
                new AnimationTrack(2, scene1.indexOfSlotByName("layer_gem") + 1));
        // Example: if scene1 is child 2, its z order is 20 and the spirits go to 21, still below
        // child 3 at 30.
        baseDepth = scene1.getZOrder() + 1;
        // createSpirits filters on the IS_ANSWER flag that initGemLetters sets, and linkDoorGems
        // walks the spirits list that createSpirits fills.
        initGemLetters();
        createSpirits();
        initSootGems();
        linkDoorGems();
        rightPraiseSounds = new ShuffleBag<>(new String[]{"right_bingo_$", "right_excellent_$", "right_well_done_$", "right_great_$", "right_yay_$"});
        touchSounds = new ShuffleBag<>(new String[]{"touch_down_metal_2", "touch_down_metal_5"});
        wrongSounds = new ShuffleBag<>(new String[]{"wrong_answer_13", "wrong_answer_16"});
    }

    @Override
    public synchronized void update(float p_deltaTime) {
        super.update(p_deltaTime);
        scene1.stopTweens();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Resets the cutscene_1 animation before the stages start; the first stage carries the
        // same name.
        resetAnimation("cutscene_1");
        queueCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    // region 构建流程
    private void queueCutscenes() {
        // Stages are passed in play order: reveal the mirror, wake the spirits, pick the answer
        // gems, let the spirits idle, drag the gems to the door and turn the wheel, with plain
        // cutscenes in between. The names given to the FluentSpineStage entries match animation
        // names, as with cutscene_1 reset in start.
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new BrushRevealGameplay(),
                new SpiritStartCutscene().withName("cutscene_2"),
                new GemMatchGameplay(),
                new SpiritIdleCutscene().withName("cutscene_3"),
                new SpiritDragGameplay(),
                new FluentSpineStage().withName("cutscene_4"),
                new WheelDoorCutscene(),
                new FluentSpineStage().withName("cutscene_5")
        );
    }
    // endregion

    // region 布置内容
    private void initGemLetters() {
        // The tag of each found slot is the number the code puts into attachment names such as
        // gem_3_letter.
        scene1Gems = scene1.findBoneSlots("gem_$");
        // The right bag holds ba once and sa twice; the wrong bag holds three different codes.
        // linkDoorGems looks for a spirit lettered ba to fill the first door slot.
        ShuffleBag<String> rightLetters = new ShuffleBag<>(new String[]{"ba", "sa", "sa"});
        ShuffleBag<String> wrongLetters = new ShuffleBag<>(new String[]{"bb", "sb", "bc"});
        // 随机选出正确答案的位置
        List<Integer> doorIndexes = ListUtils.sample(ListUtils.rangeInclusive(1, 6, true), 3);
        // The sample above picks three tags out of 1 to 6. Example: if it returns [2, 5, 6], the
        // gems tagged 2, 5 and 6 take letters from rightLetters and every other gem takes one from
        // wrongLetters.
        scene1Gems.stream().forEach(g -> assignLetter(doorIndexes, rightLetters, wrongLetters, g));
    }

    private void createSpirits() {
        spirits = new ArrayList<>();
        // The filter keeps scene1Gems order, so spirits follow the gem order, not the order in
        // which the answers were drawn.
        scene1Gems.stream().filter(b -> isAnswer(b)).forEach(g -> createSpiritFromGem(g));
    }

    /**
     * Requires assignLetter to have set the flag on this gem; the stored value is read as a
     * boolean.
     */
    private static boolean isAnswer(BoneSlotEntity bone) {
        return bone.get(GemState.IS_ANSWER);
    }

    /**
     * 根据答案宝石创建可拖动的宝石，并隐藏原来的宝石
     */
    private void createSpiritFromGem(BoneSlotEntity gem) {
        // The gem's tag picks both the gem art and the letter art: tag 4 with letter sa gives
        // door_gem4 and gem_4_sa.
        int index = gem.getTag();
        String letter = gem.get(GemState.LETTER);
        SpineAnimationEntity3 spirit = new SpineAnimationEntity3(asset.getSpine3("gem"));
        addEntity(spirit);
        spirit.setZOrder(baseDepth);
        spirit.setAttachment("door_gem", "door_gem" + index);
        spirit.setAttachment("door_gem_letter", "gem_" + index + "_" + letter);
        spirit.put(GemState.LETTER, letter);
        // TYPE keeps the tag so linkDoorGems can choose the matching door art after the source gem
        // is hidden.
        spirit.put(GemState.TYPE, index);
        spirit.setPosition(gem.getPosition());
        spirit.withScale(1.4f);
        // The link puts the copy back on the gem each time it runs, so the copy follows the gem
        // until a stage clears the links; GemMatchGameplay's play action does this, and so does
        // every press in SpiritDragGameplay.
        spirit.addLink(p -> alignSpirit(spirit, gem, p));
        // Only the copy stays visible; the hidden source gem still supplies position and radius
        // through the link.
        gem.hide();
        spirits.add(spirit);
    }

    /**
     * Scale is the gem's radius times 1.4; a radius of 1 gives 1.4, the same as the withScale set
     * at creation.
     */
    private static void alignSpirit(SpineAnimationEntity3 spirit, BoneSlotEntity gem, Entity entity) {
        spirit.setPosition(gem.getPosition());
        spirit.setScale(gem.getRadius() * 1.4f);
    }

    /**
     * Both branches set the slot gem_<tag>_letter to gem_<tag>_<letter>, so tag 5 drawing bb shows
     * gem_5_bb; only the bag and the IS_ANSWER flag differ.
     */
    private void assignLetter(List<Integer> rightDoors, ShuffleBag<String> rightLetters, ShuffleBag<String> wrongLetters,
                              BoneSlotEntity gem) {
        String nextLetter;
        int index = gem.getTag();
        if (rightDoors.contains(index)) {
            nextLetter = rightLetters.next();
            gem.put(GemState.IS_ANSWER, true);
            scene1.setAttachment("gem_" + index + "_letter", "gem_" + index + "_" + nextLetter);
        } else {
            nextLetter = wrongLetters.next();
            gem.put(GemState.IS_ANSWER, false);
            scene1.setAttachment("gem_" + index + "_letter", "gem_" + index + "_" + nextLetter);
        }
        // LETTER is stored for every gem, right or wrong, and createSpiritFromGem copies it onto
        // the spirit.
        gem.put(GemState.LETTER, nextLetter);
    }

    /**
     * 依据正确字母的值，接上第二幕门上的三片拼图
     */
    private void linkDoorGems() {
        // The ba spirit takes door position 1 and the rest follow in list order. Example: spirits
        // with TYPE 2, 5, 6 and letters sa, ba, sa give the order 5, 2, 6, so door slot 1 shows
        // door_gem5 with door_gem5_ba and slot 2 shows door_gem2_sa. orElse evaluates
        // spirits.get(0) even when a ba spirit exists, so spirits must not be empty.
        List<SpineAnimationEntity> ordered = new ArrayList<>();
        SpineAnimationEntity3 baEntity = spirits.stream().filter(s -> isBaSpirit(s)).findFirst().orElse(spirits.get(0));
        ordered.add(baEntity);
        ordered.addAll(ListUtils.without(spirits, baEntity));
        // scene2Gems.get(n) below needs at least as many door slots as there are spirits.
        scene2Gems = scene2.findBoneSlots("door_gem$");
        IntStream.iterate(0, n -> n + 1).limit(ordered.size()).forEach(n -> {
            SpineAnimationEntity spirit = ordered.get(n);
            int type = spirit.get(GemState.TYPE);
            String letter = spirit.get(GemState.LETTER);
            // 手动去换图，场景1已经处理过了
            scene2.setAttachment("hintline_" + (n + 1), "hintline_" + type);
            scene2.setAttachment("door_gem_groove" + (n + 1), "door_gem" + type + "_groove");
            scene2.setAttachment("door_gem" + (n + 1), "door_gem" + type);
            scene2.setAttachment("door_gem" + (n + 1) + "_letter", "door_gem" + type + "_" + letter);
            scene2.setAttachment("door_gem" + (n + 1) + "_shine", "door_gem" + type + "_shine");
            // AREA becomes the door slot at the same position n; SpiritDragGameplay tests drops
            // against it and aims its hints at it.
            BoneSlotEntity gemSlot = scene2Gems.get(n);
            spirit.put(GemState.AREA, gemSlot);
        });
    }

    private static boolean isBaSpirit(SpineAnimationEntity3 spirit) {
        return spirit.get(GemState.LETTER).equals("ba");
    }

    private void initSootGems() {
        // Every soot gem slot starts hidden; GemMatchGameplay later indexes this list by
        // SPIRIT_INDEX minus one to find the bone that a handed-over gem follows.
        sootGems = sootSpirits.findBoneSlots("gem_$");
        sootGems.stream().forEach(g -> resetGem(g));
    }

    private static void resetGem(BoneSlotEntity gem) {
        gem.hide();

    }
    // endregion

    // region 类封装
    /** 把宝石拖到门上对应的位置 */
    private class SpiritDragGameplay extends AutoPlayStage {

        /**
         * True from press to drag end; while it is true, showShinesIfNotDragging does nothing, so
         * shines set to full alpha on press are not faded in the meantime.
         */
        private boolean dragging;

        /**
         * Counts correct drops; the third one ends the stage.
         */
        private int matchCount;

        /**
         * The door slot of each spirit, in spirits order, built in buildActions from AREA.
         */
        private List<BoneSlotEntity> spiritGems;

        /**
         * Polls with sleeps and passes the actual drag to Plugins.threadExecutor. After the helper is
         * enabled, it drags a random still-enabled spirit to its door slot about every 500 ms. The
         * extra sleep is one frame: at a rate of 60 it is 16 ms after the int cast.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    List<SpineAnimationEntity3> validEntities = spirits.stream().filter(s -> isSpiritEnabled(s)).collect(Collectors.toList());
                    if (validEntities.size() > 0) {
                        SpineAnimationEntity3 hintEntity = RandomUtil.pickFromList(validEntities);
                        BoneSlotEntity area = (BoneSlotEntity) hintEntity.get(GemState.AREA);
                        Plugins.threadExecutor.post(() -> playSpiritAnimation(hintEntity, area, 1f));
                        Thread.sleep((int) (1f / FrameTiming.timeScale * 1000f));
                    }
                }
                Thread.sleep(500);
            }
        }

        private boolean isSpiritEnabled(SpineAnimationEntity3 e) {
            return e.isEnabled();
        }

        private void playSpiritAnimation(SpineAnimationEntity3 entity, BoneSlotEntity area, float speed) {
            world3.swipeEntitiesTimed(entity, area, speed);
        }

        @Override
        public void buildActions() {
            playMusicNamed("bgm_v1_242");
            showTitleAndSpeak(ObtenoWordBank.recognizeShapesTitle);
            playTalkAudio(yangyang, "a_scene6a_44_yangyang");
            // The exit action plays yangyang's closing line and the enter action schedules the
            // first hint; both are built only when called.
            setExitAction(() -> createYangyangAction());
            setEnterAction(() -> scheduleHint());
            // Needs linkDoorGems to have set AREA on every spirit.
            spiritGems = spirits.stream().map(s -> getGemArea(s)).collect(Collectors.toList());
            // Spirits arrive disabled from GemMatchGameplay's onSpiritReached, so each one is
            // enabled again before it gets its drag handler.
            spirits.stream().forEach(s -> setupSpiritDrag(s));
        }

        private void setupSpiritDrag(SpineAnimationEntity3 spirit) {
            spirit.enable();
            spirit.addTouchListener(new SlideDragHandler<SpineAnimationEntity3>() {
                @Override
                public void onPress(SpineAnimationEntity3 entity, float x, float y) {
                    super.onPress(entity, x, y);
                    dragging = true;
                    createSoundNamed(touchSounds.next());
                    // Clearing the links detaches the spirit from the soot bone it has followed
                    // since GemMatchGameplay, so the drag can move it freely.
                    entity.clearLinks();
                    // The counter is a field of this stage that starts at DEFAULT_DEPTH, so the
                    // first press sets 1001, the next 1002, and the pressed spirit draws above the
                    // rest.
                    depth++;
                    entity.setZOrder(depth);
                    ScaleOnTouchHelper.scaleOnPressTo(entity, entity.getRadius() * 1.1f);
                    // SPIRIT_INDEX, set in GemMatchGameplay, is both the soot track and the
                    // animation number: index 2 plays spirit_2_give on track 2, then loops
                    // spirit_2_idle when that ends.
                    int index = entity.get(GemState.SPIRIT_INDEX);
                    sootSpirits.setTrackAnimation(index, "spirit_" + index + "_give").setTask(() -> loopIdle(index));
                    // Every still-enabled door shine is set to full alpha at once, showing all
                    // targets while the drag lasts.
                    showAllShines();
                }

                private void loopIdle(int index) {
                    sootSpirits.setTrackAnimation(index, "spirit_" + index + "_idle").loop();
                }

                @Override
                public void onDragEnd(SpineAnimationEntity3 entity, float x, float y, float x2, float y2, float dx, float dy) {
                    super.onDragEnd(entity, x, y, x2, y2, dx, dy);
                    dragging = false;
                    // A drop counts only if the spirit overlaps its own AREA slot; overlapping
                    // another spirit's slot is a wrong drop.
                    BoneSlotEntity gem = entity.get(GemState.AREA);
                    if (entity.intersectsEntity(gem)) {
                        onCorrectDrop(entity, gem);
                    } else {
                        onSpiritWrongDrop(entity);
                    }
                }
            });

        }

        private void stopSpirit(SpineAnimationEntity3 spirit) {
            spirit.clearTouchListeners();
        }

        private void onSpiritWrongDrop(SpineAnimationEntity3 spirit) {
            // The spirit is disabled during the wobble, so autoPlay and the hints skip it.
            // onSpiritReachedGem then sends it back to its soot spirit, and playSpiritIdle enables
            // it again once the get animation ends.
            spirit.disable();
            createSoundNamed(wrongSounds.next());
            playEffectNamed("a_scene6a_game7_wrong$_yangyang");
            RotationWobble.wobble(spirit).setTask(() -> onSpiritReachedGem(spirit));
        }

        private void onCorrectDrop(SpineAnimationEntity3 spirit, BoneSlotEntity gem) {
            // finished is fixed now and passed along: the third drop moves matchCount from 2 to 3,
            // and only that call ends the stage.
            matchCount++;
            boolean finished = matchCount == 3;
            // Both the spirit and its door slot are disabled, so autoPlay, the hints and both
            // shine helpers skip them from now on.
            spirit.disable();
            ((BoneSlotEntity) spirit.get(GemState.AREA)).disable();
            // Glides onto the slot over 0.5, the same delay that comes before onCorrectMatch
            // below.
            spirit.tweenPosition(gem.getPosition(), 0.5f);
            spirit.stopOwnTweensOfType(303);
            spirit.tweenAlpha(1f, 0.5f);
            // 放ShineAlpha动画
            showShinesIfNotDragging();
            delayRun(() -> onCorrectMatch(spirit, gem, finished), 0.5f);
        }

        private void onCorrectMatch(SpineAnimationEntity3 spirit, BoneSlotEntity gem, boolean finished) {
            playShineTween(spirit);
            // Animation and effect names come from the door slot's tag: tag 2 plays 2_match on
            // scene2 and the effect a_scene6a_game7_right2_all, and when 2_match ends the soot
            // spirit starts to run.
            scene2.playWithoutTrack(gem.getTag() + "_match").setTask(() -> playSpiritRun(spirit, finished));
            playEffectNamed("a_scene6a_game7_right" + gem.getTag() + "_all");
            // From here on the spirit follows its door slot, scaled to the slot's radius;
            // WheelDoorCutscene later clips these linked spirits with a stencil.
            spirit.addLink(p -> alignSpiritToGem(spirit, gem, p));
        }

        private void playSpiritRun(SpineAnimationEntity3 spirit, boolean finished) {
            // The soot spirit that held this gem switches to its run animation; only the finishing
            // drop goes on to end the stage.
            int index = spirit.get(GemState.SPIRIT_INDEX);
            sootSpirits.setTrackAnimation(index, "spirit_" + index + "_run");
            if (finished) {
                finishDragPhase();
            }
        }

        private Tween playShineTween(SpineAnimationEntity3 spirit) {
            return Tween.to(getSpiritShine(spirit), 2, 1f / 6f).startIn(getActionTarget());
        }

        /**
         * Used on the wrong-drop path: the get animation is offset from the spirit's current
         * position to its soot bone, then the spirit follows that bone again. SPIRIT_INDEX is
         * written back with the same value.
         */
        private void onSpiritReachedGem(SpineAnimationEntity3 spirit) {
            createSoundNamed("spirit_4_get");
            showShinesIfNotDragging();
            int spiritIndex = spirit.get(GemState.SPIRIT_INDEX);
            Bone bone = sootGems.get(spiritIndex - 1).getBone();
            String animName = "spirit_" + spiritIndex + "_get";
            sootSpirits.applyBoneOffset(animName, bone, 0, spirit.getPosition());
            sootSpirits.setTrackAnimation(spiritIndex, animName).setTask(() -> playSpiritIdle(spirit, spiritIndex, animName));
            spirit.put(GemState.SPIRIT_INDEX, spiritIndex);
            spirit.addLink(p -> alignSpiritToBone(spirit, bone, p));
            ScaleOnTouchHelper.scaleOnReleaseTo(spirit, 1.25f);
        }

        /**
         * Enabling waits for the get animation to end, so a spirit cannot be grabbed while it
         * travels back.
         */
        private void playSpiritIdle(SpineAnimationEntity3 spirit, int spiritIndex, String animName) {
            spirit.enable();
            sootSpirits.setTrackAnimation(spiritIndex, animName + "_idle").loop();
        }

        private void onDragEnd() {
            endTitle();
            finish();
        }

        private void scheduleDragEnd() {
            // finish is called 0.3 after the fade starts, while the 3-long fade is still running.
            fadeOut(3f);
            delayRun(this::onDragEnd, 0.3f);
        }

        private void finishDragPhase() {
            // Removing every touch listener stops further drags, including on spirits whose wobble
            // is still running.
            spirits.stream().forEach(s -> stopSpirit(s));
            // The praise is started from the executor, and its task then schedules the end of the
            // stage.
            Plugins.threadExecutor.post(() -> playCompleteSound());
        }

        private void playCompleteSound() {
            playEffectNamed(rightPraiseSounds.next()).setTask(this::scheduleDragEnd);
        }

        /**
         * Stops any tween already on this shine first, so the new fade does not fight an older
         * one; disabled, already filled slots are skipped.
         */
        private void fadeShineIn(BoneSlotEntity gem) {
            if (gem.isEnabled()) {
                Slot shine = getDoorShine(gem);
                getActionTarget().stopTweensOfTarget(shine);
                Tween.to(getDoorShine(gem), 2, 1f / 6f).startIn(getActionTarget());
            }
        }

        private void showShinesIfNotDragging() {
            if (dragging) {
                return;
            }
            spiritGems.stream().forEach(s -> fadeShineIn(s));
        }

        /**
         * Unlike fadeShineIn, sets alpha to 1 at once with no tween.
         */
        private void showGemShine(BoneSlotEntity gem) {
            if (gem.isEnabled()) {
                Slot shine = getDoorShine(gem);
                getActionTarget().stopTweensOfTarget(shine);
                com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(shine, 1f);
            }
        }

        private void showAllShines() {
            spiritGems.stream().forEach(s -> showGemShine(s));
        }

        /**
         * The slot is found through the tag: tag 3 gives door_gem3_shine.
         */
        private Slot getDoorShine(BoneSlotEntity gem) {
            int gemIndex = gem.getTag();
            return scene2.findSlotByName("door_gem" + gemIndex + "_shine");
        }

        private Slot getSpiritShine(SpineAnimationEntity3 spirit) {
            BoneSlotEntity gem = getGemArea(spirit);
            return getDoorShine(gem);
        }

        private void alignSpiritToGem(SpineAnimationEntity3 spirit, BoneSlotEntity bone, Entity entity) {
            spirit.setPosition(bone.getPosition());
            spirit.setScale(bone.getRadius());
        }

        /**
         * Only the position follows the bone; the scale stays at whatever scaleOnReleaseTo set.
         */
        private void alignSpiritToBone(SpineAnimationEntity3 spirit, Bone bone, Entity entity) {
            spirit.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone));
        }

        private BoneSlotEntity getGemArea(SpineAnimationEntity3 spirit) {
            return spirit.get(GemState.AREA);
        }

        private Action createYangyangAction() {
            return playTalkAudio(yangyang, "a_scene6a_45_yangyang");
        }

        // region 提示
        private Action scheduleHint() {
            // After a delay of 2, the hint drags from the first enabled spirit, in spirits order,
            // to its door slot; if no spirit is enabled, no hint plays.
            return delayRun(() -> showHintOnFirst(), 2);
        }

        private void showHintOnFirst() {
            spirits.stream().filter(b -> isEnabledSpirit(b)).findFirst()
                    .ifPresent(d -> updateHintLine(d));
        }

        private boolean isEnabledSpirit(SpineAnimationEntity3 spirit) {
            return spirit.isEnabled();
        }

        private void updateHintLine(SpineAnimationEntity3 spirit) {
            BoneSlotEntity area = (BoneSlotEntity) spirit.get(GemState.AREA);
            hintEntity.playDrag(spirit.getPosition(), area.getPosition());
        }
        // endregion

        private int depth = DEFAULT_DEPTH;

    }

    /** 第三段过场，小人恢复待机 */
    private class SpiritIdleCutscene extends FluentSpineStage {
        @Override
        public void prepare() {
            sootSpirits.getCurrentTrack(1);
            sootSpirits.getCurrentTrack(2);
            sootSpirits.getCurrentTrack(3);
            // On the event trigger_resume_idle, all three soot tracks switch to their looping
            // get_idle animation, matching the gem each spirit now holds.
            putRunnable("trigger_resume_idle", true, () -> loopSpiritIdles());
        }

        private void loopSpiritIdles() {
            // n runs 0 to 2 and is mapped to 1 to 3, so track n plays spirit_n_get_idle; track
            // numbers equal spirit indices.
            IntStream.iterate(0, n -> n + 1).limit(3).map(n -> n + 1).forEach(n -> {
                String anim = "spirit_" + n + "_get_idle";
                sootSpirits.setTrackAnimation(n, anim).loop();
            });
        }

    }

    /**
     * 选出正确的宝石交给小人
     */
    private class GemMatchGameplay extends AutoPlayStage {

        /**
         * Gems whose IS_ANSWER flag is false; they can be dragged, but every drop is rejected and
         * they return home.
         */
        private List<BoneSlotEntity> wrongGems;

        /**
         * Counts answer gems handed over, and also serves as the SPIRIT_INDEX of the gem just
         * handed over.
         */
        private int spiritCount;

        /**
         * Voice lines for a wrong drop, played together with a sound from the world's wrongSounds.
         */
        private ShuffleBag<String> wrongSoundBag;

        /**
         * One of three handover sounds is drawn per drop; no sound is tied to a given spirit.
         */
        private ShuffleBag<String> spiritSounds;

        private int depth = DEFAULT_DEPTH;

        // region 自动演示

        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            // The demo walks over every gem in shuffled order, right and wrong alike; each step
            // tweens from the gem's position to a point offset by (50, 50).
            ShuffleBag<BoneSlotEntity> allGems = new ShuffleBag<>(scene1Gems);
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    BoneSlotEntity hintGem = allGems.next();
                    Plugins.threadExecutor.post(() -> moveHintAlongGem(hintGem, 1f));
                    Thread.sleep((int) (1f / FrameTiming.timeScale * 1000f));
                }
                Thread.sleep(500);
            }
        }

        private void moveHintAlongGem(BoneSlotEntity gem, float speed) {
            world3.tweenAlong(gem.getPosition(), gem.getPosition().add(50, 50), speed);
        }
        // endregion

        @Override
        public void buildActions() {
            playMusicNamed("bgm_v1_257");
            showTitleAndSpeak(ObtenoWordBank.recognizeLetterAaTitle);
            playTalkAudio(yangyang, "a_scene6a_40_yangyang");
            setExitAction(() -> createYangyangAction());
            setEnterAction(() -> scheduleHint());
            wrongSoundBag = new ShuffleBag<>(new String[]{"wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$", "wrong_wrong_choice_$"});
            spiritSounds = new ShuffleBag<>(new String[]{"spirit_1_get", "spirit_2_get", "spirit_3_get"});
            // Computed here, after initGemLetters has flagged every gem.
            wrongGems = scene1Gems.stream().filter(g -> isWrongGem(g)).collect(Collectors.toList());
            // The play action clears every spirit's link, so the spirits stop following their
            // scene1 gems (set in createSpiritFromGem) and can be dragged freely.
            setPlayAction(() -> createRoundEndAction());
            spirits.stream().forEach(s -> makeSpiritDraggable(s));
            wrongGems.stream().forEach(g -> makeGemDraggable(g));
        }

        private Action createRoundEndAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    spirits.stream().forEach(s -> clearSpiritLinks(s));
                }

                private void clearSpiritLinks(SpineAnimationEntity3 spirit) {
                    spirit.clearLinks();
                }
            };
        }

        private void makeSpiritDraggable(SpineAnimationEntity3 spirit) {
            spirit.addTouchListener(new SlideDragHandler<SpineAnimationEntity3>() {

                private Vector2 origin = new Vector2();

                @Override
                public void onPress(SpineAnimationEntity3 entity, float x, float y) {
                    super.onPress(entity, x, y);
                    createSoundNamed(touchSounds.next());
                    origin.set(entity.getPosition());
                    depth++;
                    entity.setZOrder(depth);
                    ScaleOnTouchHelper.scaleOnPressTo(entity, entity.getRadius() * 1.1f);
                }

                @Override
                public void onDragEnd(SpineAnimationEntity3 entity, float x, float y, float x2, float y2, float dx, float dy) {
                    super.onDragEnd(entity, x, y, x2, y2, dx, dy);
                    // Any release of an answer gem counts as found, wherever it is dropped; this
                    // stage has no target test for spirits.
                    onSpiritReached(entity);
                }
            });
        }

        private void onSpiritReached(SpineAnimationEntity3 spirit) {
            // 视觉上回正前，不让拖
            spirit.disable();
            createSoundNamed(spiritSounds.next());
            playEffectNamed("a_$");
            // The count is raised before use, so the first handover gets index 1: sootGems.get(0)
            // and the animation spirit_1_get on track 1.
            spiritCount++;
            boolean finished = spiritCount == 3;
            // After the third handover the wrong gems are disabled too; the round itself ends
            // later, in onSpiritIdle.
            if (finished) {
                // 全部找到后，错误的宝石不能再拖
                wrongGems.stream().forEach(g -> resetGemTouch(g));
            }
            int spiritIndex = spiritCount;
            Bone bone = sootGems.get(spiritIndex - 1).getBone();
            String animName = "spirit_" + spiritIndex + "_get";
            // The get animation is offset from the gem's current position to the soot bone, so the
            // gem is taken from wherever it was dropped.
            sootSpirits.applyBoneOffset(animName, bone, 0, spirit.getPosition());
            sootSpirits.setTrackAnimation(spiritIndex, animName).setTask(() -> onSpiritIdle(finished, spiritIndex, animName));
            // SpiritDragGameplay later uses this index to pick the soot track and bone for this
            // spirit.
            spirit.put(GemState.SPIRIT_INDEX, spiritIndex);
            spirit.addLink(p -> alignSpiritToBone(spirit, bone, p));
            ScaleOnTouchHelper.scaleOnReleaseTo(spirit, 1.25f);
        }

        private void makeGemDraggable(BoneSlotEntity g) {
            g.addTouchListener(new SlideDragHandler<BoneSlotEntity>() {

                private Vector2 origin = new Vector2();

                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    super.onPress(entity, x, y);
                    createSoundNamed(touchSounds.next());
                    origin.set(entity.getPosition());
                    // Bone slots are suspended while the gem is held so the skeleton does not pull
                    // it back; resetGem resumes them after the gem tweens home.
                    entity.suspendBoneSlots();
                    depth++;
                    entity.setZOrder(depth);
                    // Wrong gems scale to a plain 1.1, while spirits scale from their radius.
                    ScaleOnTouchHelper.scaleOnPressTo(entity, 1.1f);
                }

                @Override
                public void onDragEnd(BoneSlotEntity entity, float x, float y, float x2, float y2, float dx, float dy) {
                    super.onDragEnd(entity, x, y, x2, y2, dx, dy);
                    // Every drop of a wrong gem is rejected, and the gem returns to the origin
                    // saved on press.
                    onWrongGemTouch(entity, origin);
                }
            });
        }

        private void onWrongGemTouch(BoneSlotEntity b, Vector2 origin) {
            // The gem is disabled through the wobble and the 0.5 return; resetGem then enables it
            // again.
            b.disable();
            createSoundNamed(wrongSounds.next());
            playEffectNamed(wrongSoundBag.next());
            RotationWobble.wobble(b).setTask(() -> returnGem(b, origin));
        }

        private void finishRound() {
            wrongGems.stream().forEach(g -> stopGem(g));
            spirits.stream().forEach(s -> stopSpirit(s));
            endTitle();
            // The praise plays after the title ends, and its task ends the round.
            queueEffectVariants(rightPraiseSounds.next()).setTask(this::onRoundEnd);
        }

        private void onRoundEnd() {
            fadeOut(3f);
            finish();
        }

        private void stopGem(BoneSlotEntity bone) {
            bone.clearTouchListeners();
        }

        private void stopSpirit(SpineAnimationEntity3 spirit) {
            spirit.clearTouchListeners();
        }

        /**
         * finishRound is triggered when the third get animation ends, before that spirit's idle
         * loop starts.
         */
        private void onSpiritIdle(boolean finished, int spiritIndex, String animName) {
            if (finished) {
                finishRound();
            }
            sootSpirits.setTrackAnimation(spiritIndex, animName + "_idle").loop();
        }

        private void alignSpiritToBone(SpineAnimationEntity3 spirit, Bone bone, Entity entity) {
            spirit.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone));
        }

        private void returnGem(BoneSlotEntity wrongGem, Vector2 origin) {
            wrongGem.tweenPosition(origin, 0.5f).setTask(() -> resetGem(wrongGem));
            ScaleOnTouchHelper.scaleOnRelease(wrongGem);
        }

        private void resetGem(BoneSlotEntity g) {
            g.resumeBoneSlots();
            g.enable();
        }

        private void resetGemTouch(BoneSlotEntity g) {
            g.disable();
        }

        private boolean isWrongGem(BoneSlotEntity gem) {
            // Inverts IS_ANSWER, so every gem must have the flag set.
            return !(boolean) gem.get(GemState.IS_ANSWER);
        }

        private Action createYangyangAction() {
            return playTalkAudio(yangyang, "a_scene6a_41_yangyang");
        }

        // region 提示
        private Action scheduleHint() {
            return delayRun(() -> showHintOnFirst(), 2);
        }

        private void showHintOnFirst() {
            spirits.stream().filter(b -> isEnabledSpirit(b)).findFirst()
                    .ifPresent(d -> showHint(d));
        }

        private boolean isEnabledSpirit(SpineAnimationEntity3 spirit) {
            return spirit.isEnabled();
        }

        private void showHint(SpineAnimationEntity3 spirit) {
            // The hint is a click on the first enabled spirit, since any drop of an answer gem
            // succeeds.
            hintEntity.playClickOnEntity(spirit);
        }
        // endregion
    }

    /**
     * 擦除镜面上的遮罩
     */
    private class BrushRevealGameplay extends ScratchEntity<PlaceholderEntity, BoneSlotEntity> {

        /**
         * scene1's mirror_mask slot, which the brush erases and which is faded out once enough is
         * revealed.
         */
        private BoneSlotEntity maskGem;

        /**
         * Elapsed time of the last smoke effect; it limits smoke to one per BRUSH_INTERVAL.
         */
        private float lastTime;

        /**
         * One list per scene1 gem, at the same index, holding the sample points that lie inside
         * that gem; a point inside two overlapping gems is in both lists.
         */
        private List<List<Vector2>> coverage;

        /**
         * Half of it, 42.5, is the brush circle's radius and the margin added on each side of the
         * auto-play area.
         */
        private final float PADDING = 85f;

        private final float BRUSH_INTERVAL = 0.4f;

        /**
         * The share of a gem's points that must be gone from remainingPoints, checked for each
         * gem.
         */
        private final float COVERAGE_THRESHOLD = 0.6f;

        /**
         * Built once, lazily, on the first call after allPoints exists; until then
         * isRevealedEnough returns false.
         */
        private void buildCoverage() {
            if (coverage == null && allPoints != null) {
                coverage = new ArrayList<>();
                for (int i = 0; i < scene1Gems.size(); i++) {
                    coverage.add(new ArrayList<>());
                }
                // 为每个点确定其所属的所有镜片
                for (Vector2 point : allPoints) {
                    for (int i = 0; i < scene1Gems.size(); i++) {
                        if (scene1Gems.get(i).containsPoint(point.x, point.y)) {
                            coverage.get(i).add(point);
                        }
                    }
                }
            }
        }

        @Override
        public boolean isRevealedEnough() {
            buildCoverage();
            if (coverage == null || coverage.isEmpty()) {
                return false;
            }
            // Each gem is judged on its own: coveredCount counts its points still in
            // remainingPoints, and the rate is one minus their share. With 100 points and 30 left
            // the rate is 0.7 and the gem passes; with 45 left it is 0.55, and the whole check
            // returns false. Gems holding no points are skipped.
            for (List<Vector2> lensPoints : coverage) {
                if (lensPoints.isEmpty()) {
                    continue;
                }
                int coveredCount = 0;
                for (Vector2 point : lensPoints) {
                    if (remainingPoints.contains(point)) {
                        coveredCount++;
                    }
                }
                float coverageRate = 1.0f - (float) coveredCount / lensPoints.size();
                if (coverageRate < COVERAGE_THRESHOLD) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            // 首先收集所有镜片的边界
            List<Rectangle> gemBounds = new ArrayList<>();
            // Collects every gem's bounds so the loop below can take their union.
            for (BoneSlotEntity gem : scene1Gems) {
                Rectangle bounds = gem.getShapeBounds();
                gemBounds.add(bounds);
            }
            // 计算包含所有镜片的最小矩形范围
            float minX = Float.MAX_VALUE, minY = Float.MAX_VALUE;
            float maxX = Float.MIN_VALUE, maxY = Float.MIN_VALUE;

            for (Rectangle bound : gemBounds) {
                minX = Math.min(minX, bound.x);
                minY = Math.min(minY, bound.y);
                maxX = Math.max(maxX, bound.x + bound.width);
                maxY = Math.max(maxY, bound.y + bound.height);
            }

            // 添加额外边距
            minX -= PADDING / 2;
            // Each side grows by PADDING / 2 = 42.5, so the width and the height each grow by 85
            // in total.
            minY -= PADDING / 2;
            maxX += PADDING / 2;
            maxY += PADDING / 2;

            float width = maxX - minX;
            float height = maxY - minY;
            // 计算需要多少行
            int rowCount = (int) (Math.ceil(height / 60));
            // Rows are 60 apart, so a padded height of 250 gives ceil(250/60) = 5 rows. The
            // pointer starts at the origin.
            Vector2 startPoint = new Vector2(0, 0);
            final float top = minX;
            final float bottom = minY;
            Plugins.threadExecutor.post(() -> animateFill(startPoint, top, bottom, rowCount, height, width));
            // 等待涂色成功
            while (!isFinished()) {
                Thread.sleep(50);
            }
        }

        /**
         * Presses at the start point, jumps to (minX, minY), then schedules row r at delay r and
         * the release at rowCount + 0.5. With 5 rows, the rows start at 0 to 4 and the release
         * comes at 5.5, after the last 0.8 swipe.
         */
        private void animateFill(Vector2 startPoint, float minX, float minY, int rowCount, float height, float width) {
            // 移动到起始点
            world3.pressAt(startPoint.cpy());
            // 移动到第一个点
            world3.swipeTimed(startPoint.cpy(), new Vector2(minX, minY), 0);

            // 执行逐行涂抹动画
            for (int row = 0; row < rowCount; row++) {
                // currentRow copies the loop variable because a lambda can capture only an
                // effectively final local.
                final int currentRow = row;
                world3.delayRun(() -> animateBrushRow(currentRow, rowCount, minY, height, minX, width), row / 1f);
            }
            // 最后移动到区域的另一角
            world3.delayRun(() -> drawEndLine(minX, width, minY, height), rowCount / 1f + 0.5f);
        }

        private void drawEndLine(float minX, float width, float minY, float height) {
            world3.releaseAt(minX + width, minY + height);
        }

        private void animateBrushRow(int row, int rowCount, float minY, float height, float minX, float width) {
            float y;
            // Every row but the last sits at minY + row*60, and the last is pinned to the far
            // edge; with height 250 and 5 rows the offsets are 0, 60, 120, 180 and then 250.
            if (row < rowCount - 1) {
                y = minY + (row * 60);
            } else {
                y = minY + height;
            }
            // Even rows run left to right and odd rows run back, so the path snakes across without
            // lifting.
            if (row % 2 == 0) {
                // 从左到右
                world3.swipeTimed(new Vector2(minX, y), new Vector2(minX + width, y), 0.8f);
            } else {
                // 从右到左
                world3.swipeTimed(new Vector2(minX + width, y), new Vector2(minX, y), 0.8f);
            }
        }

        @Override
        public void setupSubclass() {
            playMusicNamed("bgm_v1_245");
            showTitleAndSpeak(ObtenoWordBank.laborHabitTitle);
            playEffectNamed("a_scene6a_33_yangyang");
            setEndEffectFactory(this::scheduleEdgeHint);
            setEffectSupplier(() -> getAction34());
            setBrushSize(85f);
            PlaceholderEntity brushEntity = new PlaceholderEntity();
            addEntity(brushEntity);
            // The circle is created once and moved onto the brush by fitCircle each time its area
            // is asked for, so the hit area tracks the brush with no new allocations.
            Circle circle = new Circle(brushEntity.getX(), brushEntity.getY(), PADDING / 2);
            brushEntity.setAreaProvider(() -> fitCircle(circle, brushEntity));
            maskGem = scene1.getBoneSlot("mirror_mask");
            // The mask's pixel hit area is wrapped so that a point counts only if it is also
            // inside the content layer.
            Shape2D area = maskGem.getPixelHitArea();
            // 遮罩只在画面内有效
            maskGem.setShape(new Shape2D() {
                @Override
                public boolean contains(float x, float y) {
                    return area.contains(x, y) && getContent().containsPoint(x, y);
                }

                @Override
                public boolean contains(Vector2 vector2) {
                    return contains(vector2.x, vector2.y);
                }
            });
            // The mask leaves its bones and is raised to DEFAULT_DEPTH while it is erased;
            // createBrushAction resumes the bones after the fade.
            maskGem.suspendBoneSlots();
            maskGem.setZOrder(DEFAULT_DEPTH);
            // 用笔刷擦除遮罩
            setTarget(brushEntity, maskGem, DepthMaskTransform.MaskMode.Remove);
            // 涂抹区域为所有镜片
            setClipShape(new Shape2D() {
                @Override
                public boolean contains(float x, float y) {
                    // Only points inside at least one gem can be brushed, so erasing stays on the
                    // mirror pieces.
                    return scene1Gems.stream().anyMatch(g -> g.containsPoint(x, y));
                }

                @Override
                public boolean contains(Vector2 vector2) {
                    return contains(vector2.x, vector2.y);
                }
            });
            setThresholds(0.99f, COVERAGE_THRESHOLD);
            Layer content = getContent();
            content.enable();
            // Existing content listeners are removed first, so this handler alone drives the
            // brush.
            content.clearTouchListeners();
            content.addTouchListener(new AbstractTouchHandler<Layer>() {

                @Override
                public void onPress(Layer layer, float x, float y) {
                    super.onPress(layer, x, y);
                    // Each touch event moves the brush to the touch point and replays the event on
                    // the brush's own listeners with the brush's coordinates, so the scratch logic
                    // sees the brush being dragged.
                    brushEntity.setAnchoredPositionXY(x, y);
                    for (EntityTouchListener touchListener : brushEntity.getTouchListeners()) {
                        ((AbstractTouchHandler) touchListener).onPress(brushEntity, brushEntity.getX(), brushEntity.getY());
                    }
                }

                @Override
                public void onDrag(Layer layer, float x, float y) {
                    super.onDrag(layer, x, y);
                    // The brush sound starts only when none is playing, so a stream of drag events
                    // does not stack copies; release stops it.
                    if (findSoundByName("brush_5") == null) {
                        createSoundNamed("brush_5");
                    }
                    brushEntity.setAnchoredPositionXY(x, y);
                    for (EntityTouchListener touchListener : brushEntity.getTouchListeners()) {
                        ((AbstractTouchHandler) touchListener).onDrag(brushEntity, brushEntity.getX(), brushEntity.getY());
                    }
                    // Smoke at most once per BRUSH_INTERVAL: with lastTime at 1.0, a drag at 1.3
                    // spawns nothing, and one at 1.5 spawns smoke and sets lastTime to 1.5.
                    if (AScene6aWorld.this.getElapsedTime() - lastTime > BRUSH_INTERVAL) {
                        lastTime = AScene6aWorld.this.getElapsedTime();
                        SpineEffectFactory.createSpineEffect(BrushRevealGameplay.this.getJadeWorld(), "vfx_smoke", new Vector2(x, y))
                                .setScale(1.3f).build();
                    }
                }

                @Override
                public void onRelease(Layer layer, float x, float y) {
                    super.onRelease(layer, x, y);
                    stopSoundNamed("brush_5");
                    for (EntityTouchListener touchListener : brushEntity.getTouchListeners()) {
                        ((AbstractTouchHandler) touchListener).onRelease(brushEntity, brushEntity.getX(), brushEntity.getY());
                    }
                }
            });
            setCompleteEffectSupplier(() -> createBrushAction(content));
        }

        private Action getAction34() {
            return playEffectNamed("a_scene6a_34_yangyang");
        }

        private Action scheduleEdgeHint(PlaceholderEntity brush) {
            return delayRun(() -> moveHintToEdges(), 2);
        }

        private void moveHintToEdges() {
            Vector2 anchor = getContent().getCenter();
            // The hint drags across the content center from (+50, -50) to (-50, +50); cpy leaves
            // the center vector itself unchanged.
            hintEntity.playDrag(anchor.cpy().add(50, -50), anchor.cpy().add(-50, 50));
        }

        private Action createBrushAction(Layer content) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Brush sound and touch input are stopped before the mask fades over 0.3; the
                    // bones then resume, and after another 0.3 the stage fades out, ends its title
                    // and stops.
                    stopSoundNamed("brush_5");
                    createSoundNamed("right_answer_1");
                    content.clearTouchListeners();
                    maskGem.tweenAlpha(0, 0.3f).setTask(() -> onMaskShrunk());
                }

                private void onMaskShrunk() {
                    maskGem.resumeBoneSlots();
                    delayRun(() -> finishScratch(), 0.3f);
                }

                private void finishScratch() {
                    fadeOut(3f);
                    endTitle();
                    stop();
                }
            };
        }

        /**
         * Moves the same Circle onto the brush's current position and returns it.
         */
        private Shape2D fitCircle(Circle circle, PlaceholderEntity brushEntity) {
            circle.setPosition(brushEntity.getX(), brushEntity.getY());
            return circle;
        }
    }

    /** 第二段过场，小人依次进入待机 */
    private class SpiritStartCutscene extends FluentSpineStage {
        @Override
        public void prepare() {
            // Yangyang loops cutscene_2 for the whole stage, while the events trigger_start_idle1
            // to trigger_start_idle3 each start the idle loop on the matching soot track, so the
            // spirits wake one per event.
            yangyang.loopAnimation("cutscene_2");
            IntStream.iterate(0, n -> n + 1).limit(3).map(n -> n + 1).forEach(n -> {
                String eventName = "trigger_start_idle" + n;
                putRunnable(eventName, true, () -> loopSpiritIdle(n));
            });
        }

        private void loopSpiritIdle(int n) {
            String anim = "spirit_" + n + "_idle";
            sootSpirits.setTrackAnimation(n, anim).loop();
        }
    }

    /** 转动门上的轮盘开门 */
    private class WheelDoorCutscene extends SpineDragController {

        /**
         * Names both the bone and the slot that the wheel drag follows.
         */
        private final String wheelPath = "wheel_path";

        /**
         * Tint of the control slot while it is held; whiteColor restores it on release.
         */
        private final Color redColor = new Color(-2673153);

        private final Color whiteColor = new Color(-1);

        private Action createYangyangAction() {
            return playTalkAudio(yangyang, "a_scene6a_48_yangyang");
        }

        private Action createCorrectGemAction(BoneSlotEntity gem, float angleStep, Entity touchedEntity, Vector2 vector2) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Built for each touch down: the door sound is unpinned, and the control grows
                    // to 1.4 times its rest scale over 0.1, leaves its bones, rises to
                    // DEFAULT_DEPTH and is tinted.
                    pauseDoorSound();
                    ScaleOnTouchHelper.scaleOnPressWith(gem, angleStep * 1.4f, 0.1f);
                    gem.suspendBoneSlots();
                    gem.setZOrder(DEFAULT_DEPTH);
                    gem.getSlot().getColor().set(redColor);
                }
            };
        }

        private Action createWrongGemAction(BoneSlotEntity gem, float angleStep, Entity touchedEntity, Vector2 vector2) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // 回正
                    resumeDoorSound();
                    // Undoes the press: the control returns to its rest scale over 0.2, its bones
                    // resume and its tint is cleared, and the door sound is pinned again.
                    ScaleOnTouchHelper.scaleOnPressWith(gem, angleStep, 0.2f);
                    gem.resumeBoneSlots();
                    gem.getSlot().getColor().set(whiteColor);
                }
            };
        }

        private Action createDoorOpenAction(PlaceholderEntity circleEntity, BoneSlotEntity gem, float angleStep) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // Built by the start-action factory: it removes the center entity that defined
                    // the drag circle, snaps the control to its rest scale, plays rotate_finish
                    // and ends the stage after 1.2.
                    resumeDoorSound();
                    createSoundNamed("door_open_3");
                    AScene6aWorld.this.removeEntity(circleEntity);
                    gem.stopOwnTweens();
                    gem.setScale(angleStep);
                    scene2.playWithoutTrack("rotate_finish");
                    delayRun(() -> onDoorOpened(), 1.2f);
                }

                private void onDoorOpened() {
                    endTitle();
                    stop();
                }
            };
        }

        private void setupGemLayers() {
            scene2.setZOrderRanges(
                    new AnimationTrack(0, 0, scene1.indexOfSlotByName("layer_gem")),
                    new AnimationTrack(2, scene1.indexOfSlotByName("layer_gem") + 1));
            // Spirits move to one above scene2's z order and are drawn through a stencil cut to
            // the mask_transform slot's world bounds, so the door gems linked in
            // SpiritDragGameplay show only inside that area.
            int depth = scene2.getZOrder() + 1;
            StencilStep stencil = new StencilStep(com.obmebex.gdx.animation.spine3.SpineSlots.worldBounds(scene2.findSlotByName("mask_transform")));
            spirits.stream().forEach(s -> applyDepthMask(depth, stencil, s));
        }

        private void applyDepthMask(int depth, StencilStep stencil, SpineAnimationEntity3 spirit) {
            spirit.setZOrder(depth);
            spirit.addRenderer(stencil);
        }

        private ManagedMusic doorSound;

        /**
         * Both helpers check the pin state first, so repeating either call leaves the state
         * unchanged; touch down unpins, while release and the door opening pin again.
         */
        private void pauseDoorSound() {
            if (doorSound.isPinned()) {
                doorSound.unpin();
            }
        }

        private void resumeDoorSound() {
            if (!doorSound.isPinned()) {
                doorSound.pin();
            }
        }

        @Override
        public void prepare() {
            showTitleAndSpeak(ObtenoWordBank.lifeCommonSenseTitle);
            playTalkAudio(yangyang, "a_scene6a_47_yangyang");
            setEndActionFactory(() -> createYangyangAction());
            // The music is looped, started and pinned before any touch, and doorSound must be set
            // here before either helper runs.
            doorSound = AScene6aWorld.this.asset.getMusic("door_open_2");
            doorSound.setLooping(true);
            doorSound.play();
            doorSound.pin();
            setupGemLayers();
            PlaceholderEntity center = new PlaceholderEntity(0, 0, 30, 30);
            addEntity(center);
            // The drag circle has radius 250 around the wheel_control bone's world position.
            Circle circle = new Circle(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene2.findBone("wheel_control")), 250);
            center.setShape(circle);
            BoneSlotEntity gem = scene2.getBoneSlot("touch_control");
            // The control's radius at prepare time is kept as its rest scale; a press scales it to
            // 1.4 times that, and release and the door opening return it there.
            float angleStep = gem.getRadius();
            // The progress animation is driven by dragging along the wheel_path bone and slot
            // around center.
            initSpine(scene2, "progress", scene2.findBone(wheelPath),
                    scene2.findSlotByName(wheelPath), center);
            setTouchDownFactory((touched, point) -> createCorrectGemAction(gem, angleStep, touched, point));
            setTouchUpFactory((touched, point) -> createWrongGemAction(gem, angleStep, touched, point));
            setStartActionFactory(() -> createDoorOpenAction(center, gem, angleStep));
        }
    }
    // endregion

    enum GemState {

        /**
         * Keys stored on entities with put and read with get. IS_ANSWER is the flag that
         * assignLetter sets on every scene1 gem.
         */
        IS_ANSWER,

        /**
         * Letter code such as ba, stored on scene1 gems and copied onto their spirits.
         */
        LETTER,

        /**
         * The source scene1 gem's tag, kept on its spirit to pick door art.
         */
        TYPE,

        /**
         * The door slot that linkDoorGems assigns to a spirit.
         */
        AREA,

        /**
         * The spirit's soot position from 1 to 3, which is also its animation track number.
         */
        SPIRIT_INDEX;
    }

}
