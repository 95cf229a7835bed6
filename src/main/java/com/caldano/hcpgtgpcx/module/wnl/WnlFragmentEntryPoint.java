package com.caldano.hcpgtgpcx.module.wnl;

/** Injector for {@link WnlHomeFragment}; it declares no members. */
public interface WnlFragmentEntryPoint {}
