/*
 * Empty type the home fragment's component is cast to on first attach.
 */
package com.caldano.hcpgtgpcx.module.home;

public interface HomeFragmentEntryPoint {

}
