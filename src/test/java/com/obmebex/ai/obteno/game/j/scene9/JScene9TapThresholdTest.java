package com.obmebex.ai.obteno.game.j.scene9;

import static com.obmebex.ai.obteno.game.SceneRuleReach.call;
import static org.junit.Assert.assertEquals;

import com.obmebex.gdx.testing.HeadlessEngine;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.lang.reflect.Constructor;
import java.lang.reflect.Proxy;

import listener.ClickListener;

/**
 * Issue 31, j.scene9's handle tap (the click listener that setupHandleDrag adds, setThreshold): a
 * release closer to the press than the threshold is a tap and pulls the handle; a release the
 * threshold or farther away is a drag and does not.
 */
public class JScene9TapThresholdTest {

    private ClickListener<?> tap;
    private int pulls;

    @Before
    public void setUp() throws Exception {
        HeadlessEngine.start();
        JScene9World world = new JScene9World(new JScene9Asset(new JScene9Game()));
        Class<?> callback = Class.forName(JScene9World.class.getName() + "$Callback");
        Object pull = Proxy.newProxyInstance(callback.getClassLoader(), new Class<?>[] {callback}, (proxy, method, args) -> {
            pulls++;
            return null;
        });
        for (int i = 1; tap == null; i++) {
            Class<?> c = Class.forName(JScene9World.class.getName() + "$" + i);
            if (c.getSuperclass() == ClickListener.class) {
                Constructor<?> k = c.getDeclaredConstructors()[0];
                k.setAccessible(true);
                tap = (ClickListener<?>) k.newInstance(world, pull);
            }
        }
        call(tap, "setThreshold", 10f);
    }

    @After
    public void tearDown() {
        HeadlessEngine.stop();
    }

    private void touch(float fromX, float fromY, float toX, float toY) throws Exception {
        call(tap, "onPress", null, fromX, fromY);
        call(tap, "onRelease", null, toX, toY);
    }

    @Test
    public void onlyAReleaseNearThePressIsATap() throws Exception {
        touch(100, 100, 106, 100);
        assertEquals("6 units away: a tap", 1, pulls);
        touch(100, 100, 100, 110);
        assertEquals("10 units away: a drag", 1, pulls);
        touch(200, 50, 190, 40);
        assertEquals("14 units away: a drag", 1, pulls);
        touch(200, 50, 203, 54);
        assertEquals("5 units away: a tap", 2, pulls);
    }
}
