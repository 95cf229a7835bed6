/*
 * String-joining helpers. appendAll writes each part into the caller's builder, which keeps the
 * added text, and returns the whole builder's content.
 */
package strings

object StringUtils {
    @JvmStatic
    fun appendAll(builder: StringBuilder, vararg parts: Any?): String {
        parts.forEach { builder.append(it) }
        return builder.toString()
    }

    /** Joins the parts; a null part is written as "null". */
    @JvmStatic
    fun concat(vararg parts: String?): String = parts.joinToString("")

    /** A refund request's reason: the order's status followed by the reason text. */
    @JvmStatic
    fun refundText(status: Any?, reason: String): String = "$status$reason"
}
