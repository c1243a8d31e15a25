/*
 * Shared constant holding a one-element int array whose contents stay writable.
 */
package app.resources;

public abstract class ResourceIds {
    public static final int[] VALIDATORS = {
        2130903153,
    };
}
