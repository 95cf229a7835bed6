/*
 * Empty type the news fragment's component is cast to on first attach.
 */
package com.caldano.hcpgtgpcx.module.home;

public interface NewsFragmentEntryPoint {

}
