/*
 * Empty interfaces; none declares a method or extends another.
 */
package com.t009508567.base.page

// The injectors of the base library's pages; the pages take nothing from the component.
interface PageEntryPoint

interface PageFragmentEntryPoint

interface PageViewEntryPoint

interface PageScreenEntryPoint
