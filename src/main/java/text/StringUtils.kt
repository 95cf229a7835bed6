/*
 * Lets package text refer to strings.StringUtils under the same name.
 */
package text

typealias StringUtils = strings.StringUtils
