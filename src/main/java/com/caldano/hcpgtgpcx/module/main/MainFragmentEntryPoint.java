package com.caldano.hcpgtgpcx.module.main;

/**
 * Has no members; the generated component is cast to it when the screen is injected.
 */
public interface MainFragmentEntryPoint {
}
