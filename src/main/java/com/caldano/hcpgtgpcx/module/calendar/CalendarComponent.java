package com.caldano.hcpgtgpcx.module.calendar;

/** Injector for {@link CalendarFragment}; it declares no members. */
public interface CalendarComponent {}
