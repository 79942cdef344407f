/*
 * A card's expiry month and year as nullable Integers. Two expiries are equal when both fields
 * match, with nulls equal to nulls, and the hash agrees with that equality.
 */
package cards;

import java.util.Objects;

public final class CardExpiry {
    public final Integer month;
    public final Integer year;

    public CardExpiry(Integer month, Integer year) {
        this.month = month;
        this.year = year;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CardExpiry && Objects.equals(month, ((CardExpiry) o).month)
                && Objects.equals(year, ((CardExpiry) o).year);
    }

    @Override
    public int hashCode() {
        return Objects.hash(month, year);
    }
}
