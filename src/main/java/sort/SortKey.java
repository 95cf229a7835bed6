/*
 * Holds a rank and a weight that never change after construction.
 */
package sort;

/** A sort key for CityComparator: lower rank first, then higher weight. */
public class SortKey {
    public final int rank;
    public final int weight;

    public SortKey(int rank, int weight) {
        this.rank = rank;
        this.weight = weight;
    }
}
