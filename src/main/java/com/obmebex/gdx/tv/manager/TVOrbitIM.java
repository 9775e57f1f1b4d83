/*
 * Bounded manager for one target that shows the indicator, presses left again and again after
 * startWave, and steps each key a fixed distance along that key's angle.
 */
package com.obmebex.gdx.tv.manager;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.tv.TVConstants;

import app.geometry2.AngleMath;
import app.timing.DelayedAction;

public class TVOrbitIM extends TVBoundedIM {

    public static class OrbitConfig {
        public float orbitScale = 0.9f;
        public float orbitSpeed = 0.1f;
    }

    public OrbitConfig config;

    public TVOrbitIM(JadeWorld world, Entity target) {
        super(world, target);
        setIndicatorVisible(true);
    }

    @Override
    public void startWave() {
        if (config == null) {
            config = new OrbitConfig();
        }

        // Period = orbitScale + orbitSpeed, 0.9 + 0.1 = 1.0 second by default, and orbitScale is
        // also the delay passed with each left press. The trigger cancels the action once
        // isFinished is true.
        var orbitAction = DelayedAction.ofCallback(
            this::orbitStep
        ).repeat(-1, config.orbitScale + config.orbitSpeed).startIn(world);
        world.addTriggerIf(
            this::isOrbitRunning,
            () -> TVOrbitIM.cancelOrbit(orbitAction)
        );
    }

    private void orbitStep(DelayedAction step) {
        pressKeyCode(TVConstants.DIRECTION_LEFT, config.orbitScale);
    }

    private boolean isOrbitRunning() {
        return isFinished();
    }

    private static void cancelOrbit(DelayedAction action) {
        action.cancel();
    }

    @Override
    public Vector2 getStepPosition(Entity e, int key) {
        // Moves speed units along the key's angle: with speed 10 and an angle of 90 degrees, the
        // step is (0, 10) from e's position.
        return e.getPosition().add(speed * AngleMath.cosDegrees(getDirectionAngle(key)), speed * AngleMath.sinDegrees(getDirectionAngle(key)));
    }
}
