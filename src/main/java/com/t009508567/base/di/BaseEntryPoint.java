package com.t009508567.base.di;

/**
 * The base library's entry point for its app-wide settings.
 */
public interface BaseEntryPoint {
}
