/*
 * Tests whether n is a Fibonacci number by stepping through the sequence until it reaches or
 * passes n.
 */
package com.mellatro.util;

public class MathUtils {

  public static boolean isFibonacci(int n) {
    boolean result = true;
    for (int a = 0, b = 1, c = a + b; ; a = b, b = c, c = a + b) {
      // For n = 4 the walk 1, 2, 3, 5 stops at 5, so the result is false.
      if (c >= n) {
        if (c != n) {
          result = false;
        }
        break;
      }
    }
    return result;
  }
}
