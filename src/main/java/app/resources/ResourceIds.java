/*
 * Holds one shared table of eleven consecutive integer ids, 2130903333 through 2130903343.
 */
package app.resources;

public final class ResourceIds {
    public ResourceIds() {
    }

    public static final int[] resourceIds = { 2130903333, 2130903334, 2130903335, 2130903336, 2130903337, 2130903338, 2130903339, 2130903340, 2130903341, 2130903342, 2130903343 };
}
