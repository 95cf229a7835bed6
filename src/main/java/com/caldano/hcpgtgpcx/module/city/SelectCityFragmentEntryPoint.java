/*
 * Empty type the select-city fragment's component is cast to on attach.
 */
package com.caldano.hcpgtgpcx.module.city;

public interface SelectCityFragmentEntryPoint {

}
