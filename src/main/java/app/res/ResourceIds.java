/*
 * Three public static int arrays of constants, with five, thirteen and fifteen entries, each in
 * ascending order; nothing here reads or changes them.
 */
package app.res;

public final class ResourceIds {

  public static final int[] firstAttrs = { 2130969308,
      2130969309, 2130969310, 2130969311,
      2130969312 };

  public static final int[] secondAttrs = { 2130969070,
      2130969237, 2130969370, 2130969378,
      2130969379, 2130969380, 2130969393,
      2130969394, 2130969469, 2130969488, 2130969536,
      2130969560, 2130969567};

  public static final int[] thirdAttrs = { 2130969399,
      2130969400, 2130969401, 2130969402,
      2130969403, 2130969404, 2130969405,
      2130969406, 2130969407, 2130969408, 2130969409,
      2130969410, 2130969411, 2130969412,
      2130969413};

}
