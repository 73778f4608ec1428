/*
 * Two reflection modes; nothing in this enum attaches behavior to either.
 */
package com.talverel.feature.reflection

internal enum class ReflectionMode {
	OPTIONAL,
	MANDATORY,
}
