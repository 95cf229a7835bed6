/*
 * Makes strings.StringUtils available to package util under the same name.
 */
package util

typealias StringUtils = strings.StringUtils
