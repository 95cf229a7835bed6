/*
 * Holds several orderings behind one raw Comparator, chosen by the kind passed to the constructor.
 * Kinds 0 to 7 sort WeatherCity2 items in descending order of getSelected(), and kinds 8 and 9 use
 * natural order. Every other kind orders SortKey values by rank ascending, then by weight.
 */
package com.caldano.hcpgtgpcx.module.home;

import com.caldano.hcpgtgpcx.data.bean.WeatherCity2;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import sort.SortKey;

public final class CityComparator implements Comparator {
    /**
     * Picks the branch in compare; the no-arg constructor uses 0, and negative values or values
     * above 9 reach the default branch.
     */
    public final int kind;

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 0:
                // Arguments are swapped, so the larger selected value sorts first. Kotlin's
                // compareValues treats null as smallest, so items with a null selection go last.
                return ComparisonsKt.compareValues(((WeatherCity2) second).getSelected(), ((WeatherCity2) first).getSelected());
            case 1:
                return ComparisonsKt.compareValues(((WeatherCity2) second).getSelected(), ((WeatherCity2) first).getSelected());
            case 2:
                return ComparisonsKt.compareValues(((WeatherCity2) second).getSelected(), ((WeatherCity2) first).getSelected());
            case 3:
                return ComparisonsKt.compareValues(((WeatherCity2) second).getSelected(), ((WeatherCity2) first).getSelected());
            case 4:
                return ComparisonsKt.compareValues(((WeatherCity2) second).getSelected(), ((WeatherCity2) first).getSelected());
            case 5:
                return ComparisonsKt.compareValues(((WeatherCity2) second).getSelected(), ((WeatherCity2) first).getSelected());
            case 6:
                return ComparisonsKt.compareValues(((WeatherCity2) second).getSelected(), ((WeatherCity2) first).getSelected());
            case 7:
                return ComparisonsKt.compareValues(((WeatherCity2) second).getSelected(), ((WeatherCity2) first).getSelected());
            case 8:
                // Both elements must be mutually Comparable, or a ClassCastException is thrown.
                return ((Comparable) first).compareTo((Comparable) second);
            case 9:
                return ((Comparable) first).compareTo((Comparable) second);
            default:
                // Elements must be SortKey here; a raw Comparator lets any type through, so the
                // cast fails at sort time otherwise.
                SortKey sortKey = (SortKey) first;
                SortKey sortKey2 = (SortKey) second;
                int rank1 = sortKey.rank;
                int rank2 = sortKey2.rank;
                // Rank is compared with < and > instead of subtraction, so extreme int ranks can't
                // overflow; e.g. rank 2 against rank 5 gives -1.
                if (rank1 < rank2) {
                    return -1;
                }
                if (rank1 > rank2) {
                    return 1;
                }
                int weight1 = sortKey.weight;
                int weight2 = sortKey2.weight;
                // ties on rank are ordered by weight, highest first
                if (weight1 < weight2) {
                    // e.g. equal ranks with weights 3 and 8: 3 < 8 returns 1, so the key with
                    // weight 8 comes first.
                    return 1;
                }
                return weight1 > weight2 ? -1 : 0;
        }
    }

    public CityComparator(int i) {
        this.kind = i;
    }

    public CityComparator() {
        this(0);
    }
}
