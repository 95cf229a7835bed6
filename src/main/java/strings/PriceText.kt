/*
 * Without toPlainString, 100.00 would strip to 1E+2; with it, the result prints as 100.
 * Non-numeric text throws NumberFormatException.
 */
package strings

import java.math.BigDecimal

/** The seat price text of item_seat: the yuan amount without trailing zeros ("553.0" shows 553). */
object PriceText {
    @JvmStatic
    fun format(price: String): String = BigDecimal(price).stripTrailingZeros().toPlainString()
}
