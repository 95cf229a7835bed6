/*
 * keySet casts the raw map's keys to Set<String> unchecked, so callers must store String keys
 * only.
 */
package app.provision;

import java.util.Map;
import java.util.Set;

/**
 * Wraps a map whose keys alone carry meaning.
 */
public final class MapContainer {
    public final Map map;

    public MapContainer(Map map) {
        this.map = map;
    }

    @SuppressWarnings("unchecked")
    public Set<String> keySet() {
        return map.keySet();
    }
}
