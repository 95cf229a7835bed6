/*
 * Declares an empty marker interface; it carries no methods or state.
 */
package com.caldano.hcpgtgpcx.module.weather;

public interface CityManageFragmentEntryPoint {

}
