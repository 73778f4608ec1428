/*
 * Declares an empty final class with no fields or methods.
 */
package com.talverel.app;

public final class TalveRelApplication_ComponentTreeDeps {
}
