/*
 * Declares a final class with no members, so it carries no data or behaviour.
 */
package com.zaltavex.cowmilker;

public final class EmptyResources {
}
