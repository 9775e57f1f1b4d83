/*
 * Runs a two-stage kite review game: the player first drags four pieces onto a kite outline twice
 * (upper half, then lower half), then taps a cloud to charge a meter that launches the finished
 * kite. markGameStarted runs both stages in order through startStages, and each stage calls
 * advanceStage once its chained sub-stages finish. The sub-stages of the first stage share the
 * kite and pieces fields, so in each round SpawnPiecesAction must run before KiteInAction,
 * DragPieceAction and FinishAssemblyAction. In the second stage, the animation time of the
 * progress entity, from 0 to 1, is the charge value that cloud taps raise and the triggers read.
 */
package com.obmebex.ai.obteno.game.review.game40;

import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Linear;

import app.tween2.Easings;
import listener.ClickListener;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.gdx.action.audio.Audio;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.EntityList;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.RandomUtil;

public class ReviewGame40World extends BaseReviewWorld<ReviewGame40Game, ReviewGame40Asset> {

    private static final String UPPER_PART = "upper";
    private static final String LOWER_PART = "lower";

    private String currentSide;

    public ReviewGame40World(ReviewGame40Asset asset) {
        super(asset);
    }


    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
    }

    private void playSequence() {
        startStages(new AssemblePiecesAction(), new KiteSceneAction());
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        // The stage chain starts here, after the base class has marked the game started, and not
        // from start().
        playSequence();
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        currentSide = game.getArguments()[0];
        ((SpineAnimationEntity3) getEntity("scene1_fg")).setAnimationName("in");
        // Every asset whose name starts with scene2_ is hidden during preparation, so the second
        // scene stays out of view until KiteSlideAction makes it visible again.
        for (JadeAssetInfo info: asset.getAssetInfos()) {
            // Some asset infos have no matching entity in the world, so the null check keeps
            // setVisible from being called on them.
            if (getEntity(info.Name) == null) {
                // if this is not defined then continue
                continue;
            }
            if (info.Name.startsWith("scene2_")) {
                getEntity(info.Name).setVisible(false);
            }
        }
    }


    // 补风筝环节
    private class AssemblePiecesAction extends JadeStage {

        /**
         * This is replaced by each SpawnPiecesAction, so the later sub-stages of a round always
         * work on that round's kite half.
         */
        private SpineAnimationEntity3 kite;
        /**
         * This holds the pieces of the current round only; FinishAssemblyAction empties it, so the
         * second round's trigger checks only the new pieces.
         */
        private EntityList<SpriteEntity> pieces;

        @Override
        public void onStart() {
            pieces = new EntityList<>();
            ChainedSequenceAction sequence = new ChainedSequenceAction();
            // The same four sub-stages run twice, first with UPPER_PART and then with LOWER_PART,
            // separated by a half-second delay and the v_2 voice.
            sequence
            .addGame(new TransitionInAction())
            .addAction(Audio.voices("v_opening", "v_1"))
            .addGame(new SpawnPiecesAction(UPPER_PART))
            .addGame(new KiteInAction())
            .addGame(new DragPieceAction())
            .addGame(new FinishAssemblyAction())
            .delay(0.5f)
            .addAction(Audio.voice("v_2"))
            .addGame(new SpawnPiecesAction(LOWER_PART))
            .addGame(new KiteInAction())
            .addGame(new DragPieceAction())
            .addGame(new FinishAssemblyAction())
            .append(Audio.voice("v_2_complete"))
            .onComplete(this::onOpeningDone)
            .startIn(asActionRoot());
        }

        private void onOpeningDone() {
            advanceStage();
        }

        // 过渡进入
        private class TransitionInAction extends JadeStage {

            @Override
            public void onStart() {
                // 过场动画的音效提前播放
                createSoundNamed("transition_in");
                // The transition sound is created before the animation is set, so the audio starts
                // together with the "in" animation rather than after it.
                SpineAnimationEntity3 scene1Fg = (SpineAnimationEntity3) getEntity("scene1_fg");
                scene1Fg
                .setAnimation("in")
                .onComplete(this::onTransitionInDone);
            }

            private void onTransitionInDone() {
                finish();
            }
        }

        // 生成风筝的碎片
        private class SpawnPiecesAction extends JadeStage {

            private String partName;

            private SpawnPiecesAction(String partName) {
                this.partName = partName;
            }

            @Override
            public void onStart() {
                // The texture key is built from the part name, for example scene1_kite_upper, so
                // one class serves both rounds.
                kite = new SpineAnimationEntity3(
                asset.getSpine3("scene1_kite_" + partName));
                kite.setPosition(getWorldWidth() / 2f, getWorldHeight() / 2f);
                kite.setAnimationName("in");
                kite.stopTweens();
                addEntity(kite);
                int i = 0;
                // Post-increment compares before adding, so the body runs four times with i = 1,
                // 2, 3, 4, and these are the indices used in the bone, texture and target names.
                while(i ++ < 4) {
                    // enumerate 4 possible pieces
                    // bone
                    com.esotericsoftware.spine.Bone pos = kite.findBone("pos_" + i);
                    Entity slot = new SpriteEntity(
                    asset.getTextureRegion("scene1_" + partName + "_" + i));
                    slot.setScale(1.25f);
                    // INDEX is read back on release to find the matching pos_target_ slot and
                    // bone, so each piece has exactly one correct place.
                    slot.put(ViewState.INDEX, i);
                    // FALSE marks the piece as not yet placed; DragPieceAction's trigger waits
                    // until every piece has been set to TRUE.
                    slot.put(ViewState.FLAG, Boolean.FALSE);
                    // The link makes the piece follow its kite bone while the kite's "in"
                    // animation plays, until KiteInAction clears it.
                    slot.addLink(new BoneLink(pos, 232, 100));
                    addEntity(slot);
                    pieces.add((SpriteEntity) slot);
                }
                // All setup here is synchronous, so the stage finishes straight away.
                finish();
            }
        }

        // 风筝入场，碎片解除绑定
        private class KiteInAction extends JadeStage {

            @Override
            public void onStart() {
                createSoundNamed("in");
                kite
                .setAnimation("in")
                .onComplete(this::showPieces);
            }

            private void showPieces() {
                // Clearing the bone links leaves each piece where the animation carried it, and
                // that spot becomes its drag start point.
                pieces.forEachElement((p) -> p.clearLinks());
                finish();
            }
        }

        // 这个部分处理拖拽和验证
        private class DragPieceAction extends JadeStage {

            @Override
            public void onStart() {
                // Positions are saved before any touch listeners are added, so a wrong drop can
                // tween the piece back to where it stood after KiteInAction.
                pieces.forEachElement((p) -> saveOriginPosition(p));
                // Each piece gets two listeners: this one handles press feedback and checks the
                // drop, and SlideDragHandler moves the piece with the finger.
                pieces.forEachAccepting(Entity::addTouchListener, new AbstractTouchHandler<SpriteEntity>() {
                    @Override
                    public void onPress(SpriteEntity entity, float screen_x, float screen_y) {
                        createSoundNamed("touch_down_1");
                        // The piece is disabled while it is being handled; only resetPiece turns
                        // it back on, so a correctly placed piece stays disabled.
                        entity.setEnabled(false);
                        // A raised z-order keeps the dragged piece drawn above the kite and the
                        // other pieces.
                        entity.setZOrder(100);
                        // 按下动画
                        Tween
                        .to(entity, 303, 0.2f)
                        .target(0.9f)
                        .startIn(getActionTarget());
                    }

                    @Override
                    public void onRelease(SpriteEntity entity, float screen_x, float screen_y) {
                        int idx = (int) entity.get(ViewState.INDEX);
                        // A drop counts as correct when the piece's bounds overlap the world
                        // bounds of the kite slot named pos_target_ plus the piece's own index, so
                        // dropping on another piece's target counts as wrong.
                        if (entity.intersects(com.obmebex.gdx.animation.spine3.SpineSlots.worldBounds(kite.findSlotByName("pos_target_" + idx)))) {
                            moveToTarget(entity);
                        } else {
                            tweenWrongAnswer(entity);
                        }
                    }
                });
                pieces.forEachAccepting(Entity::addTouchListener, new SlideDragHandler<SpriteEntity>());
                // The stage ends only when every piece in the list carries FLAG TRUE, which
                // settlePiece sets after the right-answer tween.
                createTrigger(this::hasFlaggedPiece, this::completeStep);
            }

            private static void saveOriginPosition(SpriteEntity entity) {
                // The center is copied, so later moves of the piece do not change the stored
                // origin.
                entity.put(ViewState.ORG_POSITION, entity.getCenter().cpy());
            }

            private static boolean isFlagged(SpriteEntity entity) {
                return (boolean) entity.get(ViewState.FLAG);
            }

            private boolean hasFlaggedPiece() {
                return pieces.allMatch((entity) -> isFlagged(entity));
            }

            private void moveToTarget(SpriteEntity entity) {
                int slotIndex = (int) entity.get(ViewState.INDEX);
                com.esotericsoftware.spine.Bone targetBone = kite.findBone("pos_target_" + slotIndex);
                // The piece is tweened to the bone's world position, not to the slot bounds used
                // for the hit test.
                Vector2 targetPos = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(targetBone);
                Tween tween = Tween
                .to(entity, 232, 0.5f)
                .target(targetPos.x, targetPos.y)
                .onComplete(() -> {
                    playRightAnswer(entity);
                });
                tween.startIn(getActionTarget());
            }

            private void tweenWrongAnswer(SpriteEntity entity) {
                createSoundNamed("wrong_answer_2");
                // Every shake target is an offset from this starting rotation, and the last tween
                // returns the piece exactly to it.
                float org_rotation = entity.getRotation();
                Timeline timeline = Timeline.createSequence();
                timeline.push(Tween.to(entity, 100, 0.0625f).target(org_rotation - 3f).ease(Easings.CUBIC_OUT));
                timeline.push(Tween.to(entity, 100, 0.125f).target(org_rotation + 3f - 0.75f).ease(Easings.CUBIC_IN_OUT));
                // The loop body runs once with i = 1, so the shake targets are org-3, org+2.25,
                // org-1.5, org+0.75 and then org, lasting 0.0625+0.125+0.125+0.125+0.0625 = 0.5
                // seconds in total.
                int i = 0;
                while(i ++ < 1) {
                    timeline.push(Tween.to(entity, 100, 0.125f).target(org_rotation - (3f - i * 0.75f * 2f)).ease(Easings.CUBIC_IN_OUT));
                    timeline.push(Tween.to(entity, 100, 0.125f).target(org_rotation + 3f - (i * 2 + 1) * 0.75f).ease(Easings.CUBIC_IN_OUT));
                }
                timeline.push(Tween.to(entity, 100, 0.0625f).target(org_rotation).ease(Easings.CUBIC_IN));
                // This is the center saved by saveOriginPosition when the stage started.
                Vector2 targetPos = (Vector2) entity.get(ViewState.ORG_POSITION);
                Tween moveToOrigin = Tween.to(entity, 232, 0.5f)
                        .target(targetPos.x, targetPos.y);
                Tween scaleRevert = Tween.to(entity, 303, 0.2f)
                        .target(1.25f).startIn(getActionTarget());
                // The shake, the return to origin and the scale change run one after another, and
                // the piece is released for another try only after the sequence completes.
                Timeline
                        .createSequence()
                        .push(timeline)
                        .push(moveToOrigin)
                        .push(scaleRevert)
                        .onComplete(() -> resetPiece(entity))
                .startIn(getActionTarget());
            }

            /**
             * This undoes onPress by re-enabling touch and restoring normal draw order.
             */
            private static void resetPiece(SpriteEntity entity) {
                entity.setEnabled(true);
                entity.setZOrder(0);
            }

            /**
             * The piece keeps its disabled state; setting FLAG here is what the stage trigger
             * watches.
             */
            private static void settlePiece(SpriteEntity entity) {
                entity.setZOrder(0);
                entity.put(ViewState.FLAG, Boolean.TRUE);
            }

            /**
             * One of three right-answer sounds is picked at random, and the scale tween then
             * returns the piece from its pressed 0.9 to 1 before it is settled.
             */
            private void playRightAnswer(SpriteEntity entity) {
                createSoundNamed(RandomUtil.pickFrom(new String[]{
                    "right_answer_8", "right_answer_1", "right_answer_2"
                }));
                Tween tween = Tween
                .to(entity, 303, 0.1f)
                .target(1f)
                .ease(Linear.INOUT)
                .onComplete(() -> settlePiece(entity));
                tween.startIn(getActionTarget());
            }

            private void completeStep() {
                finish();
            }

        }

        // 拼接完成动画
        private class FinishAssemblyAction extends JadeStage {

            @Override
            public void onStart() {
                kite
                .setAnimation("finish")
                .onComplete(this::exitKite);
            }

            private void exitKite() {
                // Pieces are hidden first so they do not stay behind while the kite plays its
                // "out" animation.
                pieces.forEachAccepting(Entity::setVisible, false);
                createSoundNamed("out");
                kite
                .setAnimation("out")
                .onComplete(this::removePieces);
            }

            /**
             * The kite and pieces are removed only after "out" completes; the list is then cleared
             * so the next SpawnPiecesAction starts with an empty list.
             */
            private void removePieces() {
                removeEntity(kite);
                removeEntityList(pieces);
                pieces.clear();
                finish();
            }
        }
    }

    // 放风筝环节
    private class KiteSceneAction extends JadeStage {

        /**
         * The flying kite is a scene entity that is reused, unlike the per-round kite in
         * AssemblePiecesAction.
         */
        private SpineAnimationEntity3 kite;
        private SpineAnimationEntity3 cloud;
        private SpineAnimationEntity3 progress;
        /**
         * This holds the latest charge tween so the next click can cancel it before starting a new
         * one.
         */
        private Tween tween;

        @Override
        public void onStart() {
            ((SpineAnimationEntity3) getEntity("scene2_fg")).
            setAnimation("idle").loop();
            // 飞行风筝，初次初始化的时候需要切换贴图，并且播入场动画
            kite = (SpineAnimationEntity3) getEntity("scene2_kite");
            // The upper and lower textures are put on the flying kite's two slots, so it shows
            // both halves assembled earlier.
            kite.setSlotRegionWithPremultiply("kite1", asset.getTextureRegion("scene2_kite_upper"), true);
            kite.setSlotRegionWithPremultiply("kite2", asset.getTextureRegion("scene2_kite_lower"), true);
            kite.setAnimationName("in");
            cloud = (SpineAnimationEntity3) getEntity("scene2_cloud");
            cloud.setAnimation("set").onComplete(this::playCloudIdle);
            // 进度
            progress = (SpineAnimationEntity3) getEntity("scene2_progress");
            // The time of this animation is the charge level from 0 to 1 that BlowCloudAction
            // raises and checks.
            progress.setAnimationName("effect");

            // 连续动作
            ChainedSequenceAction seq = new ChainedSequenceAction();
            // The slide-in must finish before the cloud becomes tappable, because BlowCloudAction
            // adds its listeners in onStart.
            seq
            .addAction(Audio.voice("v_3"))
            .addGame(new KiteSlideAction())
            .addGame(new BlowCloudAction())
            .onComplete(this::onTransitionDone)
            .startIn(asActionRoot());
        }

        // 把风筝从屏幕上方移动过来
        private class KiteSlideAction extends JadeStage {
            @Override
            public void onStart() {
                // Scene 1 and scene 2 entities all move up by 900 over the same 0.5 seconds, so
                // the first scene leaves the screen as the second arrives; the scene 1 entities
                // are hidden once their tweens end.
                Tween.to(getEntity("scene1_bg"), 205, 0.5f)
                .target(getEntity("scene1_bg").getY() + 900f)
                .onComplete(this::hideSceneBg1)
                .startIn(getActionTarget());
                Tween.to(getEntity("scene1_fg"), 205, 0.5f)
                .target(getEntity("scene1_fg").getY() + 900f)
                .onComplete(this::hideSceneFg1)
                .startIn(getActionTarget());
                // The scene 2 entities were hidden in onPrepare and must be shown before their
                // slide starts; the kite is moved too but stays hidden until playKiteIn.
                new EntityList<Entity>(
                getEntity("scene2_bg"),
                getEntity("scene2_fg"),
                getEntity("scene2_cloud"),
                getEntity("scene2_progress")
                ).forEachAccepting(Entity::setVisible, true);
                Tween.to(getEntity("scene2_bg"), 205, 0.5f)
                .target(getEntity("scene2_bg").getY() + 900f)
                .startIn(getActionTarget());
                Tween.to(getEntity("scene2_fg"), 205, 0.5f)
                .target(getEntity("scene2_fg").getY() + 900f)
                .startIn(getActionTarget());
                Tween.to(getEntity("scene2_kite"), 205, 0.5f)
                .target(getEntity("scene2_kite").getY() + 900f)
                .startIn(getActionTarget());
                Tween.to(getEntity("scene2_cloud"), 205, 0.5f)
                .target(getEntity("scene2_cloud").getY() + 900f)
                .startIn(getActionTarget());
                Tween.to(getEntity("scene2_progress"), 205, 0.5f)
                .target(getEntity("scene2_progress").getY() + 900f)
                .startIn(getActionTarget());
                // The 0.5-second delay matches the slide length, so the kite appears only after
                // the scenes are in place.
                delayRun(this::playKiteIn, 0.5f);
            }

            private void hideSceneBg1() {
                getEntity("scene1_bg").setVisible(false);
            }

            private void hideSceneFg1() {
                getEntity("scene1_fg").setVisible(false);
            }

            private void playKiteIn() {
                createSoundNamed("kite");
                kite.setVisible(true);
                kite
                .setAnimation("in")
                .onComplete(this::playKiteIdle);
            }

            /**
             * The stage finishes only after the "in" animation, leaving the kite in a looping
             * idle.
             */
            private void playKiteIdle() {
                kite
                .setAnimation("idle")
                .loop();
                finish();
            }
        }

        // 吹风筝
        private class BlowCloudAction extends JadeStage {

            /**
             * This counts presses on the cloud and is used only to space out the hint voice.
             */
            private int count;

            @Override
            public void onStart() {
                cloud.addTouchListener(new ScaleTouchHandler<>(1.1f, 0.2f));
                cloud.addTouchListener(new ClickListener<SpineAnimationEntity3>() {
                    @Override
                    public void onPress(SpineAnimationEntity3 entity, float screen_x, float screen_y) {
                        createSoundNamed("charge");
                        // 保证touch down动画只播放/循环一次
                        if (progress.getTime() == 0f) {
                            cloud.setTrackAnimation(1, "touch_down");
                        }
                        // The counter is raised on press, before onClick reads it, so the first
                        // hint plays on the 4th tap, then the 9th, 14th and so on, as long as the
                        // meter is not full.
                        count ++;
                    }

                    @Override
                    public void onClick(SpineAnimationEntity3 entity) {
                        if (tween != null) {
                            tween.cancel();
                        }
                        // The current time is read even when a tween was cancelled midway, so each
                        // click adds 0.05 on top of what has actually been reached and no charge
                        // is lost.
                        float cur = progress.getTime();
                        // Each click adds 0.05 and is capped at 1, so about twenty clicks fill the
                        // meter; at 0.98 the target is clamped to 1.
                        float target = Math.min(1, 0.05f + cur);
                        // The duration scales with the step, so a full step takes 0.05*100/30 ≈
                        // 0.167 seconds and the last 0.02 takes about 0.067 seconds.
                        tween = progress.createMoveTween(target, (target - cur) * 100f / 30f);
                        if (target < 1 && count % 5 == 4) {
                            playEffectNamed("v_3_hint");
                        }
                    }
                });
                cloud.addUpdater(this::updateCloudScale);
                // When the meter reaches 1, blowAir runs once the trigger sees it.
                createTrigger(this::isCharged, this::blowAir);
            }

            private boolean isCharged() {
                return progress.getTime() >= 1;
            }

            private void updateCloudScale(SpineAnimationEntity3 entity, float v) {
                com.esotericsoftware.spine.Bone bone = cloud.findBone("cloud");
                // The cloud scale follows the charge linearly: 0.7 at time 0, 0.85 at 0.5 and 1.0
                // at 1.
                bone.setScale(progress.getTime() * 0.3f + 0.7f);
            }

            private void blowAir() {
                // 打气
                createSoundNamed("blow_air");
                // Removing the updater stops the bone scaling so it no longer overrides the bone
                // during the effect animation.
                cloud.clearUpdaters();
                cloud
                .setAnimation("effect")
                .onComplete(this::playCloudIdle);

                // The kite's finish animation starts half a second into the cloud effect instead
                // of waiting for the effect to end.
                delayRun(this::finishKite, 0.5f);
            }

            private void playCloudIdle() {
                cloud
                .setAnimation("idle")
                .loop();
            }

            private void finishKite() {
                playEffectNamed("v_complete");
                kite
                .setAnimation("finish")
                .onComplete(this::playStreamerIdle);
            }

            /**
             * The stage finishes only once the kite is looping its streamer animation, which ends
             * the whole game sequence through onTransitionDone.
             */
            private void playStreamerIdle() {
                kite
                .setAnimation("streamer_idle")
                .loop();
                finish();
            }
        }

        private void onTransitionDone() {
            advanceStage();
        }

        private void playCloudIdle() {
            cloud
            .setAnimation("idle")
            .loop();
        }

    }

}
