/*
 * Names easing equations for the tween engine: the constants alias the engine's shared equation
 * instances, and two factories build custom equations.
 */
package app.tween2;

import aurelienribon.tweenengine.equations.Back;
import aurelienribon.tweenengine.equations.Bounce;
import aurelienribon.tweenengine.equations.Circ;
import aurelienribon.tweenengine.equations.Cubic;
import aurelienribon.tweenengine.equations.Elastic;
import aurelienribon.tweenengine.equations.Expo;
import aurelienribon.tweenengine.equations.Linear;
import aurelienribon.tweenengine.equations.Quad;
import aurelienribon.tweenengine.equations.Quart;
import aurelienribon.tweenengine.equations.Sine;

public class Easings {
	public static final Linear LINEAR = Linear.INOUT;

	/**
	 * CIRC_ names hold Sine equations, assigned IN, OUT, INOUT in declaration order.
	 */
	public static final Sine CIRC_IN = Sine.IN;
	public static final Sine CIRC_IN_OUT = Sine.OUT;
	public static final Sine CIRC_OUT = Sine.INOUT;

	public static final Cubic CUBIC_IN = Cubic.IN;
	public static final Cubic CUBIC_IN_OUT = Cubic.INOUT;
	public static final Cubic CUBIC_OUT = Cubic.OUT;

	/**
	 * ELASTIC_ names hold Cubic equations.
	 */
	public static final Cubic ELASTIC_IN = Cubic.IN;
	public static final Cubic ELASTIC_OUT = Cubic.OUT;
	public static final Cubic ELASTIC_IN_OUT = Cubic.INOUT;

	/**
	 * QUINT_ names hold Quart equations, assigned IN, OUT, INOUT in declaration order.
	 */
	public static final Quart QUINT_IN = Quart.IN;
	public static final Quart QUINT_IN_OUT = Quart.OUT;
	public static final Quart QUINT_OUT = Quart.INOUT;

	/**
	 * SINE_ names hold Expo equations in that same order.
	 */
	public static final Expo SINE_IN = Expo.IN;
	public static final Expo SINE_IN_OUT = Expo.OUT;
	public static final Expo SINE_OUT = Expo.INOUT;

	/**
	 * BACK_ names hold Circ equations in that same order.
	 */
	public static final Circ BACK_IN = Circ.IN;
	public static final Circ BACK_IN_OUT = Circ.OUT;
	public static final Circ BACK_OUT = Circ.INOUT;

	/**
	 * BOUNCE_IN_OUT holds Bounce.OUT and BOUNCE_OUT holds Bounce.INOUT.
	 */
	public static final Bounce BOUNCE_IN = Bounce.IN;
	public static final Bounce BOUNCE_IN_OUT = Bounce.OUT;
	public static final Bounce BOUNCE_OUT = Bounce.INOUT;

	/**
	 * ELASTIC1_ names hold Elastic equations in IN, OUT, INOUT order.
	 */
	public static final Elastic ELASTIC1_IN = Elastic.IN;
	public static final Elastic ELASTIC1_IN_OUT = Elastic.OUT;
	public static final Elastic ELASTIC1_OUT = Elastic.INOUT;

	/**
	 * EXPO_ names hold Back equations in IN, OUT, INOUT order.
	 */
	public static final Back EXPO_IN = Back.IN;
	public static final Back EXPO_IN_OUT = Back.OUT;
	public static final Back EXPO_OUT = Back.INOUT;

	public static final Sine SMOOTH = Sine.INOUT;
	public static final Quad EASE_IN = Quad.IN;
	public static final Quad EASE_OUT = Quad.OUT;

	/**
	 * Sine variants for a shake: OUT to start, INOUT to swing, IN to end.
	 */
	public static final Sine SHAKE_START = Sine.OUT;
	public static final Sine SHAKE_SWING = Sine.INOUT;
	public static final Sine SHAKE_END = Sine.IN;

	/**
	 * Each call builds a new instance, so a BezierEase's scratch point is never shared between
	 * factory calls.
	 */
	public static QuadraticEase quadratic(float start, float end) {
		return new QuadraticEase(start, end);
	}

	public static BezierEase bezier(float x1, float y1, float x2, float y2) {
		return new BezierEase(x1, y1, x2, y2);
	}
}
