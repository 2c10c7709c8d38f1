package rng;

import kotlin.random.Random;

/** The default random source for random picks from lists. */
public final class DefaultRandom {
  public static final Random random = Random.Default;

  private DefaultRandom() {
  }
}
