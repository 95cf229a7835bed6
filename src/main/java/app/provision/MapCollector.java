/*
 * The initial capacity is never below 16: expectedSize 3 gives 16, and 40 gives 40.
 */
package app.provision;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Collects map entries in insertion order; expectedSize only sizes the map.
 */
public final class MapCollector {
    public final Map entries;

    public MapCollector(int expectedSize) {
        entries = new LinkedHashMap<>(Math.max(expectedSize, 16));
    }
}
