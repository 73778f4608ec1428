/*
 * Pairs two text answers; copy() can replace either while keeping the other.
 */
package com.talverel.feature.reflection

internal data class ReflectionAnswers(val turnAround: String = "", val drinkAgain: String = "")
