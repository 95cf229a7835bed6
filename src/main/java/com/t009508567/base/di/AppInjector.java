package com.t009508567.base.di;

/**
 * The base library's entry point into the application's component.
 */
public interface AppInjector {
}
