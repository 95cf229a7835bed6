/*
 * Declares an empty marker interface; implementing it requires no methods or fields.
 */
package com.caldano.hcpgtgpcx.module.passenger;

public interface SelectPassengerFragmentEntryPoint {

}
