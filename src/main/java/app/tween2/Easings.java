package app.tween2;

import aurelienribon.tweenengine.equations.a_2;
import aurelienribon.tweenengine.equations.b_2;
import aurelienribon.tweenengine.equations.c_2;
import aurelienribon.tweenengine.equations.d_2;
import aurelienribon.tweenengine.equations.e_2;
import aurelienribon.tweenengine.equations.f_2;
import aurelienribon.tweenengine.equations.g_2;
import aurelienribon.tweenengine.equations.h_2;
import aurelienribon.tweenengine.equations.i_2;
import aurelienribon.tweenengine.equations.k_2;

public class Easings {
	public static final g_2 LINEAR = g_2.b;

	public static final k_2 CIRC_IN = k_2.c;
	public static final k_2 CIRC_IN_OUT = k_2.d;
	public static final k_2 CIRC_OUT = k_2.e;

	public static final h_2 CUBIC_IN = h_2.b;
	public static final h_2 CUBIC_IN_OUT = h_2.c;
	public static final h_2 CUBIC_OUT = h_2.d;

	public static final d_2 ELASTIC_IN = d_2.b;
	public static final d_2 ELASTIC_OUT = d_2.c;
	public static final d_2 ELASTIC_IN_OUT = d_2.d;

	public static final i_2 QUINT_IN = i_2.b;
	public static final i_2 QUINT_IN_OUT = i_2.c;
	public static final i_2 QUINT_OUT = i_2.d;

	public static final f_2 SINE_IN = f_2.b;
	public static final f_2 SINE_IN_OUT = f_2.c;
	public static final f_2 SINE_OUT = f_2.d;

	public static final c_2 BACK_IN = c_2.b;
	public static final c_2 BACK_IN_OUT = c_2.c;
	public static final c_2 BACK_OUT = c_2.d;

	public static final b_2 BOUNCE_IN = b_2.j;
	public static final b_2 BOUNCE_IN_OUT = b_2.k;
	public static final b_2 BOUNCE_OUT = b_2.l;

	public static final e_2 ELASTIC1_IN = e_2.g;
	public static final e_2 ELASTIC1_IN_OUT = e_2.h;
	public static final e_2 ELASTIC1_OUT = e_2.i;

	public static final a_2 EXPO_IN = a_2.c;
	public static final a_2 EXPO_IN_OUT = a_2.d;
	public static final a_2 EXPO_OUT = a_2.e;

	public static QuadraticEase quadratic(float start, float end) {
		return new QuadraticEase(start, end);
	}

	public static BezierEase bezier(float x1, float y1, float x2, float y2) {
		return new BezierEase(x1, y1, x2, y2);
	}
}
