/*
 * Holds static lookup tables of raw audio resources: one clip per letter, keyed by alphabet
 * position, and a fixed set of praise clips.
 */
package com.torvoto.android.kidsalphabets;

import java.util.HashMap;

public class AlphabetsUtil {
	
	
	/**
	 * Keys run 1 to 26 in alphabet order, so 1 gives R.raw.a and 26 gives R.raw.z; any other key,
	 * such as 0 or 27, makes get return null.
	 */
	public static final HashMap<Integer,Integer> letteraudios = new HashMap<Integer,Integer>();
	static {
		letteraudios.put(1, R.raw.a);
		letteraudios.put(2, R.raw.b);
		letteraudios.put(3, R.raw.c);
		letteraudios.put(4, R.raw.d);
		letteraudios.put(5, R.raw.e);
		letteraudios.put(6, R.raw.f);
		letteraudios.put(7, R.raw.g);
		letteraudios.put(8, R.raw.h);
		letteraudios.put(9, R.raw.i);
		letteraudios.put(10, R.raw.j);
		letteraudios.put(11, R.raw.k);
		letteraudios.put(12, R.raw.l);
		letteraudios.put(13, R.raw.m);
		letteraudios.put(14, R.raw.n);
		letteraudios.put(15, R.raw.o);
		letteraudios.put(16, R.raw.p);
		letteraudios.put(17, R.raw.q);
		letteraudios.put(18, R.raw.r);
		letteraudios.put(19, R.raw.s);
		letteraudios.put(20, R.raw.t);
		letteraudios.put(21, R.raw.u);
		letteraudios.put(22, R.raw.v);
		letteraudios.put(23, R.raw.w);
		letteraudios.put(24, R.raw.x);
		letteraudios.put(25, R.raw.y);
		letteraudios.put(26, R.raw.z);
	}
	/**
	 * Five clips, so valid indexes are 0 to 4.
	 */
	public static final int[] remarkmedias = {R.raw.brilliant,
											 R.raw.excellent,
											 R.raw.fantastic,
											 R.raw.great,
											 R.raw.marvellous};
	
}
