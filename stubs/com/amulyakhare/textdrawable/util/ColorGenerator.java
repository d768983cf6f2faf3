/*
 * Stand-in for the letter-badge library's colour picker (com.amulyakhare.textdrawable.util), which
 * no registry here serves: the same key always gives the same colour from a fixed list. It holds
 * only the members that InstrumentAdapter and MethodAdapter call.
 */
package com.amulyakhare.textdrawable.util;

import java.util.Arrays;
import java.util.List;

public class ColorGenerator {

    /** Mid-tone colours dark enough for white badge text. */
    public static final ColorGenerator MATERIAL = new ColorGenerator(Arrays.asList(
            0xffe53935, 0xffd81b60, 0xff8e24aa, 0xff5e35b1, 0xff3949ab, 0xff1e88e5,
            0xff00897b, 0xff43a047, 0xff6d4c41, 0xff546e7a, 0xfff4511e, 0xff0277bd));

    private final List<Integer> colors;

    private ColorGenerator(List<Integer> colors) {
        this.colors = colors;
    }

    public int getColor(Object key) {
        return colors.get(Math.abs(key.hashCode() % colors.size()));
    }
}
