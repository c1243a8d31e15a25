/*
 * Immutable on/off flag paired with an integer limit; DEFAULT is disabled with a limit of 0.
 */
package app.cache;

public final class FeatureOptions {
      public static final FeatureOptions DEFAULT = new FeatureOptions(false, 0);
      
      public final boolean enabled;
      
      public final int limit;
         
         public FeatureOptions(boolean enabled, int limit) {
              this.enabled = enabled;
                  this.limit = limit;
                   }
}
