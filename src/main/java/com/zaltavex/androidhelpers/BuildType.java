package com.zaltavex.androidhelpers;

/**
 * Chosen through AppConfig.DEBUG and decides which ad id table is returned.
 */
public enum BuildType {
	BUILD_GOOGLEPLAY,
	BUILD_SLIDEME
}
