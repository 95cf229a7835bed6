/*
 * Aliases, not new types: an ItemClickListener passes wherever any of these four names is
 * expected.
 */
package com.t009508567.base.base

// The row click listener under the names the screens use.
typealias OnItemClickListener = ItemClickListener
typealias OnItemViewClickListener = ItemClickListener
typealias ItemChildClickListener = ItemClickListener
typealias OnItemChildClickListener = ItemClickListener
