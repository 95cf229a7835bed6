package com.t009508567.base.base;

/**
 * The injector of the base library's activities; they take nothing from the component.
 */
public interface BaseActivityEntryPoint {
}
