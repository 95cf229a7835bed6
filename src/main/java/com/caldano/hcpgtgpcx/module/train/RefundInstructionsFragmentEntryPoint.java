/*
 * Declares an empty marker interface with no methods, fields or constants.
 */
package com.caldano.hcpgtgpcx.module.train;

public interface RefundInstructionsFragmentEntryPoint {

}
