/*
 * Runs the plant transition: onStart plays transition_plant, stores a layout position for each
 * entity under ViewState.ORG_POSITION and registers an update listener. On the first update in
 * which the transition entity touches an enabled entity, the touched entities are sent home at
 * once and the listeners are cleared. Every other still-enabled entity is then sent home after a
 * short random delay, and all extras are faded. Entities are re-enabled when their slide ends, and
 * after the effect animation completes the stage finishes once all of them are enabled.
 */
package transition;

import aurelienribon.tweenengine.equations.Linear;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.jade.JadeScheduler;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.util.RandomUtil;

import app.tween3.EntityTweens;

import java.util.List;
import java.util.stream.Collectors;

public class PlantTransition extends JadeStage {

    private List<BoneSlotEntity> entities;
    private List<BoneSlotEntity> extras;

    public PlantTransition(JadeWorld world, List<BoneSlotEntity> entities, List<BoneSlotEntity> extras) {
        super(world);
        this.entities = entities;
        this.extras = extras;
    }

    private void finishTransition() {
        finish();
    }

    private void startAnimation() {
        JadeScheduler.runWhen(this::allEntitiesEnabled, this::finishTransition);
    }

    private boolean allEntitiesEnabled() {
        return entities.stream()
                .allMatch(PlantTransition::isEntityEnabled);
    }

    private static boolean isEntityEnabled(BoneSlotEntity entity) {
        return entity.isEnabled();
    }

    private static void enableEntity(BoneSlotEntity entity) {
        entity.enable();
    }

    private static boolean isEntityActive(BoneSlotEntity entity) {
        // Same check as isEntityEnabled; used as the filter that chooses which entities still need
        // to be sent home.
        return entity.isEnabled();
    }

    private static void enableAfterFlyAway(BoneSlotEntity entity) {
        entity.enable();
    }

    private static void flyAway(BoneSlotEntity entity, Vector2 target, float duration) {
        EntityTweens.slideTo(entity, target, duration)
                .setGravity(5000f)
                .start()
                .onComplete(() -> {
                    enableAfterFlyAway(entity);
                });
        // The target angle is a random tilt minus a full turn; e.g. a draw of 20 gives -340.
        entity.tweenRotation(RandomUtil.nextFloatRange(-45, 45) - 360f, duration);
    }

    private void shrinkExtras() {
        for (BoneSlotEntity slot : extras) {
            // Extras are disabled and faded whether or not they were touched, and are never
            // re-enabled.
            slot.disable();
            slot.tweenAlpha(0f, 0.1f)
                    .ease(Linear.INOUT);
        }
    }

    private void updateTransition(SpineAnimationEntity3 entity, GameWorld world, float deltaTime) {
        boolean hit = false;
        for (BoneSlotEntity slot : entities) {
            if (slot.isEnabled() && entity.intersectsEntity(slot)) {
                slot.disable();
                // Touched slots fly home immediately with no delay, unlike the slots sent after
                // the first hit.
                EntityTweens.slideTo(slot, (Vector2) slot.get(ViewState.ORG_POSITION), 0.75f)
                        .setGravity(5000f)
                        .start()
                        .onComplete(() -> {
                            enableEntity(slot);
                        });
                slot.tweenRotation(RandomUtil.nextFloatRange(-45, 45) - 360f, 0.75f)
                        .ease(Linear.INOUT);
                hit = true;
            }
        }

        // once any slot has been hit, send all remaining ones back as well
        if (hit) {
            // Clearing here means the hit logic runs only once; later contacts are not checked.
            world3.clearUpdateListeners();
            // Collected after the loop, so slots that were just hit are already disabled and are
            // not sent twice.
            List<BoneSlotEntity> activeEntities = entities.stream()
                    .filter(PlantTransition::isEntityActive)
                    .collect(Collectors.toList());
            for (BoneSlotEntity slot : activeEntities) {
                slot.disable();
                Vector2 target = slot.get(ViewState.ORG_POSITION);
                // Staggered start between about 0.067 and 0.133 s, so the slots do not all leave
                // together.
                float delay = RandomUtil.nextFloatRange(0.06666667f, 0.13333334f);
                world3.delayRun(() -> flyAway(slot, target, 0.75f), delay);
            }
            // 0.1 s after the hit, all extras fade out over another 0.1 s.
            world3.delayRun(this::shrinkExtras, 0.1f);
        }
    }

    @Override
    public void onStart() {
        world3.playEffectNamed("transition_plant");
        SpineAnimationEntity3 entity = world3.getEntity("transition");
        entity.setAnimation("effect")
                .onComplete(this::startAnimation);
        List<Vector2> positions = EntityLayout.layoutEntities(entities);
        for (int i = 0; i < entities.size(); ++i) {
            BoneSlotEntity slot = entities.get(i);
            slot.put(ViewState.ORG_POSITION, positions.get(i));
        }
        world3.addUpdateListener((world, deltaTime) -> updateTransition(entity, world, deltaTime));
    }
}
