/*
 * Runs one scene as a fixed chain of Spine cutscenes and touch mini-games that all share the scene
 * entities held in this world's fields. onPrepare looks those entities up by name, sets their
 * texture regions and idle slot keywords, hides the later scenes, and starts endless wobble tweens
 * on the balloon and bottle slots after saving each one's rest position under
 * ViewState.ORG_POSITION. start then passes the ordered stage list to startStages, and each inner
 * stage reads the shared fields while it runs. The mini-games set up touch handlers, stage actions
 * and triggers. DrawLineStage and ControlDragStage also run a background polling loop that posts
 * hint swipes to world3.
 */
package com.obmebex.ai.obteno.game.o.scene25a;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.bezier.BezierCurve;
import com.obmebex.gdx.shape.bezier.BezierPathEntity;
import com.obmebex.gdx.touch.drag.RotateDragHandler;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.tween.target.FloatObject;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.tween3.RotationWobble;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The generic arguments tie this world to its game and asset types, so the asset used in onPrepare
 * is an OScene25aAsset.
 */
public class OScene25aWorld extends BaseSceneWorld<OScene25aGame, OScene25aAsset> {

    private static final int ITEM_LIMIT = 10;
    private static final int HINT_LIMIT = 20;
    /**
     * Shot speed in world units per second: shoot scales a unit heading by it, and updateDrag
     * multiplies it by the frame's delta seconds.
     */
    private static final float SHOT_SPEED = 2400.0F;
    private static final float SWIM_SPEED = 200.0F;

    // 游戏实体
    private SpineAnimationEntity3 scene,
    sceneFg;

    /**
     * onPrepare assigns all of these once, and the inner stages read them later, so every stage
     * depends on onPrepare having run first.
     */
    private SpineAnimationEntity3 scene1,
    scene2,
    scene6,
    scene7,
    friends,
    fairyBo,
    fairySo,
    octopus,
    szFairy;

    /**
     * Wraps the "yy" Spine entity; onPrepare swaps it into the world, so stages talk through this
     * wrapper.
     */
    private YangYangEntity yangYang;
    /**
     * Filled in onPrepare from scene1. BalloonBagStage uses these same list objects as pairing
     * sources and group members, and removes them from the world when it finishes.
     */
    private List<BoneSlotEntity> balloons,
    bottles;

    public OScene25aWorld(OScene25aAsset asset) {
        super(asset);
    }

    /**
     * Runs before start. It assigns every shared field, sets idle slot keywords, and hides the
     * scene 4 and scene 5 entities that FairyCutscene adds back later by name.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();
        scene = (SpineAnimationEntity3) getEntity("scene");
        scene.setRegion("bg", asset.getTextureRegion("scene_bg"));
        scene.setSlotKeyword(1, "idle_1");
        sceneFg = (SpineAnimationEntity3) getEntity("scene_fg");
        sceneFg.setSlotKeyword(1, "idle_1");
        sceneFg.setSlotKeyword(2, "idle_2");

        scene1 = (SpineAnimationEntity3) getEntity("scene_1");

        scene2 = (SpineAnimationEntity3) getEntity("scene_2");
        scene2.setRegion("bg", asset.getTextureRegion("scene_2_bg"));

        // scene4 and scene5 stay local because later code reaches them only by name, through
        // getEntity in FairyCutscene's finish action.
        SpineAnimationEntity3 scene4 = (SpineAnimationEntity3) getEntity("scene_4");
        scene4.setRegion("bg", asset.getTextureRegion("scene_4_bg"));
        scene4.setRegion("ground", asset.getTextureRegion("scene_4_ground"));
        scene4.hide();
        getEntity("scene_4_fairy_bo").hide();

        SpineAnimationEntity3 scene5 = (SpineAnimationEntity3) getEntity("scene_5");
        scene5.setRegion("wall", asset.getTextureRegion("scene_5_wall"));
        scene5.hide();
        SpineAnimationEntity3 scene5Fg = (SpineAnimationEntity3) getEntity("scene_5_fg");
        scene5Fg.setRegion("desk", asset.getTextureRegion("scene_5_desk"));
        scene5Fg.hide();
        getEntity("scene_5_fairy_so").hide();

        scene6 = (SpineAnimationEntity3) getEntity("scene_6");
        scene7 = (SpineAnimationEntity3) getEntity("scene_7");
        scene7.setSlotKeyword(1, "1_idle");
        scene7.setSlotKeyword(2, "2_idle");
        scene7.setSlotKeyword(3, "3_idle");
        scene7.setSlotKeyword(4, "4_idle");

        friends = (SpineAnimationEntity3) getEntity("friends");
        friends.setSlotKeyword(1, "1_idle");
        friends.setSlotKeyword(2, "2_idle");
        friends.setSlotKeyword(3, "3_idle");
        friends.setSlotKeyword(4, "4_idle");

        fairyBo = (SpineAnimationEntity3) getEntity("fairy_bo");
        fairyBo.setSlotKeyword(0, "idle");

        fairySo = (SpineAnimationEntity3) getEntity("fairy_so");
        fairySo.setSlotKeyword(0, "idle");

        octopus = (SpineAnimationEntity3) getEntity("octopus");
        octopus.setSlotKeyword(0, "idle");

        szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairy.setSlotKeyword(0, "idle");
        szFairy.setSlotKeyword(1, "site_star");

        // The wrapper is built around the original entity and then takes that entity's place in
        // the world.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);

        // Each balloon keeps its starting position under ORG_POSITION before any tween moves it,
        // so BalloonBagStage's drop action can tween it back there.
        balloons = scene1.findBoneSlots("balloon_$");
        for (BoneSlotEntity balloon : balloons) {
            balloon.put(ViewState.ORG_POSITION, balloon.getPosition());
            // The tilt is 3 to 6 degrees with a random sign. For example, 4.5 times -1 yoyos the
            // rotation between r and r - 4.5 forever, over 1 to 2 seconds per leg.
            float angle = RandomUtil.nextFloatRange(3, 6) * RandomUtil.pickFrom(new Float[]{1.0F, -1.0F});
            balloon.tweenRotation(balloon.getRotation() + angle, RandomUtil.nextFloatRange(1, 2)).repeatYoyo(com.obmebex.gdx.tween.Tween.INFINITY, 0);
            // The bob uses a separately drawn offset and duration. Rotation and height therefore
            // cycle out of phase with each other and with the other items.
            float offset = RandomUtil.nextFloatRange(3, 6) * RandomUtil.pickFrom(new Float[]{1.0F, -1.0F});
            balloon.tweenY(balloon.getY() + offset, RandomUtil.nextFloatRange(1, 2)).repeatYoyo(com.obmebex.gdx.tween.Tween.INFINITY, 0);
        }
        bottles = scene1.findBoneSlots("bottle_$");
        // Bottles get the same saved rest position and the same endless tilt-and-bob as the
        // balloons.
        for (BoneSlotEntity bottle : bottles) {
            bottle.put(ViewState.ORG_POSITION, bottle.getPosition());
            float angle = RandomUtil.nextFloatRange(3, 6) * RandomUtil.pickFrom(new Float[]{1.0F, -1.0F});
            bottle.tweenRotation(bottle.getRotation() + angle, RandomUtil.nextFloatRange(1, 2)).repeatYoyo(com.obmebex.gdx.tween.Tween.INFINITY, 0);
            float offset = RandomUtil.nextFloatRange(3, 6) * RandomUtil.pickFrom(new Float[]{1.0F, -1.0F});
            bottle.tweenY(bottle.getY() + offset, RandomUtil.nextFloatRange(1, 2)).repeatYoyo(com.obmebex.gdx.tween.Tween.INFINITY, 0);
        }

        // 初始化单词卡片
        getEntity("word_card_octopus").hide();
        getEntity("word_card_origami").hide();
    }

    @Override
    public void init() {
        super.init();
    }

    /**
     * The first cutscene animation is reset and the background water audio is created before the
     * stage chain starts.
     */
    @Override
    public void start() {
        super.start();
        resetAnimation("cutscene_1");
        createAudio("bg_idle_water_2");
        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * The stages are listed in the order the scene uses them. The three FindGameStage instances
     * differ only by stageIndex, which picks their slot pattern, animation names and voice line.
     */
    private void playCutscenes() {
        startStages(
            new FluentSpineStage()
                .withName("cutscene_1"),
            new BalloonBagStage(),
            new FluentSpineStage()
                .withName("cutscene_1a"),
            new DrawLineStage(),
            new FluentSpineStage()
                .withName("cutscene_1b"),
            new MachineGameStage(),
            new SceneShowCutscene()
                .withName("cutscene_2"),
            new FairyCutscene()
                .withName("cutscene_3"),
            new GameTitleCutscene()
                .withName("cutscene_4"),
            new FindGameStage(1),
            new FindGameStage(2),
            new FindGameStage(3),
            new LayerCutscene()
                .withName("cutscene_5"),
            new ControlDragStage(),
            new FluentSpineStage()
                .withName("cutscene_6")
        );
    }

    /**
     * A group of draggable slots that all belong to one target slot.
     */
    private static class SlotGroup {

        /**
         * The dragged slots that belong to this group; findMatch looks an entity up in this list
         * with contains.
         */
        private final List<BoneSlotEntity> items;
        /**
         * The bag slot that every item in this group must be dropped on.
         */
        private final BoneSlotEntity target;

        private SlotGroup(List<BoneSlotEntity> items, BoneSlotEntity target) {
            this.items = items;
            this.target = target;
        }
    }

    /**
     * Matches every slot of a group to the group's target.
     */
    private static class GroupMatcher implements PairingStage.Matcher2<BoneSlotEntity, BoneSlotEntity> {

        /**
         * Group order matters: the overlap test and findMatch both return the first group that
         * fits.
         */
        private final SlotGroup[] groups;

        private GroupMatcher(SlotGroup... groups) {
            this.groups = groups;
        }

        /**
         * Returns the first group target whose bounds intersect the dragged entity, or null when
         * none does. If two targets overlap the entity, the one in the earlier group wins.
         */
        private BoneSlotEntity findOverlappingTarget(BoneSlotEntity entity) {
            for (SlotGroup group : groups) {
                if (group.target.intersectsEntity(entity)) {
                    return group.target;
                }
            }
            return null;
        }

        @Override
        public PairingStage.MatchResult<BoneSlotEntity> match(BoneSlotEntity entity) {
            BoneSlotEntity expected = findMatch(entity);
            BoneSlotEntity hit = findOverlappingTarget(entity);
            if (hit != null) {
                if (hit == expected) {
                    return new PairingStage.MatchResult<>(true, hit);
                }
                return new PairingStage.MatchResult<>(false, hit);
            }
            return new PairingStage.MatchResult<>(false, null);
        }

        @Override
        public List<BoneSlotEntity> getCandidates() {
            List<BoneSlotEntity> list = new ArrayList<>();
            for (SlotGroup group : groups) {
                list.add(group.target);
            }
            return list;
        }

        @Override
        public BoneSlotEntity findMatch(BoneSlotEntity entity) {
            for (SlotGroup group : groups) {
                if (group.items.contains(entity)) {
                    return group.target;
                }
            }
            return null;
        }
    }

    /**
     * When the Spine event "trigger_change_layer" fires, raises scene7 and octopus to z order 1
     * ahead of the aiming game that follows.
     */
    private class LayerCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            putRunnable("trigger_change_layer", true, this::changeLayers);
        }

        private void changeLayers() {
            scene7.setZOrder(1);
            octopus.setZOrder(1);
        }
    }

    /**
     * The player rotates control slots on the octopus and releases them to fire. updateDrag moves
     * each fired slot along its heading every frame, and a hit on a fish target with the same tag
     * sends that fish away and flags it. createTrigger ends the round once all targets are
     * flagged.
     */
    private class ControlDragStage extends AutoPlayStage {

        /**
         * ViewState.VALUE holds a control's velocity Vector2 while it is in flight and null while
         * it is at rest. ORG_POSITION holds the spot a control returns to after a miss.
         */
        private List<BoneSlotEntity> draggables;
        /**
         * ViewState.FLAG is set to false for each fish in buildActions and becomes true only after
         * a matching hit's exit tween ends.
         */
        private List<BoneSlotEntity> targets;

        @Override
        public void autoPlay() throws Exception {
            // Nothing is hinted until world3 is enabled. Then each pass posts aimAtTarget to
            // Plugins.threadExecutor and sleeps 500 + 50 ms, or only 50 ms while hints are off.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(this::aimAtTarget);
                    Thread.sleep(500);
                }
                Thread.sleep(50);
            }
        }

        /**
         * Stream allMatch returns true on an empty list, so if no fish slot matched the pattern,
         * the round would complete on the trigger's first check.
         */
        private boolean allTargetsDone() {
            return targets.stream().allMatch(this::isFlagged);
        }

        /**
         * Unboxes FLAG directly, so every target needs a Boolean stored under FLAG, which
         * buildActions puts before creating the trigger. A missing value would throw on unboxing.
         */
        private boolean isFlagged(BoneSlotEntity target) {
            return (Boolean) target.get(ViewState.FLAG);
        }

        private void onRoundComplete() {
            finishRound();
        }

        /**
         * The fish is shown and then starts its first crossing from a randomly chosen side.
         */
        private void enterFish(BoneSlotEntity target) {
            target.show();
            placeEntity(target, RandomUtil.nextBoolean());
        }

        /**
         * Advances each control that has a velocity by speed times delta. For example, speed (0,
         * -2400) at 1/60 s moves it 40 units down per frame. Controls at rest have a null VALUE
         * and are skipped.
         */
        private void updateDrag(GameWorld w, float deltaSeconds) {
            for (BoneSlotEntity draggable : draggables) {
                if (draggable.get(ViewState.VALUE) == null) {
                    continue;
                }
                Vector2 speed = (Vector2) draggable.get(ViewState.VALUE);
                float newX = draggable.getX() + speed.x * deltaSeconds;
                float newY = draggable.getY() + speed.y * deltaSeconds;
                draggable.setPosition(newX, newY);

                // A control counts as gone once its new position is more than 100 units past any
                // world edge.
                if (newX > getWorldWidth() + 100 ||
                    newX < -100 ||
                    newY > getWorldHeight() + 100 ||
                    newY < -100) {
                    // Clearing VALUE first stops the movement on the next frame. The control stays
                    // disabled from shoot until its fade-in finishes and resetEntity enables it.
                    draggable.put(ViewState.VALUE, null);
                    draggable.setPosition((Vector2) draggable.get(ViewState.ORG_POSITION));
                    draggable.setRotation(0);
                    draggable.withAlpha(0).tweenAlpha(1, .25f).setTask(() -> resetEntity(draggable));
                    octopus.playAnimation("aim_fail");
                    playEffectNamed(RandomUtil.pickFrom(new String[]{"wrong_try_again_$", "wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$", "wrong_wrong_choice_$"}));
                    continue;
                }
                // Only the first enabled target containing the control's position is checked.
                // checkMatch clears VALUE, so the control is not tested again.
                targets.stream()
                    .filter(target -> canHit(draggable, target))
                    .findAny()
                    .ifPresent(target -> checkMatch(draggable, target));
            }
        }

        /**
         * Converts the control's rotation into a velocity whose heading is rotation minus 90
         * degrees. Rotation 0 gives angle -90, so speed is (0, -2400), straight down the y axis.
         * Rotation 90 gives (2400, 0). Disabling the control stops it being dragged while it
         * flies.
         */
        private void shoot(BoneSlotEntity draggable) {
            createSoundNamed("shoot");
            draggable.disable();
            float angle = draggable.getRotation() - 90;
            Vector2 speed = new Vector2(
                (float) Math.cos(Math.toRadians(angle)) * OScene25aWorld.SHOT_SPEED,
                (float) Math.sin(Math.toRadians(angle)) * OScene25aWorld.SHOT_SPEED
            );
            draggable.put(ViewState.VALUE, speed);
        }

        /**
         * The target is disabled first so canHit ignores it for other shots while this one
         * resolves. On a match, the target's first tween of type 200 has its callbacks cleared,
         * and the fish slides down by one world height in 0.5 s before it is flagged. On a miss,
         * that tween runs three times faster and its task re-enables the target, while the control
         * is put back at its rest spot and faded in.
         */
        private void checkMatch(BoneSlotEntity draggable, BoneSlotEntity target) {
            target.disable();
            draggable.hide();
            draggable.put(ViewState.VALUE, null);
            if (((int) draggable.getTag()) == ((int) target.getTag())) {
                createSoundNamed("perfect");
                playEffectNamed("origami_en_$");
                octopus.playAnimation("aim_match");
                target.getTweensOfType(200).get(0).clearCallbacks();
                target.tweenY(target.getY() - getWorldHeight(), 0.5f).setTask(() -> markFlagged(target));
            } else {
                target.getTweensOfType(200).get(0).setTimeScale(3);
                target.getTweensOfType(200).get(0).setTask(() -> resetAfterMiss(target));
                draggable.show();
                draggable.setPosition((Vector2) draggable.get(ViewState.ORG_POSITION));
                draggable.withAlpha(0).tweenAlpha(1, .25f).setTask(() -> resetAfterHit(draggable));
                octopus.playAnimation("aim_fail");
                playEffectNamed(RandomUtil.pickFrom(new String[]{"wrong_try_again_$", "wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$", "wrong_wrong_choice_$"}));
            }
        }

        private void resetAfterHit(BoneSlotEntity draggable) {
            draggable.enable();
        }

        private void resetAfterMiss(BoneSlotEntity target) {
            target.enable();
        }

        private void markFlagged(BoneSlotEntity target) {
            target.put(ViewState.FLAG, true);
        }

        private void resetEntity(BoneSlotEntity draggable) {
            draggable.enable();
        }

        /**
         * Tests whether the control's position point lies inside an enabled target; disabled
         * targets cannot be hit.
         */
        private boolean canHit(BoneSlotEntity draggable, BoneSlotEntity target) {
            return target.isEnabled() && target.containsVector(draggable.getPosition());
        }

        private Action getYangYangAction() {
            return yangYang.talk("o_scene25a_63_yangyang");
        }

        /**
         * Chained from the first octopus line in buildActions, so this sound and the second line
         * start only after it ends.
         */
        private void playOctopusIntro() {
            createSoundNamed("15keyi");
            playTalkAudio(octopus, "o_scene25a_62_octopus");
        }

        /**
         * Sets up the touch handlers and fish movement, then registers the per-frame mover and the
         * completion trigger.
         */
        @Override
        public void buildActions() {
            playMusicNamed("bgm_v1_430");
            scheduleGuideSequence(
                ObtenoWordBank.origamiObtenoWord,
                ObtenoWordBank.learnObtenoWordsTitle
            );
            playTalkAudio(octopus, "o_scene25a_61_octopus").setTask(this::playOctopusIntro);
            setEnterAction(this::getYangYangAction);
            draggables = octopus.findBoneSlots("$_control");
            for (BoneSlotEntity draggable : draggables) {
                // Each control's rest position is saved and its velocity cleared before any touch
                // handler can fire it.
                draggable.put(ViewState.ORG_POSITION, draggable.getPosition());
                draggable.put(ViewState.VALUE, null);
                draggable.addTouchListener(new RotateDragHandler<BoneSlotEntity>() {

                    @Override
                    public void onPress(BoneSlotEntity entity, float mouseX, float mouseY) {
                        super.onPress(entity, mouseX, mouseY);
                        createSoundNamed("touch_down_8");
                        // The guide slots are found by editing the slot name. For example,
                        // "1_control" becomes "1_line" and "1_aim", which are shown at full alpha
                        // while the control is held.
                        com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(octopus.findSlotByName(entity.getSlotName().replace("_control", "_line")), 1f);
                        com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(octopus.findSlotByName(entity.getSlotName().replace("_control", "_aim")), 1f);
                    }

                    @Override
                    public void onDragMove(BoneSlotEntity entity, float lastScreenX, float lastScreenY, float lastWorldX, float lastWorldY, float lastAngle, float currentAngle) {
                        super.onDragMove(entity, lastScreenX, lastScreenY, lastWorldX, lastWorldY, lastAngle, currentAngle);
                        // The rotate sound is created only when none is found by that name, so
                        // repeated drag moves do not stack copies. onRelease stops it by name.
                        if (findSoundByName("paper_rotate") == null) {
                            createSoundNamed("paper_rotate");
                        }
                    }

                    @Override
                    public void onRelease(BoneSlotEntity entity, float screenX, float screenY) {
                        super.onRelease(entity, screenX, screenY);
                        stopSoundNamed("paper_rotate");
                        com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(octopus.findSlotByName(entity.getSlotName().replace("_control", "_line")), 0f);
                        com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(octopus.findSlotByName(entity.getSlotName().replace("_control", "_aim")), 0f);
                        // Release hides the guides again and fires the control at its current
                        // rotation.
                        shoot(entity);
                    }
                });
            }

            // Each fish starts hidden and unflagged, and its entry is delayed by i * 2, giving 0,
            // 2, 4, and so on, so fish appear one after another.
            targets = scene7.findBoneSlots("fish_$_target");
            for (int i = 0; i < targets.size(); i++) {
                BoneSlotEntity target = targets.get(i);
                target.hide();
                target.put(ViewState.FLAG, false);
                delayRun(() -> enterFish(target), i * 2);
            }
            // Registers updateDrag with the world so fired controls move every frame until the
            // stage ends.
            addUpdateListener(this::updateDrag);

            createTrigger(this::allTargetsDone, this::onRoundComplete);
        }

        /**
         * Aims one hint per call: it takes the first enabled control that has an enabled,
         * unflagged fish with the same tag. A control in flight is disabled, so it is skipped.
         */
        private void aimAtTarget() {
            for (BoneSlotEntity d : draggables) {
                if (!d.isEnabled()) {
                    continue;
                }
                int dTag = (int) d.getTag();
                BoneSlotEntity targ = targets.stream()
                    .filter(t -> dTag == (int) t.getTag() && t.isEnabled() && !((boolean) t.get(ViewState.FLAG)))
                    .findFirst()
                    .orElse(null);
                if (targ == null) {
                    continue;
                }
                float dx = targ.getX() - d.getX();
                float dy = targ.getY() - d.getY();
                // The +90 undoes shoot's -90. For example, a fish directly to the right (dx 100,
                // dy 0) gives atan2 = 0, so the angle is 90, and shoot at rotation 90 fires toward
                // +x.
                float angle = (float) Math.toDegrees(Math.atan2(dy, dx)) + 90;
                // The swipe starts at a point on the control at factors (0.5, 0.15). It ends at
                // that point rotated about the control's position by the aim angle, over 0.3 s.
                Vector2 fireGlow = d.getPointAtFactor(0.5f, 0.15f);
                Vector2 firePointWithRot = fireGlow.cpy().rotateAround(d.getPosition(), angle);
                world3.swipeTimed(fireGlow, firePointWithRot, .3f);
                break;
            }
        }

        /**
         * Reached through runWhenIdle in finishRound. It calls addEntityList on both lists and
         * then finishes the stage.
         */
        private void clearLists() {
            addEntityList(draggables);
            addEntityList(targets);
            finish();
        }

        /**
         * Sends a fish across the screen at a random height between half the world height minus
         * 300 and minus 100. Tags 1 and 4 get the opposite width sign from the other tags for the
         * same side. When a crossing ends, its task starts the crossing back the other way, so
         * fish patrol until a hit changes their tween.
         */
        private void placeEntity(BoneSlotEntity target, boolean left) {
            int tag = (int) target.getTag();
            // Subtracting -150 adds 150, so the distance is the world width plus 300. For a width
            // of 1920 that is 2220 units, and at 200 units per second each crossing takes 11.1 s.
            float distance = getWorldWidth() + 150 - -150;
            float time = Math.abs(distance) / 200;
            if (left) {
                if (tag == 1 || tag == 4) {
                    target.setWidthAnchored(1);
                } else {
                    target.setWidthAnchored(-1);
                }
                target.setX(-150);
                target.setY(RandomUtil.nextFloatRange(getWorldHeight() / 2 - 300, getWorldHeight() / 2 - 100));
                // Linear easing keeps the crossing speed constant. When a left-to-right pass ends,
                // the next pass starts from the right.
                target.tweenX(getWorldWidth() + 150, time).ease(aurelienribon.tweenengine.equations.Linear.INOUT).setTask(() -> returnToStart(target));
            } else {
                if (tag == 1 || tag == 4) {
                    target.setWidthAnchored(-1);
                } else {
                    target.setWidthAnchored(1);
                }
                target.setX(getWorldWidth() + 150);
                target.setY(RandomUtil.nextFloatRange(getWorldHeight() / 2 - 300, getWorldHeight() / 2 - 100));
                target.tweenX(-150, time).ease(aurelienribon.tweenengine.equations.Linear.INOUT).setTask(() -> sendIn(target));
            }
            createSoundNamed("zhangyu_in");
        }

        /**
         * Runs when a right-to-left pass ends and restarts the fish from the left edge.
         */
        private void sendIn(BoneSlotEntity target) {
            placeEntity(target, true);
        }

        private void returnToStart(BoneSlotEntity target) {
            placeEntity(target, false);
        }

        /**
         * Stops all playing Audio, disables the stage, defers list handling and finish until idle,
         * and fades out while ending the title.
         */
        private void finishRound() {
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            disable();

            runWhenIdle(this::clearLists);
            fadeOut(3);
            endTitle();
        }

    }

    /**
     * 寻找游戏
     */
    private class FindGameStage extends BaseFindEntityStage<BoneSlotEntity> {

        /**
         * Ranges over 1 to 3. It forms the slot pattern (for example "2_$_control") and the scene6
         * animation names. Index 1 also adds music and the fairy's intro, and index 3 ends the
         * scene with a fade.
         */
        private final int stageIndex;

        private FindGameStage(int stageIndex) {
            this.stageIndex = stageIndex;
        }

        private Action getYangYangIntro() {
            return yangYang.talk("o_scene25a_38_yangyang");
        }

        /**
         * Only the two named slots get the metal touch sound; every other control gets the default
         * one.
         */
        private Action createTouchAction(BoneSlotEntity target, Vector2 touchPosition) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (target.getSlotName().equals("1_3_control") || target.getSlotName().equals("2_2_control")) {
                        createSoundNamed("touch_down_metal");
                    } else {
                        createSoundNamed("touch_down_27");
                    }
                }
            };
        }

        /**
         * Positions are shuffled before the slide animation, so the correct control is not always
         * in the same place. For stage 1 the shared "game_4_start" runs first and the shuffle runs
         * as its task; stages 2 and 3 shuffle at once. The action stops when
         * "game_4_<index>_start" ends, for example "game_4_2_start".
         */
        private Action createStartAction(List<BoneSlotEntity> targets) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    Runnable task = () -> {
                        EntityLayoutUtil.shufflePositions(targets);
                        scene6.setAnimation("game_4_" + stageIndex + "_start").setTask(this::stopAfterSlide);
                    };

                    if (stageIndex == 1) {
                        fairySo.playAnimation("game_4_start");
                        scene6.setAnimation("game_4_start").setTask(task);
                    } else {
                        task.run();
                    }

                }

                private void stopAfterSlide() {
                    stop();
                }
            };
        }

        /**
         * Chooses the octopus bone and match animation from the slot name. "1_1_control" maps to
         * bone "1_control" and "1_match", and so on. Any name other than the first three maps to
         * "4_control" and "4_match".
         */
        private Action createMatchAction(BoneSlotEntity target) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    OScene25aWorld.this.playEffectNamed("origami_en_$").setTask(this::afterCueDelay);

                    if (target.getSlotName().equals("1_1_control")) {
                        com.esotericsoftware.spine.Bone matchBone = octopus.findBone("1_control");
                        progressTo(target, matchBone, "1_match");
                    } else if (target.getSlotName().equals("2_1_control")) {
                        com.esotericsoftware.spine.Bone matchBone = octopus.findBone("2_control");
                        progressTo(target, matchBone, "2_match");
                    } else if (target.getSlotName().equals("3_1_control")) {
                        com.esotericsoftware.spine.Bone matchBone = octopus.findBone("3_control");
                        progressTo(target, matchBone, "3_match");
                    } else {
                        com.esotericsoftware.spine.Bone matchBone = octopus.findBone("4_control");
                        progressTo(target, matchBone, "4_match");
                    }
                }

                // Tweens a FloatObject from 0 to 1 over 0.5 s. Each update puts the slot between
                // its captured start and the bone, so the slot follows the bone even if the bone
                // moves.
                private void progressTo(BoneSlotEntity target, com.esotericsoftware.spine.Bone match, String matchName) {
                    Vector2 targetPos = target.getPosition();
                    FloatObject progress = new FloatObject(0);
                    progress.setListener(p -> moveWithBone(target, targetPos, match, p));
                    progress.tweenTo(1, .5f, getActionTarget()).setTask(() -> finishMatch(target, matchName));
                }

                private void moveWithBone(BoneSlotEntity target, Vector2 targetPos, com.esotericsoftware.spine.Bone match, float p) {
                    // The bone's world position is read again at every step. With start (100,
                    // 100), bone (300, 200) and p = 0.5, the slot is placed at (200, 150).
                    Vector2 localTarget = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(match).sub(targetPos);
                    target.setPosition(targetPos.cpy().add(localTarget.scl(p)));
                }

                private void afterCueDelay() {
                    setDelay(0.5f);
                }

                // The matched slot is hidden and the match animation plays without a track, while
                // a randomly chosen "get" animation is set. Its end adds the final half-second
                // delay.
                private void finishMatch(BoneSlotEntity target, String matchName) {
                    target.hide();
                    createSoundNamed(RandomUtil.pickFrom(new String[]{"right_answer_2", "right_answer_16", "right_answer_32", "right_answer_53"}));
                    octopus.playWithoutTrack(matchName);
                    octopus.setAnimation(RandomUtil.pickFrom(new String[]{"get_origami_1", "get_origami_2"})).setTask(this::afterFinishDelay);
                }

                private void afterFinishDelay() {
                    setDelay(0.5f);
                }
            };
        }

        /**
         * Wobbles the wrong control and stops the action once the wobble ends, so the next input
         * waits for it.
         */
        private Action createWrongAction(BoneSlotEntity target) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    playEffectNamed(RandomUtil.pickFrom(new String[]{"wrong_try_again_$", "wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$", "wrong_wrong_choice_$"}));
                    createSoundNamed("wrong_answer_5");
                    RotationWobble.wobble(target).setTask(this::stopAfterWrong);
                }

                private void stopAfterWrong() {
                    stop();
                }
            };
        }

        /**
         * Controls are removed only after the finish animation ends. For stage 3, fadeOut and
         * endTitle start at once, without waiting for that animation.
         */
        private Action createFinishAction(List<BoneSlotEntity> targets) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    scene6.setAnimation("game_4_" + stageIndex + "_finish").setTask(() -> addAndStop(targets));
                    if (stageIndex == 3) {
                        OScene25aWorld.this.fadeOut(3);
                        OScene25aWorld.this.endTitle();
                    }
                }

                private void addAndStop(List<BoneSlotEntity> targets) {
                    removeEntityList(targets);
                    stop();
                }
            };
        }

        /**
         * findBoneSlots order decides the answers: the first control (the first two for stage 3)
         * is the correct one, and the rest are extras. The shuffle in the start action only moves
         * positions. For example, controls [a, b, c, d] in stage 3 give entities a and b and
         * extras c and d.
         */
        @Override
        public void setupStage() {
            if (stageIndex == 1) {
                playMusicNamed("bgm_v1_429");
                scheduleGuideSequence(
                    ObtenoWordBank.origamiObtenoWord,
                    ObtenoWordBank.learnObtenoWordsTitle
                );
                playTalkAudio(fairySo, "o_scene25a_37_smallo");
            } else if (stageIndex == 2) {
                yangYang.talk("o_scene25a_39_yangyang");
            } else {
                yangYang.talk("o_scene25a_41_yangyang");
            }
            setIdleActionSupplier(this::getYangYangIntro);
            List<BoneSlotEntity> controls = scene6.findBoneSlots(stageIndex + "_$_control");
            if (stageIndex == 1 || stageIndex == 2) {
                setSingleEntity(controls.get(0));
                setExtraEntities(ListUtils.without(controls, controls.get(0)));
            } else {
                // Stage 3 needs at least two controls, or get(1) throws IndexOutOfBoundsException.
                setEntities(List.of(controls.get(0), controls.get(1)));
                setExtraEntities(ListUtils.withoutAll(controls, List.of(controls.get(0), controls.get(1))));
            }
            setPressAction(this::createTouchAction);
            setStartActionSupplier(() -> createStartAction(controls));
            setSuccessAction(this::createMatchAction);
            setFailAction(this::createWrongAction);
            setCompleteActionSupplier(() -> createFinishAction(controls));
        }
    }

    /**
     * At the "trigger_hide_game_title" event it ends the title. On finish it adds the scene 4 and
     * scene 5 entities that onPrepare hid.
     */
    private class FairyCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            putRunnable("trigger_hide_game_title", true, this::clearScene);
            setFinishActionSupplier(this::createMoveAction);
        }

        private Action createMoveAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    addEntities(getEntity("scene_4"), getEntity("scene_4_fairy_bo"),
                            getEntity("scene_5"), getEntity("scene_5_fairy_so"), getEntity("scene_5_fg"));
                }
            };
        }

        private void clearScene() {
            endTitle();
        }
    }

    /**
     * At the "trigger_show_game_title" event it shows the environment knowledge title. On finish
     * it adds scenes 1 to 3 by name.
     */
    private class SceneShowCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            putRunnable("trigger_show_game_title", true, this::showTitle);
            setFinishActionSupplier(this::createMoveAction);
        }

        private Action createMoveAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    addEntities(getEntity("scene_1"), getEntity("scene_2"), getEntity("scene_3"));
                }
            };
        }

        private void showTitle() {
            showTitleAndSpeak(ObtenoWordBank.environmentKnowledgeTitle);
        }
    }

    /**
     * Shows the octopus word guide at one Spine event and ends the title at another.
     */
    private class GameTitleCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            putRunnable("trigger_show_game_title", false, this::showTitle);
            putRunnable("trigger_hide_game_title", true, this::hideTitle);
        }

        private void showTitle() {
            scheduleGuideSequence(
                ObtenoWordBank.octopusObtenoWord,
                ObtenoWordBank.learnObtenoWordsTitle
            );
        }

        private void hideTitle() {
            endTitle();
        }

    }

    /**
     * Pairs the two bags with the machine doors through PairingStage.IndexedMatcher. The tags set
     * here, 1 for the bottle bag and 2 for the balloon bag, also pick the door animation and
     * track.
     */
    private class MachineGameStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        @Override
        public void startLevel() {
            showTitleAndSpeak(ObtenoWordBank.comprehensionAbilityTitle);
            yangYang.talk("o_scene25a_17d_yangyang");
            setPrimaryAction(this::getIntroAction);
            // Tags are set before setEntities, so they are already in place when the matcher and
            // the door action read them.
            BoneSlotEntity bag1 = scene1.getBoneSlot("bag_bottle");
            bag1.setTag(1);
            BoneSlotEntity bag2 = scene1.getBoneSlot("bag_balloon");
            bag2.setTag(2);
            List<BoneSlotEntity> targets = scene1.findBoneSlots("machine_door_$");
            setEntities(List.of(bag1, bag2), new PairingStage.IndexedMatcher(targets));
            setPressAction(this::createTapAction);
            setBeginAction(this::createMachineAction);
            setPairStartAction(null);
            setMatchAction((e1, e2) -> createDoorAction(bag1, e1, e2));
            setPairFinishAction(this::createCheckAction);
            setLeaveAction(this::createHitAction);
            setIntroAction(() -> createFinishAction(bag1, bag2, targets));
        }

        private Action getIntroAction() {
            return yangYang.talk("o_scene25a_17e_yangyang");
        }

        private Action createTapAction(BoneSlotEntity target, Vector2 touchPosition) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Suspending bone slots on press is undone by resumeBoneSlots in the door
                    // action or the leave action.
                    target.suspendBoneSlots();
                    createSoundNamed("touch_down_30");
                }
            };
        }

        private Action createMachineAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("machine_start");
                }
            };
        }

        /**
         * Builds the animation name from the bag's tag and plays it on the track of the same
         * number. For example, tag 1 gives "door_1_match" on track 1. The bottle or balloon words
         * are chosen by identity with the bag passed in as bagBottle.
         */
        private Action createDoorAction(BoneSlotEntity bagBottle, BoneSlotEntity source, BoneSlotEntity target) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    source.resumeBoneSlots();
                    int tag = (int) source.getTag();
                    scene1.applyBoneOffset("door_" + tag + "_match", source.getBone(), 0, source.getPosition());
                    scene1.applyBoneOffset("door_" + tag + "_match", source.getBone(), 1, source.getPosition());
                    scene1.setTrackAnimation(tag, "door_" + tag + "_match").setTask(this::delayAfterDoor);
                    if (source == bagBottle) {
                        playEffectNames("bottle_en_$", "bottle_zh_$").setTask(this::delayAfterBottle);
                    } else {
                        playEffectNames("balloon_en_$", "balloon_zh_$").setTask(this::delayAfterBalloon);
                    }
                }

                private void delayAfterDoor() {
                    setDelay(0.5f);
                }

                private void delayAfterBottle() {
                    setDelay(0.5f);
                }

                private void delayAfterBalloon() {
                    setDelay(0.5f);
                }
            };
        }

        /**
         * Wobbles the door and stops the action when the wobble ends.
         */
        private Action createCheckAction(BoneSlotEntity machineDoor, BoneSlotEntity source) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    RotationWobble.wobble(machineDoor).setTask(this::stopAfterCheck);
                }

                private void stopAfterCheck() {
                    stop();
                }

            };
        }

        private Action createHitAction(BoneSlotEntity machineDoor) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    machineDoor.resumeBoneSlots();
                }
            };
        }

        /**
         * Removes both bags and all doors from the world, then fades out and ends the title.
         */
        private Action createFinishAction(BoneSlotEntity bagBottle, BoneSlotEntity bagBalloon, List<BoneSlotEntity> targets) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    removeEntities(bagBottle, bagBalloon);
                    removeEntityList(targets);
                    fadeOut(3);
                    endTitle();
                }
            };
        }
    }

    /**
     * Pairs each balloon and bottle with its bag through GroupMatcher. A right drop plays the bag
     * animation, a wrong target wobbles, and a miss tweens the item back to its saved rest
     * position.
     */
    private class BalloonBagStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        @Override
        public void startLevel() {
            playMusicNamed("bgm_v1_427");
            showTitleAndSpeak(ObtenoWordBank.observationAbilityTitle);
            playTalkAudio(fairyBo, "o_scene25a_15_bigo").setTask(this::playBigoIntro);
            setPrimaryAction(this::getIntroAction);
            BoneSlotEntity balloonTarget = scene1.getBoneSlot("bag_balloon");
            BoneSlotEntity bottleTarget = scene1.getBoneSlot("bag_bottle");
            // The matcher gets the same list objects that are passed in as sources, so findMatch's
            // contains checks match the dragged slots.
            setEntities(ListUtils.concatAll(balloons, bottles), new GroupMatcher(
                new SlotGroup(balloons, balloonTarget),
                new SlotGroup(bottles, bottleTarget)
            ));
            setPressAction(this::createTapAction);
            setBeginAction(this::createStartAction);
            setPairStartAction(null);
            setMatchAction((e1, e2) -> createBagMatch(e1, e2));
            setPairFinishAction((e1, e2) -> createWrongAction(e1, e2));
            setDropAction((e1, e2) -> createReturnAction(e1, e2));
            setLeaveAction(this::createWiggleAction);
            setIntroAction(() -> createFinishAction(balloonTarget, bottleTarget));
        }

        private void playBigoIntro() {
            yangYang.talk("o_scene25a_16_yangyang");
        }

        private Action getIntroAction() {
            return yangYang.talk("o_scene25a_17_yangyang");
        }

        /**
         * Stops the idle wobble from onPrepare and sets rotation to 0, so the item is dragged
         * upright. The leave action starts a new wobble.
         */
        private Action createTapAction(BoneSlotEntity source, Vector2 touchPosition) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    source.suspendBoneSlots();
                    source.stopOwnTweens();
                    source.setRotation(0);
                    createSoundNamed("touch_down_25");
                }
            };
        }

        private Action createStartAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    fairyBo.playAnimation("game_1_start");
                    scene1.setAnimation("game_1_start").setTask(this::stopAfterStart);
                    createSoundNamed("2omo");
                }

                private void stopAfterStart() {
                    stop();
                }
            };
        }

        /**
         * Derives the track and animation from the item's tag. A balloon with tag 3 plays
         * "bag_balloon_3_match" on track 13, and a bottle with tag 2 plays "bag_bottle_2_match" on
         * track 22. Balloon and bottle tracks stay apart while tags are below 10.
         */
        private Action createBagMatch(BoneSlotEntity source, BoneSlotEntity target) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    int index = (int) source.getTag();
                    String bone;
                    int target;
                    if (balloons.contains(source)) {
                        target = 10 + index;
                        bone = "bag_balloon_" + index + "_match";
                        playEffectNames("balloon_en_$", "balloon_zh_$").setTask(this::delayAfterBalloon);
                    } else {
                        target = 20 + index;
                        bone = "bag_bottle_" + index + "_match";
                        playEffectNames("bottle_en_$", "bottle_zh_$").setTask(this::delayAfterBottle);
                    }
                    scene1.applyBoneOffset(bone, source.getBone(), 0, source.getPosition());
                    scene1.setTrackAnimation(target, bone).setTask(this::delayAfterMatch);
                    createSoundNamed("bag_match");
                }

                private void delayAfterBalloon() {
                    setDelay(0.5f);
                }

                private void delayAfterBottle() {
                    setDelay(0.5f);
                }

                private void delayAfterMatch() {
                    setDelay(0.5f);
                }

            };
        }

        /**
         * Wobbles the dropped item after a wrong-target drop, then stops the action.
         */
        private Action createWrongAction(BoneSlotEntity any, BoneSlotEntity anyTarget) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    playEffectNamed(RandomUtil.pickFrom(new String[]{"wrong_try_again_$", "wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$", "wrong_wrong_choice_$"}));
                    RotationWobble.wobble(any).setTask(this::stopAfterWrong);
                }

                private void stopAfterWrong() {
                    stop();
                }

            };
        }

        /**
         * Reads the rest position saved in onPrepare and tweens the item back to it over 0.5 s
         * before stopping.
         */
        private Action createReturnAction(BoneSlotEntity any, Vector2 anyTarget) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    Vector2 org = (Vector2) any.get(ViewState.ORG_POSITION);
                    any.tweenPosition(org, 0.5f).setTask(this::stopAfterReturn);
                }

                private void stopAfterReturn() {
                    stop();
                }
            };
        }

        /**
         * Restarts the same endless tilt-and-bob as onPrepare, but around the current rotation.
         * After a tap that rotation is 0, so the tilt swings between 0 and about ±3 to 6 degrees.
         */
        private Action createWiggleAction(BoneSlotEntity any) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    any.resumeBoneSlots();
                    float rotAngle = RandomUtil.nextFloatRange(3, 6) * RandomUtil.pickFrom(new Float[]{1f, -1f});
                    any.tweenRotation(any.getRotation() + rotAngle, RandomUtil.nextFloatRange(1, 2)).repeatYoyo(com.obmebex.gdx.tween.Tween.INFINITY, 0);
                    float moveAngle = RandomUtil.nextFloatRange(3, 6) * RandomUtil.pickFrom(new Float[]{1f, -1f});
                    any.tweenY(any.getY() + moveAngle, RandomUtil.nextFloatRange(1, 2)).repeatYoyo(com.obmebex.gdx.tween.Tween.INFINITY, 0);
                }
            };
        }

        /**
         * Removes every balloon, bottle and both bags from the world, then fades out and ends the
         * title.
         */
        private Action createFinishAction(BoneSlotEntity balloonTarget, BoneSlotEntity bottleTarget) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    removeEntityList(balloons);
                    removeEntityList(bottles);
                    removeEntities(balloonTarget, bottleTarget);
                    fadeOut(3);
                    endTitle();
                }
            };
        }
    }

    /**
     * Icons tagged 1 to n must be linked in order by dragging from one to the next. Each correct
     * link stays on screen as a path, and a wrong icon blinks in red while the stage is disabled.
     */
    private class DrawLineStage extends AutoPlayStage {

        private final float lineWidth = 6f;
        private final Color cyanColor = Color.valueOf("2cfdff");
        private final Color redColor = Color.valueOf("ff2c2c");
        /**
         * Collected from scene2's "icon_$" slots. Their tags are read as consecutive order numbers
         * starting at 1.
         */
        private List<BoneSlotEntity> icons;
        /**
         * The line currently following the finger; it is null when no drag is active or the chain
         * is complete.
         */
        private BezierPathEntity currentPath;
        /**
         * A copy of the wrong line drawn for the blink; clearPath removes it.
         */
        private BezierPathEntity nextPath;
        /**
         * Holds each completed link; resetIcons passes them to addEntityList at the end.
         */
        private List<BezierPathEntity> paths = new ArrayList<>();
        /**
         * The tag of the last icon reached, starting at 1. With 5 icons the chain is complete when
         * it reaches 5, after four links.
         */
        private int nextIndex = 1;

        @Override
        public void autoPlay() throws Exception {
            // Each pass posts a hint and then sleeps 300 + 50 ms, or only 50 ms while world3 is
            // disabled. Nothing is hinted until world3 is first enabled.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(this::updateHighlight);
                    Thread.sleep(300);
                }
                Thread.sleep(50);
            }
        }

        /**
         * Swipes from icon nextIndex to the next one. After the last link there is no icon tagged
         * nextIndex + 1, so no hint is shown.
         */
        private void updateHighlight() {
            BoneSlotEntity current = findIconByIndex(nextIndex);
            BoneSlotEntity next = findIconByIndex(nextIndex + 1);
            if (current != null && next != null) {
                world3.swipeTimed(current.getPosition(), next.getPosition(), .5f);
            }
        }

        @Override
        public void buildActions() {
            playMusicNamed("bgm_v1_428");
            showTitleAndSpeak(ObtenoWordBank.letterOrderTitle);
            playEffectNamed("o_scene25a_17b_bigo");
            setEnterAction(this::getIntroAction);
            icons = scene2.findBoneSlots("icon_$");
            for (BoneSlotEntity icon : icons) {
                icon.suspendBoneSlots();
                icon.setZOrder(1);
                icon.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
                    @Override
                    public void onPress(BoneSlotEntity entity, float screenX, float screenY) {
                        // Only a press on the icon tagged nextIndex starts a line: one Bezier
                        // curve with null control points, running from the icon to the press
                        // point. A press anywhere else counts as wrong.
                        int id = (int) entity.getTag();
                        if (nextIndex == id) {
                            onCorrectIcon(entity);
                            currentPath = new BezierPathEntity(Collections.singletonList(new BezierCurve(
                                entity.getPosition(),
                                null,
                                null,
                                new Vector2(screenX, screenY)
                            )));
                            currentPath.setLineWidth(lineWidth);
                            currentPath.setColor(cyanColor);
                            addEntity(currentPath);
                        } else {
                            onWrongIcon(entity);
                        }
                        // The effect name comes from the tag: tag 1 gives "a_$" and tag 3 gives
                        // "c_$".
                        playEffectNamed((char) ((int) entity.getTag() - 1 + 'a') + "_$");
                        createSoundNamed("touch_down_30");
                    }

                    @Override
                    public void onDrag(BoneSlotEntity entity, float screenX, float screenY) {
                        if (currentPath == null) {
                            return;
                        }
                        // The line's end follows the pointer. Icons already linked are disabled,
                        // so isCandidate skips them along with the icon the drag started on.
                        currentPath.getCurves().get(0).end.set(screenX, screenY);
                        icons.stream()
                            .filter(e -> isCandidate(entity, screenX, screenY, e))
                            .findFirst().ifPresent(e -> {
                                int id = (int) e.getTag();
                                // With nextIndex 2, hovering the icon tagged 3 snaps the line to
                                // it, keeps it in paths, advances nextIndex to 3 and starts a new
                                // line from icon 3.
                                if (nextIndex + 1 == id) {
                                    currentPath.setColor(cyanColor);
                                    currentPath.getCurves().get(0).end.set(e.getPosition());
                                    paths.add(currentPath);
                                    nextIndex++;
                                    onCorrectIcon(e);
                                    // Completion assumes the tags run 1 to icons.size() with no
                                    // gaps.
                                    if (nextIndex == icons.size()) {
                                        currentPath = null;
                                        onAllMatched();
                                    } else {
                                        currentPath = new BezierPathEntity(Collections.singletonList(new BezierCurve(
                                            e.getPosition(),
                                            null,
                                            null,
                                            new Vector2(screenX, screenY)
                                        )));
                                        currentPath.setLineWidth(lineWidth);
                                        currentPath.setColor(cyanColor);
                                        addEntity(currentPath);
                                    }
                                } else {
                                    // A wrong hover snaps the red line to that icon and leaves
                                    // currentPath set, so onWrongIcon can copy its curves.
                                    currentPath.setColor(redColor);
                                    currentPath.getCurves().get(0).end.set(e.getPosition());
                                    onWrongIcon(e);
                                }
                                playEffectNamed((char) ((int) e.getTag() - 1 + 'a') + "_$");
                            });
                    }

                    @Override
                    public void onRelease(BoneSlotEntity entity, float screenX, float screenY) {
                        // Drops the unfinished line but keeps stored links, and re-enables icon
                        // nextIndex. onCorrectIcon disabled it, so without this the player could
                        // not start from it again.
                        if (currentPath == null) {
                            return;
                        }
                        removeEntity(currentPath);
                        currentPath = null;
                        if (nextIndex < icons.size()) {
                            findIconByIndex(nextIndex).enable();
                        }
                    }

                    private boolean isCandidate(BoneSlotEntity entity, float screenX, float screenY, BoneSlotEntity e) {
                        return e != entity && e.isEnabled() && e.containsPoint(screenX, screenY);
                    }

                });
            }
        }

        private Action getIntroAction() {
            return playEffectNamed("o_scene25a_17c_yangyang");
        }

        /**
         * Copies the active line into a red nextPath, stops all Audio and disables the stage. The
         * wrong icon and path then blink over four steps with gaps of 1/3 s, and clearPath enables
         * the stage again about a second later.
         */
        private void onWrongIcon(BoneSlotEntity entity) {
            if (currentPath != null) {
                nextPath = new BezierPathEntity(currentPath.getCurves());
                nextPath.setLineWidth(lineWidth);
                nextPath.setColor(redColor);
                addEntity(nextPath);
            }
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            disable();
            createSoundNamed("wrong_answer_9");
            // blink the wrong path and icon twice, then clear the path
            new ChainedSequenceAction()
                .append(new InstantFunctionAction() {
                    @Override
                    public void execute() {
                        if (nextPath != null) {
                            nextPath.show();
                        }
                        scene2.setAttachment(entity.getSlotName(), "icon_3");
                    }
                }).delay(0.33333334F)
                .append(new InstantFunctionAction() {
                    @Override
                    public void execute() {
                        if (nextPath != null) {
                            nextPath.hide();
                        }
                        scene2.setAttachment(entity.getSlotName(), "icon_1");
                    }
                }).delay(0.33333334F)
                .append(new InstantFunctionAction() {
                    @Override
                    public void execute() {
                        if (nextPath != null) {
                            nextPath.show();
                        }
                        scene2.setAttachment(entity.getSlotName(), "icon_3");
                    }
                }).delay(0.33333334F)
                .append(new InstantFunctionAction() {
                    @Override
                    public void execute() {
                        if (nextPath != null) {
                            nextPath.hide();
                        }
                        scene2.setAttachment(entity.getSlotName(), "icon_1");
                    }
                })
                .addRunnable(this::clearPath)
                .startIn(getActionTarget());
        }

        /**
         * Disables the icon so it cannot be chosen twice, swaps its attachment, and reveals its
         * question letter and all earlier links. For tag 3 it shows "question_c",
         * "question_link_1" and "question_link_2".
         */
        private void onCorrectIcon(BoneSlotEntity entity) {
            entity.disable();
            scene2.setAttachment(entity.getSlotName(), "icon_2");
            int id = (int) entity.getTag();
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene2.findSlotByName("question_" + (char) ('a' + (id - 1))), 1f);
            for (int i = 1; i < id; i++) {
                com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene2.findSlotByName("question_link_" + i), 1f);
            }
            createSoundNamed(RandomUtil.pickFrom(new String[]{"correct_1", "correct_2", "correct_3", "correct_4", "effect_4", "effect_6"}));
        }

        /**
         * Ends the wrong-answer blink: removes the red copy and enables input again.
         */
        private void clearPath() {
            removeEntity(nextPath);
            nextPath = null;
            enable();
        }

        /**
         * Stops all Audio, disables input and defers the wrap-up until the stage is idle.
         */
        private void onAllMatched() {
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            disable();
            createSoundNamed("right_answer_1");
            runWhenIdle(this::onAllDone);
            endTitle();
        }

        /**
         * resetIcons is posted with Gdx.app.postRunnable, so it runs on the libGDX render thread.
         * The wave loop starts and the stage finishes right away.
         */
        private void onAllDone() {
            Gdx.app.postRunnable(this::resetIcons);
            scene1.playWithoutTrack("wave_idle").loop();
            finish();
        }

        /**
         * Resumes the icons' bone slots that buildActions suspended, then passes the icons and
         * stored paths to addEntityList.
         */
        private void resetIcons() {
            for (BoneSlotEntity e : icons) {
                e.resumeBoneSlots();
            }
            addEntityList(icons);
            addEntityList(paths);
        }

        /**
         * Returns the first icon whose tag equals index, or null when there is none, for example
         * index n + 1.
         */
        private BoneSlotEntity findIconByIndex(int index) {
            return icons.stream()
                .filter(icon -> hasIndex(index, icon))
                .findFirst()
                .orElse(null);
        }

        private boolean hasIndex(int index, BoneSlotEntity icon) {
            return ((int) icon.getTag()) == index;
        }
    }
}
