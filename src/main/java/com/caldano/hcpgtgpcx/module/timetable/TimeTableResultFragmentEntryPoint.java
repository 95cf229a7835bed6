/*
 * Declares an empty marker interface; a class implementing it gains nothing.
 */
package com.caldano.hcpgtgpcx.module.timetable;

public interface TimeTableResultFragmentEntryPoint {

}
