/*
 * Wraps an existing Spine entity so a character can be driven through three actions started in its
 * world: talking on a second track, turning between facing degrees, and walking in from a side.
 * Idle animations on the main track come from chooseIdleAnimation. It builds names from the facing
 * degree and uses per-degree overrides set through setTurnIdle. While a TalkAction runs, it
 * sometimes picks a random special talk clip for that degree. Facing is read from the turn bone
 * when the skeleton has one, otherwise from currentDegree, which only TurnAction updates and only
 * when its animation ends.
 */
package com.obmebex.ai.obteno.entity.yangyang;

import com.esotericsoftware.spine.Animation;
import com.obmebex.gdx.action.ActionManager;
import com.obmebex.gdx.action.BaseAction;
import com.obmebex.gdx.action.audio.Audio;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;

import functional.ConsumerEx;
import functional.TwoArgConsumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YangYangEntity extends SpineAnimationEntity3 {

    /**
     * Body and idle animations play on track 0, while talk animations loop on track 1 alongside
     * them.
     */
    private static final int TRACK_INDEX_MAIN = 0;
    private static final int TRACK_INDEX_TALK = 1;

    private JadeWorld<?, ?> world;
    private boolean isTalking;
    private int idleIndex;
    private int currentDegree;
    /**
     * Per-degree idle override; a degree with no entry falls back to the name degree + "_idle".
     */
    private Map<Integer, String> turnIdleMap = new HashMap<>();

    public YangYangEntity(SpineAnimationEntity3 entity) {
        super(entity.getSkeleton());
        setPosition(entity.getPosition());
        setName(entity.getName());
        this.world = (JadeWorld<?, ?>) entity.getWorld();

        // 设置动画切换的参数
        List<Animation> all = getAllAnimations();
        for (int i = 0; i < all.size(); i++) {
            Animation from = all.get(i);
            for (int j = 0; j < all.size(); j++) {
                Animation to = all.get(j);
                if (from.getName().startsWith("cutscene") && to.getName().startsWith("cutscene")) {
                    continue;
                }
                getAnimationState().getData().setMix(from, to, 0.25f);
            }
        }

        // Hands the main track a lambda, so chooseIdleAnimation works out the idle name at each
        // call instead of it being fixed here.
        putSlotKeyword(TRACK_INDEX_MAIN, () -> chooseIdleAnimation());
    }

    private static boolean isTalkSpecial(int degree, Animation it) {
        // For degree 45 this matches names starting with 45_talk_special_.
        return it.getName().startsWith(degree + "_" + "talk_special_");
    }

    private String chooseIdleAnimation() {
        int degree = getFacingDegree();
        String key = turnIdleMap.getOrDefault(degree, degree + "_idle");
        if (isTalking) {
            // idleIndex advances only while talking, and its value before the increment decides:
            // 1, 4, 7 and so on choose a special, so one call in three does. With no special clips
            // for the degree, the plain idle key stays.
            if (idleIndex++ % 3 == 1) {
                List<Animation> talkSpecialAnimations = ListUtils.filter(getAllAnimations(), it -> isTalkSpecial(degree, it));
                if (talkSpecialAnimations.size() > 0) {
                    key = RandomUtil.pickFromList(talkSpecialAnimations).getName();
                }
            }
        }
        // Yields null rather than a name the skeleton lacks, e.g. a degree with no override and no
        // matching _idle animation.
        return findAnimation(key) == null ? null : key;
    }

    public void setTurnIdle(int degree, String name) {
        turnIdleMap.put(degree, name);
    }

    /**
     * Makes the named animation the idle that chooseIdleAnimation() picks for the current facing,
     * as setTurnIdle does for that degree.
     */
    public void chooseIdleAnimation(String name) {
        setTurnIdle(getFacingDegree(), name);
    }

    public int getFacingDegree() {
        if (null != findBone("turn")) {
            int r = Math.round(findBone("turn").getRotation());
            // Values at or below -180 wrap by 360, so -180 becomes 180 and -270 becomes 90; values
            // above -180 pass through unchanged.
            if (r <= -180) {
                return r + 360;
            }
            return r;
        }
        return this.currentDegree;
    }

    public TalkAction talk(String... sounds) {
        return new TalkAction(sounds).startIn(this.world);
    }

    public TurnAction turn(int degree) {
        return new TurnAction(degree).startIn(this.world);
    }

    public WalkAction walk() {
        return new WalkAction().startIn(this.world);
    }

    public class TalkAction extends BaseAction<TalkAction> {

        private String[] clips;
        private AudioGroup audioHandle;
        private boolean running;

        private void finishTalk(String animation) {
            // Runs from the audio group's task; clearing isTalking stops chooseIdleAnimation from
            // choosing special talk clips.
            this.running = false;
            YangYangEntity.this.isTalking = false;
            YangYangEntity.this.findTrack(animation);
        }

        public TalkAction(String... clips) {
            this.clips = clips;
        }

        @Override
        public void init(ActionManager manager) {
            this.running = true;
            YangYangEntity.this.isTalking = true;
            int degree = YangYangEntity.this.getFacingDegree();
            String animation;
            // Prefers a degree-specific loop such as 0_talk and falls back to the generic talk
            // animation.
            if (YangYangEntity.this.findAnimation(degree + "_talk") != null) {
                animation = degree + "_talk";
            } else {
                animation = "talk";
            }
            YangYangEntity.this.setTrackAnimation(TRACK_INDEX_TALK, animation).loop();
            // audioHandle is set only here, so setOnSound, setListener and getAudio need init to
            // have run.
            audioHandle = YangYangEntity.this.world.playEffectNames(this.clips).setTask(() -> finishTalk(animation));
        }

        @Override
        public boolean isRunning() {
            return running;
        }

        public TalkAction setOnSound(TwoArgConsumer<Audio, String> listener) {
            audioHandle.addListener(listener);
            return this;
        }

        public TalkAction setListener(ConsumerEx<String> listener) {
            audioHandle.setNameHandler(listener);
            return this;
        }

        public AudioGroup getAudio() {
            return audioHandle;
        }
    }

    public class TurnAction extends BaseAction<TurnAction> {

        private int degree;
        private boolean running;

        private void finishTurn() {
            // Until this task runs, getFacingDegree on a skeleton without a turn bone still
            // reports the old degree.
            YangYangEntity.this.currentDegree = degree;
            this.running = false;
        }

        public TurnAction(int degree) {
            this.degree = degree;
        }

        @Override
        public void init(ActionManager manager) {
            this.running = true;
            // The name joins the stored degree and the target, e.g. turning from 0 to 45 plays
            // 0_turn_45; it uses currentDegree, not the turn bone reading.
            YangYangEntity.this.setTrackAnimation(TRACK_INDEX_MAIN, YangYangEntity.this.currentDegree + "_turn_" + degree).setTask(() -> finishTurn());
        }

        @Override
        public boolean isRunning() {
            return running;
        }
    }

    public class WalkAction extends BaseAction<WalkAction> {

        private boolean running;
        /**
         * Distance units per second for the walk-in tween.
         */
        private float speed = 200f;

        private void finishWalk() {
            running = false;
        }

        private void playTurnBack() {
            // Three animations queue on the main track, and the action counts as running until the
            // last one's task calls finishWalk.
            YangYangEntity.this.setTrackAnimationQueue(TRACK_INDEX_MAIN, "yy_walk_45_to_idle", "yy_turn_45_0", "yy_right_1").setTask(() -> finishWalk());
        }

        @Override
        public void init(ActionManager manager) {
            running = true;
            if (!YangYangEntity.this.isHidden()) {
                YangYangEntity.this.show();
            }
            YangYangEntity.this.setTrackAnimation(TRACK_INDEX_MAIN, "yy_walk_45").loop();
            // The start x is saved, the entity is moved with setXAligned(0, RIGHT), then tweened
            // back over distance / speed seconds; e.g. from a moved x of -300 back to 500 at speed
            // 200 takes 4 s.
            float x = YangYangEntity.this.getX();
            YangYangEntity.this.setXAligned(0f, Entity.RIGHT);
            YangYangEntity.this.tweenX(x, (x - YangYangEntity.this.getX()) / speed).setTask(() -> playTurnBack());
        }

        @Override
        public boolean isRunning() {
            return running;
        }

        /**
         * speed is read only in init.
         */
        public WalkAction setSpeed(float speed) {
            this.speed = speed;
            return this;
        }
    }
}
