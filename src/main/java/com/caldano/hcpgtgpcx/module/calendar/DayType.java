/*
 * The kinds of day cell the date dialog tells apart; NOT_ENABLE covers the days outside the
 * enabled ones.
 */
package com.caldano.hcpgtgpcx.module.calendar;

/**
 * DayAdapter gives TODAY, TOMORROW and T_D_A_T to the first three enabled days and ENABLE to the
 * rest.
 */
public enum DayType {
    TODAY,
    TOMORROW,
    T_D_A_T,
    ENABLE,
    NOT_ENABLE
}
