/*
 * Runs a four-gem matching scene. onPrepare gives the scene and background control slots the same
 * shuffled gem attachments and links each background control to a target slot. It then lays the
 * controls out again until none starts inside its own target. start plays cutscene_1, MatchPhase
 * and cutscene_2 in that order. In MatchPhase, tapping two controls, or dragging one onto another,
 * fills the shared selected list. An update listener then swaps those two pieces, using the
 * ORG_POSITION homes recorded by the stage's start action, and places any piece that lands inside
 * its linked target.
 */
package com.obmebex.ai.obteno.game.x.scene10;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import app.entityorder.EntityVectorOrder;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class XScene10World extends BaseSceneWorld<XScene10Game, XScene10Asset> {
    // 拖动超过此距离才视为移动
    private static final float MOVE_THRESHOLD = 50.0F;

    // 场景动画实体
    private SpineAnimationEntity3 sceneAnim;

    // 背景动画实体
    private SpineAnimationEntity3 bgAnim;

    // 精灵
    private SpineAnimationEntity3 fairyBxAnim;
    private SpineAnimationEntity3 fairySxAnim;
    private SpineAnimationEntity3 szFairyAnim;

    // 羊羊动画
    private YangYangEntity yangYang;

    // 场景控制件
    private List<BoneSlotEntity> sceneControls;

    // 背景控制件
    private List<BoneSlotEntity> bgControls;

    // 目标落槽
    private List<BoneSlotEntity> targets;

    public XScene10World(XScene10Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // 初始化场景资源
        sceneAnim = (SpineAnimationEntity3) getEntity("scene");
        sceneAnim.setRegion("bg", asset.getTextureRegion("scene_bg"));
        bgAnim = (SpineAnimationEntity3) getEntity("scene_1");
        bgAnim.setRegion("bg", asset.getTextureRegion("scene_1_bg"));
        fairyBxAnim = (SpineAnimationEntity3) getEntity("fairy_bx");
        fairyBxAnim.setSlotKeyword(0, "idle");
        fairySxAnim = (SpineAnimationEntity3) getEntity("fairy_sx");
        fairySxAnim.setSlotKeyword(0, "idle");
        szFairyAnim = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairyAnim.setSlotKeyword(0, "idle");
        szFairyAnim.setSlotKeyword(1, "site_star");
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);

        // The loop below indexes colors, bgControls and targets with i, so each of those lists
        // must hold at least cnt entries.
        int cnt = 4;
        // colors.get(i) gives the gem number for slot i + 1. For example, if colors came out as
        // [3, 1, 4, 2], slot 1 would get gem3 and slot 4 would get gem2.
        List<Integer> colors = ListUtils.shuffle(ListUtils.rangeInclusive(1, 4, true));

        // 配置控制件
        sceneControls = sceneAnim.findBoneSlots("$_control");
        bgControls = bgAnim.findBoneSlots("$_control");
        targets = bgAnim.findBoneSlots("$_target");

        // 配置落槽
        for (int i = 0; i < cnt; i++) {
            int colorIdx = colors.get(i);

            // With i = 0 and colorIdx 3, "1_control" shows gem3 in both animations and "1_hint"
            // shows paper_gem3, so the scene copy and the background copy of a slot always match.
            sceneAnim.setAttachment((i + 1) + "_control", "gem" + colorIdx);
            bgAnim.setAttachment((i + 1) + "_control", "gem" + colorIdx);
            bgAnim.setAttachment((i + 1) + "_hint", "paper_gem" + colorIdx);

            BoneSlotEntity control = bgControls.get(i);
            BoneSlotEntity target = targets.get(i);
            // The pairing goes by list position: the i-th background control belongs to the i-th
            // target. isMatched, returnToOrigin and returnOtherToOrigin read this link back.
            control.put(ViewState.ASSOCIATE, target);
        }

        List<Integer> idxes = ListUtils.rangeInclusive(0, 3, true);
        // The loop keeps laying out until no background control sits inside its own target, so
        // play never starts with a piece already solved. Both lists use the same idxes order, so
        // each scene control keeps its background twin's position.
        while (bgControls.stream().anyMatch(it -> isMatched(it))) {
            ListUtils.shuffle(idxes);
            EntityLayoutUtil.layoutEntities(sceneControls, idxes);
            EntityLayoutUtil.layoutEntities(bgControls, idxes);
        }

        // Only the scene copies are added here. The background controls and targets are added
        // later, in finishRound.
        addEntityList(sceneControls);
    }

    /**
     * Returns true when the control's current position lies inside its linked target. This needs
     * the ASSOCIATE entry set in onPrepare, because target is dereferenced without a check.
     */
    private static boolean isMatched(BoneSlotEntity bone) {
        BoneSlotEntity target = (BoneSlotEntity) bone.get(ViewState.ASSOCIATE);
        return target.containsVector(bone.getPosition());
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Puts the scene at cutscene_1 before the stage chain starts.
        resetAnimation("cutscene_1");
        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private void playCutscenes() {
        startStages(new FluentSpineStage()
                        .withName("cutscene_1"),
                new MatchPhase(),
                new FluentSpineStage()
                        .withName("cutscene_2")
        );
    }

    /**
     * Interactive stage over the background controls: defineActions wires the touch handling and
     * the pair check, and autoPlay drives the same flow by simulated taps.
     */
    private class MatchPhase extends EntityStage<BoneSlotEntity> {
        /**
         * Controls chosen by taps or by one drag. onPairCheck swaps them once this list holds two,
         * then clears it.
         */
        private List<BoneSlotEntity> selected;

        @Override
        public void defineActions() {
            showTitleAndSpeak(ObtenoWordBank.observationAbilityTitle);
            playEffectNamed("x_scene10_3_yangyang");
            setPreAction(this::getYangYangAction);

            setEntityList(bgControls);
            selected = new ArrayList<>();

            // 拖拽开始音效
            ShuffleBag<String> dragStartSound = new ShuffleBag<>(new String[]{"touch_down_metal", "touch_down_metal_1", "touch_down_metal_2", "touch_down_metal_5"});

            for (BoneSlotEntity control : bgControls) {
                // FLAG means the control moved past MOVE_THRESHOLD during the current gesture. It
                // starts false here and is cleared again on every press.
                control.put(ViewState.FLAG, false);
                control.addTouchListener(new SlideDragHandler<BoneSlotEntity>() {
                    @Override
                    public void onPress(BoneSlotEntity entity, float x, float y) {
                        super.onPress(entity, x, y);
                        entity.suspendBoneSlots();
                        entity.put(ViewState.FLAG, false);
                        createSoundNamed(dragStartSound.next());
                    }

                    @Override
                    public void onDrag(BoneSlotEntity entity, float x, float y) {
                        super.onDrag(entity, x, y);
                        Vector2 orgPos = (Vector2) entity.get(ViewState.ORG_POSITION);
                        // For example, a control dragged 30 px from its home keeps FLAG false,
                        // while one dragged 51 px sets it true. FLAG then stays true even if the
                        // control is dragged back, because only onPress clears it.
                        if (entity.getPosition().dst(orgPos) > MOVE_THRESHOLD) {
                            entity.put(ViewState.FLAG, true);
                        }
                    }

                    @Override
                    public void onDragEnd(BoneSlotEntity entity, float localX, float localY, float stageX, float stageY, float boxX, float boxY) {
                        super.onDragEnd(entity, localX, localY, stageX, stageY, boxX, boxY);
                        Vector2 orgPos = (Vector2) entity.get(ViewState.ORG_POSITION);
                        boolean moved = (Boolean) entity.get(ViewState.FLAG);
                        if (moved) {
                            // Drag path: the first other enabled control that overlaps the dragged
                            // one, ordered by EntityVectorOrder around the dragged position,
                            // becomes its partner. If nothing overlaps, the control goes back
                            // home.
                            bgControls.stream()
                                    .filter(it -> isOtherEnabledNear(entity, it))
                                    .sorted((p, q) -> compareByDistance(entity, p, q))
                                    .findFirst()
                                    .ifPresentOrElse(it -> pairSelected(entity, it), () -> returnAndPlace(entity, orgPos));
                        } else {
                            // Tap path: the control scales to 1.2 over 0.1 s, tweens to its home
                            // and joins selected. A second tap on another control makes the pair
                            // that onPairCheck swaps.
                            entity.tweenScale(1.2f, 0.1f);
                            entity.tweenPosition(orgPos, 0.1f);
                            selected.add(entity);
                        }
                    }

                    private static boolean isOtherEnabledNear(BoneSlotEntity self, BoneSlotEntity other) {
                        // Excludes the dragged control itself and any disabled control, such as
                        // one returning home or in the middle of a swap.
                        return other != self && other.isEnabled() && other.intersectsEntity(self);
                    }

                    private static int compareByDistance(BoneSlotEntity target, BoneSlotEntity p, BoneSlotEntity q) {
                        // A new EntityVectorOrder anchored at the dragged control's current
                        // position is built for every comparison.
                        EntityVectorOrder order = new EntityVectorOrder(target.getPosition());
                        return order.compare(p, q);
                    }

                    private void pairSelected(BoneSlotEntity p1, BoneSlotEntity p2) {
                        // Earlier tapped controls have their type 303 tweens stopped and their
                        // scale set back to 1.0 before the drag pair replaces them.
                        if (!selected.isEmpty()) {
                            for (BoneSlotEntity sel : selected) {
                                sel.stopOwnTweensOfType(303);
                                sel.setScale(1.0f);
                            }
                        }
                        selected.clear();
                        selected.add(p1);
                        selected.add(p2);
                    }

                    private static void returnAndPlace(BoneSlotEntity entity, Vector2 orgPos) {
                        // The control stays disabled for the 0.5 s trip home, so it cannot become
                        // a partner or be picked by pickPair. The completion task enables it
                        // again.
                        entity.disable();
                        entity.tweenPosition(orgPos, 0.5f).setTask(() -> resetEntity(entity));
                        entity.stopOwnTweensOfType(303);
                        entity.setScale(1.0f);
                    }

                    private static void resetEntity(BoneSlotEntity entity) {
                        entity.enable();
                    }
                });
            }

            // 监听配对
            addUpdateListener(this::onPairCheck);

            setStartAction(this::resetPositions);
            setCorrectAction(this::matchAnimation);
            setCompleteAction(this::finishRound);
        }

        // 监听配对
        private void onPairCheck(GameWorld world, float dt) {
            // Any selected control that is already suspended gets suspendBoneSlots called again on
            // every update.
            for (BoneSlotEntity control : bgControls) {
                if (!selected.contains(control))
                    continue;
                if (control.isSuspended()) {
                    control.suspendBoneSlots();
                }
            }

            // 若配对完成则取出配对件并复位
            if (selected.size() == 2) {
                selected.get(0).stopOwnTweensOfType(303);
                selected.get(0).setScale(1.0f);
                selected.get(1).stopOwnTweensOfType(303);
                selected.get(1).setScale(1.0f);
                swapToTargets(selected.get(0), selected.get(1));
                selected.clear();
            }
        }

        /**
         * 记录元素初始位置
         */
        private Action resetPositions() {
            // Stores each control's position as ORG_POSITION when the stage starts. onDrag,
            // onDragEnd and swapToTargets all cast this value, so it must exist before the first
            // touch.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    for (BoneSlotEntity control : bgControls) {
                        control.put(ViewState.ORG_POSITION, control.getPosition());
                    }
                }
            };
        }

        private Action getYangYangAction() {
            return playEffectNamed("x_scene10_4_yangyang");
        }

        /**
         * For example, with A at home (100, 0) and B at home (300, 0), A tweens to (300, 0) and B
         * to (100, 0) over 0.5 s. Both stay disabled and suspended until they arrive, and each
         * then takes the other's home as its new ORG_POSITION.
         */
        private void swapToTargets(BoneSlotEntity p1, BoneSlotEntity p2) {
            p1.disable();
            p2.disable();
            p1.suspendBoneSlots();
            p2.suspendBoneSlots();
            Vector2 p1OrgPos = (Vector2) p1.get(ViewState.ORG_POSITION);
            Vector2 p2OrgPos = (Vector2) p2.get(ViewState.ORG_POSITION);

            p1.tweenPosition(p2OrgPos, 0.5f).setTask(() -> returnToOrigin(p1, p2OrgPos));
            p2.tweenPosition(p1OrgPos, 0.5f).setTask(() -> returnOtherToOrigin(p2, p1OrgPos));
        }

        private void returnToOrigin(BoneSlotEntity entity, Vector2 orgPos) {
            entity.resumeBoneSlots();
            entity.put(ViewState.ORG_POSITION, orgPos);
            BoneSlotEntity target = (BoneSlotEntity) entity.get(ViewState.ASSOCIATE);
            // A piece that lands inside its linked target is placed. Otherwise it is enabled again
            // so it can be moved later.
            if (target.containsVector(entity.getPosition())) {
                placeEntity(entity);
            } else {
                entity.enable();
            }
        }

        /**
         * Repeats returnToOrigin's steps for the second piece of the swap.
         */
        private void returnOtherToOrigin(BoneSlotEntity entity, Vector2 orgPos) {
            entity.resumeBoneSlots();
            entity.put(ViewState.ORG_POSITION, orgPos);
            BoneSlotEntity target = (BoneSlotEntity) entity.get(ViewState.ASSOCIATE);
            if (target.containsVector(entity.getPosition())) {
                placeEntity(entity);
            } else {
                entity.enable();
            }
        }

        /**
         * 匹配动画
         */
        private Action matchAnimation(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // The tag must be an Integer. It selects both the track and the animation
                    // name; for example, tag 2 plays "2_match" on track 2.
                    int idx = ((Integer) entity.getTag());

                    bgAnim.setTrackAnimation(idx, idx + "_match")
                            .setTask(this::onMatched);
                }

                private void onMatched() {
                    // The timed action keeps running until the match animation's task fires and
                    // calls stop.
                    stop();
                }
            };
        }

        /**
         * 完成回合
         */
        private Action finishRound() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Removing the update listeners ends onPairCheck, so no more swaps happen. The
                    // background controls and targets, left out in onPrepare, are added here.
                    clearUpdateListeners();
                    addEntityList(bgControls);
                    addEntityList(targets);
                    endTitle();
                }
            };
        }

        private void pickPair() {
            List<BoneSlotEntity> controls = bgControls
                    .stream()
                    .filter(it -> isEnabledEntity(it))
                    .collect(Collectors.toList());
            // Two enabled controls are sampled at random. An empty result means there is nothing
            // to tap.
            List<BoneSlotEntity> newControls = ListUtils.sample(controls, 2);
            if (newControls.isEmpty()) {
                return;
            }

            tapEntity(newControls.get(0));
            tapEntity(newControls.get(1));
        }

        private static boolean isEnabledEntity(BoneSlotEntity it) {
            return it.isEnabled();
        }

        /**
         * Waits in 50 ms steps until world3 is enabled, then posts a hint every 200 ms until
         * the stage completes.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!hasFinished()) {
                if (world3.isEnabled()) {
                    // pickPair runs through Plugins.threadExecutor rather than on this polling
                    // thread.
                    Plugins.threadExecutor.post(this::pickPair);
                }

                Thread.sleep(200);
            }
        }
    }
}
