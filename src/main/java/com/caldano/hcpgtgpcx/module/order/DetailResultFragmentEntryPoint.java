package com.caldano.hcpgtgpcx.module.order;

/**
 * Has no members; the generated component is cast to it when the screen is injected.
 */
public interface DetailResultFragmentEntryPoint {
}
