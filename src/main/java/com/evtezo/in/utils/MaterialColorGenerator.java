/*
 * Hands out colours from a fixed list of ARGB ints, either at random or stably from a key's hash.
 * DARK is the only instance built here.
 */
package com.evtezo.in.utils;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class MaterialColorGenerator {

    public static MaterialColorGenerator LIGHT;
    public static MaterialColorGenerator MEDIUM;
    public static MaterialColorGenerator RANDOM;

    // Material palette shades as ARGB ints
    public static MaterialColorGenerator DARK = create(
            Arrays.asList(
                    -3790808, -4776932, -30080, -44462,
                    -59580, -2818048, -5434281, -7860657, -32597, -49023, -720809, -3862174, -9823334, -11922292, -1408772,
                    -2080517, -2817799, -5635841, -12245088, -13558894, -5011201, -8630785, -10149889, -10354454, -14142061,
                    -15064194, -7561473, -11309570, -12756226, -13611010, -15374912, -15906911, -8211969, -12285185, -14059009,
                    -14064897, -16615491, -16689253, -8333057, -12532481, -16731905, -16739862, -16743537, -16752540, -8060929,
                    -15138817, -16718337, -16729900, -16750244, -16757440, -5767189, -10158118, -14816842, -16728155, -13730510,
                    -14983648, -4589878, -9834322, -16718218, -16725933, -11171025, -13407970, -3342448, -5046439, -8978685,
                    -10167017, -6382300, -8227049, -721023, -1114303, -3735808, -5314048, -415707, -688361, -126, -256, -5632,
                    -10752, -28928, -37120, -6785, -10432, -15360, -21760, -1086464, -1683200, -11904, -21696, -28416, -37632,
                    -2604267, -4246004, -24960, -37312, -49920, -2284032, -9614271, -10665929, -11652050, -12703965, -12434878,
                    -14606047, -11243910, -12232092, -13154481, -14273992
            ));


    /**
     * Kept as the list passed to create; an empty list makes both lookup methods throw.
     */
    private final List<Integer> mColors;
    private final Random mRandom;

    private MaterialColorGenerator(List<Integer> colors) {
        mColors = colors;
        // Seeded with the current millisecond, so two generators created within the same
        // millisecond produce the same random sequence.
        mRandom = new Random(System.currentTimeMillis());
    }

    public static MaterialColorGenerator create(List<Integer> colors) {
        return new MaterialColorGenerator(colors);
    }

    public int getRandomColor() {
        // nextInt(size) gives an index from 0 to size - 1, so every colour is equally likely.
        return mColors.get(mRandom.nextInt(mColors.size()));
    }

    public int getColor(Object key) {
        // The same key always maps to the same colour for a given hashCode. Example with 5
        // colours: hashCode 7 gives 7 % 5 = 2, and hashCode -7 gives -2, which abs turns into
        // index 2.
        return mColors.get(Math.abs(key.hashCode() % mColors.size()));
    }

}
