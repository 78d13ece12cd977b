package com.zaltavex.androidhelpers;

/**
 * Chosen through AppConfig.BUILD_TYPE and decides which ad id table is returned.
 */
public enum BuildType {
	BUILD_GOOGLEPLAY,
	BUILD_SLIDEME
}
