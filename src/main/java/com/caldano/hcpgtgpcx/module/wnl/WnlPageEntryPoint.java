package com.caldano.hcpgtgpcx.module.wnl;

/** Injector of the perpetual-calendar pages; it declares no members. */
public interface WnlPageEntryPoint {}
