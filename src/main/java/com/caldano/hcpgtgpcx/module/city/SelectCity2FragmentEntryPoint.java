/*
 * Empty marker type the fragment's component is cast to when it is first attached.
 */
package com.caldano.hcpgtgpcx.module.city;

public interface SelectCity2FragmentEntryPoint {

}
