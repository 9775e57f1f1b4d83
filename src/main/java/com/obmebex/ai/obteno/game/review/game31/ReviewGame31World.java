/*
 * Runs a four-stage review round: actors enter; the player drags the upper actors into the order
 * given by the game arguments; the player drags weapon sprites onto the matching upper actors;
 * then the player drags each upper actor onto the lower actor holding the same value. Every match
 * compares answer strings stored under ViewState.VALUE, which onPrepare and setupWeaponSprite copy
 * from the answers array, so the stages depend on onPrepare having run. The three middle stages
 * chain their own steps with ChainedSequenceAction, and each step calls finish to hand over to the
 * next. Entities share state through ViewState keys: FLAG marks a completed match, ORG_POSITION
 * holds the return point after a wrong drop, and ASSOCIATE links each upper actor to the number
 * effect that HideLinkedStep later removes. Interactive steps also implement Awaitable, so an
 * autoPlay thread can drive them by posting swipes and sleeping.
 */
package com.obmebex.ai.obteno.game.review.game31;

import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;

import task.Awaitable;
import app.config.FrameTiming;
import app.entityorder.EntityDirectionOrder;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.Audio;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.game.GameTargetAction;
import com.obmebex.gdx.action.spine.SpineTrackAction;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.EntityList;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.entity.comparator.DirectionOrder;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.tween.target.FloatObject;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;

import java.util.Arrays;

/**
 * Holds the two actor lists and the answer order that every stage reads; onPrepare fills all
 * three. Several steps re-sort upperActors in place, so its index order matches left-to-right
 * screen order right after such a sort.
 */
public class ReviewGame31World extends BaseReviewWorld<ReviewGame31Game, ReviewGame31Asset> {

	// 下方角色
	private EntityList<SpineAnimationEntity3> lowerActors;
	// 上方角色
	private EntityList<SpineAnimationEntity3> upperActors;

	// 招数顺序
	private String[] answers;

	public ReviewGame31World(ReviewGame31Asset data) {
		super(data);
	}

    //region 0,opening stage
    private class OpeningStep extends JadeStage
    {
        /**
         * Starts the opening voice and sound, shuffles upperActors, then brings the actors in one
         * after another, staggered by forEachDelayed with a 1/15 s delay.
         */
        @Override
        public void onStart()
        {
            playEffectNamed("v_opening");
            createSoundNamed("transition_in");
            // The shuffle decides the entry order and so which actor is last, and the last actor
            // is the one whose entry completion advances the stage.
            ListUtils.shuffle(upperActors);
            upperActors.forEachDelayed(actor -> playEnter(actor), 1f / 15);
        }

        /**
         * Shows the actor, which setupUpperActor left invisible, and chains its weaponless idle
         * loop onto the end of the entry animation.
         */
        private void playEnter(SpineAnimationEntity3 actor)
        {
            actor.setVisible(true);
            actor.setAnimation("in").onComplete(() -> onIdleDone(actor));
        }

        private void onIdleDone(SpineAnimationEntity3 actor)
        {
            actor.setAnimation("idle_without_weapon").loop();
            // Only the list's last actor advances the stage, so the stage ends when that actor's
            // entry finishes, whether or not other entries are still running.
            if (actor == upperActors.last()) {
                advanceStage();
            }
        }
    }

    //endregion

	//region 内部类
    //region 1,review stage
    private class ReviewStage extends JadeStage implements Awaitable
    {
        /**
         * Stays null until onStart assigns it, which is why autoPlay null-checks it before reading
         * the current step.
         */
        private ChainedSequenceAction sequence;

        @Override
        public void onStart()
        {
            // Runs the three review steps in sequence: reorder the upper actors, play their
            // effect, then reveal the numbers. Completion of the whole chain advances to the
            // weapon stage.
            sequence = new ChainedSequenceAction().addGame(new DragSwapStep()).addGame(new FinishLastStep()).addGame(new NumberRevealStep()).onComplete(this::onFinish).startIn(asActionRoot());
        }

        private void onFinish()
        {
            advanceStage();
        }

        @Override
        public void prepareAutoPlay() throws Exception
        {
        }

        @Override
        public void autoPlay() throws Exception
        {
            // Polls every 50 ms until the stage finishes. When the current step is Awaitable, its
            // own autoPlay is called, and that call blocks in its own loop until the step
            // finishes. Other steps, such as FinishLastStep, are simply waited out. The cast
            // assumes every entry was added with addGame.
            while (!isFinished())
            {
                if (sequence != null && sequence.getCurrent() != null &&
                        ((GameTargetAction) sequence.getCurrent()).getTarget() instanceof Awaitable)
                {
                    ((Awaitable) ((GameTargetAction) sequence.getCurrent()).getTarget()).autoPlay();
                }
                Thread.sleep(50);
            }
        }

        //region 阶段1 拖动顺序
        public class DragSwapStep extends JadeStage implements Awaitable
        {
            /**
             * The slot the dragged actor will settle into. It is set to the actor's position on
             * press, replaced by the displaced actor's position on each swap, and read for the x
             * target when the drag ends.
             */
            private Vector2 lastPosition;

            @Override
            public void onStart()
            {
                playEffectNamed("v_1");
                // Installs three listeners on each upper actor between disable and enable. One
                // gives the press-scale effect. One records the home slot on press and lifts the
                // actor to z-order 100 so it draws above the others. The slide-drag handler swaps
                // and settles.
                disable();
                upperActors.forEachAccepting(Entity::addTouchListener, new ScaleTouchHandler<>(1.1f, 0.2f));
                upperActors.forEachAccepting(Entity::addTouchListener, new AbstractTouchHandler<SpineAnimationEntity3>() {
                    @Override
                    public void onPress(SpineAnimationEntity3 actor, float pointerX, float pointerY)
                    {
                        createSoundNamed("touch_down_14");
                        lastPosition = actor.getPosition();
                        actor.setZOrder(100);
                    }

                    @Override
                    public void onRelease(SpineAnimationEntity3 actor, float pointerX, float pointerY)
                    {

                    }
                });
                upperActors.forEachAccepting(Entity::addTouchListener, new SlideDragHandler<SpineAnimationEntity3>(){
                    @Override
                    public void onDragMove(SpineAnimationEntity3 actor, float pointerX, float pointerY, float lastPointerX,
                            float lastPointerY, float velocityX, float velocityY) {
                        // Cancels any type-210 tween still running on the dragged actor, then
                        // follows the pointer horizontally only. The new x is the handler's start
                        // x plus the velocityX it passes, and y is left unchanged.
                        world3.getActionTarget().stopTweensOfTargetAndType(actor, 210);
                        actor.setX(getStartX() + velocityX);

                        // The swap test works both ways: either actor's bounds containing the
                        // other's centre counts. Actors disabled by an earlier swap are still
                        // sliding and are skipped until their tween task re-enables them.
                        for (SpineAnimationEntity3 otherActor : upperActors) {
                            // keep checking until it finds the swap.
                            if (otherActor == actor || !otherActor.isEnabled()) continue;
                            if (otherActor.containsVector(actor.getCenter()) || actor.containsVector(otherActor.getCenter())) {
                                createSoundNamed("swap_places");
                                otherActor.setEnabled(false);
                                // The displaced actor slides over 0.5 s to the x of the dragged
                                // actor's current slot. The dragged actor's slot then becomes the
                                // position the displaced actor reports at that moment, so a chain
                                // of swaps walks the slot along the row.
                                Tween.to(otherActor, 200, 0.5f).target(lastPosition.x)
                                        .setTask(() -> {
                                            otherActor.enable();
                                        }).startIn(getActionTarget());
                                lastPosition = otherActor.getPosition();
                                // Stopping at the first match limits each move event to a single
                                // swap.
                                break;
                            }
                        }
                    }

                    @Override
                    public void onDragEnd(SpineAnimationEntity3 actor, float currentX, float currentY, float startX, float startY,
                            float velocityX, float velocityY) {
                        // disable the touch handler, until this tween finishes.
                        actor.setEnabled(false);
                        // The tween takes its target x from lastPosition here, so clearing it
                        // afterwards does not affect this tween. On landing, the actor is
                        // re-enabled, put back to z-order 3, and the whole order is checked. On
                        // success, every touch listener is removed before finish so no further
                        // drag can start.
                        Tween.to(actor, 200, 0.5f).target(lastPosition.x)
                                .setTask(() -> {
                                    actor.setEnabled(true);
                                    actor.setZOrder(3);
                                    if (checkAllCorrect()) {
                                        createSoundNamed("celebrate_4");
                                        upperActors.forEachElement(Entity::clearTouchListeners);
                                        DragSwapStep.this.finish();
                                    }
                                }).startIn(getActionTarget());
                        lastPosition = null;
                    }
                });
                enable();
            }

            /**
             * Delegates the animated swap to world3.swipeEntitiesTimed for the given duration;
             * only autoPlay calls it.
             */
            private void slideEntities(SpineAnimationEntity3 source, SpineAnimationEntity3 target, float seconds)
            {
                world3.swipeEntitiesTimed(source, target, seconds);
            }

            @Override
            public void prepareAutoPlay() throws Exception
            {

            }

            @Override
            public void autoPlay() throws Exception
            {
                while (!world3.isEnabled()) Thread.sleep(50);
                // Each pass finds the first list index whose actor's VALUE differs from answers at
                // that index, looks up where that value belongs in answers, and swaps the actor
                // with the one at that index. Example: answers {a,b,c,d} with list values
                // {b,a,c,d} mismatches at index 0; b belongs at index 1, so actors 0 and 1 swap.
                // List index stands in for slot order, and checkAllCorrect re-sorts the list left
                // to right after each settled drag.
                while (!isFinished())
                {
                    if (world3.isEnabled())
                    {
                        SpineAnimationEntity3 from = null;
                        for (int i = 0; i < upperActors.size(); i++)
                        {
                            boolean matched = answers[i].equals(upperActors.get(i).get(ViewState.VALUE));
                            if (matched) continue;
                            from = upperActors.get(i);
                            break;
                        }
                        if (from != null)
                        {
                            Object fromValue = from.get(ViewState.VALUE);
                            int fromValueIndex = Arrays.asList(answers).indexOf(fromValue);
                            SpineAnimationEntity3 to = upperActors.get(fromValueIndex);
                            if (to != null)
                            {
                                final SpineAnimationEntity3 finalFrom = from;
                                final SpineAnimationEntity3 finalTo = to;
                                final float swapTime = 0.15f;
                                // The swap runs on Plugins.threadExecutor while this thread sleeps
                                // swapTime scaled by FrameTiming.timeScale. At timeScale 1 the
                                // sleep is 0.15/1*1000 = 150 ms; at timeScale 2 it is 75 ms.
                                Plugins.threadExecutor.post(() -> slideEntities(finalFrom, finalTo, swapTime));
                                // 拖动需要一些时间
                                Thread.sleep((int) (swapTime / FrameTiming.timeScale * 1000));
                            }
                        }
                    }
                    Thread.sleep(50);
                }
            }

            private boolean checkAllCorrect()
            {
                // Sorts upperActors left to right in place, then requires the VALUE at each index
                // to equal answers at the same index, returning false on the first mismatch.
                // Example: answers {a,b,c,d} against left-to-right values {a,c,b,d} fails at index
                // 1. Later steps rely on this in-place sort for screen order.
                upperActors.sortWith(new EntityDirectionOrder(DirectionOrder.LEFT_TO_RIGHT));
                for (int i = 0; i < upperActors.size(); i++)
                {
                    if (!answers[i].equals(upperActors.get(i).get(ViewState.VALUE))) {
                        return false;
                    }
                }
                return true;
            }
        }
        //endregion

        //region 阶段2 完成最后一个招数
        public class FinishLastStep extends JadeStage {
            @Override
            public void onStart() {
                // Plays the effect on every upper actor at once. The step finishes when the effect
                // of the list's last actor completes, with no wait for the others.
                upperActors.forEachElement(actor -> playEffectThenCheck(actor));
            }

            private void playEffectThenCheck(SpineAnimationEntity3 actor) {
                actor.setAnimation("effect_without_weapon").onComplete(() -> finishIfLast(actor));
            }

            private void finishIfLast(SpineAnimationEntity3 actor) {
                if (actor == upperActors.last()) {
                    finish();
                }
            }
        }
        //endregion

        //region 阶段3 数字在头顶出现
        public class NumberRevealStep extends JadeStage {
            @Override
            public void onStart() {
                // Sorting left to right first makes the number attachments run number_1, number_2,
                // and so on from the leftmost actor, the same order checkAllCorrect accepted.
                upperActors.sortWith(EntityDirectionOrder.leftToRight);
                ChainedSequenceAction sequence = new ChainedSequenceAction();
                for (int i = 0; i < upperActors.size(); i++) {
                    SpineAnimationEntity3 host = upperActors.get(i);
                    // Each number effect starts hidden at the world position of its host's number
                    // bone. It is stored under ASSOCIATE on the host, where HideLinkedStep later
                    // finds it to fade and remove it.
                    SpineAnimationEntity3 effectComeup = new SpineAnimationEntity3(asset.getSpine3("scene_number"));
                    effectComeup.setVisible(false);
                    effectComeup.setZOrder(3);
                    effectComeup.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(host.findBone("number")));
                    effectComeup.setAttachment("number", "number_" + (i + 1));
                    effectComeup.setAnimationName("effect");
                    addEntity(effectComeup);

                    host.put(ViewState.ASSOCIATE, effectComeup);
                    // Each reveal is followed by a 1.5 s delay. With n actors the delays add up to
                    // n*1.5 s (6 s for four) before the v_1_complete voice is queued, and the step
                    // finishes after that voice.
                    sequence.addRunnable(() -> playComeUp(effectComeup, host));
                    sequence.delay(1.5f);
                }

                sequence.add(Audio.voice("v_1_complete"));
                sequence.onComplete(() -> onComeUpDone());
                sequence.startIn(asActionRoot());
            }

            /**
             * Shows the number effect and plays the host's weaponless effect, then returns the
             * host to its weaponless idle loop.
             */
            private void playComeUp(SpineAnimationEntity3 effectComeup, SpineAnimationEntity3 host) {
                createSoundNamed("come_up");
                effectComeup.setZOrder(3);
                effectComeup.setVisible(true);
                effectComeup.setAnimation("effect");
                host.setAnimation("effect_without_weapon").onComplete(() -> playIdleWithoutWeapon(host));
            }

            private void onComeUpDone() {
                finish();
            }

            private static void playIdleWithoutWeapon(SpineAnimationEntity3 host) {
                host.setAnimation("idle_without_weapon").loop();
            }
        }
        //endregion
    }
    //endregion

    //region 2,weapon stage
    private class WeaponStage extends JadeStage implements Awaitable
    {
        // 武器
        private EntityList<SpriteEntity> weaponSprites;
        /**
         * Plays the same role as ReviewStage.sequence: it is null until onStart, and autoPlay
         * polls it.
         */
        private ChainedSequenceAction sequence;

        @Override
        public void onStart()
        {
            // Loads the weapon sprites by name range. setupWeaponSprite tags sprite i with INDEX
            // i+1 and VALUE answers[i], mirroring setupUpperActor, so weapon i matches upper actor
            // i by value. The steps then run slide-in, matching and number hiding in sequence.
            weaponSprites = getEntityListByRange("scene2_weapon_upper_", 1, 4);
            weaponSprites.forEachPosition((sprite, i) -> setupWeaponSprite(sprite, i));
            sequence = new ChainedSequenceAction()
                    .addGame(new SlideInWeapons())
                    .addGame(new WeaponAnswerCheck())
                    .addGame(new HideLinkedStep())
                    .onComplete(this::onFinish)
                    .startIn(asActionRoot());
        }

        private void onFinish()
        {
            advanceStage();
        }

        @Override
        public void prepareAutoPlay() throws Exception {

        }

        @Override
        public void autoPlay() throws Exception
        {
            while (!isFinished()) {
                // Uses the same polling as ReviewStage.autoPlay: it delegates only to an Awaitable
                // current step, which here is WeaponAnswerCheck.
                if (sequence != null && sequence.getCurrent() != null &&
                        ((GameTargetAction) sequence.getCurrent()).getTarget() instanceof Awaitable) {
                    ((Awaitable) ((GameTargetAction) sequence.getCurrent()).getTarget()).autoPlay();
                }
                Thread.sleep(50);
            }
        }

        //region 阶段2 招数和角色匹配
        private class WeaponAnswerCheck extends JadeStage implements Awaitable {

            @Override
            public void onStart() {
                disable();
                // Clears FLAG on every upper actor, because the completion trigger reads it. Also
                // saves each sprite's centre as its return point before any listener is added.
                upperActors.forEachWith(Entity::put, ViewState.FLAG, false);

                weaponSprites.forEachElement(sprite -> storeOriginAndUnflag(sprite));
                weaponSprites.forEachAccepting(Entity::addTouchListener, new AbstractTouchHandler<SpriteEntity>() {
                    @Override
                    public void onPress(SpriteEntity sprite, float pointerX, float pointerY)
                    {
                        createSoundNamed("touch_down_14");
                        // Disables the sprite so it takes no other press while held, lifts it to
                        // z-order 100, and starts a zero-length type-100 tween to 0.
                        // returnSpriteToOrigin later tweens the same type back to 80.
                        sprite.setEnabled(false);
                        sprite.setZOrder(100);
                        Tween.to(sprite, 100, 0f).target(0f).startIn(getActionTarget());
                    }

                    @Override
                    public void onRelease(SpriteEntity sprite, float pointerX, float pointerY)
                    {
                        // The first upper actor whose bounds intersect the sprite decides the
                        // outcome. A sprite dropped over no actor, or over an actor with a
                        // different VALUE, counts as a wrong answer.
                        SpineAnimationEntity3 actor = upperActors.findFirst(a -> overlaps(sprite, a));
                        if (actor != null)
                        {
                            if (actor.get(ViewState.VALUE).equals(sprite.get(ViewState.VALUE)))
                            {
                                // Right Answer
                                playRightAnswer(actor, sprite);
                            } else {
                                // Wrong Answer
                                playWrongAnswer(actor, sprite);
                            }
                        } else {
                            // Wrong Answer
                            playWrongAnswer(null, sprite);
                        }
                    }
                });
                weaponSprites.forEachAccepting(Entity::addTouchListener, new SlideDragHandler<>());
                // The trigger's condition is that every upper actor's FLAG is true.
                // playRightAnswer sets that flag as soon as a correct drop begins, so completion
                // does not wait for the equip animation.
                createTrigger(() -> anyFlagged(), () -> playCompleteVoice());
                enable();
            }

            private void playWrongAnswer(SpineAnimationEntity3 source, SpriteEntity target)
            {
                createSoundNamed("wrong_answer_6");
                Runnable runnable = () -> returnSpriteToOrigin(target);
                // With no actor under the sprite, the sprite returns at once. Otherwise the actor
                // first plays its wrong animation, and the sprite returns when that animation
                // ends.
                if (source == null) {
                    runnable.run();
                } else {
                    source.setAnimation("wrong").onComplete(() -> playIdleByFlag(runnable, source));
                }
            }

            private void slideEntities(SpriteEntity source, SpineAnimationEntity3 target)
            {
                world3.swipeEntitiesTimed(source, target, 0.5f);
            }

            /**
             * Runs the return first, then restores the idle that matches the actor's FLAG. An
             * actor equipped by an earlier drop keeps its armed idle.
             */
            private static void playIdleByFlag(Runnable runnable, SpineAnimationEntity3 source) {
                runnable.run();
                if ((boolean) source.get(ViewState.FLAG)) {
                    source.setAnimation("idle_with_weapon").loop();
                } else {
                    source.setAnimation("idle_without_weapon").loop();
                }
            }

            private void returnSpriteToOrigin(SpriteEntity sprite) {
                Vector2 origPos = ((Vector2)sprite.get(ViewState.ORG_POSITION));
                // Tweens the sprite in parallel over 0.5 s back to its saved centre (type 232) and
                // to 80 on type 100. It then re-enables the sprite at z-order 4; onPress disabled
                // it, so without this step it could not be picked up again.
                Tween posTween = Tween.to(sprite, 232, 0.5f).target(origPos.x, origPos.y);
                Tween scaleTween = Tween.to(sprite, 100, 0.5f).target(80f);
                Timeline.createParallel().push(posTween).push(scaleTween).onComplete(() -> setSpritePose(sprite)).startIn(getActionTarget());
            }

            private static void setSpritePose(SpriteEntity sprite) {
                sprite.setEnabled(true);
                sprite.setZOrder(4);
            }

            private void playRightAnswer(SpineAnimationEntity3 source, SpriteEntity target)
            {
                createSoundNamed("right_answer");
                // Animates a FloatObject from 0 to 1 over 0.5 s, and its listener places the
                // sprite through followWeapon at every step, so the sprite tracks the bone even if
                // the actor moves. Afterwards the sprite is removed and the actor plays its armed
                // effect and idle.
                Vector2 originPos = target.getCenter();
                FloatObject tweenTarget = new FloatObject(0f);
                tweenTarget.setListener(val -> followWeapon(target, originPos, source, val));
                Tween.to(tweenTarget, 2001, 0.5f).target(1f).onComplete(() -> playEffectWithWeapon(target, source)).startIn(getActionTarget());
                source.put(ViewState.FLAG, true);
            }

            private void playEffectWithWeapon(SpriteEntity weapon, SpineAnimationEntity3 source) {
                removeEntity(weapon);
                source.setAnimation("effect_with_weapon").onComplete(() -> markWeaponEquipped(source, weapon));
            }

            private static void markWeaponEquipped(SpineAnimationEntity3 source, SpriteEntity weapon) {
                source.setAnimation("idle_with_weapon").loop();
                weapon.put(ViewState.FLAG, true);
            }

            // 按进度把武器从原位置移到角色的 pos_weapon 处
            private static void followWeapon(SpriteEntity sprite, Vector2 origin, SpineAnimationEntity3 actor, float factor) {
                // Interpolates linearly: origin + (bone - origin) * factor, computed on a copy so
                // the captured origin stays unchanged. Example: origin (100,50), bone (200,150)
                // and factor 0.5 give (150,100).
                Vector2 newPos = origin.cpy().add(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(actor.findBone("pos_weapon")).sub(origin).scl(factor));
                sprite.setPosition(newPos);
            }

            private boolean anyFlagged()
            {
                // Returns true only when every upper actor's FLAG is true.
                return upperActors.allMatch(a -> isFlagged(a));
            }

            private static boolean isFlagged(SpineAnimationEntity3 a)
            {
                return (boolean) a.get(ViewState.FLAG);
            }

            private static void storeOriginAndUnflag(SpriteEntity sprite)
            {
                // Stores a copy of the centre so later moves of the sprite cannot alter the saved
                // return point.
                sprite.put(ViewState.ORG_POSITION, sprite.getCenter().cpy());
                sprite.put(ViewState.FLAG, false);
            }

            private void playCompleteVoice()
            {
                // Disables touch before the completion voice so no further drop is handled; the
                // step finishes when the voice ends.
                disable();
                playEffectNamed("v_2_complete").onComplete(this::onAnswerDone);
            }

            private void onAnswerDone() {
                finish();
            }

            @Override
            public void prepareAutoPlay() throws Exception {

            }

            @Override
            public void autoPlay() throws Exception
            {
                while (!world3.isEnabled()) Thread.sleep(50);
                while (!isFinished())
                {
                    if (world3.isEnabled())
                    {
                        // Each pass drops a random weapon sprite on a random upper actor over 0.5
                        // s through slideEntities, then sleeps 2 s scaled by timeScale (2000 ms at
                        // timeScale 1). Picks stay random until the step finishes.
                        final float swapTime = 2f;

                        SpriteEntity from = RandomUtil.pickFromList(weaponSprites);
                        SpineAnimationEntity3 to = RandomUtil.pickFromList(upperActors);
                        Plugins.threadExecutor.post(() -> slideEntities(from, to));
                        // 拖动需要一些时间
                        Thread.sleep((int) (swapTime / FrameTiming.timeScale * 1000));
                    }
                    Thread.sleep(50);
                }
            }

            /**
             * Tests intersection from the actor's side; onRelease uses this test to find the drop
             * target.
             */
            private boolean overlaps(SpriteEntity sprite, SpineAnimationEntity3 actor) {
                return actor.intersectsEntity(sprite);
            }
        }
        //endregion

        //region 阶段3 隐藏已与招数连接的数字
        private class HideLinkedStep extends JadeStage {
            @Override
            public void onStart() {
                // Fades each upper actor's ASSOCIATE number on type 400 to 0 over 0.5 s and
                // removes it once faded. The entry must have been set by NumberRevealStep. Finish
                // runs on a separate 0.5 s timer rather than on tween completion.
                upperActors.forEachElement(a -> fadeLinked(a));
                delayRun(this::onFadeDone, 0.5f);
            }

            private void fadeLinked(SpineAnimationEntity3 actor) {
                SpineAnimationEntity3 model = (SpineAnimationEntity3)actor.get(ViewState.ASSOCIATE);
                Tween.to(model, 400, 0.5f).target(0f).onComplete(() -> hideEntity(model)).startIn(getActionTarget());
            }

            private void hideEntity(SpineAnimationEntity3 model) {
                removeEntity(model);
            }

            private void onFadeDone() {
                finish();
            }
        }
        //endregion

        //region 阶段1 拖入招数
        private class SlideInWeapons extends JadeStage {
            @Override
            public void onStart() {
                playEffectNamed("v_2");
                createSoundNamed("select_in");

                // Reshuffles until at least one sprite sits away from its INDEX slot, so the
                // weapons never start in answer order; see hasMisindexedEntity.
                while (!hasMisindexedEntity(weaponSprites)) {
                    weaponSprites.shuffledOrder();
                }
                // One random delay between 0 and 0.1 s is drawn once and used as the stagger for
                // all sprites. Each sprite is shown and tweened on type 207 over 0.5 s from twice
                // the world height minus its centre y back to its current value.
                weaponSprites.forEachDelayed(sprite -> raiseSprite(sprite), RandomUtil.nextFloatRange(0f, 1f / 10));
                createTrigger(() -> allPlaced(), () -> onPlacedDone());
            }

            private boolean allPlaced() {
                // The trigger needs every sprite to report isHidden() and to have no tween left on
                // the action target.
                return weaponSprites.allMatch(a -> isPlaced(a));
            }

            private boolean isPlaced(SpriteEntity a) {
                return a.isHidden() && !getActionTarget().hasTweenOfTarget(a);
            }

            private void raiseSprite(SpriteEntity sprite) {
                sprite.setVisible(true);
                Tween.from(sprite, 207, 0.5f).target(getWorldHeight() * 2 - sprite.getCenterY())
                        .startIn(getActionTarget());
            }

            private void onPlacedDone() {
                finish();
            }
        }
        //endregion

        private void setupWeaponSprite(SpriteEntity sprite, int i) {
        	// Here i is the load order from getEntityListByRange, so INDEX i+1 and VALUE
        	// answers[i] pair each sprite with the upper actor loaded at the same i.
        	sprite.setRotation(80f);
            sprite.setZOrder(4);
            sprite.put(ViewState.INDEX, (i + 1));
            sprite.put(ViewState.VALUE, answers[i]);
        }
    }
    //endregion

    //region 3,StageSequence
    private class StageSequence extends JadeStage implements Awaitable
    {
        private ChainedSequenceAction sequence;

        @Override
        public void onStart()
        {
            // Runs three steps in order: bring up the lower actors, pair each upper actor with its
            // matching lower actor, then play the closing voice.
            sequence = new ChainedSequenceAction()
                    .addGame(new RaiseActorStep())
                    .addGame(new AnswerCheck())
                    .addGame(new VoiceCompleteStep())
                    .onComplete(this::onFinish)
                    .startIn(asActionRoot());
        }

        private void onFinish()
        {
            advanceStage();
        }

        @Override
        public void prepareAutoPlay() throws Exception
        {
        }

        @Override
        public void autoPlay() throws Exception
        {
            while (!isFinished())
            {
                if (sequence != null && sequence.getCurrent() != null &&
                        ((GameTargetAction) sequence.getCurrent()).getTarget() instanceof Awaitable)
                {
                    ((Awaitable) ((GameTargetAction) sequence.getCurrent()).getTarget()).autoPlay();
                }
                Thread.sleep(50);
            }
        }

        //region 阶段1 下方角色上移
        private class RaiseActorStep extends JadeStage
        {
            @Override
            public void onStart()
            {
                playEffectNamed("v_3");
                createSoundNamed("come_up_1");
                // Each raise tween starts 180 above the actor's current y (type 205) and runs 1/3
                // s. The random stagger is drawn once for all actors, and finish runs on a fixed
                // 0.5 s timer rather than on the tweens.
                lowerActors.forEachDelayed(actor -> raiseActor(actor), RandomUtil.nextFloatRange(0, 0.2f));
                delayRun(this::onRaiseDone, 0.5f);
            }
            private void raiseActor(SpineAnimationEntity3 actor)
            {
                actor.setVisible(true);
                actor.setAnimation("idle").loop();
                Tween.from(actor, 205, 0.3333333333f).target(actor.getY() + 180f).startIn(getActionTarget());
            }

            private void onRaiseDone()
            {
                finish();
            }
        }
        //endregion

        //region 阶段2 依次连线检查
        private class AnswerCheck extends JadeStage implements Awaitable{

            @Override
            public void onStart()
            {
                disable();
                // Saves each upper actor's position, not its centre as with the weapon sprites, as
                // its return point, and clears FLAG before any listener is added.
                upperActors.forEachElement(a -> storeOriginAndUnflag(a));
                upperActors.forEachAccepting(Entity::addTouchListener, new AbstractTouchHandler<SpineAnimationEntity3>() {
                    @Override
                    public void onPress(SpineAnimationEntity3 actor, float pointerX, float pointerY)
                    {
                        createSoundNamed("touch_down_14");
                        actor.setEnabled(false);
                        actor.setZOrder(100);
                        // Disables the pressed actor, lifts it, and tweens type 303 to 1.1 over
                        // 0.1 s. returnToOrigin tweens the same type back to 1, and the
                        // right-answer chain tweens it to 0.83.
                        Tween.to(actor, 303, 0.1f).target(1.1f).startIn(getActionTarget());
                    }

                    @Override
                    public void onRelease(SpineAnimationEntity3 actor, float pointerX, float pointerY)
                    {
                        // The first lower actor intersecting the dragged upper actor decides the
                        // outcome: the same VALUE is right; a different VALUE, or no overlap at
                        // all, is wrong.
                        SpineAnimationEntity3 lowerActor = lowerActors.findFirst(a -> overlaps(actor, a));
                        if (lowerActor != null)
                        {
                            // 有范围重合
                            if (lowerActor.get(ViewState.VALUE).equals(actor.get(ViewState.VALUE)))
                            {
                                // Right Answer
                                playRightAnswer(lowerActor, actor);
                            } else {
                                // Wrong Answer
                                playWrongAnswer(lowerActor, actor);
                            }
                        } else {
                            // Wrong Answer
                            playWrongAnswer(null, actor);
                        }
                    }
                });
                upperActors.forEachAccepting(Entity::addTouchListener, new SlideDragHandler<>());

                createTrigger(() -> anyFlagged(), () -> onAnswerDone());
                enable();
            }

            private boolean overlaps(SpineAnimationEntity3 actor, SpineAnimationEntity3 lowerActor)
            {
                return lowerActor.intersectsEntity(actor);
            }

            private void playWrongAnswer(SpineAnimationEntity3 source, SpineAnimationEntity3 target)
            {
                createSoundNamed("wrong_answer_6");
                Runnable runnable = () -> returnToOrigin(target);
                // With no lower actor under it, the dragged actor returns straight away. Otherwise
                // it plays wrong first, then returns and loops idle_with_weapon.
                if (source == null) {
                    runnable.run();
                } else {
                    target.setAnimation("wrong").onComplete(() -> playIdleThen(runnable, target));
                }
            }

            private void slideEntities(SpineAnimationEntity3 source, SpineAnimationEntity3 target)
            {
                world3.swipeEntitiesTimed(source, target, 0.5f);
            }

            private static void playIdleThen(Runnable resetAction, SpineAnimationEntity3 actor) {
                resetAction.run();
                actor.setAnimation("idle_with_weapon").loop();
            }

            private void returnToOrigin(SpineAnimationEntity3 actor) {
                Vector2 origPos = ((Vector2)actor.get(ViewState.ORG_POSITION));
                // Runs a parallel 0.5 s return: type 210 back to the saved x,y and type 303 back
                // to 1. It then re-enables the actor at z-order 3 so it can be dragged again.
                Tween posTween = Tween.to(actor, 210, 0.5f).target(origPos.x, origPos.y);
                Tween scaleTween = Tween.to(actor, 303, 0.5f).target(1f);
                Timeline.createParallel().push(posTween).push(scaleTween).onComplete(() -> setSittingPose(actor)).startIn(getActionTarget());
            }

            private static void setSittingPose(SpineAnimationEntity3 actor) {
                actor.setEnabled(true);
                actor.setZOrder(3);
            }

            private void playRightAnswer(SpineAnimationEntity3 source, SpineAnimationEntity3 target)
            {
                createSoundNamed("right_answer");
                // Clearing the listeners stops a paired actor from being dragged away, and the
                // pos_pair bone position is copied before the chain starts. The chain moves the
                // actor to y 40 below the pair point over 0.3 s and sets z-order 0. It plays drop,
                // then armed idle, and tweens type 303 to 0.83 and type 205 to the pair y. Next
                // come the shield sound and the lower actor's effect, then its idle loop, and only
                // then is FLAG set.
                target.clearTouchListeners();
                Vector2 pairPos = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(source.findBone("pos_pair")).cpy();
                new ChainedSequenceAction()
                        .add(Tween.to(target, 210, 0.3f).target(pairPos.x, pairPos.y - 40f)
                                .onComplete(() -> resetPose(target)))
                        .addAction(SpineTrackAction.play(target, "drop").onComplete(() -> playIdleWithWeapon(target)))
                        .addAction(Tween.to(target, 303, 0.2f).target(0.83f))
                        .add(Tween.to(target, 205, 0.2f).target(pairPos.y))
                        .addAction(Audio.newSoundEffect("shield"))
                        .add(SpineTrackAction.play(source, "effect"))
                        .addAction((Action) SpineTrackAction.play(source, "idle").loop()) // 待机动画
                        .onComplete(() -> markFlagged(target)).startIn(asActionRoot());
            }

            private static void playIdleWithWeapon(SpineAnimationEntity3 source) {
                source.setAnimation("idle_with_weapon");
            }

            private static void resetPose(SpineAnimationEntity3 actor) {
                actor.setZOrder(0);
            }

            private static void markFlagged(SpineAnimationEntity3 source) {
                source.put(ViewState.FLAG, true);
            }

            private static void storeOriginAndUnflag(SpineAnimationEntity3 actor)
            {
                actor.put(ViewState.ORG_POSITION, actor.getPosition().cpy());
                actor.put(ViewState.FLAG, false);
            }

            private boolean anyFlagged()
            {
                // Returns true when every upper actor is flagged. FLAG is set only at the end of
                // each right-answer chain, so the step waits for the last pairing animation.
                return upperActors.allMatch(a -> isFlagged(a));
            }

            private static boolean isFlagged(SpineAnimationEntity3 a)
            {
                return (boolean) a.get(ViewState.FLAG);
            }

            private void onAnswerDone()
            {
                // Disables touch and finishes at once, without a closing voice; VoiceCompleteStep
                // plays that voice next.
                disable();
                finish();
            }

            @Override
            public void prepareAutoPlay() throws Exception
            {
            }

            @Override
            public void autoPlay() throws Exception
            {
                while (!world3.isEnabled()) Thread.sleep(50);
                while (!isFinished())
                {
                    if (world3.isEnabled())
                    {
                        // Drops a random upper actor on a random lower actor, then sleeps 2 s
                        // scaled by timeScale before the next pick.
                        final float swapTime = 2f;

                        SpineAnimationEntity3 from = RandomUtil.pickFromList(upperActors);
                        SpineAnimationEntity3 to = RandomUtil.pickFromList(lowerActors);
                        Plugins.threadExecutor.post(() -> slideEntities(from, to));
                        // 拖动需要一些时间
                        Thread.sleep((int) (swapTime / FrameTiming.timeScale * 1000));
                    }
                    Thread.sleep(50);
                }
            }
        }
        //endregion

        //region 阶段3 完成
        private class VoiceCompleteStep extends JadeStage
        {
            @Override
            public void onStart()
            {
                // Finishing here ends the chain, and StageSequence's onComplete then calls
                // advanceStage after the last stage.
                playEffectNamed("v_complete").onComplete(this::onVoiceDone);
            }

            private void onVoiceDone()
            {
                finish();
            }
        }
        //endregion
    }
    //endregion
    //endregion

    //region 私有的辅助函数
	private void setupLowerActor(SpineAnimationEntity3 actor, int i) {
		// Lower actor i starts hidden at z-order 1, below the upper actors at 3. It carries VALUE
		// answers[i] but no INDEX, and it is never passed to hasMisindexedEntity.
		actor.setVisible(false);
		actor.setZOrder(1);
		actor.put(ViewState.VALUE, answers[i]);
	}

	private void setupUpperActor(SpineAnimationEntity3 actor, int i) {
		// Upper actor i gets INDEX i+1, which records its answer slot for hasMisindexedEntity, and
		// VALUE answers[i], which every match compares.
		actor.setZOrder(3);
		actor.setVisible(false);
		actor.put(ViewState.INDEX, (i + 1));
		actor.put(ViewState.VALUE, answers[i]);
	}

	/**
	 * 存在带索引的实体是排歪了的？
	 */
	private boolean hasMisindexedEntity(EntityList<?> entities) {
		// Returns true as soon as any entity's INDEX differs from its one-based list position.
		// Example: INDEX values {2,1,3,4} return true at position 0, while {1,2,3,4} return false,
		// so callers shuffle again. Every entity must carry an int INDEX, and because callers loop
		// until this returns true, they need at least two entities.
		for (int i = 0; i < entities.size(); i++)
			if ((int) entities.get(i).get(ViewState.INDEX) != (i + 1)) {
				return true;
			}
		return false;
	}

	//endregion

	//region JadeWorld的生命周期函数
    @Override
    public void onPrepare()
    {
        super.onPrepare();
        // answers must be loaded before the setup helpers below read answers[i], and it must have
        // an entry for each loaded entity index.
        answers = game.getArguments();

        SpineAnimationEntity3 sceneFg = (SpineAnimationEntity3) getEntity("scene_fg");
        // Splits the foreground's z-ordering around the slot named layer_actor: one range ends at
        // that slot's index and the other starts at the next index.
        sceneFg.setZOrderRanges(
                new AnimationTrack(0, 0, sceneFg.indexOfSlotByName("layer_actor")),
                new AnimationTrack(2, sceneFg.indexOfSlotByName("layer_actor") + 1)
        );
        sceneFg.setAnimation("idle").loop();

        lowerActors = getEntityListByRange("actor_lower_", 1, 4);
        lowerActors.forEachPosition((a, i) -> setupLowerActor(a, i));
        // Lower actors are shuffled once, with no misindex check.
        lowerActors.shuffledOrder();

        upperActors = getEntityListByRange("actor_upper_", 1, 4);
        upperActors.forEachPosition((a, i) -> setupUpperActor(a, i));
        // Reshuffles until at least one upper actor is out of its answer slot, so the list order
        // is not the answer order when this loop exits.
        while (!hasMisindexedEntity(upperActors)) {
            upperActors.shuffledOrder();
        }

        // Hides every existing entity whose asset name starts with scene2_, which includes the
        // weapon sprites, until a later step shows them.
        for (JadeAssetInfo info: asset.getAssetInfos()) {
            if (getEntity(info.Name) == null) continue;
            if (info.Name.startsWith("scene2_")) {
                getEntity(info.Name).setVisible(false);
            }
        }
    }

    @Override
    public void init()
    {
        super.init();
    }

    @Override
    public void start()
    {
        super.start();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        // Stages start only once the game is marked started, not in init or start.
        runStages();
    }

    private void runStages() {
    	// The four stages run in this order, and each one ends by calling advanceStage.
    	startStages(
    			new OpeningStep(),
                new ReviewStage(),
                new WeaponStage(),
                new StageSequence()
    	);
    }
	//endregion
}
