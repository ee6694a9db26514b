/*
 * Holds a single immutable useDbCache flag, whose value alone decides equals, hashCode and
 * toString. The no-argument constructor goes through mask 1, so it yields false.
 */
package app.cache.config;

public final class CacheConfig {
  public final boolean useDbCache;

  // Bit 1 of the mask selects the default value (false) for useDbCache.
  public CacheConfig(boolean useDbCache, int defaultsMask) {
    // Only the lowest bit counts. Masks 1 and 3 force false, while masks 0 and 2 keep the
    // argument.
    boolean value = (defaultsMask & 1) != 0 ? false : useDbCache;
    this.useDbCache = value;
  }

  public CacheConfig(boolean useDbCache) {
    this.useDbCache = useDbCache;
  }

  public CacheConfig() {
    this(false, 1);
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof CacheConfig) {
        CacheConfig that = (CacheConfig) other;
        if (this.useDbCache == that.useDbCache) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    // True maps to 1 and false to 0, so configs that are equal under equals share a hash.
    return this.useDbCache ? 1 : 0;
  }

  @Override
  public String toString() {
    return "CacheConfig(useDbCache=" + this.useDbCache + ")";
  }
}
