/*
 * Runs a three-part review round. First an intro animation plays on the question entity. Then the
 * player drags the one flagged actor into the question's frame. Finally the player drops four
 * numbered bowls into matching slots, and a closing act animation plays. markGameStarted queues
 * IntroStage, ActorStage and BowlStage; each calls advanceStage when done, and the two larger ones
 * run sub-stages through a ChainedSequenceAction whose final task advances them. questionEntity
 * and answerActor are shared across stages, and BowlStage relies on answerActor having been set by
 * ActorStage.onStart. Auto-play polls on a blocking thread with sleeps and posts simulated swipes
 * to Plugins.threadExecutor.
 */
package com.obmebex.ai.obteno.game.review.game28;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.game.GameTargetAction;
import com.obmebex.gdx.action.spine.SpineTrackAction;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.EntityList;
import com.obmebex.gdx.entity.PlaceholderEntity;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.RandomUtil;

import com.obmebex.gdx.tween.Tween;
import task.Awaitable;
import app.config.FrameTiming;

public class ReviewGame28World extends BaseReviewWorld<ReviewGame28Game, ReviewGame28Asset> {

    /**
     * Set in onPrepare and used by every stage: its slots and bones supply the drop frame, the
     * drop target and most bowl slot positions.
     */
    private SpineAnimationEntity3   questionEntity;
    /**
     * The actor flagged correct in ActorStage. BowlStage falls back to its bones, slots and
     * animations for any bowl number the question entity lacks.
     */
    private SpineAnimationEntity3   answerActor;
    
    public ReviewGame28World(ReviewGame28Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        SpineAnimationEntity3 fg = (SpineAnimationEntity3) getEntity("scene_fg");
        fg.setAnimation("idle").loop();
        
        questionEntity = (SpineAnimationEntity3) getEntity("scene_question");
        // Splits the question entity into two z-order ranges at the slot layer_actor, the second
        // beginning one slot after it; the slot is found by name, so it must exist in the Spine
        // data.
        questionEntity.setZOrderRanges(
                new AnimationTrack(0, 0, questionEntity.indexOfSlotByName("layer_actor")),
                new AnimationTrack(1, questionEntity.indexOfSlotByName("layer_actor") + 1));
        // IntroStage later plays "in" on this entity and waits for it to complete.
        questionEntity.setAnimationName("in");
        
        // Hides each loaded entity whose asset name starts with scene1_ or scene2_ until a stage
        // shows it. Names with no matching entity, such as the bowl entries, are skipped by the
        // null checks.
        for(JadeAssetInfo info : asset.getAssetInfos()){
            if(getEntity(info.Name) != null && info.Name.startsWith("scene1_")){
                getEntity(info.Name).setVisible(false);
            }
            if(getEntity(info.Name) != null && info.Name.startsWith("scene2_")){
                getEntity(info.Name).setVisible(false);
            }
        }
    }
    
    @Override
    public void init() {
        super.init();
    }
    
    @Override
    public void start() {
        super.start();
    }
    
    @Override
    public void markGameStarted() {
        super.markGameStarted();
        // Stages begin only here, in play order, once the base class has marked the game started.
        startAllStages();
    }
    
    
    private void startAllStages() {
        startStages(new IntroStage(), new ActorStage(), new BowlStage());
    }
    
    /**
     * Plays the question's "in" animation and advances on completion; it takes no input and has no
     * auto-play.
     */
    private class IntroStage extends JadeStage {
        @Override
        public void onStart() {
            questionEntity.setAnimation("in").onComplete(() -> advance());
        }
        
        private void advance(){
            advanceStage();
        }
    }
    
    /**
     * Runs Show, Judge and Hide over the three scene1_actor_ entities and advances only after Hide
     * finishes.
     */
    private class ActorStage extends JadeStage implements Awaitable{

        private EntityList<SpineAnimationEntity3> actors;
        private ChainedSequenceAction   chain;
        
        @Override
        public void prepareAutoPlay() throws Exception {
        
        }

        @Override
        public void onStart() {
            // Collects scene1_actor_1 to scene1_actor_3 by suffix from 1. Only the first in index
            // order gets FLAG true, so scene1_actor_1 is always the answer.
            actors = getEntityListByIndex("scene1_actor_", 1);
            actors.forEachPosition((actor, i) -> {
                actor.put(ViewState.FLAG, i == 0);
                actor.setAnimationName("in");
                actor.setZOrder(1);
            });
            // Shuffling after flagging means the FLAG value, not list position, identifies the
            // answer, and answerActor is found by that flag.
            actors.shuffledOrder();
            answerActor = actors.findFirst(actor -> (Boolean) actor.get(ViewState.FLAG));
            // Sub-stages run one after another in asActionRoot; the closing task advances this
            // stage after HideStage finishes.
            chain = new ChainedSequenceAction()
                    .addGame(new ShowStage())
                    .addGame(new JudgeStage())
                    .addGame(new HideStage())
                    .setTask(() -> advance())
                    .startIn(asActionRoot());
        }

        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms until this stage finishes. When the current chained sub-stage is
            // Awaitable, it calls that sub-stage's autoPlay, which blocks in its own loop; here
            // that applies only to JudgeStage.
            while (!hasFinished()) {
                if (chain != null && chain.getCurrent() != null
                        && ((GameTargetAction) chain.getCurrent()).getTarget() instanceof Awaitable) {

                    ((Awaitable) ((GameTargetAction) chain.getCurrent()).getTarget()).autoPlay();
                }
                Thread.sleep(50);
            }
        }
        
        private void advance(){
            advanceStage();
        }

        private class ShowStage extends JadeStage{
            @Override
            public void onStart() {
                // Each actor plays in and then loops idle. frame_show starts when the actor last
                // in the shuffled list completes in, which may not be the last to finish, and its
                // completion ends the stage.
                actors.forEachElement(actor -> {
                    actor.setVisible(true);
                    actor.setAnimation("in").onComplete(() -> {
                        actor.setAnimation("idle").loop();
                        if(actor == actors.last()){
                            questionEntity.playWithoutTrack("frame_show").onComplete(() -> finish());
                        }
                    });
                });
            }
        }
        
        private class JudgeStage extends JadeStage implements Awaitable{

            @Override
            public void prepareAutoPlay() throws Exception {
            
            }

            @Override
            public void onStart() {
                // Paired with enable() at the end of onStart, around the attaching of touch
                // handlers.
                disable();

                // Read once at stage start from the world bounds of slot frame_1; every release is
                // tested against this fixed rectangle.
                Rectangle frame = com.obmebex.gdx.animation.spine3.SpineSlots.worldBounds(questionEntity.findSlotByName("frame_1"));

                actors.forEachElement(actor -> {
                    // Saves a copy of each start position for animateReturn; cpy keeps later moves
                    // from changing the stored vector.
                    actor.put(ViewState.ORG_POSITION, actor.getPosition().cpy());
                });

                // Three handlers are attached in order: scaling on touch, the press and release
                // logic below, and slide dragging.
                actors.forEachAccepting(Entity::addTouchListener, new ScaleTouchHandler<SpineAnimationEntity3>(1.1f, 0.2f));
                actors.forEachAccepting(Entity::addTouchListener, new AbstractTouchHandler<SpineAnimationEntity3>() {

                    @Override
                    public void onPress(SpineAnimationEntity3 entity, float x, float y) {
                        // Disables the actor so it takes no further touches until its return
                        // finishes, and raises it to z-order 100, above the others at 1.
                        entity.setEnabled(false);
                        entity.setZOrder(100);
                        entity.playWithoutTrack("shadow_hide");
                    }

                    @Override
                    public void onRelease(SpineAnimationEntity3 entity, float x, float y) {
                        // Three outcomes: the flagged actor inside the frame moves to the target
                        // and ends the stage; any other actor inside plays wrong and returns; any
                        // actor released outside just returns.
                        if (entity.intersects(frame)) { // 判断正确错误
                            if ((Boolean) entity.get(ViewState.FLAG)) { // 正确的需要进入到questionEntity的目标位置
                                moveToTarget(entity);
                            } else { // 回到原始位置
                                animateReturn(entity, true);
                            }
                        } else {
                            animateReturn(entity, false);
                        }

                    }

                    // Adds wrong and looping idle to the sequence before the 0.5 tween back to the
                    // stored start. The closing task re-enables the actor, restores z-order 1 and
                    // shows the shadow hidden on press.
                    private void animateReturn(SpineAnimationEntity3 entity, boolean isWrong) {
                        Vector2 orgPos = (Vector2) entity.get(ViewState.ORG_POSITION);
                        Tween tween = Tween.to(entity, 210, 0.5f).target(orgPos.x, orgPos.y);
                        ChainedSequenceAction sequence = new ChainedSequenceAction();
                        if(isWrong){
                            sequence.add(SpineTrackAction.play(entity, "wrong"));
                            sequence.addAction((Action) SpineTrackAction.play(entity, "idle").loop());
                        }
                        sequence.add(tween);
                        sequence.setTask(() -> {
                            entity.setEnabled(true);
                            entity.setZOrder(1);
                            entity.playWithoutTrack("shadow_show");
                        });                        
                        sequence.startIn(asActionRoot());
                    }

                    // Tweens for 0.2 toward a point 16 units below bone pos_target, then snaps
                    // exactly onto the bone, drops to z-order 0 and plays drop. The question's
                    // drop completion finishes JudgeStage, and the actor stays disabled.
                    private void moveToTarget(SpineAnimationEntity3 entity) {
                        Vector2 targetPos = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(questionEntity.findBone("pos_target"));
                        Tween tween = Tween.to(entity, 210, 0.2f).target(targetPos.x, targetPos.y - 16)
                                .onComplete(() -> {
                                    entity.setZOrder(0);
                                    entity.setPosition(targetPos);
                                    entity.setAnimation("drop");
                                    questionEntity.setAnimation("drop").onComplete(() -> finish());
                                });
                        tween.startIn(getActionTarget());
                    }

                });
                actors.forEachAccepting(Entity::addTouchListener, new SlideDragHandler<>());
                enable();
            }

            @Override
            public void autoPlay() throws Exception {
                // Waits until world3 is enabled, then swipes a random actor to frame_1's centre
                // each cycle. The pause is 2 divided by timeScale seconds; at timeScale 2 it is
                // 1000 ms. Wrong picks just return, so attempts repeat until the flagged actor
                // lands.
                while (!world3.isEnabled()) {
                    Thread.sleep(50);
                }

                while (!hasFinished()) {
                    if (world3.isEnabled()) {
                        SpineAnimationEntity3 actor = RandomUtil.pickFromList(actors);
                        Vector2 position = com.obmebex.gdx.animation.spine3.SpineSlots.worldCenter(questionEntity.findSlotByName("frame_1"));

                        Plugins.threadExecutor.post(() -> {
                            world3.swipeTimed(actor.getPosition(), position, 0.5f);
                        });
                        
                        Thread.sleep((int) (2f / FrameTiming.timeScale * 1000));
                    }
                    Thread.sleep(50);
                }
            }
            
        }
        
        private class HideStage extends JadeStage{
            @Override
            public void onStart() {
                // After frame_hide, plays out on every unflagged actor and finishes when the
                // list's last of those completes. With one flag among three actors, that list has
                // two entries, and the answer actor stays on screen.
                questionEntity.playWithoutTrack("frame_hide").onComplete(() -> {
                    EntityList<SpineAnimationEntity3> wrongList = actors.filter(animEntity -> !(Boolean) animEntity.get(ViewState.FLAG));
                    wrongList.forEachElement(animEntity -> {
                        animEntity.setAnimation("out").onComplete(() -> {
                            if(animEntity == wrongList.last()){
                                finish();
                            }
                        });
                    });                    
                });
            }
        }
    }
    
    /**
     * Builds four bowl sprites, reveals them, lets the player drop each into its numbered slot,
     * then plays the closing act; its chain's task advances the game.
     */
    private class BowlStage extends JadeStage implements Awaitable{
        
        private SpineAnimationEntity3   scene2Fg;
        private EntityList<SpriteEntity>    bowls;
        private ChainedSequenceAction   chain;

        @Override
        public void prepareAutoPlay() throws Exception {
            
        }

        @Override
        public void onStart() {
            scene2Fg = (SpineAnimationEntity3) getEntity("scene2_fg");
            scene2Fg.setZOrder(1);
            scene2Fg.setAnimationName("in");
            bowls = new EntityList<>();
            for(int i = 0 ; i < 4 ; i++){
                // Bowls are new sprites from the scene2_bowl_ textures. Each keeps its 1-based
                // number in INDEX, which must match a slot's INDEX for a drop to count.
                SpriteEntity bowl = new SpriteEntity(asset.getTextureRegion("scene2_bowl_" + (i + 1)));
                bowl.setZOrder(1);
                bowl.setVisible(false);
                bowl.put(ViewState.INDEX, i + 1);
                addEntity(bowl);
                bowls.add(bowl);
            }
            // The shuffle runs after numbering, and the bowl at list position i is then linked to
            // scene2_fg bone pos_(i+1). For example, if bowl 3 comes first it follows pos_1.
            bowls.shuffledOrder();
            bowls.forEachPosition((bowl, i) -> {
                com.esotericsoftware.spine.Bone bone = scene2Fg.findBone("pos_" + (i + 1));
                bowl.addLink(new BoneLink(bone, 232));
            });
            chain = new ChainedSequenceAction()
                .addGame(new BowlRevealStage())
                .addGame(new SlotStage())
                .addGame(new ActStage())
                .setTask(() -> advance())
                .startIn(asActionRoot());
        }

        /**
         * Same polling as ActorStage.autoPlay; here only SlotStage is Awaitable.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!hasFinished()) {
                if (chain != null && chain.getCurrent() != null
                        && ((GameTargetAction) chain.getCurrent()).getTarget() instanceof Awaitable) {

                    ((Awaitable) ((GameTargetAction) chain.getCurrent()).getTarget()).autoPlay();
                }
                Thread.sleep(50);
            }
        }
        
        private void advance(){
            advanceStage();
        }

        private class BowlRevealStage extends JadeStage{

            @Override
            public void onStart() {
                // scene2_fg and the bowls appear only after the question's item animation
                // completes, and scene2_fg then plays in.
                answerActor.setAnimation("item");
                questionEntity.setAnimation("item").onComplete(() -> {
                    scene2Fg.setVisible(true);
                    bowls.forEachAccepting(Entity::setVisible, true);
                    scene2Fg.setAnimation("in").onComplete(() -> {
                        // Once scene2_fg is in, removing the bone links frees the bowls from their
                        // bones. Each centre is then saved as the point returnToOrigin tweens back
                        // to.
                        bowls.forEachElement(bowl -> {
                            // 为下一步动画做准备
                            bowl.clearLinks();
                            bowl.put(ViewState.ORG_POSITION, bowl.getCenter().cpy());
                        });                    
                        finish();
                    });
                });
            }   
        }
        
        private class SlotStage extends JadeStage implements Awaitable{
            
            private EntityList<PlaceholderEntity>   slots;
            
            @Override
            public void prepareAutoPlay() throws Exception {
            
            }

            @Override
            public void onStart() {
                disable();
                // 创建填充区域
                slots = new EntityList<>();
                // Builds slots numbered 1 to 4. Each takes its position and area from the
                // question's bone pos_N and slot bound_N when that bone exists, otherwise from the
                // answer actor's.
                for(int i = 0 ; i < 4 ; i++){
                    PlaceholderEntity slot = new PlaceholderEntity();
                    if(questionEntity.findBone("pos_" + (i + 1)) != null){
                        slot.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(questionEntity.findBone("pos_" + (i + 1))));
                        slot.setAreaShape(com.obmebex.gdx.animation.spine3.SpineSlots.worldBounds(questionEntity.findSlotByName("bound_" + (i + 1))));
                    }else{
                        slot.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(answerActor.findBone("pos_" + (i + 1))));
                        slot.setAreaShape(com.obmebex.gdx.animation.spine3.SpineSlots.worldBounds(answerActor.findSlotByName("bound_" + (i + 1))));
                    }
                    
                    slot.put(ViewState.INDEX, i + 1);
                    addEntity(slot);
                    slots.add(slot);
                }
                
                // 初始化碗
                bowls.forEachWith(Entity::put, ViewState.FLAG, false);
                // Every bowl starts with FLAG false. moveToSlot sets it true on landing, and the
                // trigger below finishes once all four are true.
                bowls.forEachAccepting(Entity::addTouchListener, new AbstractTouchHandler<SpriteEntity>(){

                    @Override
                    public void onPress(SpriteEntity bowl, float x, float y) {
                        // Disables and raises the dragged bowl. It stays disabled after a correct
                        // drop, so a placed bowl cannot be picked again.
                        bowl.setEnabled(false);
                        bowl.setZOrder(100);
                    }

                    @Override
                    public void onRelease(SpriteEntity bowl, float x, float y) {
                        // A drop counts only over the slot with the same INDEX; bowl 2 released
                        // over slot 3 returns even though the areas intersect.
                        PlaceholderEntity slot = slots.findFirst(slot0 -> {
                           return slot0.get(ViewState.INDEX).equals(bowl.get(ViewState.INDEX)) && slot0.intersectsEntity(bowl);
                        });
                        if(slot != null){
                            // 放入正确的位置
                            moveToSlot(bowl);
                        }else {
                            // 返回原始位置
                            returnToOrigin(bowl);
                        }
                    }
                    
                });
                bowls.forEachAccepting(Entity::addTouchListener, new SlideDragHandler<>());
                // Fires once every bowl's FLAG is true, then finishes through delayRun with a
                // delay of 1.
                createTrigger(() -> {
                    return bowls.allMatch(bowl -> (Boolean) bowl.get(ViewState.FLAG));
                }, () -> {
                    delayRun(() ->{
                        finish();
                    }, 1);
                });
                enable();
            }

            @Override
            public void autoPlay() throws Exception {
                // Picks a bowl and a slot independently at random, so three in four pairs mismatch
                // and the bowl returns. Pauses match JudgeStage's timing.
                while (!world3.isEnabled()) {
                    Thread.sleep(50);
                }
                while (!hasFinished()) {
                    if (world3.isEnabled()) {
                        final SpriteEntity bowl = RandomUtil.pickFromList(bowls);
                        final PlaceholderEntity slot = RandomUtil.pickFromList(slots);
                        Plugins.threadExecutor.post(() -> {
                            snapToSlot(bowl, slot);
                        });
                        Thread.sleep((int) (2f / FrameTiming.timeScale * 1000));
                    }
                    Thread.sleep(50);
                }                
            }
            
            /**
             * Target lookup mirrors slot building: pos_N on the question if present, else on the
             * answer actor. The animation is checked separately: put_N on the question if it
             * exists, otherwise put on the actor. After the 0.5 tween the bowl is hidden and
             * flagged.
             */
            private void moveToSlot(SpriteEntity bowl){
                int idx = (Integer) bowl.get(ViewState.INDEX);
                SpineAnimationEntity3 entity = questionEntity.findBone("pos_" + idx) != null ? questionEntity : answerActor;
                Vector2 targetPos = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(entity.findBone("pos_" + idx));
                Tween tween = Tween.to(bowl, 232, 0.5f).target(targetPos.x, targetPos.y)
                    .onComplete(() -> {
                        bowl.setVisible(false);
                        bowl.put(ViewState.FLAG, true);
                        if(questionEntity.findAnimation("put_" + idx) != null){
                            questionEntity.setAnimation("put_" + idx);
                        }else{
                            answerActor.setAnimation("put");
                        }
                    });
                tween.startIn(getActionTarget());
            }
            
            /**
             * Tweens back to the centre saved in BowlRevealStage, then re-enables the bowl and
             * restores z-order 1.
             */
            private void returnToOrigin(SpriteEntity bowl){
                Vector2 orgPos = (Vector2) bowl.get(ViewState.ORG_POSITION);
                Tween tween = Tween.to(bowl, 232, 0.5f).target(orgPos.x, orgPos.y)
                        .onComplete(() -> {
                            bowl.setEnabled(true);
                            bowl.setZOrder(1);
                        });
                tween.startIn(getActionTarget());
            }
            
            /**
             * Simulated swipe over 0.5, used only by autoPlay.
             */
            private void snapToSlot(SpriteEntity bowl, PlaceholderEntity slot){
                world3.swipeEntitiesTimed(bowl, slot, 0.5f);
            }
        }
        
        private class ActStage extends JadeStage{
            @Override
            public void onStart() {
                // scene2_fg plays out first. Then the answer actor loops act while the question
                // plays act once; after that pass the question loops act and the stage finishes,
                // ending BowlStage's chain.
                scene2Fg.setAnimation("out").onComplete(() -> {
                    playAct();
                });
            }
            
            private void playAct(){
                answerActor.setAnimation("act").loop();
                questionEntity.setAnimation("act").onComplete(() -> {
                   onActDone(); 
                });
            }
            
            private void onActDone(){
                questionEntity.setAnimation("act").loop();
                finish();
            }
        }
    }
    
}
